/*
 * Bit-mask constants and a StealingState extension that picks MODE_ONE when taskContext.taskMode()
 * is 1 and MODE_TWO for every other mode.
 */
package device.mode

internal const val MASK_BITS = 7
internal const val HIGH_BIT = 1 shl MASK_BITS
internal const val LOW_MASK = HIGH_BIT - 1
internal const val ALL_BITS_LONG = -1L shl 0
internal const val ALL_BUT_ONE_LONG = -1L shl 1
internal const val MODE_THREE = 3
internal const val MODE_TWO = 2
internal const val MODE_ONE = 1

internal fun StealingState.maskForStealingMode(): Int =
    if (taskContext.taskMode() == 1) MODE_ONE else MODE_TWO
