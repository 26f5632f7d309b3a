/*
 * Passes when the barcode's presence in codeRange equals isContain; otherwise it records errorMsg,
 * errorLogMsg and errorCode on the matcher and fails.
 */
package com.talveren.salessystem.utils.database

/*
* 按条码范围校验
* */
class CodeRangeRule(
    val isContain: Boolean,
    val codeRange: List<String>,
    val errorMsg: String = "",
    val errorLogMsg: String = errorMsg,
    val errorCode: Int = -1
) :
    MatchRule() {
    override fun match(matcher: StockMatcher): Boolean {

        val matchResult = codeRange.contains(matcher.barcodeText)

        if (matchResult != isContain) {
            matcher.recordError(errorMsg, errorLogMsg,errorCode)
            return false
        } else {
            return true
        }

    }

}
