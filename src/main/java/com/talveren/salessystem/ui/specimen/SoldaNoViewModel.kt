/*
 * Drives three specimen scanning flows (confirm-in, confirm-out and scan-collection) and builds a
 * quick-in list from scanned products, manual entries and audit data. Each start method sets
 * scanMode and limitData, then creates a fresh SpecimenScanner and starts it with limits, with
 * specimen barcodes, or with no limit. getScanLimitData fetches the server-side limit lists and
 * passes them to LimitDataCollector. The getShow*Item methods group products by series into
 * display rows on a background dispatcher, reusing cached rows so that edits survive a refresh.
 * The confirm methods post loading to a fresh LiveData, then run an action that posts the final
 * result to it.
 */
package com.talveren.salessystem.ui.specimen

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.talveren.salessystem.bean.api.SoldaNoApi
import com.talveren.salessystem.bean.instock.ReceiptConfirmErrorProduct
import com.talveren.salessystem.bean.specimen.SpecimenAuditData
import com.talveren.salessystem.bean.specimen.SpecimenConfirmBody
import com.talveren.salessystem.bean.specimen.SpecimenConfirmInShowItem
import com.talveren.salessystem.bean.specimen.SpecimenConfirmItem
import com.talveren.salessystem.bean.specimen.SpecimenConfirmOutShowItem
import com.talveren.salessystem.bean.specimen.SpecimenQuickInConfirmShowItem
import com.talveren.salessystem.bean.specimen.SpecimenQuickInManualAddProduct
import com.talveren.salessystem.bean.specimen.SpecimenQuickInProduct
import com.talveren.salessystem.bean.specimen.SpecimenStock
import com.talveren.salessystem.bean.instock.ProductCategory
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductScanViewModel
import com.talveren.salessystem.utils.CoroutineLauncher
import com.talveren.salessystem.utils.checkMultiHttpData
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil
import app.kv.AppStorage
import app.soldano.ScanState
import app.soldano.SpecimenScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.util.Date

class SoldaNoViewModel(application: Application) : BaseProductScanViewModel<ScanState, Int, SpecimenScanner>(application) {

    /**
     * These values are stored in scanMode and are also appended to the code cache key, so each
     * flow keeps its own cached codes.
     */
    companion object {
        const val MODE_CONFIRM_IN = 1
        const val MODE_CONFIRM_SCAN = 2
        const val MODE_CONFIRM_OUT = 3
    }
    /**
     * Only in confirm-in mode, this drops the cached rows for the given barcodes, so the next
     * getShowInItem rebuilds them with default values; other modes ignore the change.
     */
    override fun onBarcodeListChanged(codes: List<String>) {
        if (scanMode == MODE_CONFIRM_IN) {
            codes.forEach {
                inShowItemCache.remove(it)
            }
        }
    }
    /**
     * Returning nothing means no earlier barcodes are restored into a new scan.
     */
    override fun getPreviousBarcodes(): List<String> {
        return emptyList()
    }

    /**
     * limitData is assigned before the new scanner starts, and a new scanner replaces any earlier
     * scanner state.
     */
    fun startConfirmIn(limitData: SoldaNoLimitData) {
        scanMode = MODE_CONFIRM_IN
        this.limitData = limitData
        scanUtil = createScanUtil()
        scanUtil.scanWithLimit(limitData)
        orgCode = limitData.inOrgId
        orgName = limitData.inOrgName
    }

    /**
     * Scanning is limited to the specimen barcodes already stored in, and orgCode/orgName are left
     * unchanged.
     */
    fun startConfirmOut(limitData: SoldaNoLimitData) {
        scanMode = MODE_CONFIRM_OUT
        this.limitData = limitData
        scanUtil = createScanUtil()
        scanUtil.scanWithSpecimenBarcodes(limitData.specimenInProductCodes)
    }

    /**
     * Example: a base key "k" becomes "k1" in confirm-in and "k3" in confirm-out, keeping their
     * caches apart; a null scanMode appends "null".
     */
    override fun getCodeCacheKey2(): String {
        return super.getCodeCacheKey2() + scanMode
    }

    override fun createScanUtil(): SpecimenScanner {
        return SpecimenScanner()
    }

    override fun getScanCodes(): List<String> {
        return emptyList()
    }

    /**
     * Unlike the other two start methods, this clears cached codes first and scans without any
     * limit.
     */
    fun startConfirmScan(limitData: SoldaNoLimitData) {
        scanMode =  MODE_CONFIRM_SCAN
        clearScanCodeCache()
        this.limitData = limitData
        scanUtil = createScanUtil()
        scanUtil.startScan()
        orgCode = limitData.inOrgId
        orgName = limitData.inOrgName
    }

