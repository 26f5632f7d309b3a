/*
 * Fails when barcodeText is already in codeRange and isForCacheEnabled() is false, recording a
 * fixed error with code -1.
 */
package com.talveren.salessystem.utils.database

class CodeRangeDuplicateMatcher(val codeRange: List<String>) : MatchRule() {
    override fun match(matcher: StockMatcher): Boolean {
        val result = !(codeRange.contains(matcher.barcodeText) && !matcher.isForCacheEnabled())
        if (!result) matcher.recordError("条码已存在，请勿重复扫码", "条码已存在，请勿重复扫码", -1)
        return result
    }
}
