/*
 * Serializes an order-match product line into an Android Parcel and rebuilds it from one, so it
 * can be passed between components. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order. Each nullable Int and the sub-product list are preceded by a
 * presence flag. Nested HistorySubProductDTOS entries are written inline by their own
 * writeToParcel and read back by their own CREATOR. Any change to a field's type or order has to
 * be made on both sides, or every later read gets shifted bytes.
 */
package com.talveren.salessystem.bean.ordermatch

import android.os.Parcel
import android.os.Parcelable

data class OrderMatchProduct(
    var actualNum: Int?,
    var amount: Int?,
    var barcodeList: List<String>?,
    var groupedNum: Int?,
    var historyProductId: String?,
    var historySubProductDTOS: List<HistorySubProductDTOS?>?,
    var id: String?,
    var inventoryReceiptDetailId: String?,
    var name: String?,
    var nowNumber: Int?,
    var nowNumberCache: Int?,
    var productId: String?,
    var skuCode: String?
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (actualNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actualNum!!)
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount!!)
        }
        // writeStringList records a null list itself, and createStringArrayList on the read side
        // returns null for it, so no extra flag is written here.
        parcel.writeStringList(barcodeList)
        if (groupedNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupedNum!!)
        }
        parcel.writeString(historyProductId)
        // The list layout is outer flag, element count, then a flag per element, followed by that
        // element's fields when it is present; for example, [a, null] becomes 1, 2, 1, a's fields,
        // 0.
        if (historySubProductDTOS == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(historySubProductDTOS!!.size)
           for (h in historySubProductDTOS!!){
               if (h == null){
                   parcel.writeInt(0)
               }else{
                   parcel.writeInt(1)
                   // The nested object writes into the same parcel at the current position, so its
                   // field count and order must match what its CREATOR reads back.
                   h.writeToParcel(parcel, flags)
               }
           }
        }
        parcel.writeString(id)
        parcel.writeString(inventoryReceiptDetailId)
        parcel.writeString(name)
        if (nowNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nowNumber!!)
        }
        if (nowNumberCache == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nowNumberCache!!)
        }
        parcel.writeString(productId)
        parcel.writeString(skuCode)
    }

    /**
     * Returning 0 reports that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderMatchProduct> {
        override fun createFromParcel(parcel: Parcel): OrderMatchProduct {
            // Each flag read here matches a flag written in writeToParcel, and a value Int is read
            // only when the flag is nonzero, so a null comes back as null rather than 0.
            val actualNumIsNull = parcel.readInt()
            var actualNum: Int? = null
            if (actualNumIsNull != 0){
                actualNum = parcel.readInt()
            }

            val amountIsNull =  parcel.readInt()
            var amount: Int? = null
            if (amountIsNull != 0){
                amount = parcel.readInt()
            }

            val barcodeList = parcel.createStringArrayList()
            val groupNumIsNull = parcel.readInt()
            var groupNum: Int? = null
            if (groupNumIsNull != 0){
                groupNum = parcel.readInt()
            }

            val historyProductId = parcel.readString()
            var historySubProductDtos: ArrayList<HistorySubProductDTOS?>? = null
            val historyMISNull = parcel.readInt()
            if (historyMISNull != 0){
                // The size read here gives the exact initial capacity, and the loop keeps null
                // elements in their original positions.
                val size = parcel.readInt()
                historySubProductDtos = ArrayList(size)
                for (i in 0 until size){
                    val hasH = parcel.readInt()
                    if (hasH == 0){
                        historySubProductDtos.add(null)
                    }else{
                        historySubProductDtos.add(HistorySubProductDTOS.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            val id = parcel.readString()
            val inventoryReceiptDetailId = parcel.readString()
            val name = parcel.readString()
            val nowNumberIsNullL = parcel.readInt()
            var nowNumber: Int? = null
            if (nowNumberIsNullL != 0){
                nowNumber = parcel.readInt()
            }

            val nowNumberCacheIsNull = parcel.readInt()
            var nowNumberCache: Int? = null
            if (nowNumberCacheIsNull != 0){
                nowNumberCache =  parcel.readInt()
            }
            val pID = parcel.readString()
            val skuCode = parcel.readString()

            // Arguments are positional, so they must follow the constructor's parameter order,
            // with productId taken from pID.
            return OrderMatchProduct(actualNum,amount,barcodeList,groupNum,historyProductId,historySubProductDtos,
                id,inventoryReceiptDetailId,name,nowNumber,nowNumberCache,pID,skuCode)

        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<OrderMatchProduct?> {
            return arrayOfNulls(size)
        }
    }

}
