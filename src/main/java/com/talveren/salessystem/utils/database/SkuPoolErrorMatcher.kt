/*
 * Keeps only the group items whose skuCode is in productSkuPool. The match fails and records
 * errorMsg, errorLogMsg and errorCode when none of them were in the pool.
 */
package com.talveren.salessystem.utils.database

class SkuPoolErrorMatcher(
    val productSkuPool: List<String>,
    var errorMsg: String,
    var errorLogMsg: String = errorMsg,
    var errorCode: Int = -1,
) : MatchRule() {
    override fun match(matcher: StockMatcher): Boolean {
        val existElement = matcher.groupItems.find {
            productSkuPool.contains(it.skuCode)
        }
        val result = existElement != null
        // Filtering happens even on failure, so a failing match leaves groupItems empty.
        matcher.groupItems.removeAll {
            !productSkuPool.contains(it. skuCode)
        }
        if (!result) {
            matcher.recordError(errorMsg, errorLogMsg, errorCode)
        }
        return result
    }
}
