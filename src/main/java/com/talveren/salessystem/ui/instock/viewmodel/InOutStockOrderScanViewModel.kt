/*
 * Runs a barcode scan session for one order that is either received into stock or shipped out of
 * stock, with the direction taken from the order. initialize must run first: it fills the lateinit
 * order fields, blanks store data for orders not flagged as the own store, saves a JSON snapshot,
 * refreshes the cached count matcher and confirm manager, and rebuilds the interceptor chain.
 * After each data change, the scanned barcodes minus sub-product codes are stored in ScanCodeCache
 * under the order id and direction. prepareSession clears them and getRequiredCodes reads them
 * back, while clearScanData restores the session from the snapshot.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import android.app.Application
import com.blankj.utilcode.util.GsonUtils
import app.kv.AppStorage
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.bean.receiptorder.OrderDetail
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel
import com.talveren.salessystem.utils.ScanCodeCache
import com.talveren.salessystem.utils.database.BarcodePoolRule
import com.talveren.salessystem.utils.database.CategoryControlMatcher
import com.talveren.salessystem.utils.database.CategoryControlRule
import com.talveren.salessystem.utils.database.CodeRangeRule
import com.talveren.salessystem.utils.database.DefectiveProductMatcher
import com.talveren.salessystem.utils.database.ProductMatchRule
import com.talveren.salessystem.utils.database.ReceiptConfirmManager
import com.talveren.salessystem.utils.database.ScanBatchHandler
import com.talveren.salessystem.utils.database.StockCountMatcher
import com.talveren.salessystem.utils.database.StockMatchRule

class InOutStockOrderScanViewModel(application: Application) :
    BaseProductMatchViewModel(application) {
    /**
     * Created lazily by createCacheInterceptor; until then it is null and initialize skips its
     * reload.
     */
    private var receiptConfirmStore: ReceiptConfirmManager? = null
    /**
     * Kept so that the instance handed to the base class as the scan source is the same one
     * initialize feeds with count data.
     */
    private var stockChangeListener: StockCountMatcher? = null
    private var scanCodeStore: StockMatchRule? = null
    lateinit var orderDetail: OrderDetail
    lateinit var orderDetailWithCodeJsonStr: String
    lateinit var orderDetailWithCode: OrderDetailWithCode
    /**
     * Set from the order in initialize; selects the in or out cache bucket, the operation type and
     * the interceptor messages.
     */
    var inStock = false

    /**
     * Only filled for inbound orders; outbound orders get an empty list.
     */
    var unMatchCodeList: List<String> = emptyList()

    var customMenuPath: String = ""

    override fun isSubItemScanEnabled(): Boolean {
        // Sub-item scanning is on only for inbound orders.
        return inStock
    }

    override fun getOperationType(): OperationType {
        return if (inStock) OperationType.IN else OperationType.OUT
    }

    //按单据类型确定埋点类型
    override fun getTrackerType(): Int {
        // Reads orderDetailWithCode, so initialize must have run. For example, type 16 gives 3,
        // type 10 gives 6, and an unlisted type such as 1 gives 0.
        return when (orderDetailWithCode.orderDetail.type) {
            4, 7, 16, 18 -> 3
            10 -> 6
            13 -> 4
            20 -> 5
            else -> 0
        }
    }


    override fun isTrackingLocal(): Boolean {
        return false
    }


    override fun isTrackingRemote(): Boolean {
        return true
    }

    override fun createScanDataSource(): ProductMatchRule {
        // Reuses the existing matcher on repeated calls so the count data set in initialize is not
        // lost.
        stockChangeListener = stockChangeListener ?: StockCountMatcher()
        return stockChangeListener!!
    }

    override fun onDataChanged() {
        //将该商单下未匹配的子商品条码过滤掉
        val scanedList = ArrayList(productMatchUtil.getScanSuccessBarcodes())
        this.subProductCodes?.let {
            scanedList.removeAll(it)
        }
        if (inStock) {
            ScanCodeCache.getInstance().saveInstockCodes(orderDetail.id, scanedList)
        } else {
            ScanCodeCache.getInstance().saveOutstockCodes(orderDetail.id, scanedList)
        }
    }

    override fun createCacheInterceptor(): ScanBatchHandler {
        // Built with an empty OrderDetail; initialize later loads the real order through reload.
        receiptConfirmStore = receiptConfirmStore ?: ReceiptConfirmManager(OrderDetail())
        return receiptConfirmStore!!
    }

    override fun createOrderInterceptor(): StockMatchRule {
        // Falls back to a new DefectiveProductMatcher whenever scanCodeStore is null.
        return scanCodeStore ?: DefectiveProductMatcher()

    }


    override fun getSubProductCodes(): List<String> {
        // Returns a copy, so callers cannot change unMatchCodeList through it.
        return unMatchCodeList.toList()
    }

    fun buildReceiptConfirmBody(): ReceiptConfirmBody {
        // Requires createCacheInterceptor to have run first, since the store is only created
        // there.
        return receiptConfirmStore!!.buildConfirmBody()
    }

    override fun prepareSession() {
        if (inStock) {
            ScanCodeCache.getInstance().clearInstockCodes(orderDetail.id)
        } else {
            ScanCodeCache.getInstance().clearOutstockCodes(orderDetail.id)
        }
    }

    override fun getRequiredCodes(): List<String> {
        return if (inStock)
            ScanCodeCache.getInstance().getInstockCodes(orderDetail.id)
        else
            ScanCodeCache.getInstance().getOutstockCodes(orderDetail.id)

    }

    override fun clearScanData() {
        super.clearScanData()
        // The base class clears first; then a fresh object parsed from the snapshot is passed to
        // initialize, which resets the order fields, counts and interceptors.
        val data = GsonUtils.fromJson(
            orderDetailWithCodeJsonStr,
            OrderDetailWithCode::class.java
        )
        initialize(data, customMenuPath)
    }

    fun initialize(data: OrderDetailWithCode, customMenuPath: String) {
        this.orderDetailWithCode = data
        this.orderDetail = orderDetailWithCode.orderDetail
        if (!orderDetail.isOwnStoreFlag) {
            //单据中收货仓库和实际收货客户与配置中的不一致，清空所有仓库和收货客户的信息
            orderDetail.storeId = ""
            orderDetail.actualStoreId = ""
            orderDetail.storeName = ""
            orderDetail.actualStoreName = ""
        }
        unMatchCodeList = when (orderDetail.isInStock) {
            true -> orderDetailWithCode.unMatchCode
            false -> arrayListOf()
        }
        inStock = orderDetail.isInStock
        this.customMenuPath = customMenuPath
        // The snapshot is taken after the store fields are blanked, so an order rebuilt from it
        // keeps them blank.
        orderDetailWithCodeJsonStr = GsonUtils.toJson(orderDetailWithCode)
        receiptConfirmStore?.reload(orderDetail)
        stockChangeListener?.initCountData(orderDetail, inStock)

        // Clearing first keeps repeated initialize calls, such as the one from clearScanData, from
        // stacking duplicate interceptors.
        productMatchUtil.clearInterceptors()

        val isControl = AppStorage.isControlBarcode()
        //是否需要条码管控
        if (isControl) {
            // Type 20 orders get one combined category-and-pool check; every other type gets a
            // category check followed by a separate barcode pool check.
            if (orderDetail.type != 20) {
                //商品中品类在品类管控范围内
                productMatchUtil.addInterceptor(
                    CategoryControlMatcher(
                        orderDetailWithCode.barcodeCtrlCategoryList,
                        if (inStock) "商品不处于条码管控范围内，无法扫码，请手动入库。" else "商品不处于条码管控范围内，无法扫码，请手动出库。"
                    )
                )
                //条码需在条码池中
                productMatchUtil.addInterceptor(
                    BarcodePoolRule(
                        orderDetailWithCode.barcodePoolList,
                        !inStock,
                        if (inStock) "条码已入库，请勿重复操作。" else "条码不在条码池中，请重新确认。"
                    )
                )
            } else {
                //品类与条码池合并校验
                productMatchUtil.addInterceptor(
                    CategoryControlRule(
                        orderDetailWithCode.barcodeCtrlCategoryList,
                        orderDetailWithCode.barcodePoolList
                    )
                )
            }
        }
        //网批退货单：商品条码需与网批申请退货条码一致
        if (20 == orderDetail.type && orderDetail.isOMSOrder) {
            val outOrderPurchaseCodes: MutableList<String> = orderDetailWithCode.outOrderPurchaseCode
            // Added whether or not barcode control is switched on.
            productMatchUtil.addInterceptor(
                CodeRangeRule(
                    true,
                    outOrderPurchaseCodes,
                    "商品条码与网批申请退货条码不一致，请重新核对。"
                )
            )
        }
        //正在调拨的商品，不允许退货或出库或调拨
        productMatchUtil.addInterceptor(
            BarcodePoolRule(
                orderDetailWithCode.transferOnWayBarcodes,
                false, "识别到该商品处于调拨在途，请重新扫描！", false
            )
        )



    }
}
