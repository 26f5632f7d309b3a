/*
 * Derives a one-letter sorting key for a text from its first character alone, using pinyin4j's
 * readings for Chinese characters.
 */
package com.talveren.address.core

import net.sourceforge.pinyin4j.PinyinHelper

/**
 * Initial letters for sorting and grouping Chinese place names.
 */
object PinyinUtil {

    /**
     * The upper-case initial of the first character's pinyin ("北京市" -> "B"); a Latin letter gives
     * itself upper-cased, any other character "#", and an empty text "".
     */
    @JvmStatic
    fun toLetterKey(text: String): String {
        if (text.isEmpty()) {
            return ""
        }
        val c = text[0]
        if (c in 'a'..'z' || c in 'A'..'Z') {
            return c.uppercaseChar().toString()
        }
        // Returns null for a character without a Chinese reading, and a character with several
        // readings uses only the first.
        val pinyins = PinyinHelper.toHanyuPinyinStringArray(c)
        if (pinyins != null && pinyins.isNotEmpty() && pinyins[0].isNotEmpty()) {
            return pinyins[0][0].uppercaseChar().toString()
        }
        return "#"
    }
}
