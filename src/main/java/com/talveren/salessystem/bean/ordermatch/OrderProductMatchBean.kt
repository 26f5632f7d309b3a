/*
 * Describes an error receipt with its detail lines, contact and time fields, and a selection flag,
 * and passes it as a Parcel. isCheck sits outside the constructor, so it travels as a trailing
 * byte, and hasCheck and getShowCode derive display state from the fields.
 */
package com.talveren.salessystem.bean.ordermatch

import android.os.Parcel
import android.os.Parcelable

/**
 * 差错单信息
 */
data class OrderProductMatchBean(
    val inventoryReceiptDetailMatchVOList: List<InventoryReceiptDetailMatchVO>?,
    /**
     * 差错单ID
     */
    val receiptId: String?,

    /**
     * 差错单编号
     */
    var code: String? = "",

    /**
     * 惩罚单号
     */
    var punishmentNum: String? = "",

    /**
     * 收货人
     */
    var receiver: String? = "",

    /**
     * 收货人电话
     */
    var mobile: String? = "",

    /**
     * 收货人地址
     */
    var address: String? = "",

    /**
     * 预约时间
     */
    var reserveTime: String? = "",

    /**
     * 创建时间
     */
    var createTime: String? = "",

    /**
     * 预约开始时间
     */
    var reserveTimeStart: String? = ""
) : Parcelable {

    /**
     * Field order must mirror writeToParcel, and a list written as null is read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(InventoryReceiptDetailMatchVO.CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
        // Read last because writeToParcel appends this byte after all constructor fields.
        isCheck = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(inventoryReceiptDetailMatchVOList)
        parcel.writeString(receiptId)
        parcel.writeString(code)
        parcel.writeString(punishmentNum)
        parcel.writeString(receiver)
        parcel.writeString(mobile)
        parcel.writeString(address)
        parcel.writeString(reserveTime)
        parcel.writeString(createTime)
        parcel.writeString(reserveTimeStart)
        parcel.writeByte(if (isCheck) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderProductMatchBean> {
        override fun createFromParcel(parcel: Parcel): OrderProductMatchBean {
            return OrderProductMatchBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderProductMatchBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Declared in the body, so the generated equals, hashCode and copy ignore it.
     */
    var isCheck = false
    /**
     * A non-empty punishmentNum wins, and an empty one falls back to code. A null punishmentNum
     * gives "" without trying code, so punishmentNum "" with code "A1" gives "A1", while
     * punishmentNum null gives "".
     */
    fun getShowCode() = punishmentNum?.run {
        this.ifEmpty { code } ?: ""
    } ?: ""

    /**
     * True when at least one detail line is checked, and a null list counts as zero.
     */
    fun hasCheck(): Boolean{
        return (inventoryReceiptDetailMatchVOList?.count { it.isCheck}?:0) > 0
    }

}
