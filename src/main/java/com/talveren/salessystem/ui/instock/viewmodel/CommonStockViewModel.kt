/*
 * Central stock view model. Each public load or submit creates or reuses a LiveData and hands it
 * to request, which marks it loading at once and runs the body in viewModelScope. Bodies start
 * their server calls in parallel with async and wait for all of them. They report the first
 * failure in argument order through firstFailed, and otherwise post one assembled result. The
 * shared state is storeList, currentStoreId and scanRetryCount. The purchase limit load refreshes
 * the store list and picks the current warehouse, which codePoolShelveProdResult and
 * scanMarkSuffix then use.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.kv.AppStorage
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil
import com.evralio.library_base.utils.DeviceHelper
import com.talveren.salessystem.bean.CodeCtrlCatRangeCodePoolShelveProd
import com.talveren.salessystem.bean.LightStore
import com.talveren.salessystem.bean.api.CommonStockApi
import com.talveren.salessystem.bean.exchange.ExchangeBarcodePool
import com.talveren.salessystem.bean.instock.ProductCategory
import com.talveren.salessystem.bean.inventory.confirm.InventoryConfirmBody
import com.talveren.salessystem.bean.inventory.detail.CheckReceiptDetail
import com.talveren.salessystem.bean.inventory.detail.InventoryDetailWithBarcodeCtrlCategory
import com.talveren.salessystem.bean.instock.PurchaseInStockOrderMatchScanLimitData
import com.talveren.salessystem.bean.instock.ReturnInCustomer
import com.talveren.salessystem.bean.instock.ReturnInStockOrderMatchScanLimitData
import com.talveren.salessystem.bean.instock.TransferInStockOrderMatchScanLimitData
import com.talveren.salessystem.bean.product.BaseProduct
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode
import com.talveren.salessystem.utils.ScanCodeCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Shared view model of the stock screens (in-stock, out-stock, inventory, fast scan, exchange,
 * transfer): warehouses, order details with their code pools, scan-limit data of purchase, transfer
 * and return in-stock, and the confirm/submit calls. The request pieces live in this package
 * (fetchers, loaders, confirmOrder, ConfirmStockAction, ...); this class joins them to LiveData.
 */
class CommonStockViewModel : ViewModel() {

    /** Warehouses of the organisation, as last loaded. */
    @JvmField
    val storeList: MutableList<LightStore> = ArrayList()

    /**
     * Counts purchase limit reloads made by refreshScanLimit; only setScanRetryCount and resetData
     * set it back.
     */
    private var scanRetryCount = 0
    /**
     * Empty until setStoreId or a successful purchase limit load. An empty id makes
     * codePoolShelveProdResult skip the shelf query.
     */
    private var currentStoreId = ""

    /**
     * Kept in fields, so every call of the purchase or transfer load returns the same LiveData,
     * and observers attached by earlier calls also receive later results.
     */
    private val purchaseLimitLiveData = MutableLiveData<UIResult<PurchaseInStockOrderMatchScanLimitData>>()
    private val transferLimitLiveData = MutableLiveData<UIResult<TransferInStockOrderMatchScanLimitData>>()

