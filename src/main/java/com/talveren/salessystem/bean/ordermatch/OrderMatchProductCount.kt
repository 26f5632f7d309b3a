/*
 * Holds one product's scan tally for order matching: matched and unmatched scan counts, order
 * quantity, name, SKU and optional product details. It can be passed between Android components as
 * a Parcel, so the Parcel constructor and writeToParcel must keep the same field order. The string
 * getters turn the counts into display text.
 */
package com.talveren.salessystem.bean.ordermatch

import android.os.Parcel
import android.os.Parcelable
import com.talveren.salessystem.bean.api.QuickScanProductBean

/**
 * 单个商品的扫码情况
 */
data class OrderMatchProductCount(
    /**
     * 匹配成功数
     */
    var matchCount: Int = 0,

    /**
     * 匹配失败的数
     */
    var unMatchCount: Int = 0,

    /**
     * 订单总数
     */
    var orderCount: Int = 0,

    /**
     * 商品名称
     */
    var name: String = "",

    /**
     * 商品信息
     */
    var productInfo: QuickScanProductBean? = null,
    /**
     * 商品SKUCode
     */
    var skuCode: String = ""
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and a null name or SKU
     * comes back as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readParcelable(QuickScanProductBean::class.java.classLoader),
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(matchCount)
        parcel.writeInt(unMatchCount)
        parcel.writeInt(orderCount)
        parcel.writeString(name)
        parcel.writeParcelable(productInfo, flags)
        parcel.writeString(skuCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderMatchProductCount> {
        override fun createFromParcel(parcel: Parcel): OrderMatchProductCount {
            return OrderMatchProductCount(parcel)
        }

        override fun newArray(size: Int): Array<OrderMatchProductCount?> {
            return arrayOfNulls(size)
        }
    }

    fun getMatchCountStr() = matchCount.toString()
    /**
     * Total scans are matched plus unmatched, so 3 and 2 give "5"; orderCount is not part of this
     * sum.
     */
    fun getScanCount() = (matchCount + unMatchCount).toString()
    fun getUnMatchCountStr() = unMatchCount.toString()


}
