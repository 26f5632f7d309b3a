/*
 * Holder of a hand-added product; skuCode is never null and inputNum starts at 0, while the other
 * fields start null.
 */
package com.talveren.salessystem.bean.specimen

/** A product added by hand on the specimen quick-in page (inputNum: how many samples of it). */
class SpecimenQuickInManualAddProduct {
    var productId: String? = null
    var skuCode: String = ""
    var name: String? = null
    var seriesName: String? = null
    var classifyThirdCode: String? = null
    var inputNum: Int = 0
}
