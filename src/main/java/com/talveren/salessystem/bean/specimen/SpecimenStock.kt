package com.talveren.salessystem.bean.specimen

/** A specimen (sample) product in stock. */
class SpecimenStock {
    var skuCode: String? = null
    var name: String? = null
    var number: Int? = null
}
