/*
 * Carries the outcome of matching orders against receipts across Android Parcels: receipt
 * confirmations, matched order-product entries and unmatched products, each a nullable list. The
 * parcel constructor and writeToParcel must handle the three lists in the same order.
 * sortMatchedReceipt reorders the matched entries in place for display.
 */
package com.talveren.salessystem.bean.ordermatch

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.TimeUtils
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody

data class MatchOrderResult(
    val inventoryReceiptConfirmDTO: List<ReceiptConfirmBody>?,
    val matchedReceiptVOList: List<OrderProductMatchBean>?,
    val unmatchedProductDTOList: List<InventoryAutoMaticProductVO>?
) : Parcelable {
    /**
     * Reads the lists in the same order writeToParcel writes them; changing either order makes
     * each list read another list's data.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(ReceiptConfirmBody.CREATOR),
        parcel.createTypedArrayList(OrderProductMatchBean.CREATOR),
        parcel.createTypedArrayList(InventoryAutoMaticProductVO.CREATOR)
    ) {
    }

    /**
     * Sorts only when the list is mutable at runtime, otherwise does nothing; orders by ascending
     * hasCheck(), then earlier reserveTimeStart, then earlier createTime.
     */
    fun sortMatchedReceipt() {
        (matchedReceiptVOList as? MutableList<OrderProductMatchBean>)?.sortWith { a, b ->
            if (a.hasCheck() != b.hasCheck()) {
                a.hasCheck().compareTo(b.hasCheck())
            } else if (a.reserveTimeStart != null && b.reserveTimeStart != null && a.reserveTimeStart != b.reserveTimeStart) {
                TimeUtils.string2Millis(a.reserveTimeStart)
                    .compareTo(TimeUtils.string2Millis(b.reserveTimeStart))
            } else if (a.createTime != null && b.createTime != null && a.createTime != b.createTime) {
                TimeUtils.string2Millis(a.createTime).compareTo(TimeUtils.string2Millis(b.createTime))
            } else {
                // When no earlier key decides, hashCode still gives the pair an order.
                a.hashCode().compareTo(b.hashCode())
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(inventoryReceiptConfirmDTO)
        parcel.writeTypedList(matchedReceiptVOList)
        parcel.writeTypedList(unmatchedProductDTOList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MatchOrderResult> {
        override fun createFromParcel(parcel: Parcel): MatchOrderResult {
            return MatchOrderResult(parcel)
        }

        override fun newArray(size: Int): Array<MatchOrderResult?> {
            return arrayOfNulls(size)
        }
    }


}
