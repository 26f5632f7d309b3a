/*
 * Parcelable whitelist record whose two helpers turn the maintenance window and version into
 * Chinese display labels.
 */
package com.evralio.library_base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WhiteListData(
  val createBy: String?,
  val createTime: String?,
  val delFlag: Int?,
  val endTime: String?,
  val id: Long?,
  val startTime: String?,
  val updateBy: String?,
  val updateStatus: Int?,
  val updateTime: String?,
  val updateVersion: String?,
  val whiteName: String?
) : Parcelable {
  /**
   * A null `startTime` or `endTime` shows as the text "null" in the range.
   */
  fun updateTime() = "维护时间：\n $startTime ~ $endTime"
  fun version() = "版本：$updateVersion"
}
