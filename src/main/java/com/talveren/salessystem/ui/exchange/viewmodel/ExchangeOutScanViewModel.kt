/*
 * View model for the outgoing side. It mirrors the incoming one: a fresh ExchangeScanProcessor,
 * empty code lists, and a single entry point that feeds a barcode pool as out-scan data.
 */
package com.talveren.salessystem.ui.exchange.viewmodel

import android.app.Application
import app.productlist.ExchangeScanProcessor
import app.productlist.ProductListStore
import com.talveren.salessystem.bean.exchange.ExchangeBarcodePool
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductScanViewModel

class ExchangeOutScanViewModel(application: Application) : BaseProductScanViewModel<ProductListStore, Int, ExchangeScanProcessor>(application) {
    override fun createScanUtil(): ExchangeScanProcessor = ExchangeScanProcessor()

    override fun getScanCodes(): List<String> = emptyList()

    override fun getPreviousBarcodes(): List<String> = emptyList()

    fun addExchangeOut(data: ExchangeBarcodePool) {
        // refreshScan runs first, and only then does startOutScan receive the pool.
        refreshScan()
        scanUtil.startOutScan(data)
    }
}
