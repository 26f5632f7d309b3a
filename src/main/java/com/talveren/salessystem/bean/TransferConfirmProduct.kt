/*
 * Holds one product line of a transfer confirmation and carries it through an Android Parcel.
 * writeToParcel and Creator.createFromParcel walk the fields in the same fixed order, so changing
 * one side means changing the other. Each nullable Int, Long, the sub product list and each list
 * element is preceded by an int flag, 0 for null and 1 for present. Sub products serialise
 * themselves through their own writeToParcel and CREATOR. getCount derives a quantity from either
 * the barcodes or the first sub product.
 */
package com.talveren.salessystem.bean

import android.os.Parcel
import android.os.Parcelable

data class TransferConfirmProduct(
        var category: String?,  //产品类型
        var commodityRequisitionNumber: Int?,  //要货数量
        var id: Long? = null,  //ID
        var list: MutableList<TransferSubProduct?>?,  //拆机的子产品
        var productId: String?,  //产品ID
        var requisitionCode: String? = null,  //要货单单号
        var productName: String?,  //产品名称
        var skuCode: String?,  //SKU 条形码
        var unit: String?,  //单位
        var barcodeList: MutableList<String>?  //条形码列表
):Parcelable {
    /**
     * A product counts as a group only when it has at least one sub product; a null list and an
     * empty list both give false.
     */
    fun isGroupProd() = !(list.isNullOrEmpty())

    /**
     * Without sub products the count is the barcode count, 0 when barcodeList is null. Otherwise
     * only the first sub product is used: its beforeBarcodes size divided by groupNum, with a null
     * groupNum taken as 1. For example, 7 barcodes and groupNum 3 give 2 by integer division.
     */
    fun getCount():Long {
        return if(list.isNullOrEmpty()) {
            barcodeList?.size?.toLong() ?: 0
        } else {
            (list!![0]?.beforeBarcodes?.size?.toLong() ?: 0) /  (list!![0]?.groupNum?.toInt() ?: 1)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        // Flag 0 stands for null; flag 1 is followed by the value, which is what createFromParcel
        // checks before reading it.
        if(commodityRequisitionNumber == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(commodityRequisitionNumber!!)
        }
        if(id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        if (list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            list!!.forEach {
                // Each element gets its own flag, so null entries keep their position through the
                // round trip.
                if(it == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(productId)
        parcel.writeString(requisitionCode)
        parcel.writeString(productName)
        parcel.writeString(skuCode)
        parcel.writeString(unit)
        // writeStringList records null distinctly, and createStringArrayList returns null for it.
        parcel.writeStringList(barcodeList)
    }


    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TransferConfirmProduct> {
        override fun createFromParcel(parcel: Parcel): TransferConfirmProduct {
            var category = parcel.readString(); //产品类型
            // The flag is read first, and the value is read only when the flag is nonzero, which
            // keeps the read position aligned with writeToParcel.
            var commodityRequisitionNumber: Int? = if(parcel.readInt() == 0) null else  parcel.readInt(); //要货数量
            var id: Long? = if(parcel.readInt() == 0) null else  parcel.readLong(); //ID
            var list: MutableList<TransferSubProduct?>? = if(parcel.readInt() == 0) null else {
                var size = parcel.readInt()
                // Capacity comes from the size that was written. Each entry then needs its own
                // flag check.
                var arrayList = ArrayList<TransferSubProduct?>(size)
                for(i in 0 until size) {
                    var temp: TransferSubProduct? = if(parcel.readInt() == 0) null else TransferSubProduct.CREATOR.createFromParcel(parcel)
                    arrayList.add(temp)
                }
                arrayList
            } //拆机的子产品
            var productId = parcel.readString(); //产品ID
            var requisitionCode = parcel.readString(); //要货单单号
            var productName = parcel.readString(); //产品名称
            var skuCode = parcel.readString(); //SKU 条形码
            var unit = parcel.readString(); //单位
            var barcodeList: MutableList<String>? = parcel.createStringArrayList()
            return TransferConfirmProduct(
                    category,
                    commodityRequisitionNumber,
                    id,
                    list,
                    productId,
                    requisitionCode,
                    productName,
                    skuCode,
                    unit,
                    barcodeList
            )
        }

        override fun newArray(size: Int): Array<TransferConfirmProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferConfirmProduct> = Creator()
    }
}
