package com.talveren.salessystem.bean.instock

/** A SKU whose damaged count is above its matched count now: its name, damaged and matched counts. */
class NotEnoughBadLogProduct(
    var name: String? = null,
    var skuCode: String? = null,
    var damagedNum: Int? = null,
    var nowNum: Int = 0,
)
