package com.talveren.salessystem.bean.instock

import android.os.Parcelable
import com.talveren.salessystem.bean.product.BaseProduct
import kotlinx.parcelize.Parcelize

/**
 * 移交 数据
 * @property codePool ArrayList<String>
 * @property managementProductCategoryClassify2 ArrayList<String>
 * @property returnCodePool ArrayList<String>
 * @property waitInProductList ArrayList<BaseProduct>
 * @property returnInCustomer ReturnInCustomer
 * @property startTime String
 * @property transferOnWayBarcodes List<String>
 */
@Parcelize
class ReturnInStockOrderMatchScanLimitData(
    var codePool: ArrayList<String> = ArrayList(),
    val managementProductCategoryClassify2: ArrayList<String> = ArrayList(),
    var returnCodePool: ArrayList<String> = ArrayList(),
    var waitInProductList: ArrayList<BaseProduct> = ArrayList(),
    var returnInCustomer: ReturnInCustomer,
    var startTime: String = "",
    var transferOnWayBarcodes: List<String> = ArrayList()
) : Parcelable
