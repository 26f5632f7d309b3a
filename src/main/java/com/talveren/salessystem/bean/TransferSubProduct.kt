/*
 * Holds one sub-product record with barcodes, counts and requisition details, usable as an adapter
 * item and passable between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same order: the barcode list, then the three nullable
 * numbers each preceded by a presence flag, then the six strings in constructor order.
 */
package com.talveren.salessystem.bean

import android.os.Parcel
import android.os.Parcelable
import com.talveren.salessystem.utils.ItemAdapter

data class TransferSubProduct(
    var beforeBarcodes: List<String>?,
    var commodityRequisitionNumber: Int?,
    var groupNum: Int?,
    var id: Long?,
    var productId: String?,
    var requisitionDetailId: String?,
    var requisitionDetailProductName: String?,
    var requisitionDetailProductSkuCode: String?,
    var unit: String?,
    var skuCode: String?
) : Parcelable, ItemAdapter.Item {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(this.beforeBarcodes)
        // Parcel has no nullable int, so a 0 or 1 flag goes first; for example groupNum = 5 writes
        // 1 then 5, while null writes only 0.
        if (commodityRequisitionNumber==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(commodityRequisitionNumber!!)
        }
        if (groupNum==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(groupNum!!)
        }
        // id uses the same flag but writes a long, so the reader must use readLong here to stay
        // aligned with the later strings.
        if (id==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(id!!)
        }
        // The reader takes these six strings positionally, so reordering them here swaps field
        // values.
        out.writeString(productId)
        out.writeString(requisitionDetailId)
        out.writeString(requisitionDetailProductName)
        out.writeString(requisitionDetailProductSkuCode)
        out.writeString(unit)
        out.writeString(skuCode)
    }

    companion object CREATOR : Parcelable.Creator<TransferSubProduct> {
        override fun createFromParcel(parcel: Parcel): TransferSubProduct {
            // Nullable numbers are preceded by a presence flag (0 = null)
            return TransferSubProduct(
                parcel.createStringArrayList(),
                if(parcel.readInt()==0)null else parcel.readInt(),
                if(parcel.readInt()==0)null else parcel.readInt(),
                if(parcel.readInt()==0)null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransferSubProduct?> {
            return arrayOfNulls(size)
        }
    }


}
