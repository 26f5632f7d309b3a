/*
 * Three nullable counts read from JSON; null means the reply left that count out.
 */
package com.talveren.salessystem.bean

/** v1/product/simpleReport: product counts per brand and category. */
class GoodsBrandCategory {
    var brandCount: Int? = null
    var categoryCount: Int? = null
    var productCount: Int? = null
}
