/*
 * Holds one unmatched-barcode record from the record query and turns its raw fields into display
 * values for a list item. The mutable expanded flag drives both the toggle text and the arrow
 * icon. The time helpers each re-parse createTime with TimeUtils, and isToday picks between a
 * time-only and a month-day format.
 */
package com.talveren.salessystem.bean

import android.os.Parcelable
import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.base.GreeApplication
import com.evralio.library_base.extend.truncateWithEllipsis
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/**
 * 记录查询 -- 未匹配记录 相对应的 item
 */
@Parcelize
data class UnMatchItem(
    val codes: String?,//订单集合
    val createBy: String?,//创建人
    val createTime: String?,//创建时间
    val id: String?,//主键
    val mateProductLogDTOS: List<UmMatchProduct>?,//未识别的条码记录集合
    val numberSum: Int?,//未识别记录总数
    val orgId: String?,//机构id
    val storeId: String?,//调拨单位 / 零售机构id
    val storeName: String?,//调拨单位 / 零售机构名称
    val type: Int?,//类型
    val inStoreId: String?,
    val inStoreName: String?,
    val outStoreId: String?,
    val outStoreName: String?,
    val requisitionCode: String?, //调拨单号
) : Parcelable {

    //自定义属性 是否 展开了
    var expanded: Boolean = false

    //自定义属性 未识别记录item是否展开按钮的文字
    fun getExpandedText(): String {
        // expanded is declared outside the primary constructor, so Parcelize does not write it and
        // data-class equals ignores it; an item rebuilt from a Parcel starts collapsed.
        return if (expanded) {
            GreeApplication.getStringById(R.string.un_match_collapse)
        } else {
            GreeApplication.getStringById(R.string.un_match_expand)
        }
    }

    /**
     * Recomputed on every read: "A,B" gives [A, B], and null codes give an empty list.
     */
    val orderCodeList: List<String>
        get() = codes?.split(",") ?: listOf()



    //自定义属性 未识别记录item是否展开按钮的图标
    fun getExpandedIcon(): Int {
        // Reads the same expanded flag as getExpandedText, so the icon and the label stay in step.
        return if (expanded) R.drawable.icon_un_match_arrow_top else R.drawable.icon_un_match_arrow_down
    }

    //自定义属性 未识别记录展开后的标题信息
    fun getUnMatchCountStr(): String {
        return GreeApplication.getFormattedString(R.string.un_match_count_str, "$numberSum")
    }

    //自定义属性 未识别记录项的时间字符串
    fun getTimeStr(): String {
        //创建时间
        return if (isToday()) {
            //    当天： "09:50"
            TimeUtils.date2String(TimeUtils.string2Date(createTime), "HH:mm")
        } else {
            //    跨天： "12月11日 15:30"
            TimeUtils.date2String(TimeUtils.string2Date(createTime), "MM月dd日 HH:mm")
        }
    }

    //自定义属性 未识别记录项的年份字符串
    fun getYearStr(): String {
        //创建时间
        val calendar: Calendar = Calendar.getInstance()
        // The year comes from the device's default calendar.
        calendar.time = TimeUtils.string2Date(createTime)
        return calendar.get(Calendar.YEAR).toString()
    }


    val showStoreName: String
        get() {
            // storeName takes precedence. Otherwise the outbound line is shown, plus a second
            // inbound line only when inStoreName is non-empty, each passed through
            // truncateWithEllipsis(10). With all three names null the result is an empty string.
            var text = ""
            if (outStoreName != null || inStoreName != null || storeName != null) {
                text = if (storeName == null) {
                    // 结尾字数显示 调出仓：XXXXXXXXX…
                    // 调入仓：XXXXXXXXX
                    "调出仓：$outStoreName".truncateWithEllipsis(10) + if (!TextUtils.isEmpty(inStoreName)) {
                        "\n调入仓：$inStoreName".truncateWithEllipsis(10)
                    } else ""
                } else {
                    storeName
                }
            }
            return text
        }

    fun isToday(): Boolean {
        return TimeUtils.isToday(TimeUtils.string2Date(createTime))
    }


}