    /**
     * Runs one request body against a LiveData of UI results and returns that same LiveData, so
     * callers can observe it straight away.
     */
    private fun <T> request(
        liveData: MutableLiveData<UIResult<T>>,
        block: suspend CoroutineScope.() -> Unit
    ): MutableLiveData<UIResult<T>> {
        // Set synchronously with value, so this must be called on the main thread, and an observer
        // attached right after sees loading first.
        liveData.value = UIResult.loading()
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                // Cancellation, as when the view model is cleared, is rethrown so it ends the
                // coroutine instead of appearing as a failed result.
                throw e
            } catch (e: Throwable) {
                // Any other throwable that reaches this catch becomes a failed result that carries
                // it.
                liveData.postValue(UIResult.failed(e))
            }
        }
        return liveData
    }

    /** The first failed response among [results], or null when all succeeded. */
    private fun firstFailed(vararg results: HttpData<*>): HttpData<*>? = results.firstOrNull { !it.isRequestSucceed }

    /**
     * Returns the live list, not a copy, so a later successful load changes what callers already
     * hold.
     */
    fun getStoreList(): List<LightStore> = storeList

    fun storeId(): String = currentStoreId

    fun setStoreId(storeId: String?) {
        // A null id is stored as empty, which later means no warehouse.
        currentStoreId = storeId ?: ""
    }

    /** Suffix of the scan-date key: one mark per device and warehouse. */
    fun scanMarkSuffix(): String = currentStoreId

    fun getScanRetryCount(): Int = scanRetryCount

    fun setScanRetryCount(count: Int) {
        scanRetryCount = count
    }

    /** 仓库列表 */
    fun queryStoreList(): LiveData<UIResult<List<LightStore>>> {
        val liveData = MutableLiveData<UIResult<List<LightStore>>>()
        return request(liveData) {
            val response = storeListFetch()
            // Only a successful response replaces storeList; on failure the previous list stays.
            if (response.isRequestSucceed) {
                storeList.clear()
                storeList.addAll(response.data ?: emptyList())
            }
            storeByOrgIdResult(response, liveData)
        }
    }

    /**
     * A success without data is posted as an empty list, and a failure carries the server's code
     * and message.
     */
    private fun storeByOrgIdResult(response: HttpData<List<LightStore>>, liveData: MutableLiveData<UIResult<List<LightStore>>>) {
        if (response.isRequestSucceed) {
            liveData.postValue(UIResult.success(response.data ?: emptyList()))
        } else {
            liveData.postValue(UIResult.failed(response.code, response.message))
        }
    }

    /** Same list as [queryStoreList]. */
    fun getStoreListLiveData(): LiveData<UIResult<List<LightStore>>> = queryStoreList()

    /**
     * 单据详情和它的条码池：in-transit barcodes, controlled categories, the barcode pool, the
     * codes of the order's out-purchase and its unmatched codes.
     */
    fun getOrderDetailWithCode(
        id: String?, code: String, punishmentNum: String?, strategyType: String, inventoryType: String
    ): LiveData<UIResult<OrderDetailWithCode>> {
        val liveData = MutableLiveData<UIResult<OrderDetailWithCode>>()
        return request(liveData) {
            val api = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
            // The detail is fetched first because the order-codes call needs its id. Empty code,
            // id and punishment number are sent as null, so an empty code with id "12" queries by
            // id alone.
            val detail = api.getStockDetail(
                strategy_type = strategyType,
                code = code.ifEmpty { null },
                id = id?.ifEmpty { null },
                punishmentNum = punishmentNum?.ifEmpty { null }
            )
            // A success without data is also reported as a failure, with that response's code and
            // message.
            if (!detail.isRequestSucceed || detail.data == null) {
                liveData.postValue(UIResult.failed(detail.code, detail.message))
                return@request
            }
            val orderDetail = detail.data
            // The four calls below run at the same time in this coroutine's scope. Awaiting them
            // again later reads the finished result without a new request.
            val transferOnWay = async { fetchTransferOnWayBarcodes() }
            val category = async { CtrlCategoryListFetcher.fetch() }
            val pool = async {
                // Without barcode control the pool is an empty success, so it can never fail the
                // batch.
                if (AppStorage.isControlBarcode()) fetchBarcodePool() else HttpData.success(emptyList())
            }
            val orderCodes = async { api.getOrderCode(status = "0", id = orderDetail.id) }
            val results = listOf(transferOnWay.await(), category.await(), pool.await(), orderCodes.await())
            // When several calls fail, the in-transit list is reported first, then categories,
            // pool and order codes.
            val failed = firstFailed(*results.toTypedArray())
            if (failed != null) {
                liveData.postValue(UIResult.failed(failed.code, failed.message))
                return@request
            }
            val withCode = OrderDetailWithCode()
            withCode.orderDetail = orderDetail
            withCode.transferOnWayBarcodes = transferOnWay.await().data?.filterNotNull() ?: listOf()
            // Categories are reduced to their codes, dropping null entries and entries without a
            // code.
            withCode.barcodeCtrlCategoryList = (category.await().data ?: emptyList()).mapNotNull { it?.code }
            withCode.barcodePoolList = pool.await().data ?: ArrayList()
            withCode.matchCode = orderCodes.await().data ?: ArrayList()
            withCode.unMatchCode = ArrayList()
            withCode.outOrderPurchaseCode = ArrayList()
            withCode.startTime = AppStorage.getServerTimeText()
            liveData.postValue(UIResult.success(withCode))
        }
    }

    /** 码控范围、码池和在途条码 (fast scan without a warehouse). */
    fun getCodePool(): LiveData<UIResult<CodeCtrlCatRangeCodePoolShelveProd>> = loadCodePool(null)

    /** 码控范围、码池、在途条码和仓库货架上的商品 */
    fun getStoreCodePool(storeId: String): LiveData<UIResult<CodeCtrlCatRangeCodePoolShelveProd>> = loadCodePool(storeId)

    /** Code pool with the shelves of the current warehouse (smart in/out-stock). */
    fun codePoolShelveProdResult(): LiveData<UIResult<CodeCtrlCatRangeCodePoolShelveProd>> = loadCodePool(currentStoreId)

    /**
     * Shared by the three code-pool getters. A null or empty storeId skips the shelf query, so
     * getCodePool never asks for shelves, and codePoolShelveProdResult asks only once a warehouse
     * is set.
     */
    private fun loadCodePool(storeId: String?): LiveData<UIResult<CodeCtrlCatRangeCodePoolShelveProd>> {
        val liveData = MutableLiveData<UIResult<CodeCtrlCatRangeCodePoolShelveProd>>()
        return request(liveData) {
            val category = async { CtrlCategoryListFetcher.fetch() }
            val pool = async {
                if (AppStorage.isControlBarcode()) fetchBarcodePool() else HttpData.success(emptyList())
            }
            val transferOnWay = async { fetchTransferOnWayBarcodes() }
            val shelves = async {
                // The shelf request's deferred result is awaited inside this async, so the shelves
                // join the same batch as the other three calls.
                if (storeId.isNullOrEmpty()) HttpData.success(emptyList())
                else codePoolAwait(storeId).await()
            }
            val failed = firstFailed(category.await(), pool.await(), transferOnWay.await(), shelves.await())
            if (failed != null) {
                liveData.postValue(UIResult.failed(failed.code, failed.message))
                return@request
            }
            // purchaseCodeList is always empty here. The shelf SKUs become a set, so a SKU held on
            // two shelves appears once, and a missing server time gives an empty start time.
            liveData.postValue(
                UIResult.success(
                    CodeCtrlCatRangeCodePoolShelveProd(
                        categoryList = (category.await().data ?: emptyList()).mapNotNull { it?.code },
                        barcodePool = pool.await().data ?: emptyList(),
                        purchaseCodeList = emptyList(),
                        startTime = AppStorage.getServerTimeText() ?: "",
                        transferOnWayBarcodes = transferOnWay.await().data?.filterNotNull() ?: emptyList(),
                        onShelvesProductSkuCodes = (shelves.await().data ?: emptyList()).filterNotNull().toSet()
                    )
                )
            )
        }
    }

    /**
     * 采购入库的扫码限制：warehouses (the main one is type "3"), barcode pool, controlled
     * categories, the products waiting for purchase in-stock, recent in-stock codes of this device
     * and the in-transit barcodes. [forceRefresh] starts a new scan time; [isFast] picks the
     * fast-scan clock.
     */
    fun loadPurchaseInStockLimit(forceRefresh: Boolean, isFast: Boolean): LiveData<UIResult<PurchaseInStockOrderMatchScanLimitData>> {
        return request(purchaseLimitLiveData) {
            val api = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
            // storeListAsync, CtrlCategoryListLauncher, WaitInProductListAction and
            // PurchaseUnMatchCodeAction each start deferred work in this scope, so all seven calls
            // run together before the first await.
            val stores = storeListAsync()
            val pool = async {
                if (AppStorage.isControlBarcode()) fetchBarcodePool() else HttpData.success(emptyList())
            }
            val category = CtrlCategoryListLauncher.launch(this)
            val waitIn = WaitInProductListAction("", "0").invoke(this)
            // Recent in-stock codes are asked for this device only, keyed by its device id.
            val recent = async { api.getRecentlyEnterBarcode(mobilePhoneCode = DeviceHelper.getDeviceId()) }
            val unMatch = PurchaseUnMatchCodeAction().invoke(this)
            val transferOnWay = async { fetchTransferOnWayBarcodes() }
            // If any one call fails, for example only the recent-codes call, nothing below runs,
            // and that call's code and message are posted.
            val failed = firstFailed(
                stores.await(), pool.await(), category.await(), waitIn.await(), recent.await(),
                unMatch.await(), transferOnWay.await()
            )
            if (failed != null) {
                purchaseLimitLiveData.postValue(UIResult.failed(failed.code, failed.message))
                return@request
            }
            // The store list is replaced only after every call succeeded, so a failed load leaves
            // the previous list and current warehouse untouched.
            storeList.clear()
            storeList.addAll(stores.await().data ?: emptyList())
            // Only a forced load restarts the scan clock: both the stored start time, with isFast
            // passed along, and ScanCodeCache's no-order in-stock start time. refreshScanLimit
            // passes false, so a retry keeps the running scan time.
            if (forceRefresh) {
                AppStorage.setSaveScanStartTimeInProduct(AppStorage.getServerTimeText(), isFast)
                ScanCodeCache.getInstance().scanStartTimeNoOrderIn = AppStorage.getServerTimeText()
            }
            // The warehouse of type "3" is preferred, then the first one. Types ["1","3"] pick the
            // second entry, ["1","2"] pick the first, and an empty list gives a blank LightStore,
            // so currentStoreId becomes empty.
            val mainStore = storeList.find { it.type == "3" } ?: storeList.firstOrNull() ?: LightStore("", "", "")
            currentStoreId = mainStore.id ?: ""
            // Each list is copied into a fresh ArrayList, and the code lists also have their null
            // entries removed.
            val limitData = PurchaseInStockOrderMatchScanLimitData(
                codePool = ArrayList(pool.await().data?.filterNotNull() ?: emptyList()),
                initCodeList = ArrayList(unMatch.await().data?.filterNotNull() ?: emptyList()),
                managementProductCategoryClassify = categoryCodes(category.await()),
                productCountList = ArrayList(waitIn.await().data?.productList ?: emptyList()),
                mainStore = mainStore,
                recentScanCode = ArrayList(recent.await().data?.filterNotNull() ?: emptyList()),
                startTime = AppStorage.getServerTimeText() ?: "",
                transferOnWayBarcodes = transferOnWay.await().data?.filterNotNull() ?: emptyList()
            )
            purchaseLimitLiveData.postValue(UIResult.success(limitData))
        }
    }

    /** Same as [loadPurchaseInStockLimit] (the scan matcher's name). */
    fun loadScanLimitData(forceRefresh: Boolean, isFast: Boolean): LiveData<UIResult<PurchaseInStockOrderMatchScanLimitData>> =
        loadPurchaseInStockLimit(forceRefresh, isFast)

    /** Same as [loadPurchaseInStockLimit] (the purchase confirm page's rescan). */
    fun loadScanLimit(forceRefresh: Boolean, isFast: Boolean): LiveData<UIResult<PurchaseInStockOrderMatchScanLimitData>> =
        loadPurchaseInStockLimit(forceRefresh, isFast)

    /** Reloads the purchase limit after a retry, counting the retries. */
    fun refreshScanLimit() {
        // The count rises before the reload starts, whether or not that reload succeeds.
        // forceRefresh false keeps the current scan time.
        scanRetryCount++
        loadPurchaseInStockLimit(false, false)
    }

    /**
     * 调拨入库的扫码限制：barcode pool, controlled categories, the transfer barcodes waiting to
     * come in and the products of the waiting transfers.
     */
    fun loadTransferInStockLimit(): LiveData<UIResult<TransferInStockOrderMatchScanLimitData>> {
        // Reuses transferLimitLiveData in the same way the purchase load reuses its own field.
        return request(transferLimitLiveData) {
            val pool = async {
                if (AppStorage.isControlBarcode()) fetchBarcodePool() else HttpData.success(emptyList())
            }
            val category = CtrlCategoryListLauncher.launch(this)
            val transferPool = launchTransferCodePool()
            val waitIn = WaitInProductListAction("", "1").invoke(this)
            val failed = firstFailed(pool.await(), category.await(), transferPool.await(), waitIn.await())
            if (failed != null) {
                transferLimitLiveData.postValue(UIResult.failed(failed.code, failed.message))
                return@request
            }
            val limitData = TransferInStockOrderMatchScanLimitData(
                codePool = ArrayList(pool.await().data?.filterNotNull() ?: emptyList()),
                managementProductClassify2List = categoryCodes(category.await()),
                transferCodePool = ArrayList(transferPool.await().data?.filterNotNull() ?: emptyList()),
                waitInProduct = ArrayList(waitIn.await().data?.productList ?: emptyList()),
                startTime = AppStorage.getServerTimeText() ?: ""
            )
            // Unlike the purchase load, every successful transfer load resets ScanCodeCache's
            // transfer start time to this load's time.
            ScanCodeCache.getInstance().scanStartTimeNoOrderTransferIn = limitData.startTime
            transferLimitLiveData.postValue(UIResult.success(limitData))
        }
    }

    /** Transfer limit again (rescan from the transfer confirm page). */
    fun scanLimitLiveData(): LiveData<UIResult<TransferInStockOrderMatchScanLimitData>> = loadTransferInStockLimit()

    /** 退货入库的扫码限制 of one customer. */
    fun queryReturnInLimitData(customer: ReturnInCustomer): LiveData<UIResult<ReturnInStockOrderMatchScanLimitData>> {
        // A fresh LiveData for each call, unlike the purchase and transfer loads.
        val liveData = MutableLiveData<UIResult<ReturnInStockOrderMatchScanLimitData>>()
        return request(liveData) {
            val pool = async {
                if (AppStorage.isControlBarcode()) fetchBarcodePool() else HttpData.success(emptyList())
            }
            val category = CtrlCategoryListLauncher.launch(this)
            val returnPool = async { SalesFiftyDayCodeFetcher.fetch() }
            // A customer without an id is queried with an empty id.
            val waitIn = WaitInProductListAction(customer.customerId ?: "", "2").invoke(this)
            val transferOnWay = async { fetchTransferOnWayBarcodes() }
            val failed = firstFailed(pool.await(), category.await(), returnPool.await(), waitIn.await(), transferOnWay.await())
            if (failed != null) {
                liveData.postValue(UIResult.failed(failed.code, failed.message))
                return@request
            }
            liveData.postValue(
                UIResult.success(
                    ReturnInStockOrderMatchScanLimitData(
                        codePool = ArrayList(pool.await().data?.filterNotNull() ?: emptyList()),
                        managementProductCategoryClassify2 = categoryCodes(category.await()),
                        returnCodePool = ArrayList(returnPool.await().data?.filterNotNull() ?: emptyList()),
                        waitInProductList = ArrayList<BaseProduct>(waitIn.await().data?.productList ?: emptyList()),
                        returnInCustomer = customer,
                        startTime = AppStorage.getServerTimeText() ?: "",
                        transferOnWayBarcodes = transferOnWay.await().data?.filterNotNull() ?: emptyList()
                    )
                )
            )
        }
    }

    /**
     * Drops null categories and categories without a code; for example [A, null, code-less B]
     * gives ["A"].
     */
    private fun categoryCodes(response: HttpData<List<ProductCategory>>): ArrayList<String> =
        (response.data ?: emptyList()).mapNotNull { it?.code }.toCollection(ArrayList())

    /** 单据确认：fetches the order's detail and confirms it as it stands. */
    fun confirmStockOrder(code: String, id: String, strategyType: String, customerMenuPath: String?): LiveData<UIResult<String>> {
        val liveData = MutableLiveData<UIResult<String>>()
        return request(liveData) {
            // confirmOrder posts its own outcome into liveData; request adds only the loading
            // state and the failure for a throw.
            confirmOrder(strategyType, code, id, null, customerMenuPath, liveData)
        }
    }

    /** Same as [confirmStockOrder]. */
    fun confirmStock(code: String, id: String, strategyType: String, customerMenuPath: String?): LiveData<UIResult<String>> =
        confirmStockOrder(code, id, strategyType, customerMenuPath)

    /** 提交入库/出库/盘点单 with the body the screen built. */
    fun submitReceipt(body: ReceiptConfirmBody, strategyType: String, customMenuPath: String?): LiveData<UIResult<String>> {
        val liveData = MutableLiveData<UIResult<String>>()
        return request(liveData) {
            // Like confirmOrder, the action posts its result into liveData itself.
            ConfirmStockAction(body, customMenuPath, strategyType, liveData).invoke()
        }
    }

    fun submitStockReceipt(body: ReceiptConfirmBody, strategyType: String): LiveData<UIResult<String>> =
        submitReceipt(body, strategyType, null)

    fun confirmReceipt(body: ReceiptConfirmBody, strategyType: String, customMenuPath: String?): LiveData<UIResult<String>> =
        submitReceipt(body, strategyType, customMenuPath)

    /**
     * The cast only widens the value type to nullable; the LiveData instance is the one
     * submitReceipt returned.
     */
    @Suppress("UNCHECKED_CAST")
    fun submitReceiptConfirm(body: ReceiptConfirmBody, strategyType: String): LiveData<UIResult<String?>> =
        submitReceipt(body, strategyType, null) as LiveData<UIResult<String?>>

    /** 粗盘：盘点单详情和码控品类 (the rough count's order and the categories under barcode control). */
    fun getCheckDetail(id: String, strategyType: String): LiveData<UIResult<InventoryDetailWithBarcodeCtrlCategory>> {
        val liveData = MutableLiveData<UIResult<InventoryDetailWithBarcodeCtrlCategory>>()
        return request(liveData) {
            // CheckReceiptDetailFetcher is invoked with this scope, inside async, so it runs
            // alongside the category call.
            val detail = async { CheckReceiptDetailFetcher(strategyType, id)(this) }
            val category = async { CtrlCategoryListFetcher.fetch() }
            val failed = firstFailed(detail.await(), category.await())
            val data = detail.await().data
            // A failure from either call wins. If both succeeded but the detail has no data, the
            // detail response's own code and message are posted.
            if (failed != null || data == null) {
                val response = failed ?: detail.await()
                liveData.postValue(UIResult.failed(response.code, response.message))
                return@request
            }
            // Missing category data becomes an empty list rather than a failure.
            liveData.postValue(UIResult.success(InventoryDetailWithBarcodeCtrlCategory(data, category.await().data ?: emptyList())))
        }
    }

    /** 粗盘确认 with the body the screen built. */
    fun confirmCheck(body: InventoryConfirmBody, customMenuPath: String?): LiveData<UIResult<String>> {
        val liveData = MutableLiveData<UIResult<String>>()
        // As with the other submits, the helper posts its own result into liveData.
        return request(liveData) { ConfirmStockWork(customMenuPath, body, liveData).confirm() }
    }

    /** 粗盘保存 (saves the counts without confirming). */
    fun submitCheck(orderDetail: CheckReceiptDetail): LiveData<UIResult<String>> {
        val liveData = MutableLiveData<UIResult<String>>()
        return request(liveData) { InventoryRoughSaver(orderDetail, liveData).save() }
    }

    /** 打印小票的地址 */
    fun printVouchersUrl(id: String): LiveData<UIResult<String>> {
        val liveData = MutableLiveData<UIResult<String>>()
        return request(liveData) { getPrintVouchersUrl(id, liveData) }
    }

    /** 换货条码池：barcode pool, ninety-day out, transfer on-way and defective barcodes. */
    fun getResultLiveData(): LiveData<UIResult<ExchangeBarcodePool>> {
        val liveData = MutableLiveData<UIResult<ExchangeBarcodePool>>()
        return request(liveData) { loadExchangeBarcodePool(liveData) }
    }

    /** Clears the loaded data, so the next scan starts from the server again. */
    fun resetData() {
        // currentStoreId is kept, so shelf queries still use the last warehouse until setStoreId
        // or a new purchase load.
        storeList.clear()
        scanRetryCount = 0
    }
}
