/*
 * Every path function ends in format, which URL-encodes the text with UTF-8, and every name
 * function ends in formatName, which trims it. The other functions, and the String extension, are
 * aliases that delegate to these two.
 */
package com.talveren.salessystem.utils

import java.net.URLEncoder

/**
 * Text helpers of the stock screens: the operate path sent in the `menuPath` header (an HTTP
 * header carries ASCII only, so the path is URL-encoded as UTF-8) and product names for display.
 */
object CodeFormatter {

    /** The operate path, URL-encoded for the menuPath header; null stays null. */
    @JvmStatic
    fun format(path: String?): String? = path?.let { URLEncoder.encode(it, "UTF-8") }

    /**
     * Alias of format. For example, "a b/c" becomes "a+b%2Fc", because URLEncoder turns spaces
     * into + and escapes /.
     */
    @JvmStatic
    fun formatMenuPath(path: String?): String? = format(path)

    @JvmStatic
    fun formatOperatePath(path: String?): String? = format(path)

    @JvmStatic
    fun formatPath(path: String?): String? = format(path)

    /** A product name for display; null shows as "". */
    @JvmStatic
    fun formatName(name: String?): String = name?.trim() ?: ""

    /**
     * Alias of formatName. For example, " Tea " shows as "Tea".
     */
    @JvmStatic
    fun formatDisplayName(name: String?): String = formatName(name)

    @JvmStatic
    fun formatProductName(name: String?): String = formatName(name)
}

/** A product name or code for display (see [CodeFormatter.formatName]); null shows as "". */
fun String?.formatCode(): String = CodeFormatter.formatName(this)
