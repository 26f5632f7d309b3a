/*
 * Holds the shipping details for an order, such as the vehicle, driver, carrier and waybill
 * numbers, and passes them between components as a Parcel of seven nullable strings. showMobile
 * formats the driver's phone number for display.
 */
package com.talveren.salessystem.bean.receiptorder

import android.os.Parcel
import android.os.Parcelable
import com.evralio.library_base.extend.safeSubstring

data class LogisticsInfo(
    val carNumber: String?,
    val driverMobile: String?,
    val driverName: String?,
    val erpSaleNo: String?,
    val logisticsName: String?,
    /*原始orderReturnNo*/
    val sourceOrderReturnNo: String?,
    val waybillNos: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(carNumber)
        out.writeString(driverMobile)
        out.writeString(driverName)
        out.writeString(erpSaleNo)
        out.writeString(logisticsName)
        out.writeString(sourceOrderReturnNo)
        out.writeString(waybillNos)
    }

    class Creator : Parcelable.Creator<LogisticsInfo> {
        /**
         * Reads the strings by position, so these arguments must follow the write order above,
         * whatever their names.
         */
        override fun createFromParcel(p: Parcel) = LogisticsInfo(
            carNumber = p.readString(),
            driverMobile = p.readString(),
            driverName = p.readString(),
            erpSaleNo = p.readString(),
            logisticsName = p.readString(),
            sourceOrderReturnNo = p.readString(),
            waybillNos = p.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<LogisticsInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogisticsInfo> = Creator()
    }

    /**
     * Splits driverMobile at offsets 3 and 7 into three groups joined by spaces. If safeSubstring
     * takes ranges the way substring does, 13800001111 shows as 138 0000 1111.
     */
    val showMobile: String
        get() = "${driverMobile?.safeSubstring(0, 3)} ${driverMobile?.safeSubstring(3, 7)} ${
            driverMobile?.safeSubstring(7, 11)
        }"
}
