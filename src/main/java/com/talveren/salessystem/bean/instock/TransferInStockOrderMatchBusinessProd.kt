/*
 * Groups one business's matched and unmatched scanned products with the raw match bean.
 */
package com.talveren.salessystem.bean.instock

import android.os.Parcelable

import com.talveren.salessystem.bean.product.MatchProductShowItem
import com.talveren.salessystem.bean.product.UnMatchProductShowItem

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties, so both counts are worked out again from the
 * lists after unparcelling, and null quantities count as zero.
 */
@Parcelize
class TransferInStockOrderMatchBusinessProd(

    // 调拨单申请人，调货方
    val businessName: String,
    val matchProduct: List<MatchProductShowItem>,
    val unMatchProdut: List<UnMatchProductShowItem>,
    val data: TransferInStockOrderMatchBean,
) : Parcelable {

    // 能匹配的扫码的数量
    val matchproductCount: Int = matchProduct.sumOf { it.nowNum ?: 0 }

    // 不能匹配的扫码的数量
    val unMatchProductCount: Int = unMatchProdut.sumOf { it.number ?: 0 }
}
