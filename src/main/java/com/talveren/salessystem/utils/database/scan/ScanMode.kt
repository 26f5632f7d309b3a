/*
 * A source-only annotation grouping the integer scan modes: 0 for a single scan, 1 for repeated
 * scanning.
 */
package com.talveren.salessystem.utils.database.scan

/**
 * 扫描（扫码 / 匹配）模式：单次扫描 / 循环扫描
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ScanMode {
    companion object {
        const val MODE_SINGLE: Int = 0
        const val MODE_MULTIPLE: Int = 1
    }
}
