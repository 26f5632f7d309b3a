/*
 * Parcelable holder for an organization's warning counts, each of which may be null.
 */
package com.talveren.salessystem.bean.warn

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrgWarnInfo(
    val notSubmitShopNum: Int?, //未提交门店数
    val pointSum: Int?,
    val warnShopNum: Int?,  // 预警门店数
) : Parcelable
