/*
 * Describes one sub-product line inside a requisition product and flattens it into a Parcel field
 * by field. The parent RequisitionProductVO calls writeToParcel and CREATOR.createFromParcel
 * directly for each list element, so this layout is read back inside the parent's stream. Writer
 * and reader must keep the same field order.
 */
package com.talveren.salessystem.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class RequisitionSubProductVO (
        var barcodeHead: String?,
        var barcodes: List<String>?,
        var commodityRequisitionNumber: Long?,
        var groupNum: Long?,
        var id: String?,
        var name: String?,
        var requisitionDetailId: String?,
        var skuCode: String?,
        var unit: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.barcodeHead)
        out.writeStringList(this.barcodes)
        // A nullable Long becomes an int flag followed by the long only when present. For example,
        // 5 writes 1 then 5, and null writes just 0.
        if (this.commodityRequisitionNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.commodityRequisitionNumber!!)
        }

        // groupNum uses its own flag, so either number can be null without affecting the other.
        if (this.groupNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.groupNum!!)
        }

        out.writeString(this.id)
        out.writeString(this.name)
        out.writeString(this.requisitionDetailId)
        out.writeString(this.skuCode)
        out.writeString(this.unit)
    }

    /**
     * Consumes exactly what writeToParcel produced, in the same order. This matters because the
     * parent keeps reading its own remaining fields right after this object ends.
     */
    class Creator : android.os.Parcelable.Creator<RequisitionSubProductVO> {
        override fun createFromParcel(parcel: Parcel): RequisitionSubProductVO {
            val barcodeHead:String? = parcel.readString()
            val barcodes:ArrayList<String>? = parcel.createStringArrayList()
            // takeIf drops a zero flag, so readLong runs only when a value was written.
            val commodityRequisitionNumber:Long? = parcel.readInt().takeIf { it!= 0 }?.let { parcel.readLong() }
            val groupNum:Long? = parcel.readInt().takeIf { it!= 0 }?.let { parcel.readLong() }
            val id:String? = parcel.readString()
            val name:String? = parcel.readString()
            val requisitionDetailId:String? = parcel.readString()
            val skuCode:String? = parcel.readString()
            val unit:String? = parcel.readString()
            return RequisitionSubProductVO(barcodeHead,barcodes,commodityRequisitionNumber,groupNum,id,name,requisitionDetailId,skuCode,unit)
        }

        override fun newArray(size: Int): Array<RequisitionSubProductVO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequisitionSubProductVO> = RequisitionSubProductVO.Creator()
    }
}
