/*
 * Carries an order's discharge and voucher-collection details as a Parcelable, with the parcel
 * code generated by @Parcelize.
 */
package com.talveren.salessystem.bean.instock

import android.os.Parcelable

import kotlin.jvm.JvmStatic

import kotlinx.parcelize.Parcelize

@Parcelize
class DisChargeInfo(
    var brokerCode: String?,
    var buyerId: String?,
    var dischargeCode: String?,
    var endCollectVoucherTime: String?,
    var noVoucherCodeReason: String?,
    var paperVoucherUrl: String?,
    var receivingVoucher: List<VoucherLog>?,  //签收凭证
    var startCollectVoucherTime: String?,
    var supplementaryExplanation: String?
) : Parcelable {

    companion object {

        @JvmStatic
        fun empty(): DisChargeInfo {
            // Every one of the nine fields starts null; the properties are var, so callers fill
            // them in afterwards.
            return DisChargeInfo(null, null, null, null, null, null, null, null, null)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
