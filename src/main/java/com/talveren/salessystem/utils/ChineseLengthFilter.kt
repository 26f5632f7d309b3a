package com.talveren.salessystem.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class ChineseLengthFilter(var maxLength: Int) : InputFilter {
    // 定义正则表达式匹配中文字符  
    var chinesePattern = "[\\u4e00-\\u9fa5]"

    // 计算中文字符数  
    fun countChars(str: String): Int {
        var count = 0
        val pattern = Pattern.compile(chinesePattern)
        val matcher = pattern.matcher(str)
        while (matcher.find()) {
            // The pattern has no groups, so each match adds 1. A character in the CJK range U+4E00
            // to U+9FA5 therefore counts twice in total: its length plus this extra count.
            count += matcher.groupCount() + 1
        }
        return count
    }

    // 实现接口方法来过滤输入  
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // The existing text, minus the replaced range dstart..dend, plus the whole insertion is
        // measured. Input that overflows is rejected entirely rather than cut
        // down.
        if (java.lang.String.valueOf(dest).removeRange(dstart, dend)
                .length + countChars(java.lang.String.valueOf(dest).removeRange(dstart, dend)) + (java.lang.String.valueOf(
                source
            ).length + countChars(
                java.lang.String.valueOf(source)
            ))
            > maxLength) {
            return ""
        }
        // A null source throws here.
        return source!!
    }
}
