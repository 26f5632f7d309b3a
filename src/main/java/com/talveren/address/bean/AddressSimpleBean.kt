/*
 * Holds one node of an address tree, with its code, name, children and checked flag, and moves it
 * through a Parcel. The code and name getters return an empty string when unset, so toString's
 * non-null assertion holds.
 */
package com.talveren.address.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 简单的地址选择器信息: 地址id和地址名称均以String表示
 */
class AddressSimpleBean() : Parcelable {

    /**
     * 地址编码
     */
    var code: String? = null
        get() = field?: ""

    /**
     * 名称
     */
    var name: String? = null
        get() = field?: ""

    /**
     * 当前的下级节点列表信息
     */
    var children: ArrayList<AddressSimpleBean>? = null

    /**
     * 当前项是否已被选中
     */
    var isChecked = false
        private set

    /**
     * Reads the fields in the order writeToParcel writes them: code, name, a checked byte, then
     * the children list, which recurses through CREATOR.
     */
    constructor(parcel: Parcel) : this() {
        code = parcel.readString()
        name = parcel.readString()
        isChecked = parcel.readByte() != 0.toByte()
        children = parcel.createTypedArrayList(CREATOR)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Goes through the getter, so an unset code or name is written as an empty string, not
        // null.
        dest.writeString(code)
        dest.writeString(name)
        dest.writeByte(if (isChecked) 1 else 0)
        dest.writeTypedList(children)
    }

    fun readFromParcel(source: Parcel) {
        code = source.readString()
        name = source.readString()
        isChecked = source.readByte() != 0.toByte()
        children = source.createTypedArrayList(
            CREATOR
        )
    }

    fun setIsChecked(isChecked: Boolean) {
        this.isChecked = isChecked
    }

    override fun toString(): String {
        return name!!
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressSimpleBean> {
            override fun createFromParcel(source: Parcel): AddressSimpleBean {
                return AddressSimpleBean(source)
            }

            override fun newArray(size: Int): Array<AddressSimpleBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
