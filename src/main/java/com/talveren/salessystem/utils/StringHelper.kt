/*
 * Thin static aliases over CodeFormatter plus one trimming helper, callable from Java as static
 * methods through JvmStatic.
 */
package com.talveren.salessystem.utils

/**
 * String helpers named by other callers: the same operate-path encoding and name display as
 * [CodeFormatter].
 */
object StringHelper {

    /** URL-encodes a header value (menuPath, operator names); null stays null. */
    @JvmStatic
    fun encode(text: String?): String? = CodeFormatter.format(text)

    /**
     * toPath, formatOperatePath and encode all make the same CodeFormatter.format call, so their
     * results are identical for any input.
     */
    @JvmStatic
    fun toPath(path: String?): String? = CodeFormatter.format(path)

    @JvmStatic
    fun formatOperatePath(path: String?): String? = CodeFormatter.format(path)

    @JvmStatic
    fun formatName(name: String?): String = CodeFormatter.formatName(name)

    /** The text itself, trimmed; null stays null. */
    @JvmStatic
    fun transform(text: String?): String? = text?.trim()
}
