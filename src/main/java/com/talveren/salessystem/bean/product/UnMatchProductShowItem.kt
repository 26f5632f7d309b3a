package com.talveren.salessystem.bean.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @description : 未匹配showItem
 */
@Parcelize
data class UnMatchProductShowItem constructor(
    var barcodeList : MutableList<String> = ArrayList(),
    var name : String? = null,
    var number : Int? = null,
    var deficiencyMatchProductName : List<String> = ArrayList(),
    var productId : String? = null,
    var skuCode : String? = null,
    var productType : String = "单机"
) : Parcelable
