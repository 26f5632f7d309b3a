/*
 * Submits an inventory confirmation body to one of two stock endpoints and posts the outcome to
 * resultLiveData. confirm() first settles a menu path label, either the caller's customMenuPath or
 * one derived from the body, passes it through StringHelper.encode, sends the request and turns
 * the response into a success or failure UIResult.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.R
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.bean.api.CommonStockApi
import com.talveren.salessystem.bean.inventory.confirm.CheckReceiptDetailUpdateDTOS
import com.talveren.salessystem.bean.inventory.confirm.InventoryConfirmBody
import com.talveren.salessystem.utils.ScanCodeCache
import com.talveren.salessystem.utils.StringHelper
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

class ConfirmStockWork(
    private val customMenuPath: String?,
    private val body: InventoryConfirmBody,
    private val resultLiveData: MutableLiveData<UIResult<String>>
) {
    suspend fun confirm() {
        // A null or empty customMenuPath makes the label come from the body, checked in order: a
        // null id gives the new-order label, then any detail with barcodes, its own or in a
        // non-null history sub-product, gives the scan label, otherwise the confirm label.
        val displayName = if (customMenuPath.isNullOrEmpty()) {
            val isNewOrder = body.id == null
            val detail = body.checkReceiptDetailUpdateDTOS?.filterIsInstance<CheckReceiptDetailUpdateDTOS>()?.find { dto ->
                !dto.barcodeList.isNullOrEmpty() ||
                        (dto.historySubProductDTOS?.filterNotNull()?.any { !it.barcodeList.isNullOrEmpty() } == true)
            }
            when {
                isNewOrder -> GreeApplication.getStringById(R.string.operate_path_inventory_new_order)
                detail != null -> {
                    // Only the scan path stamps startTime, from the cached scan start time; the
                    // body object is changed in place, so the caller's instance keeps this value.
                    body.startTime = ScanCodeCache.getInstance().scanStartTimeOrderCheck
                    GreeApplication.getStringById(R.string.operate_path_inventory_scan)
                }
                else -> GreeApplication.getStringById(R.string.operate_path_inventory_confirm)
            }
        } else {
            customMenuPath
        }
        // Type 11 is confirmed through the rough inventory endpoint
        val confirmStock = if (body.type == 11L) {
            RetrofitUtil.getSuspendService(CommonStockApi::class.java)
                .confirmRoughInventoryStock(menuPath = displayName?.let { StringHelper.encode(it) }, body = body)
        } else {
            RetrofitUtil.getSuspendService(CommonStockApi::class.java)
                .confirmScanInventoryStock(menuPath = displayName?.let { StringHelper.encode(it) }, body = body)
        }
        // postValue allows this suspend call to finish off the main thread; success carries data,
        // failure carries code and message.
        confirmStock
            .apply { if (isRequestSucceed) resultLiveData.postValue(UIResult.success(data)) else resultLiveData.postValue(UIResult.failed(code, message)) }
    }
}
