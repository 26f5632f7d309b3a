/*
 * Bit-flag helpers on Int, all built on updateFlags, which clears the mask bits and then sets only
 * those bits of flags that lie inside mask.
 */
package app.util

fun Int.setFlags(flags: Int): Int {
    return updateFlags(flags, flags)
}

fun Int.clearFlags(flags: Int): Int {
    return updateFlags(0, flags)
}

// 任一标志位已设置时返回true
fun Int.hasFlags(flags: Int): Boolean {
    return this != clearFlags(flags)
}

fun Int.updateFlags(flags: Int, mask: Int): Int {
    val clearedOriginal = this.and(mask.inv())
    val setFlags = flags.and(mask)
    return clearedOriginal.or(setFlags)
}
