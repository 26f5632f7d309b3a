package com.talveren.salessystem.bean.ixbezo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *@description: 不完美售卖信息
 */
@Parcelize
data class IxbezoInfo(
    var reasonIndex: Int,
    var remark: String,
    var storeId: String,
    var storeName: String,
    var handleIndex: Int,
    var isRemarkChecked: Boolean,
    val transferOnWayBarcodes:MutableList<String>
) : Parcelable
