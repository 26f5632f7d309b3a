/*
 * Limits how many units of each SKU a scan may match, against a per-SKU maximum built from a
 * product list. recount fills countData first; match then compares the matcher's scanned count
 * with that maximum and records the "more" error once it is reached.
 */
package com.talveren.salessystem.utils.database

import android.app.Application
import com.talveren.salessystem.bean.product.BaseProduct
import java.lang.ref.SoftReference

class StockLimitRule(
        var notInErrorMsg: String,
        var notInErrorLogMsg: String = notInErrorMsg,
        var notInErrorCode: Int = -1,
        var allFullErrorMsg: String,
        var allFullErrorLogMsg: String = notInErrorMsg,
        var allFullErrorCode: Int = 4,
        var moreErrorMsg: String,
        var moreErrorLogMsg: String = notInErrorMsg,
        var moreErrorCode: Int = -1,

        ) : MatchRule() {
    //每种商品的最大数量
    private val countData = hashMapOf<String, Int>()

    var isEnabled = true

    override fun match(matcher: StockMatcher): Boolean {
        val match = matcher.stockProduct
        // This throws if the scan count map is still null.
        val matchMap = matcher.matchUtil.skuScanCountMap!!

        val matchNum = matchMap[match.skuCode] ?: 0
        val numMax = countData[match.skuCode] ?: 0

        // An unknown SKU has maximum 0 and always fails. With maximum 3, a scanned count of 2
        // passes and 3 fails.
        val isMore = matchNum >= numMax
        if (isMore) {
            matcher.recordError(moreErrorMsg, moreErrorLogMsg, moreErrorCode)
        }
        return !isMore
    }

    fun recount(data: ArrayList<BaseProduct>, mProductMatchUtil: ProductMatchManager, mWeakApplication: SoftReference<out Application>) {
        countData.clear()
        data.forEach {
            // A product with sub-products adds only its sub-products' counts. For example, two
            // entries each holding sub-product A with numberInt 2 give A = 4.
            if (it.subProductList.isNullOrEmpty()) {
                countData[it.skuCode] = it.numberInt + (countData[it.skuCode] ?: 0)
            } else {
                it.subProductList.forEach { subIt ->
                    countData[subIt.skuCode] = subIt.numberInt + (countData[subIt.skuCode] ?: 0)
                }
            }
        }
    }
}
