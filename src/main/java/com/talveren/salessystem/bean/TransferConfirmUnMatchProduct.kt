/*
 * Holds a product's barcodes, name, quantity, product ID and SKU code, and writes them to and
 * reads them from an Android Parcel. Both directions use the same order: barcode list, name,
 * number, productId, skuCode.
 */
package com.talveren.salessystem.bean

import android.os.Parcel
import android.os.Parcelable

data class TransferConfirmUnMatchProduct(
        var barcodeList: MutableList<String>?,   //条形码列表
        var name: String?,  //产品名字
        var number: Int?,  //数量
        var productId: String?,  //产品ID
        var skuCode: String? //SKU条形码
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(barcodeList)
        parcel.writeString(name)
        // number gets a presence flag: 0 for null, or 1 followed by the int. The reader checks the
        // same flag.
        if(number == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(number!!)
        }
        parcel.writeString(productId)
        parcel.writeString(skuCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TransferConfirmUnMatchProduct> {
        override fun createFromParcel(parcel: Parcel): TransferConfirmUnMatchProduct {
            // Reads must mirror writeToParcel step for step. A reordered or missing read shifts
            // every later field.
            var barcodeList: MutableList<String>? = parcel.createStringArrayList()
            var name: String? = parcel.readString()
            var number: Int? = if(parcel.readInt() == 0) null else  parcel.readInt()
            var productId: String? = parcel.readString()
            var skuCode: String? = parcel.readString()
            return TransferConfirmUnMatchProduct(barcodeList, name, number, productId, skuCode)
        }

        override fun newArray(size: Int): Array<TransferConfirmUnMatchProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds this static CREATOR by name when it rebuilds the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TransferConfirmUnMatchProduct> = Creator()
    }
}
