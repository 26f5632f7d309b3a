/*
 * Holds the state of an inventory-count scan for one order. loadOrderDetail must run first: it
 * stores the order and a JSON snapshot of it, and creates the lateinit ReceiptConfirmManager and
 * the matching strategy that the other members use. It then wires these, together with the barcode
 * rules, into productMatchUtil. clearScanData rebuilds the order from the snapshot and pushes it
 * back into the same handlers. Scanned codes are kept per order id in ScanCodeCache: onDataChanged
 * saves them, getRequiredCodes reads them back and prepareSession clears them.
 */
package com.talveren.salessystem.ui.inventory.viewmodel

import android.app.Application
import com.blankj.utilcode.util.GsonUtils
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel.OperationType
import com.talveren.salessystem.utils.ScanCodeCache
import com.talveren.salessystem.utils.database.BarcodePoolRule
import com.talveren.salessystem.utils.database.CategoryControlMatcher
import com.talveren.salessystem.utils.database.CategoryMatchStrategy
import com.talveren.salessystem.utils.database.DefectiveProductMatcher
import com.talveren.salessystem.utils.database.ScanBatchHandler
import com.talveren.salessystem.utils.database.NotFoundStockProductMatcher
import com.talveren.salessystem.utils.database.ProductMatchRule
import com.talveren.salessystem.utils.database.ReceiptConfirmManager
import com.talveren.salessystem.utils.database.SkuMatchStrategy
import com.talveren.salessystem.utils.database.StockMatchRule
import app.kv.AppStorage
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.CopyOnWriteArrayList

class InventoryOrderScanViewModel  (application: Application) : BaseProductMatchViewModel(application) {
     /**
      * Stays null until loadOrderDetail runs. While it is null, createCacheInterceptor returns
      * AllowAll.
      */
     var orderDetailWithCode: OrderDetailWithCode? = null
    /**
     * A JSON snapshot taken at load time. clearScanData parses it to restore the order as it was
     * loaded.
     */
    var orderDetailJson = "{}"

    private lateinit var dataSyncInterceptor: ReceiptConfirmManager
    private lateinit var orderCheckInterceptor: ProductMatchRule

    override fun getOperationType(): OperationType = OperationType.INVENTORY
    override fun isTrackingRemote(): Boolean = true

    override fun clearScanData() {
        super.clearScanData()
        // Restores the order from the snapshot. The casts then refresh whichever strategy
        // loadOrderDetail chose, and the other cast does nothing.
        orderDetailWithCode =  GsonUtils.fromJson(orderDetailJson, OrderDetailWithCode::class.java)
        dataSyncInterceptor.reload(orderDetailWithCode!!.orderDetail)
        (orderCheckInterceptor as? SkuMatchStrategy)?.setProducts(
            orderDetailWithCode?.orderDetail?.historyProductDetailVOList
        )
        (orderCheckInterceptor as? CategoryMatchStrategy)?.addCategories(
            orderDetailWithCode?.orderDetail?.checkByCategoryVOList
        )
    }

    override fun prepareSession() {
        ScanCodeCache.getInstance().clearInventoryScanCodes(
            orderDetailWithCode?.orderDetail?.id
        )
    }

    override fun getRequiredCodes(): List<String> {
        return ScanCodeCache.getInstance().getInventoryScanCodes(
            orderDetailWithCode?.orderDetail?.id
        )
    }

    override fun onDataChanged() {
        // Removes duplicate codes and keeps the order of first scan, then drops the sub-product
        // codes. For example, scans [A, B, A, C] with sub-product codes [C] are saved as [A, B].
        val scanCodeList = ArrayList(LinkedHashSet(productMatchUtil.scanSuccessList))
        if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(subProductCodes)){
            scanCodeList.removeAll(subProductCodes)
        }
        ScanCodeCache.getInstance().saveInventoryScanCodes(
            orderDetailWithCode?.orderDetail?.id,
            scanCodeList
        )
    }

    /**
     * Each access builds a new body from the current state of dataSyncInterceptor.
     */
    val receiptConfirmBody2 get() = dataSyncInterceptor.buildConfirmBody()

    override fun createCacheInterceptor(): ScanBatchHandler {
        return if (orderDetailWithCode != null) {
            dataSyncInterceptor
        } else {
            AllowAll()
        }
    }

    fun loadOrderDetail(detail: OrderDetailWithCode) {
        detail.orderDetail.cleanInventoryDetailBarcode()
        orderDetailWithCode = detail
        orderDetailJson = GsonUtils.toJson(detail)
        dataSyncInterceptor = ReceiptConfirmManager(detail.orderDetail)
        // When inventoryRange is "1", the order's history product list is matched by SKU. Any
        // other value matches against the order's category list.
        orderCheckInterceptor = if (orderDetailWithCode!!.orderDetail.inventoryRange == "1") {
            SkuMatchStrategy().apply {
                setProducts(orderDetailWithCode?.orderDetail?.historyProductDetailVOList)
            }
        } else {
            CategoryMatchStrategy().apply {
                addCategories(orderDetailWithCode?.orderDetail?.checkByCategoryVOList)
            }
        }


        productMatchUtil.setQuickScanInitBarcodes(detail.matchCode)
        productMatchUtil.setScanInitUnMatchBarcodes(detail.unMatchCode)
        // The order was assigned above, so createCacheInterceptor returns dataSyncInterceptor
        // here. Both fields must be set before these calls.
        productMatchUtil.dataSyncInterceptor = createCacheInterceptor()
        productMatchUtil.orderCheckInterceptor = createScanDataSource()
        productMatchUtil.clearInterceptors()
        // The barcode-control category matcher is added only when AppStorage reports barcode
        // control. The transfer-in-transit pool rule below is always added, and it gets an empty
        // list when the order has no such barcodes.
        if(AppStorage.isControlBarcode()){
            productMatchUtil.addInterceptor(
                CategoryControlMatcher(
                    detail.barcodeCtrlCategoryList,
                    "商品不处于条码管控范围内，无法扫码，请进行粗盘。"
                )
            )
        }
        productMatchUtil.addInterceptor(
            BarcodePoolRule(
                orderDetailWithCode?.transferOnWayBarcodes ?: emptyList(),
                false,
                "识别到该商品处于调拨在途，请重新扫描！",
                false
            )
        )
    }

    override fun createOrderInterceptor(): StockMatchRule = DefectiveProductMatcher()
    /**
     * The order's unmatched codes. onDataChanged also excludes them from the saved scan codes.
     */
    override fun getSubProductCodes(): List<String> = orderDetailWithCode?.unMatchCode ?: arrayListOf()

    /**
     * Accepts every scan batch by returning true. It is used only when no order is loaded.
     */
    class AllowAll : ScanBatchHandler() {
        override fun handleScan(
            mMatchedGroupList: CopyOnWriteArrayList<QuickScanProductBean>?,
            mUnMatchedProductList: CopyOnWriteArrayList<StockProductsBean>?
        ): Boolean {
            return true
        }
    }


     override fun createScanDataSource(): ProductMatchRule {
         // "0", null and any unlisted value use NotFoundStockProductMatcher. "1" and "2" reuse the
         // strategy built at load time: SKU matching for "1" and category matching for "2".
         return  when (orderDetailWithCode?.orderDetail?.inventoryRange) {
            "0" -> NotFoundStockProductMatcher()
            "1" -> orderCheckInterceptor
            "2" -> orderCheckInterceptor
            else -> NotFoundStockProductMatcher()
        }
    }
}
