/*
 * Describes a requisitioned product, its nested sub-products and its barcodes, and copies them
 * across Android components as a Parcelable. writeToParcel and Creator.createFromParcel must walk
 * the fields in exactly the same order, because a Parcel is read positionally. A nullable Long or
 * list is written as an int flag (0 for null, 1 for present) followed by the value. Sub-products
 * are written inline through their own writeToParcel and read back with
 * RequisitionSubProductVO.CREATOR, so changing either class's layout breaks this one too.
 */
package com.talveren.salessystem.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class RequisitionProductVO (
        var category: String?,
        var commodityRequisitionNumber: Long?,
        var id: String?,
        var productId: String?,
        var productName: String?,
        var requisitionCode: String?,
        var requisitionSubProductVOList: List<RequisitionSubProductVO>?,
        var skuCode: String?,
        var unit: String?,
        var barcodes:List<String>?,
        var barcodeHead:String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.category)
        // The 0/1 flag is what lets the reader tell null apart from a stored number. Without it, a
        // null would leave no trace and every later read would shift.
        if (this.commodityRequisitionNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.commodityRequisitionNumber!!)
        }
        out.writeString(this.id)
        out.writeString(this.productId)
        out.writeString(this.productName)
        out.writeString(this.requisitionCode)
        // The layout is a presence flag, then the element count, then each element's own fields
        // back to back. An empty list writes 1 and then 0 and comes back as an empty list, not
        // null.
        if (this.requisitionSubProductVOList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.requisitionSubProductVOList!!.size)
            val iterator = this.requisitionSubProductVOList!!.iterator()
            while(iterator.hasNext()) {
                val subProduct = iterator.next()
                subProduct.writeToParcel(out, flags)
            }
        }

        out.writeString(this.skuCode)
        out.writeString(this.unit)
        // writeStringList records null distinctly, and createStringArrayList returns null for it,
        // so barcodes keeps its nullness.
        out.writeStringList(this.barcodes)
        out.writeString(this.barcodeHead)
    }

    /**
     * Reads the values back in the order writeToParcel wrote them. Any field added to one side
     * must go at the same spot in the other.
     */
    class Creator : android.os.Parcelable.Creator<RequisitionProductVO> {
        override fun createFromParcel(parcel: Parcel): RequisitionProductVO {
            val category = parcel.readString()
            val commodityRequisitionNumber:Long? = parcel.readInt().takeIf { it!= 0 }?.let { parcel.readLong() }
            val id = parcel.readString()
            val productId = parcel.readString()
            val productName = parcel.readString()
            val requisitionCode = parcel.readString()
            var subProductList: ArrayList<RequisitionSubProductVO>? = null
            // The element count is only read when the flag is non-zero, mirroring the writer.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                subProductList = ArrayList(size)
                for (index in 0 until size) {
                    val subProduct = RequisitionSubProductVO.CREATOR.createFromParcel(parcel)
                    subProductList.add(subProduct)
                }
            }
            val skuCode = parcel.readString()
            val unit:String? = parcel.readString()
            val barcodes:ArrayList<String>? = parcel.createStringArrayList()
            val barcodeHead:String? = parcel.readString()
            return RequisitionProductVO(category,commodityRequisitionNumber,id,productId,productName,requisitionCode,subProductList,skuCode,unit,barcodes,barcodeHead)
        }

        override fun newArray(size: Int): Array<RequisitionProductVO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequisitionProductVO> = RequisitionProductVO.Creator()
    }
}
