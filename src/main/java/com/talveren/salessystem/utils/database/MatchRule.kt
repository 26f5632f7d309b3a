/*
 * Base for rules that report pass or fail against a StockMatcher.
 */
package com.talveren.salessystem.utils.database

/*
* 这个是规则接口
* */
abstract class MatchRule() {

    open fun reset() {
    }


    abstract fun match(matcher: StockMatcher): Boolean

}
