/*
 * Holds one product entry's counts, codes, barcodes and nested sub-product list, and moves it
 * between Android components as a Parcel. writeToParcel emits the fields in declaration order, and
 * the parcel constructor reads them back in exactly that order, so the two must change together.
 * Nullable numbers and booleans each carry a presence flag before the value. Nested
 * HistorySubProductDTOS entries are written and read through that class's own parcel code.
 */
package com.talveren.salessystem.bean.ordermatch

import android.os.Parcel
import android.os.Parcelable

data class HistoryProductDetailVO(
    val actualNum: Int?,
    val barcodes: List<String?>?,
    val category: String?,
    val categoryId: String?,
    val groupedNum: Int?,
    val historyProductId: String?,
    val inventoryReceiptDetailId: String?,
    val isGreeProduct: Boolean?,
    val isGroupedProduct: Int?,
    val name: String?,
    val nowNumberCache: Int?,
    val readyNum: Int?,
    val skuCode: String?,
    val subProductList: List<HistorySubProductDTOS?>?,
    val productId: String?,
    var isShow: Boolean?,
    val id: String?
):Parcelable {
    /**
     * Each argument consumes the next slot of the stream, so argument order is the wire format.
     * For a nullable Int, a marker of 0 means null and any other marker is followed by the value.
     * For example, the stream 1, 5 gives actualNum = 5, while a single 0 gives null without
     * reading a second int.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        // null flag, then element count, then a null flag before each element
        if (parcel.readInt() == 0) null else {
            // Each non-null element is written by HistorySubProductDTOS's own writeToParcel, so this reads it
            // back with HistorySubProductDTOS.CREATOR at the same position.
            val size = parcel.readInt()
            ArrayList<HistorySubProductDTOS?>(size).apply {
                for (i in 0 until size) add(if (parcel.readInt() == 0) null else HistorySubProductDTOS.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    ) {

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding, removing or reordering a write here without the same change in the parcel
     * constructor shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null value costs one int (the 0 flag), and a set value costs two (flag 1, then the
        // value).
        if (actualNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(actualNum)
        }
        dest.writeStringList(barcodes)
        dest.writeString(category)
        dest.writeString(categoryId)
        if (groupedNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(groupedNum)
        }
        dest.writeString(historyProductId)
        dest.writeString(inventoryReceiptDetailId)
        // A present boolean is written as flag 1 followed by 1 for true or 0 for false. The reader
        // treats any nonzero second int as true.
        if (isGreeProduct == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isGreeProduct) 1 else 0)
        }
        if (isGroupedProduct == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isGroupedProduct)
        }
        dest.writeString(name)
        if (nowNumberCache == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nowNumberCache)
        }
        if (readyNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(readyNum)
        }
        dest.writeString(skuCode)
        // Layout for the list is: null flag, element count, then a per-element null flag before
        // each HistorySubProductDTOS. An empty list writes 1, 0 and nothing more.
        if (subProductList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subProductList.size)
            // Null flags are written per index, so a list [a, null] produces 1, 2, 1, then a's
            // fields, then 0.
            for (i in 0 until subProductList.size) {
                if (subProductList[i] == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    subProductList[i]!!.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(productId)
        if (isShow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // isShow is a var, so the null check above gives no smart cast and the value is read
            // with !!.
            dest.writeInt(if (isShow!!) 1 else 0)
        }
        dest.writeString(id)
    }

    /**
     * The Parcelable framework looks up this companion to rebuild single instances and typed
     * arrays. newArray returns an all-null array for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<HistoryProductDetailVO> {
        override fun createFromParcel(parcel: Parcel): HistoryProductDetailVO {
            return HistoryProductDetailVO(parcel)
        }

        override fun newArray(size: Int): Array<HistoryProductDetailVO?> {
            return arrayOfNulls(size)
        }
    }
}
