package com.talveren.salessystem.bean.specimen

/** A product added by hand on the specimen quick-in page. */
class SpecimenQuickInManualAddProduct {
    var productId: String? = null
    var skuCode: String? = null
    var name: String? = null
    var number: Int? = null
}
