/*
 * Checks the scanned barcode against a pool that acts as a whitelist or a blacklist, and records
 * errorMsg on the StockMatcher when the check fails; with isCheckBarcodeControl true, the check
 * runs only while AppStorage.isControlBarcode() is on.
 */
package com.talveren.salessystem.utils.database

import app.kv.AppStorage

/*
* 控制条码黑白名单
* */
class BarcodePoolRule(
    val barcodePool: List<String>,
    val isContains: Boolean,
    val errorMsg: String,
    val isCheckBarcodeControl: Boolean = true
) : MatchRule() {
    companion object {

        const val barcodeNotInPoolMessage = "条码不在条码池中，请重新确认。"


        const val barcodeAlreadyInStockMessage = "条码已入库，请勿重复操作。"

        const val barcodeDuplicateMessage = "条码已入库，请勿重复操作。"

        //调拨在途
        const val transferInTransitMessage = "识别到该商品处于调拨在途，请重新扫描！"

        const val barcodeNotInPoolRetryMessage = "条码不在条码池中，请重新确认。"

    }

    override fun match(matcher: StockMatcher): Boolean {

        if (isCheckBarcodeControl) {
            if (!AppStorage.isControlBarcode()) {
                return true
            }
        }

        // isContains true makes the pool a whitelist and false a blacklist: a pooled barcode with
        // isContains false gives true == false, so the rule fails.
        val matchResult = (barcodePool.contains(matcher.barcodeText) == isContains)

        if (!matchResult) {

            matcher.recordError(errorMsg, errorMsg, -1)
        }

        return matchResult
    }
}
