/*
 * Matching rule that accepts every scanned stock item without checking it.
 */
package com.talveren.salessystem.utils.database

class AlwaysMatchFilter : MatchRule() {
    override fun match(matcher: StockMatcher): Boolean {
        return true
    }
}
