/*
 * Turns scan results into a ReceiptConfirmBody. handleScan maps each matched group to an
 * InventoryReceiptDetailDTO with its sub-products, and each unmatched product to an
 * UnmatchedProduct. It then replaces the body's lists and flattens the unmatched barcodes into one
 * list. The body lives across calls and its type is set to 9 when it is created. reset clears its
 * three lists in place after the base reset.
 */
package com.talveren.salessystem.utils.database

import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.receiptconfirm.HistorySubProductDTO
import com.talveren.salessystem.bean.receiptconfirm.InventoryReceiptDetailDTO
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.bean.receiptconfirm.UnmatchedProduct
import java.util.concurrent.CopyOnWriteArrayList

class ReceiptConfirmBuilder : ScanBatchHandler() {
    var receiptConfirmBody: ReceiptConfirmBody = ReceiptConfirmBody().apply {
        this.type = 9L
    }

    override fun reset() {
        super.reset()
        // Clearing in place keeps the same list objects, and the safe calls skip any list that is
        // null.
        receiptConfirmBody.inventoryReceiptDetailDTOS?.clear()
        receiptConfirmBody.unmatchedProductDTOList?.clear()
        receiptConfirmBody.unmatchedBarcodeList?.clear()
    }

    override fun handleScan(
        mMatchedGroupList: CopyOnWriteArrayList<QuickScanProductBean>?,
        mUnMatchedProductList: CopyOnWriteArrayList<StockProductsBean>?
    ): Boolean {
        // New lists are built on every call and assigned at the end, so a second call replaces the
        // earlier results and does not add to them.
        val inventoryReceiptDetailDTOS = ArrayList<InventoryReceiptDetailDTO>()
        mMatchedGroupList?.forEach { quickScanProductBean ->
            val historySubProductList = ArrayList<HistorySubProductDTO>()
            // Sub-items are copied only when present, so a group without them gets an empty
            // historySubProductDTOS list.
            if (!quickScanProductBean?.subItemList.isNullOrEmpty()) {
                for (subItem in quickScanProductBean?.subItemList!!) {
                    val barcodeList = ArrayList<String>()
                    for (barcodeItem in subItem.barcodeList) {
                        barcodeList.add(barcodeItem)
                    }
                    val historySubProductDTO = HistorySubProductDTO()
                    historySubProductDTO.barcodeList = barcodeList
                    historySubProductDTO.productId = subItem.id.toString()
                    historySubProductDTO.skuCode = subItem.skuCode
                    historySubProductDTO.name = subItem.name
                    historySubProductList.add(historySubProductDTO)
                }
            }
            // With sub-items the quantity is groupNum, and without them it is the barcode count.
            // For example, a group with no sub-items and 3 barcodes gives nowNumber 3.
            val number = countItems(quickScanProductBean)
            val inventoryReceiptDetailDTO = InventoryReceiptDetailDTO()
            inventoryReceiptDetailDTO.historySubProductDTOS = historySubProductList
            inventoryReceiptDetailDTO.skuCode = quickScanProductBean?.product?.skuCode
            inventoryReceiptDetailDTO.nowNumber = number.toLong()
            inventoryReceiptDetailDTO.groupedNum =
                quickScanProductBean?.product?.groupNum?.toLong()
            inventoryReceiptDetailDTO.barcodeList =
                quickScanProductBean?.product?.barcodeList
            inventoryReceiptDetailDTOS.add(inventoryReceiptDetailDTO)
        }
        val unmatchedProductDTOList = ArrayList<UnmatchedProduct>()
        mUnMatchedProductList?.forEach { groupItem ->
            val barcodeList = ArrayList<String>()
            groupItem.barcodeList?.forEach { barcodeItem ->
                barcodeList.add(barcodeItem as String)
            }
            val unmatchedProduct = UnmatchedProduct()
            unmatchedProduct.barcodeList = barcodeList
            // num is the number of copied barcodes, which is zero when the product's barcodeList
            // is null.
            unmatchedProduct.num = barcodeList.size.toLong()
            unmatchedProduct.productId = groupItem.id
            unmatchedProduct.skuCode = groupItem.skuCode
            unmatchedProductDTOList.add(unmatchedProduct)
        }
        receiptConfirmBody.inventoryReceiptDetailDTOS = inventoryReceiptDetailDTOS
        receiptConfirmBody.unmatchedProductDTOList = unmatchedProductDTOList
        // For example, unmatched products with barcodes [a, b] and [c] give [a, b, c].
        receiptConfirmBody.unmatchedBarcodeList =
            unmatchedProductDTOList.map { it.barcodeList }.flatten()
        // This handler records no errors and reports success on every call.
        return true
    }

    // Without sub items the count is the number of barcodes, otherwise the product's group number.
    fun countItems(it: QuickScanProductBean): Long =
            if (it.subItemList.isNullOrEmpty()) 0L + it.product?.barcodeList?.size!! else 0L + it.product?.groupNum!!
}
