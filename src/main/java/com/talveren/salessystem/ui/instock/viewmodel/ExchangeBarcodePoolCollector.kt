/*
 * Flow collector that ignores each emitted value. On every emission it builds a pool from the four
 * barcode responses captured at construction and posts it as a success. The same result is rebuilt
 * and posted again for each emission.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.exchange.ExchangeBarcodePool
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import kotlinx.coroutines.flow.FlowCollector

class ExchangeBarcodePoolCollector(
    private val liveData: MutableLiveData<UIResult<ExchangeBarcodePool>>,
    private val barcodePool: HttpData<List<String>>,
    private val ninetyDayOutBarcodes: HttpData<List<String>>,
    private val transferOnWayBarcodes: HttpData<List<String>>,
    private val defectiveBarcodeHttpData: HttpData<List<String>>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each list is copied with toList, so the pool does not share the response's list. Data
        // that is null stays null.
        val data = ExchangeBarcodePool(
            barcodePool.data?.toList(),
            ninetyDayOutBarcodes.data?.toList(),
            transferOnWayBarcodes.data?.toList(),
            defectiveBarcodeHttpData.data?.toList()
        )
        liveData.postValue(UIResult.success(data))
    }
}
