/*
 * Bundles the category range, code pools and barcode sets that define a code-control stock-up
 * check into one Parcelable, generated by @Parcelize.
 */
package com.talveren.salessystem.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CodeCtrlCatRangeCodePoolShelveProd(
    val categoryList: List<String>?,   //范围分类id
    val barcodePool: List<String>?,    //码控号池
    val purchaseCodeList: List<String>?,   //参与码控的采购单SN号
    val startTime: String,   //备货的初始时间
    val transferOnWayBarcodes: List<String>, //在途条码号
    val onShelvesProductSkuCodes: Set<String> // 在货架上的商品sku编号
) : Parcelable
