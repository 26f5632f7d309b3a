/*
 * Loads transfer on-way barcodes and publishes the outcome to a LiveData instead of returning it.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.api.CommonStockApi
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

class TransferOnWayBarcodesLoader(private val liveData: MutableLiveData<UIResult<List<String>>>) {
    suspend fun load() {
        // Exceptions thrown by this request are not caught here and propagate to the caller.
        val result = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
            .getTransferOnWayBarcodes()
        if (result.isRequestSucceed) {
            // A null payload on success is posted as an empty list, so observers never receive
            // null data.
            liveData.postValue(UIResult.success(result.data?.toList() ?: emptyList()))
        } else {
            // On failure the server's message is posted, not a Throwable.
            liveData.postValue(UIResult.failed(result.message))
        }
    }
}
