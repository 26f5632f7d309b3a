/*
 * Keeps the state of a rough inventory count for one check order. It turns that state into the
 * JSON the screen edits and back into the body sent to confirm the count. loadOrderDetail must run
 * first, because it stores the order detail that the other methods read and write. updateProduct
 * rebuilds the order's product list from JSON. buildConfirmBody turns that list back into update
 * records and drops products whose sku code appears among errorProducts.
 */
package com.talveren.salessystem.ui.inventory.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.talveren.salessystem.bean.instock.ReceiptConfirmErrorProduct
import com.talveren.salessystem.bean.inventory.confirm.CheckReceiptDetailUpdateDTOS
import com.talveren.salessystem.bean.ordermatch.HistorySubProductDTOS
import com.talveren.salessystem.bean.inventory.confirm.InventoryConfirmBody
import com.talveren.salessystem.bean.inventory.detail.CheckProductVO
import com.talveren.salessystem.bean.inventory.detail.CheckReceiptDetail
import com.talveren.salessystem.bean.inventory.detail.InventoryDetailWithBarcodeCtrlCategory
import com.talveren.salessystem.bean.inventory.detail.SubProduct
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductScanViewModel
import com.talveren.salessystem.utils.CoroutineLauncher

import app.inventory.scan.RoughInventoryScan
import app.inventory.scan.ScanProduct

class InventoryRoughOrderScanViewModel(application: Application) : BaseProductScanViewModel<ScanProduct, Int, RoughInventoryScan>(application) {
    override fun getScanCodes(): List<String> {
        return emptyList()
    }

    override fun getPreviousBarcodes(): List<String> {
        return emptyList()
    }


    override fun createScanUtil(): RoughInventoryScan {
        return RoughInventoryScan()
    }

    /**
     * Products flagged as multi-barcode problems. buildConfirmBody leaves out every product that
     * shares a sku code with one of them, and a null or empty list leaves out nothing.
     */
    var errorProducts: MutableList<ReceiptConfirmErrorProduct>? = null


    var submittable: Boolean = true


    var scanText: String = ""


    lateinit var orderId: String

    /** The order's strategy type (the check endpoints' path part), from the screen's start extras. */
    var strategy: String = ""


    /**
     * Set by loadOrderDetail. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderDetail: CheckReceiptDetail


    /**
     * Parses productJson as update records, reading null as an empty list, and rebuilds the
     * product list from them. It posts true when done and false if anything throws, and postValue
     * lets it finish off the main thread.
     */
    fun updateProduct(productJson: String?): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        CoroutineLauncher.launch(this@InventoryRoughOrderScanViewModel, {
            val updateDTOS = GsonUtils.fromJson<List<CheckReceiptDetailUpdateDTOS>>(
                productJson ?: "[]",
                object : TypeToken<List<CheckReceiptDetailUpdateDTOS>>() {}.type
            )

            // The list is cleared and refilled in place, so anyone holding it sees the new
            // contents. If the order has no list, nothing is added.
            orderDetail.checkProductVOList?.clear()
            orderDetail.checkProductVOList?.apply {
                addAll(
                    updateDTOS.map {
                        // Each record is tied to this order detail's id. Sub products carry the
                        // parent's count as text, and a missing count marks the product as
                        // unscanned.
                        CheckProductVO(
                            barcodes = it.barcodeList?.toMutableList(),
                            checkNum = it.checkNum?.toInt(),
                            inventoryCheckDetailId = orderDetail.id?.toLong(),
                            isGreeProduct = orderDetail.isGreeProduct?.toLong(),
                            name = it.name,
                            skuCode = it.skuCode,
                            stockNum = it.stockNum,
                            subProductList = it.historySubProductDTOS?.filterNotNull()?.map { p ->
                                SubProduct(p.barcodeList, p.productId, p.name, p.skuCode, it.checkNum.toString())
                            } ?: emptyList(),
                            isBlue = false,
                            noDataExist = false,
                            barcodeImg = it.checkNum.toString(),
                            unScan = it.checkNum == null
                        )
                    }
                )
            }
            // Booleans sort false before true, so negating isBlue puts blue products first. With
            // zero or one product the sort is skipped.
            if (orderDetail.checkProductVOList?.size ?: 0 > 1) orderDetail.checkProductVOList?.sortWith { last, next -> (!last.isBlue).compareTo(!next.isBlue) }
            liveData.postValue(true)
        }, { liveData.postValue(false) })
        return liveData
    }

    /**
     * Copies header fields from the order detail, widening numbers to Long, and stamps the current
     * time as the start time.
     */
    fun buildConfirmBody(): InventoryConfirmBody {
        // 判断哪些是多码问题码 errorProducts
        val multipleBarcodeSkuCodes = mutableListOf<String?>()

        // Example: an error product with sku A excludes every product with sku A. One with a null
        // sku excludes products whose sku is null.
        if (errorProducts?.isNotEmpty() == true) {
            for (mErrorProduct in errorProducts!!.filterNotNull()) {
                multipleBarcodeSkuCodes.add(mErrorProduct.skuCode)
            }
        }
        val orderConfirmBody = InventoryConfirmBody().apply {
            startTime = com.blankj.utilcode.util.TimeUtils.getNowString()
            type = 11L
            storeId = orderDetail?.storeId?.toLong()
            code = orderDetail?.code
            id = orderDetail?.id?.toLong()
            inventoryRange = orderDetail?.inventoryRange?.toLong()
            remark = orderDetail?.comment
            version = orderDetail?.version?.toLong()
            greeProduct = ((orderDetail?.isGreeProduct) ?: 0).toLong()

            code = orderDetail?.code
            closeReason = orderDetail?.closeReason
            createType = orderDetail?.createType?.toLong()
            // Sub product counts are dropped here, and the last two fields of each
            // HistorySubProductDTOS are always null.
            checkReceiptDetailUpdateDTOS = mutableListOf<CheckReceiptDetailUpdateDTOS>().apply {
                addAll(
                    (orderDetail?.checkProductVOList ?: emptyList()).filter {
                        multipleBarcodeSkuCodes.contains(it.skuCode).not()
                    }.map {
                        CheckReceiptDetailUpdateDTOS(
                            it.barcodes,
                            it.checkNum?.toLong(),
                            it.subProductList?.map { p ->
                                HistorySubProductDTOS(p?.barcodes, p?.name, p?.inventoryCheckDetailProductId, p?.skuCode, null, null)
                            } ?: emptyList(),
                            it.name, it.inventoryCheckDetailId, it.skuCode, it.stockNum
                        )
                    }
                )
            }
        }
        return orderConfirmBody
    }

    /**
     * Stores the detail before calling refreshScan and the scan helper, so later calls on this
     * view model can see it.
     */
    fun loadOrderDetail(orderDetailWithBarcodeCtrlCategory: InventoryDetailWithBarcodeCtrlCategory) {
        orderDetail = orderDetailWithBarcodeCtrlCategory.checkReceiptDetail

        refreshScan()

        scanUtil.dispatchByInventoryRange(orderDetailWithBarcodeCtrlCategory)
    }
}
