/*
 * Drops group items whose skuCode is outside productSkuPool and always passes, even when nothing
 * remains.
 */
package com.talveren.salessystem.utils.database

class SkuPoolFilterMatcher(val productSkuPool: List<String>) : MatchRule() {
    override fun match(matcher: StockMatcher): Boolean {
        matcher.groupItems.removeAll {
            !productSkuPool.contains(it.skuCode)
        }
        return true
    }
}
