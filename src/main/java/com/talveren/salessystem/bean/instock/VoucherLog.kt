/*
 * Holds one voucher record and makes it Parcelable. writeToParcel and CREATOR must process the
 * five fields in the same order.
 */
package com.talveren.salessystem.bean.instock

import android.os.Parcel
import android.os.Parcelable

class VoucherLog(
    var recordType: String,
    var voucherCode: String,
    var recordTime: String,
    var codeSource: Int,
    var scanVoucherTime: String?
) : Parcelable {
    companion object {
        /**
         * 手动扫描条形码
         */
        const val PATH_SCAN_BAR_CODE = "1"

        /**
         * 手动扫描二维码
         */
        const val PATH_SCAN_QR_CODE = "2"

        /**
         * 手动输入
         */
        const val PATH_INPUT_CODE = "3"

        /**
         * 条形码
         */
        const val PATH_PIC_BAR_CODE = "4"

        /**
         * 二维码
         */
        const val PATH_PIC_QR_CODE = "5"

        @JvmField
        val CREATOR: Parcelable.Creator<VoucherLog> =
            object : Parcelable.Creator<VoucherLog> {
                override fun createFromParcel(source: Parcel): VoucherLog {
                    // Reads fields in the order writeToParcel wrote them. The first three use !!,
                    // so a null string there throws, while scanVoucherTime may stay null.
                    return VoucherLog(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        source.readString(),
                    )
                }

                override fun newArray(size: Int): Array<VoucherLog?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match createFromParcel. Reordering, or adding a write without a
     * matching read, shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.recordType)
        dest.writeString(this.voucherCode)
        dest.writeString(this.recordTime)
        dest.writeInt(this.codeSource)
        dest.writeString(this.scanVoucherTime)
    }
}
