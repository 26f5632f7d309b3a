/*
 * Requires the scanned barcode to be in barcodePool only when every group item's classify3 is in
 * productCategoryControlList; if any item falls outside that list, the rule passes.
 */
package com.talveren.salessystem.utils.database

/*
* 控制商品规则：商品分类控制
* */
class CategoryControlRule(
    var productCategoryControlList: List<String>,
    var barcodePool: List<String>,
) : MatchRule() {


    override fun match(matcher: StockMatcher): Boolean {

        //全部商品都在控制分类内时 以条码池为准
        val isAllContainInController =

            matcher.groupItems.find {
                !productCategoryControlList.contains(it.classify3)
            }

        // find returns null when no item is outside the list, and an empty groupItems also gives
        // null, so that case checks the pool too.
        if (isAllContainInController == null) {

                if (!barcodePool.contains(matcher.barcodeText)
                ) {

                    matcher.recordError(BarcodePoolRule.barcodeNotInPoolMessage,BarcodePoolRule.barcodeNotInPoolMessage)

                    return false
                }
        }

        return true
    }
}
