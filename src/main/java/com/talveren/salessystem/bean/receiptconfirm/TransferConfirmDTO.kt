/*
 * Sends the result of a transfer receipt confirmation between Android components through a
 * hand-written Parcelable. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them, and the companion CREATOR passes each parcel to that constructor.
 */
package com.talveren.salessystem.bean.receiptconfirm

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class TransferConfirmDTO(
    var inventoryReceiptDetailDTOS: List<InventoryReceiptDetailDTO>?,
    //出库方orgId
    var lendersOrgId: Long?,
    //未匹配的条码
    var unmatchedBarcodeList: List<String>?,
    var unmatchedProductDTOList: List<UnmatchedProduct>?,
    var type: Int?
) : Parcelable {
    /**
     * Reads the nullable Long and Int with readValue, matching writeValue, which records each
     * value's type, so a null comes back as null rather than as zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(InventoryReceiptDetailDTO.CREATOR),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.createStringArrayList(),
        parcel.createTypedArrayList(parcelableCreator<UnmatchedProduct>()),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    /**
     * A field added or moved here must be read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(inventoryReceiptDetailDTOS)
        parcel.writeValue(lendersOrgId)
        parcel.writeStringList(unmatchedBarcodeList)
        parcel.writeTypedList(unmatchedProductDTOList)
        parcel.writeValue(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field where Android looks for the
     * creator.
     */
    companion object CREATOR : Parcelable.Creator<TransferConfirmDTO> {
        override fun createFromParcel(parcel: Parcel): TransferConfirmDTO {
            return TransferConfirmDTO(parcel)
        }

        override fun newArray(size: Int): Array<TransferConfirmDTO?> {
            return arrayOfNulls(size)
        }
    }
}
