/*
 * Maps quick-inbound show items to SpecimenQuickInConfirmItem and posts them, with the org code,
 * directly to SoldaNoApi.quickInSpecimenConfirm through RetrofitUtil, not through the view model.
 * The response's isRequestSucceed decides whether the LiveData gets success(null) or
 * failedHttpData carrying the response. Exceptions from the call reach the caller.
 */
package com.talveren.salessystem.ui.specimen

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.TimeUtils
import com.talveren.salessystem.bean.api.SoldaNoApi
import com.talveren.salessystem.bean.specimen.SpecimenQuickInConfirmBody
import com.talveren.salessystem.bean.specimen.SpecimenQuickInConfirmItem
import com.talveren.salessystem.bean.specimen.SpecimenQuickInConfirmShowItem
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

import java.util.Date

internal class ConfirmQuickInAction(
    private val showList: List<SpecimenQuickInConfirmShowItem>,
    private val model: SoldaNoViewModel,
    private val liveData: MutableLiveData<UIResult<Any>>
) {
    suspend operator fun invoke() {
        val receiptConfirmItems = showList.map { item ->
            SpecimenQuickInConfirmItem(
                item.barcode,
                if (item.isForSale) 2 else 1,
                item.productData.name ?: "",
                item.imgUrl,
                if (TimeUtils.date2String(
                        Date(),
                        "yyyy-MM-dd"
                    ) == item.selectDate
                ) {
                    // The rule is the same as in ConfirmInAction: a selectDate equal to today's
                    // yyyy-MM-dd string gets the current time, and any other string gets "
                    // 00:00:00" appended.
                    TimeUtils.date2String(
                        Date(),
                        "yyyy-MM-dd HH:mm:ss"
                    )
                } else {
                    "${item.selectDate} 00:00:00"
                },
                item.seriesName,
                item.sku,
                // 1 for products added by scanning, 2 otherwise
                if (item.productData.type == "TYPE_SCAN_ADD") 1 else 2
            )
        }.toMutableList()
        // toInt() throws NumberFormatException for a non-numeric orgCode, and !! throws if the
        // service returns null. A null orgCode is sent as null.
        val result = RetrofitUtil.getSuspendService(
            SoldaNoApi::class.java
        ).quickInSpecimenConfirm(
            body = SpecimenQuickInConfirmBody(
                receiptConfirmItems,
                model.orgCode?.toInt()
            )
        )!!
        if (result.isRequestSucceed) {
            liveData.postValue(UIResult.success(null))
        } else {
            liveData.postValue(UIResult.failedHttpData(result))
        }
    }
}
