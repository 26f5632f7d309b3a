package com.talveren.salessystem.bean.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @description : 已匹配showItem (a matched product on the confirm page: required, confirmed and scanned
 * counts, its barcodes, and the matched sub products of a grouped product)
 */
@Parcelize
data class MatchProductShowItem constructor(
    var skuCode : String? = null,
    var name : String? = null,
    var category : String? = null,
    var number : Int = 0,
    var ensureNumber : Int = 0,
    var nowNum : Int? = null,
    var bedNum : Int? = null,
    var bedPhotoFile : List<String>? = null,
    var barcodes : List<String>? = ArrayList(),
    var matchSubProductVOList : MutableList<MatchProductShowItem>? = ArrayList()
) : Parcelable