    /**
     * Example: products A and B in series X and C in series Y give rows A(header), B, C(header)
     * and the map {X=2, Y=1}; a null series groups under "". The callback runs on a
     * Default-dispatcher thread, so UI work must switch to the main thread.
     */
    fun getShowQuickInItem(callback: (List<SpecimenQuickInConfirmShowItem>, Map<String, Int>)->Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            val seriesCountMap = HashMap<String, Int>()
            val list = quickInProducts.groupBy { it.seriesName ?: "" }.flatMap { (seriesName, products) ->
                seriesCountMap[seriesName] = products.size
                products.mapIndexed { index, product ->
                    val item = quickInShowItemCache.getOrPut(product.hashCode()) {
                        SpecimenQuickInConfirmShowItem(
                            seriesName = seriesName,
                            seriesCount = products.size,
                            isForSale = product.modelType != "MODEL_TYPE_SPECIMEN",
                            sku = product.skuCode,
                            barcode = product.barcode ?: "",
                            isShowHeader = index == 0,
                            productData = product,
                            selectDate = if (product.oldTime.isNullOrEmpty()) {
                                // With no earlier sample time, the row defaults to today's date as
                                // yyyy-MM-dd.
                                TimeUtils.date2String(Date(), "yyyy-MM-dd")
                            } else {
                                // oldTime must have at least ten characters; only its leading date
                                // part is kept.
                                product.oldTime!!.substring(0, 10)
                            },
                            imgUrl = product.oldImage ?: ""
                        )
                    }
                    // A cached row's count and header flag are refreshed because its group size
                    // and position can change between calls.
                    quickInShowItemCache[product.hashCode()] = item
                    item.seriesCount = products.size
                    item.isShowHeader = index == 0
                    item
                }
            }
            callback(list, seriesCountMap)
        }
    }
    /**
     * Rows are cached by barcode, so a barcode dropped through onBarcodeListChanged or
     * removeInShowItem gets a new row with today's date next time.
     */
    fun getShowInItem(callback: (List<SpecimenConfirmInShowItem>, Map<String, Int>)->Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            val seriesCountMap = HashMap<String, Int>()
            val list = getCurrentScanItem().scannedProducts.groupBy { it.seriesName ?: "" }.flatMap { (seriesName, products) ->
                seriesCountMap[seriesName] = products.size
                products.mapIndexed { index, product ->
                    val item = inShowItemCache.getOrPut(product.barcode) {
                        SpecimenConfirmInShowItem(
                            seriesName = seriesName,
                            seriesCount = products.size,
                            isForSale = !specimenClassifyCodes.contains(product.classify3),
                            sku = product.skuCode,
                            barcode = product.barcode,
                            isShowHeader = index == 0,
                            productData = product,
                            selectDate = TimeUtils.date2String(Date(), "yyyy-MM-dd")
                        )
                    }
                    inShowItemCache[product.barcode] = item
                    item.seriesCount = products.size
                    item.isShowHeader = index == 0
                    item
                }
            }
            callback(list, seriesCountMap)
        }
    }
    /**
     * No cache here: every call builds new rows, so nothing set on earlier rows carries over.
     */
    fun getShowOutItem(callback: (List<SpecimenConfirmOutShowItem>, Map<String, Int>)->Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            val seriesCountMap = HashMap<String, Int>()
            val list = getCurrentScanItem().scannedProducts.groupBy { it.seriesName ?: "" }.flatMap { (seriesName, products) ->
                seriesCountMap[seriesName] = products.size
                products.mapIndexed { index, product ->
                    SpecimenConfirmOutShowItem(
                        seriesName = seriesName,
                        seriesCount = products.size,
                        isForSale = !specimenClassifyCodes.contains(product.classify3),
                        sku = product.skuCode,
                        barcode = product.barcode,
                        isShowHeader = index == 0,
                        productData = product
                    )
                }
            }
            callback(list, seriesCountMap)
        }
    }

    /**
     * Returns immediately with loading posted. In scan-collection mode all four lists are replaced
     * by empty successes; the barcode pool is also skipped when barcode control is off, and SKU
     * counts are skipped when orgId is null. A null scanMode counts as a non-scan mode.
     */
    fun getScanLimitData(orgId: String?, toConfirm: Boolean): LiveData<UIResult<SoldaNoLimitData>> {
        val liveData = MutableLiveData<UIResult<SoldaNoLimitData>>()
        liveData.postValue(UIResult.loading())
        // The second lambda posts a failure for any exception thrown inside the block.
        CoroutineLauncher.launch(this, { // 开启一个协程用于执行业务逻辑
            // 扫描采集模式下不需要加载限制数据
            val specimenCodes: HttpData<List<String>> = if (scanMode == MODE_CONFIRM_SCAN) {
                HttpData.success(emptyList())
            } else {
                loadScanLimitSpecimenCodes(orgId)
            }
            val barcodePool: HttpData<List<String>> = if (scanMode == MODE_CONFIRM_SCAN || !AppStorage.isControlBarcode()) {
                HttpData.success(emptyList())
            } else {
                loadScanLimitBarcodePool()
            }
            val skuCountMap: HttpData<List<SpecimenStock>> = if (scanMode != MODE_CONFIRM_SCAN && orgId != null) {
                loadScanLimitSkuCount(orgId)
            } else {
                HttpData.success(emptyList())
            }
            val limitConfig: HttpData<List<ProductCategory>> = if (scanMode == MODE_CONFIRM_SCAN) {
                HttpData.success(emptyList())
            } else {
                loadScanLimitCategories()
            }
            // Errors raised by the combined flow are posted as failures; otherwise the collector
            // receives every loaded list together with toConfirm.
            checkMultiHttpData(specimenCodes, barcodePool, limitConfig, skuCountMap)
                .catch { liveData.postValue(UIResult.failed("出现异常 $it")) }
                .collect(LimitDataCollector(liveData, specimenCodes, this@SoldaNoViewModel, barcodePool, limitConfig, toConfirm, skuCountMap))
        }, { e -> // 协程内部出现异常
            liveData.postValue(UIResult.failed("出现异常 $e"))
        })
        return liveData
    }

    /**
     * The caller observes the returned LiveData; ConfirmInAction posts the outcome to it.
     */
    fun confirmIn(showList: List<SpecimenConfirmInShowItem>): LiveData<UIResult<Any>> {
        val data = MutableLiveData<UIResult<Any>>()
        data.postValue(UIResult.loading())
        CoroutineLauncher.launch(this, { // 开启一个协程用于执行业务逻辑
            ConfirmInAction(showList, this@SoldaNoViewModel, data)()
        }, { e -> // 协程内部出现异常
            data.postValue(UIResult.failed("出现异常 $e"))
        })
        return data
    }
    /**
     * errorProductList is handed to ConfirmOutAction together with the rows.
     */
    fun confirmOut(showList: List<SpecimenConfirmOutShowItem>, errorProductList: List<ReceiptConfirmErrorProduct>): LiveData<UIResult<Any>> {
        val data = MutableLiveData<UIResult<Any>>()
        data.postValue(UIResult.loading())
        CoroutineLauncher.launch(this, { // 开启一个协程用于执行业务逻辑
            ConfirmOutAction(errorProductList, showList, data, this@SoldaNoViewModel)()
        }, { e -> // 协程内部出现异常
            data.postValue(UIResult.failed("出现异常 $e"))
        })
        return data
    }
    /**
     * Unlike the other confirm methods, this calls the function reconfirmQuickInTask directly
     * instead of invoking an action object.
     */
    fun reConfirmIn(showList: List<SpecimenQuickInConfirmShowItem>): LiveData<UIResult<Any>> {
        val data = MutableLiveData<UIResult<Any>>()
        data.postValue(UIResult.loading())
        CoroutineLauncher.launch(this, { // 开启一个协程用于执行业务逻辑
            reconfirmQuickInTask(showList, this@SoldaNoViewModel, data)
        }, { e -> // 协程内部出现异常
            data.postValue(UIResult.failed("出现异常 $e"))
        })
        return data
    }

    /**
     * Posts success with a null payload; a null response gives a generic failure, and any other
     * failed response is passed along so its server details reach the UI.
     */
    internal suspend fun confirmInOut(
        confirmItems: List<SpecimenConfirmItem>,
        status: Int,
        liveData: MutableLiveData<UIResult<Any>>
    ) {
        val receiptService = RetrofitUtil.getSuspendService(SoldaNoApi::class.java)
        // status: 1 load (confirm-in), 2 unload (confirm-out).
        val specimenConfirmResult = receiptService.inOutSpecimenConfirm(body = SpecimenConfirmBody(confirmItems, status))
        if (specimenConfirmResult?.isRequestSucceed() == true) {
            liveData.postValue(UIResult.success(null))
        } else {
            liveData.postValue(if (specimenConfirmResult != null) UIResult.failedHttpData(specimenConfirmResult) else UIResult.failed("出现异常"))
        }
    }

    fun confirmQuickIn(showList: List<SpecimenQuickInConfirmShowItem>): LiveData<UIResult<Any>> {
        val data = MutableLiveData<UIResult<Any>>()
        data.postValue(UIResult.loading())
        CoroutineLauncher.launch(this, { // 开启一个协程用于执行业务逻辑
            ConfirmQuickInAction(showList, this@SoldaNoViewModel, data)()
        }, { e -> // 协程内部出现异常
            data.postValue(UIResult.failed("出现异常 $e"))
        })
        return data
    }


    /**
     * Third-level classification codes treated as specimens; they decide isForSale in the confirm
     * rows and modelType in quick-in products.
     */
    val specimenClassifyCodes = setOf(
        "180101",
        "180201",
        "180202"
    )
    /**
     * Reading this before a start method or loadAuditProducts has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var limitData: SoldaNoLimitData
    var orgCode: String? = null
    var orgName: String? = null
    var scanMode: Int? = null
    /**
     * Set only by loadAuditProducts.
     */
    var auditId: String? = null
    /**
     * Each entry expands into inputNum identical products, and the whole batch is inserted at the
     * front in input order. Example: A×2 and B×1 give [A, A, B, …earlier items]; an inputNum of
     * zero or less adds nothing. Manual products have no barcode, so their rows show an empty
     * barcode.
     */
    fun addManualProducts(products: List<SpecimenQuickInManualAddProduct>) {
        quickInProducts.addAll(0, products.map { product ->
            val inputNum = product.inputNum
            mutableListOf<SpecimenQuickInProduct>().apply {
                repeat(inputNum) {
                    add(SpecimenQuickInProduct(
                        type = "TYPE_MANUAL_ADD",
                        skuCode = product.skuCode,
                        name = product.name,
                        modelType = if (specimenClassifyCodes.contains(product.classifyThirdCode)) "MODEL_TYPE_SPECIMEN" else "MODEL_TYPE_REAL",
                        seriesName = product.seriesName ?: "",
                        barcode = null,
                        oldTime = "",
                        oldImage = ""
                    ))
                }
            }
        }.flatten())
    }

    /**
     * Shared by the three loaders and read by getShowQuickInItem; nothing in this class clears it,
     * so each load adds to what it already holds.
     */
    val quickInProducts = mutableListOf<SpecimenQuickInProduct>()
    private val inShowItemCache = HashMap<String, SpecimenConfirmInShowItem>()
    private val quickInShowItemCache = HashMap<Int, SpecimenQuickInConfirmShowItem>()

    /**
     * Prepends the current scan results as scan-added, newly collected entries, ahead of anything
     * already in the list.
     */
    fun loadScanProducts() {
        quickInProducts.addAll(0, getCurrentScanItem().scannedProducts.map {
            SpecimenQuickInProduct(
                type = "TYPE_SCAN_ADD",
                skuCode = it.skuCode,
                name = it.name,
                modelType = if (it.classify3 in specimenClassifyCodes) "MODEL_TYPE_SPECIMEN" else "MODEL_TYPE_REAL", // 空样还是实物
                seriesName = it.seriesName ?: "",
                barcode = it.barcode,
                oldTime = "", // 新采集（没有原始时间）
                oldImage = ""
            )
        })
    }

    /**
     * Lets a screen drop one confirm-in row, so that barcode starts fresh if it appears again.
     */
    fun removeInShowItem(barcode: String) {
        inShowItemCache.remove(barcode)
    }

    /**
     * Appends one product per barcode entry from the audit tree, skipping null levels; way 1 marks
     * a scanned entry, and the earlier sample time and image are kept. No scanner is created and
     * scanMode is left unchanged.
     */
    fun loadAuditProducts(auditData: SpecimenAuditData, limitData: SoldaNoLimitData) {
        this.limitData = limitData
        auditId = auditData.id
        orgCode = limitData.inOrgId
        orgName = limitData.inOrgName
        auditData.productSeriesVOList?.forEach { seriesVO ->
            seriesVO?.productVOList?.forEach { productVO ->
                productVO?.modelBarcodeVOList?.forEach { barcodeVO ->
                    quickInProducts.add(SpecimenQuickInProduct(
                        type = if (barcodeVO?.way == 1) "TYPE_SCAN_ADD" else "TYPE_MANUAL_ADD",
                        skuCode = productVO.skuCode ?: "",
                        name = productVO.name ?: "",
                        modelType = if (barcodeVO?.modelType == "空样") "MODEL_TYPE_SPECIMEN" else "MODEL_TYPE_REAL", // 空样还是实物
                        seriesName = seriesVO.series ?: "",
                        barcode = barcodeVO?.barcode ?: "",
                        oldTime = barcodeVO?.sampleTime,
                        oldImage = barcodeVO?.directory
                    ))
                }
            }
        }
    }
}
