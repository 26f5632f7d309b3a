/*
 * Builds the reconfirm request from the display items and the view model's organisation fields,
 * sends it once through a suspend Retrofit service, and posts the outcome to the given LiveData.
 * Thrown errors are not caught here, so they reach whoever launched the coroutine.
 */
package com.talveren.salessystem.ui.specimen

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.api.SoldaNoApi
import com.talveren.salessystem.bean.specimen.SpecimenQuickInConfirmItem
import com.talveren.salessystem.bean.specimen.SpecimenQuickInConfirmShowItem
import com.talveren.salessystem.bean.specimen.SpecimenQuickInReConfirmBody
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

/**
 * 逐条构造 [SpecimenQuickInConfirmItem] 并调用 [SoldaNoApi.quickInSpecimenReConfirm]。
 *
 * - forSale 把 [SpecimenQuickInConfirmShowItem.isForSale] 映射到 2 / 1
 * - goodsType 按 productData.type 判定 TYPE_SCAN_ADD → 1 / 其余 → 2
 * - oldTime 为空时用 "$selectDate 00:00:00" 兜底
 *
 * 成败结果：
 * - HTTP 成功（[HttpData.isRequestSucceed]）→ [UIResult.success]
 * - HTTP 业务失败 → [UIResult.failedHttpData]
 */
internal suspend fun reconfirmQuickInTask(
    showList: List<SpecimenQuickInConfirmShowItem>,
    model: SoldaNoViewModel,
    liveData: MutableLiveData<UIResult<Any>>,
) {
    val items = showList.map { item ->
        val oldTime = item.productData.oldTime
            ?: "${item.selectDate} 00:00:00"
        SpecimenQuickInConfirmItem(
            barcode = item.barcode,
            forSale = if (item.isForSale) 2 else 1,
            name = item.productData.name.orEmpty(),
            imageUrl = item.imgUrl,
            oldTime = oldTime,
            seriesName = item.seriesName,
            sku = item.sku,
            goodsType = if (item.productData.type == "TYPE_SCAN_ADD") 1 else 2,
        )
    }.toList()

    val service = RetrofitUtil.getSuspendService(SoldaNoApi::class.java)
    // orgCode goes through toInt, so a null code sends null, but a non-numeric code throws
    // NumberFormatException before any request is made.
    val body = SpecimenQuickInReConfirmBody(
        specimenInfoList = items,
        orggrade = model.orgCode?.toInt(),
        orgParentName = model.orgName,
        orgParentCodeErp = model.auditId,
    )
    // The double-bang turns a null response into a NullPointerException thrown from this function,
    // and nothing is posted to the LiveData.
    val result = service.quickInSpecimenReConfirm(body = body)!!
    if (result.isRequestSucceed) {
        liveData.postValue(UIResult.success(null))
    } else {
        liveData.postValue(UIResult.failedHttpData(result))
    }
}
