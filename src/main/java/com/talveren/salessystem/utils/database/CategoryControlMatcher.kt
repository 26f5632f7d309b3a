/*
 * A match rule that passes a StockMatcher only when every group item's classify3 value is in
 * productCategoryControlList, and otherwise records errorMsg.
 */
package com.talveren.salessystem.utils.database

class CategoryControlMatcher(
    var productCategoryControlList: List<String>,
    val errorMsg: String,
) : MatchRule() {
    /**
     * Preset message texts that can be supplied as errorMsg.
     */
    companion object {
        const val outOfRangeCheckMsg = "商品不处于条码管控范围内，无法扫码，请进行粗盘。"
        const val outOfRangeOutboundMsg = "商品不处于条码管控范围内，无法扫码，请手动出库。"
        const val outOfRangeInboundMsg = "商品不处于条码管控范围内，无法扫码，请手动入库。"
        const val outOfRangeReceiptMsg = "商品不处于条码管控范围内，无法扫码，请手动入库。"
        const val outOfRangeMsg = "商品不处于条码管控范围内，无法扫码。"
        const val outOfRangeTransferMsg = "商品不处于条码管控范围内，无法扫码，请手动调拨。"
    }

    override fun match(matcher: StockMatcher): Boolean {
        val existElement = matcher.groupItems.find {
            !productCategoryControlList.contains(it.classify3)
        }
        // An empty groupItems list finds nothing, so it passes.
        val result = existElement == null
        // The same text is used as both the message and the log message, with code -1.
        if (!result) matcher.recordError(errorMsg, errorMsg, -1)
        return result
    }
}
