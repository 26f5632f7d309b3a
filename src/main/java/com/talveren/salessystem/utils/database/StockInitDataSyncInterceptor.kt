/*
 * Turns each scan batch into a complete ReceiptConfirmBody and keeps only the latest one. Matched
 * products, whole groups included, become detail lines with their counts and barcodes. Unmatched
 * products become both a product list and one flat barcode list. syncInfo must be filled before
 * scanning, since every batch copies the store fields from it.
 */
package com.talveren.salessystem.utils.database

import com.talveren.salessystem.bean.StockInitScanInfo
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.receiptconfirm.HistorySubProductDTO
import com.talveren.salessystem.bean.receiptconfirm.InventoryReceiptDetailDTO
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.bean.receiptconfirm.UnmatchedProduct
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Batch handler of the stock initialisation scan: after every batch it rebuilds the confirm body
 * of the store being initialised (store and newest code from syncInfo, one detail line per
 * matched product with its barcodes, the unmatched products and barcodes). Every batch is
 * accepted.
 */
class StockInitDataSyncInterceptor : ScanBatchHandler() {

    /** The store being initialised; filled by FastScanViewModel.startStockInitScan. */
    val syncInfo: StockInitScanInfo = StockInitScanInfo()

    /** The body the stock-init confirm page submits. */
    var receiptConfirmBody: ReceiptConfirmBody = ReceiptConfirmBody()

    override fun handleScan(
        scanProducts: CopyOnWriteArrayList<QuickScanProductBean>?,
        greeStockProducts: CopyOnWriteArrayList<StockProductsBean>?
    ): Boolean {
        // A fresh body per batch, so nothing from an earlier batch survives in it.
        val body = ReceiptConfirmBody()
        body.storeId = syncInfo.storeId
        body.storeName = syncInfo.storeName
        body.newestCode = syncInfo.newestCode
        val details = ArrayList<InventoryReceiptDetailDTO>()
        // A null list counts as empty and gives an empty details list rather than null.
        for (item in scanProducts.orEmpty()) {
            val detail = InventoryReceiptDetailDTO()
            detail.barcodeList = item.product.barcodeList
            detail.groupedNum = item.product.groupNum
            detail.nowNumber = item.count.toLong()
            detail.skuCode = item.product.skuCode
            detail.skuName = item.product.name
            // Only group products get sub-product entries, one per part with its id as text;
            // single products leave that field unset.
            if (item.isGroupProduct) {
                detail.historySubProductDTOS = item.subItemList.map { sub ->
                    HistorySubProductDTO().apply {
                        productId = sub.id.toString()
                        name = sub.name
                        skuCode = sub.skuCode
                        barcodeList = sub.barcodeList
                    }
                }
            }
            details.add(detail)
        }
        body.inventoryReceiptDetailDTOS = details
        val unmatched = ArrayList<UnmatchedProduct>()
        val unmatchedBarcodes = ArrayList<String>()
        for (bean in greeStockProducts.orEmpty()) {
            unmatched.add(UnmatchedProduct.fromStockProductBean(bean))
            // Barcodes are flattened across products: two unmatched products with two and one
            // barcodes give three entries.
            unmatchedBarcodes.addAll(bean.barcodeList)
        }
        body.unmatchedProductDTOList = unmatched
        body.unmatchedBarcodeList = unmatchedBarcodes
        // Swapped in only once fully built.
        receiptConfirmBody = body
        return true
    }

    override fun reset() {
        super.reset()
        // Clears the built body along with the base handler's state; syncInfo is kept.
        receiptConfirmBody = ReceiptConfirmBody()
    }
}
