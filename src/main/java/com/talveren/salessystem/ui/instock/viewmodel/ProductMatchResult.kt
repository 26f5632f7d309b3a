/*
 * Bundles the outcome of one product match: a success flag, the matched groups, the
 * still-unmatched products, the scanned item, whether it came from cache, an optional error code
 * with its message, and the key of the fragment it targets.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean

data class ProductMatchResult(

    /** 匹配是否成功 **/
    val isSuccess: Boolean,

    /** 已经匹配的产品 **/
    val matchedGroupList: List<QuickScanProductBean>,

    /** 未匹配的产品 **/
    val unMatchedProductList: List<StockProductsBean>,

    /** 扫描到的产品 **/
    val product: StockProductsBean?,

    /** 是不是缓存的数据 **/
    val isFromCache: Boolean,

    /** 错误码,可以根据错误码定制弹窗的提示内容 **/
    val errorCode: Int?,

    /** 错误的时候的提示语 **/
    val errorMsg: String,
    /** 匹配的fragment的标识 **/
    val fragmentKey: String,
)
