/*
 * Holds one inventory receipt, its totals and its nullable list of history product details, as a
 * Parcelable value that can be sent between Android components.
 */
package com.talveren.salessystem.bean.ordermatch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores every constructor property, including the mutable isShow and
 * updateTime, so nested HistoryProductDetailVO must itself be parcelable.
 */
@Parcelize
data class InventoryReceiptVOS(
    val code: String?,
    val delFlag: Int?,
    val historyProductDetailVOList: List<HistoryProductDetailVO?>?,
    val id: String?,
    val orgId: String?,
    val projectCode: String?,
    val projectName: String?,

    val punishmentNum: String?,
    val relation: String?,
    val remark: String?,
    val sourceType: Int?,

    val status: Int?,
    val storeId: String?,
    val storeName: String?,

    val sumAmount: Double?,
    val sumNum: Int?,
    val type: String?,

    val updateBy: String?,
    val usernId: String?,
    val version: Int?,
    var isShow: Boolean?,
    var updateTime: String?,

) : Parcelable
