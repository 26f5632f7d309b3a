/*
 * Describes one row of the unmatched-product list in the order flow: group rows carry
 * sub-products, and itemType picks the row layout from the companion constants.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 订单流程中的未匹配商品数据结构
 */
data class UnMatchOrderProduct(
    val name: String,
    val barcodeList: List<String>,
    val subProduct: List<UnMatchOrderProduct>?,
    val groupNum: Int,
    override val itemType: Int,
) : MultiItemEntity {

    /**
     * 是否有子项
     */
    fun hasSubProduct() = !subProduct.isNullOrEmpty()

    /**
     * 配件类型的数量统计
     * 组合件按照组合数统计,其他按照货码数量统计
     */
    fun getCountText(): String {
        // A row with sub-products counts by groupNum, e.g. groupNum 2 with 6 barcodes shows "2"; a
        // null or empty subProduct list counts barcodes instead, so the same data shows "6".
        return if (hasSubProduct()) {
            groupNum.toString()
        } else {
            barcodeList.size.toString()
        }
    }

    companion object {
        /**
         * 组合
         */
        const val TYPE_GROUP = 0

        /**
         * 配件-独立项
         */
        const val TYPE_PRODUCT = 1

        /**
         * 配件-子项
         */
        const val TYPE_SUB_PRODUCT = 2
    }
}
