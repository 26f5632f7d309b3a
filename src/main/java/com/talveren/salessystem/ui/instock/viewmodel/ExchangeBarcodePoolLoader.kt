/*
 * Gathers four barcode lists in turn and passes them to the Flow built by checkMultiHttpData. That
 * Flow's values go to an ExchangeBarcodePoolCollector, which writes into the given LiveData.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import app.kv.AppStorage
import com.talveren.salessystem.bean.exchange.ExchangeBarcodePool
import com.talveren.salessystem.utils.checkMultiHttpData
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch

/**
 * 依次加载四个条码池 HttpData，合并后通过 Flow 收集结果。
 */
suspend fun CoroutineScope.loadExchangeBarcodePool(
    liveData: MutableLiveData<UIResult<ExchangeBarcodePool>>
) {
    val barcodePoolHttpData = if (AppStorage.isControlBarcode()) {
        // Each async is awaited at once, so the requests run one after another rather than in
        // parallel.
        async { fetchBarcodePool() }.await()
    } else {
        // When barcode control is off, no request is made and the pool counts as a successful
        // empty list.
        HttpData.success(emptyList<String>())
    }

    val ninetyDayOutBarcodeHttpData = async { fetchNinetyDayOutBarcodes() }.await()
    val transferOnWayBarcodeHttpData = async { fetchTransferOnWayBarcodes() }.await()
    val defectiveBarcodeHttpData = async { fetchDefectiveBarcode() }.await()

    val resultFlow = checkMultiHttpData(
        barcodePoolHttpData,
        ninetyDayOutBarcodeHttpData,
        transferOnWayBarcodeHttpData,
        defectiveBarcodeHttpData
    ).catch { it.exchangeBarcodePoolErrorHandler(liveData) }

    val collector = ExchangeBarcodePoolCollector(
        liveData = liveData,
        barcodePool = barcodePoolHttpData,
        ninetyDayOutBarcodes = ninetyDayOutBarcodeHttpData,
        transferOnWayBarcodes = transferOnWayBarcodeHttpData,
        defectiveBarcodeHttpData = defectiveBarcodeHttpData
    )

    resultFlow.collect(collector)
}
