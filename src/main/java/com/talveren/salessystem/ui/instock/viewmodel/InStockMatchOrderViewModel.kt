/*
 * Drives barcode-scan matching for three kinds of inbound stock orders (purchase, return and
 * transfer) on top of BaseProductMatchViewModel, then builds and sends the confirmation request.
 * One of initPurchaseIn, initReturnIn or initTransferIn must run first. Each sets orderType and
 * scanLimitData, clears productMatchUtil's interceptors and installs that order's rules. orderType
 * then chooses saveCodeKey, the key under which ScanCodeCache holds fast-scan codes,
 * location-error codes and location-error data for the session. onDataChanged and
 * onScanTimeRecorded write scan results and first/last scan times to that cache; the confirm
 * methods read them back, fill a ReceiptInStockOrderMatchConfirmBody, call CommonStockApi and
 * report loading, success or failure through a new LiveData per call.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import android.app.Application
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.CollectionUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.bean.LocationErrorProductData
import com.talveren.salessystem.bean.api.CommonStockApi
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbcache.DBProductScanLogCache
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.instock.BadLog
import com.talveren.salessystem.bean.instock.PurchaseInStockOrderMatchConfirmData
import com.talveren.salessystem.bean.instock.PurchaseInStockOrderMatchScanLimitData
import com.talveren.salessystem.bean.instock.ReturnInCustomer
import com.talveren.salessystem.bean.instock.ReturnInStockOrderMatchConfirmData
import com.talveren.salessystem.bean.instock.ReturnInStockOrderMatchScanLimitData
import com.talveren.salessystem.bean.instock.TransferInStockOrderMatchBusinessProd
import com.talveren.salessystem.bean.instock.TransferInStockOrderMatchConfirmData
import com.talveren.salessystem.bean.instock.TransferInStockOrderMatchScanLimitData
import com.talveren.salessystem.bean.instock.TransferScanInfo
import com.talveren.salessystem.bean.product.BaseProduct
import com.talveren.salessystem.bean.product.MatchProductShowItem
import com.talveren.salessystem.bean.product.UnMatchProductShowItem
import com.talveren.salessystem.bean.receiptconfirm.BarcodeRecord
import com.talveren.salessystem.bean.receiptconfirm.HistorySubProductDTO
import com.talveren.salessystem.bean.receiptconfirm.InventoryReceiptDetailDTO
import com.talveren.salessystem.bean.receiptconfirm.ReceiptInStockOrderMatchConfirmBody
import com.talveren.salessystem.bean.receiptconfirm.TransferConfirmDTO
import com.talveren.salessystem.bean.receiptconfirm.UnmatchedProduct
import com.talveren.salessystem.ui.scan.adapter.BaseProductMsgAdapter
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel.OperationType
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel.OperationType.PURCHASE_IN
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel.OperationType.RETURN_IN
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel.OperationType.TRANSFER_IN
import com.talveren.salessystem.utils.LogUtils
import com.talveren.salessystem.utils.ScanCodeCache
import com.talveren.salessystem.utils.StringHelper
import com.talveren.salessystem.utils.checkMultiHttpData
import com.talveren.salessystem.utils.launch
import com.talveren.salessystem.utils.database.BarcodePoolRule
import com.talveren.salessystem.utils.database.CategoryControlMatcher
import com.talveren.salessystem.utils.database.CodeRangeRule
import com.talveren.salessystem.utils.database.DefectiveProductMatcher
import com.talveren.salessystem.utils.database.LocationErrorInterceptor
import com.talveren.salessystem.utils.database.ProductMatchRule
import com.talveren.salessystem.utils.database.ScanBatchHandler
import com.talveren.salessystem.utils.database.StockMatchRule
import com.talveren.salessystem.utils.database.MatchRule
import com.talveren.salessystem.utils.database.SkuPoolErrorMatcher
import com.talveren.salessystem.utils.database.SkuPoolFilterMatcher
import com.talveren.salessystem.utils.database.StockLimitRule
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil
import java.lang.ref.SoftReference
import kotlinx.coroutines.flow.catch
import app.kv.AppStorage

/**
 * Open view model for one inbound order at a time; the order type and its limit data live in
 * mutable fields, so re-running an init method switches the whole rule set.
 */
open class InStockMatchOrderViewModel(application: Application) :
    BaseProductMatchViewModel(application) {

    /**
     * Set by initReturnIn (or the setter) and stays null for purchase and transfer orders.
     */
    private var returnInCustomer: ReturnInCustomer? = null

    /**
     * Only stored and exposed here; initPurchaseIn defaults it to 0 when no count is passed.
     */
    private var scanCount = 0

    /**
     * Read by getOperationType, saveCodeKey and isTrackingLocal, so it decides both the cache area
     * and local tracking.
     */
    private var orderType = PURCHASE_IN

    /**
     * For purchase it holds the order's initial codes; getSubProductCodes returns it, so
     * onDataChanged removes these codes from the fast-scan list. Return and transfer reset it to
     * empty.
     */
    private var codeList: List<String> = arrayListOf()

    /**
     * Its runtime class picks the tracker type, tag and extra. matchTransferBusiness and
     * saveCodeKey (for returns) cast it, so it must hold the data class that matches orderType.
     */
    private var scanLimitData: Parcelable? = null

    /**
     * Products waiting to be received; buildMatchProductShowItems takes each SKU's planned
     * quantity from numberInt here.
     */
    private var productList: ArrayList<BaseProduct> = arrayListOf()

    /** Location-error data by barcode (the base's locationErrorMap), shared with the purchase LocationErrorInterceptor. */
    var locationErrorProductDataMap: MutableMap<String, List<LocationErrorProductData>>
        get() = locationErrorMap
        set(value) {
            // Replacing the map swaps the base's reference, so interceptors created afterwards see
            // the new map and earlier ones keep the old one.
            locationErrorMap = value
        }

    /** Location-error rows shown by barcode (the base's unMatchItemMap). */
    val locationErrorProductShowMap: MutableMap<String, UnMatchProductShowItem>
        get() = unMatchItemMap

    /**
     * Maps the limit-data class to a tracker code: purchase 0, transfer 1, return 2; null or any
     * other class falls back to 0, the same as purchase.
     */
    override fun getTrackerType(): Int {
        return when (scanLimitData) {
            is PurchaseInStockOrderMatchScanLimitData -> {
                0
            }

            is TransferInStockOrderMatchScanLimitData -> {
                1
            }

            is ReturnInStockOrderMatchScanLimitData -> {
                2
            }

            else -> {
                0
            }
        }
    }

    /**
     * Only a purchase order yields a tag (its main store's name, or empty when the name is null);
     * all other cases return an empty string.
     */
    override fun getTrackerTag(): String {
        return when (scanLimitData) {
            is PurchaseInStockOrderMatchScanLimitData -> {
                val data = scanLimitData as PurchaseInStockOrderMatchScanLimitData
                data.mainStore.name ?: ""
            }

            is TransferInStockOrderMatchScanLimitData -> {
                ""
            }

            is ReturnInStockOrderMatchScanLimitData -> {
                ""
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Main store id for purchase orders, empty for every other case.
     */
    override fun getTrackerExtra(): String {
        return when (scanLimitData) {
            is PurchaseInStockOrderMatchScanLimitData -> {
                val data = scanLimitData as PurchaseInStockOrderMatchScanLimitData
                data.mainStore.id ?: ""
            }

            else -> {
                ""
            }
        }
    }

    override fun getOperationType(): OperationType {
        return orderType
    }

    /**
     * Order of steps matters: interceptors are cleared, the initial codes are handed over, the
     * SKU/stock/control rules and the in-transit rule are added, and only then is the cached
     * location-error data loaded before its interceptor is built on that map.
     */
    fun initPurchaseIn(data: PurchaseInStockOrderMatchScanLimitData, scanCount: Int = 0) {
        orderType = PURCHASE_IN
        this.scanCount = scanCount
        scanLimitData = data
        val initCodeList = data.initCodeList
        val codePool = data.codePool
        val productCountList = data.productCountList
        // SKUs without a code are dropped here; the remaining codes form the pool that
        // SkuPoolErrorMatcher checks scans against.
        val orders = productCountList.mapNotNull { product ->
            product.skuCode
        }.toMutableList()
        productList = data.productCountList
        codeList = initCodeList
        // Clearing first keeps rules from a previously initialised order from stacking onto this
        // one.
        productMatchUtil.clearInterceptors()
        productMatchUtil.setScanInitUnMatchBarcodes(codeList)
        applyPurchaseRules(
            pool = orders,
            notInErrorMsg = "商品不在待入采购商品中，请选择其他商品进行扫描。",
            allFullErrorMsg = "商品无剩余可入库数量，请选择其他商品进行扫描。",
            controlledClassifyId = data.managementProductCategoryClassify,
            existCodePool = codePool,
            products = data.productCountList
        )


        // Adds a barcode-pool rule over the order's in-transit transfer barcodes, carrying the
        // in-transit rejection message.
        productMatchUtil.addInterceptor(
            BarcodePoolRule(
                data.transferOnWayBarcodes,
                false,
                "识别到该商品处于调拨在途，请重新扫描！",
                false
            )
        )
        // orderType is already PURCHASE_IN, so saveCodeKey resolves to the purchase key. This must
        // happen before initLocationErrorRule because the interceptor receives this map instance.
        locationErrorProductDataMap = ScanCodeCache.getInstance().getLocationErrorProducts(saveCodeKey)
        initLocationErrorRule()
    }

    /**
     * Same rule pipeline as purchase but scoped to one return customer; no initial code list is
     * set and no location-error interceptor is added.
     */
    fun initReturnIn(limitData: ReturnInStockOrderMatchScanLimitData) {
        orderType = RETURN_IN
        scanLimitData = limitData
        returnInCustomer = limitData.returnInCustomer
        val returnCodePool = limitData.returnCodePool  //退货存在已扫的条码
        val codePool = limitData.codePool //当前单据已入库条码
        val waitInProductList = limitData.waitInProductList
        // Null SKU codes may enter this list; applyPurchaseRules filters them out before building
        // the SKU rule.
        val skuCodePool = waitInProductList.map { product ->
            product.skuCode
        }.toMutableList()
        val controlledClassifyIds = limitData.managementProductCategoryClassify2   //退货限制商品分类
        productList = waitInProductList
        // Empty, so onDataChanged removes nothing from the fast-scan codes for returns.
        codeList = arrayListOf()
        productMatchUtil.clearInterceptors()

        // Reuses the purchase rule set with the return-specific message, the return category list
        // and the codes already received on this order.
        applyPurchaseRules(
            pool = skuCodePool,
            notInErrorMsg = "商品不在当前客户的待入退货商品中，请重新确认。",
            allFullErrorMsg = "商品无剩余可入库数量，请选择其他商品进行扫描。",
            controlledClassifyId = controlledClassifyIds,
            existCodePool = codePool,
            products = productList
        )
        //条码池规则：调拨在途的条码不允许扫描
        productMatchUtil.addInterceptor(
            BarcodePoolRule(
                limitData.transferOnWayBarcodes,
                false,
                "识别到该商品处于调拨在途，请重新扫描！",
                false
            )
        )
    }

    /**
     * Transfer orders get no stock-limit rule. The control rules depend on the barcode-control
     * setting, while the transfer-code and waiting-SKU rules are added in every case.
     */
    fun initTransferIn(limitData: TransferInStockOrderMatchScanLimitData) {
        orderType = TRANSFER_IN
        scanLimitData = limitData
        val codePool = limitData.codePool
        val transferCodePool = limitData.transferCodePool
        val controlledClassifyIds = limitData.managementProductClassify2List
        productList = limitData.waitInProduct
        codeList = arrayListOf()
        productMatchUtil.clearInterceptors()
        //条码管控：限制商品分类并拦截已入库条码
        if (AppStorage.isControlBarcode()) {
            // With barcode control on, scans outside the controlled categories are rejected, and
            // CodeRangeRule with isContain = false is given the codes this order has already
            // received.
            productMatchUtil.addInterceptors(
                listOf(
                    CategoryControlMatcher(controlledClassifyIds, "商品不处于条码管控范围内，无法扫码，请手动入库。"),
                    CodeRangeRule(isContain = false,codePool,"条码已入库，请勿重复操作。")
                )
            )
        }
        // SKU codes of the products still waiting to be received, handed to SkuPoolFilterMatcher
        // below.
        val waitInSkuCodePool = limitData.waitInProduct.map {
            it.skuCode
        }
        //调拨条码池与待入 SKU 规则
        productMatchUtil.addInterceptors(
            listOf(
                CodeRangeRule(isContain = true,transferCodePool,"商品条码不在待入调拨条码中。"),
                SkuPoolFilterMatcher(waitInSkuCodePool)
            )
        )
    }

    /**
     * Groups successful scans by SKU and code type, asks the server how they split across lenders,
     * and maps the reply into per-lender rows of matched and unmatched products. Example: logs
     * A(S,15), B(S,15) and C(S,3) become two scan infos, [A,B] with type 15 and [C] with type 3.
     */
    fun matchTransferBusiness(): LiveData<UIResult<List<TransferInStockOrderMatchBusinessProd>>> {
        val data = MutableLiveData<UIResult<List<TransferInStockOrderMatchBusinessProd>>>()
        // Loading is posted before the coroutine starts, so an observer sees it before any result.
        data.postValue(UIResult.loading())
         launch({
            val list = arrayListOf<TransferScanInfo>()
            val scanLogList = productMatchUtil.getScanLogList()
            for (log in scanLogList) {
                if (log.isSuccess()) {
                    // The type is looked up by barcode in codeTypeMap and defaults to 15. The cast
                    // needs initTransferIn (or setScanLimitData) to have stored transfer limit
                    // data.
                    val productType = (scanLimitData as TransferInStockOrderMatchScanLimitData).codeTypeMap[log.barcode] ?: 15
                    var find = list.find {
                        it.skuCode == log.skuCode && it.type == productType
                    }
                    if(find == null){
                        // The first barcode of a SKU/type pair seeds a new entry; the group flag
                        // is 1 for group products and 0 otherwise.
                        find = TransferScanInfo(mutableListOf(log.barcode),if(log.isGroupProduct())1 else 0,log.skuCode,productType)
                        list.add(find)
                    }else{
                        find.barcodeList.add(log.barcode)
                    }
                }
            }
            val result = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
                .matchTransferBusiness(scanInfos = list)
            // Errors raised by checkMultiHttpData's flow are posted as failures; values that reach
            // collect are mapped from result.data.
            checkMultiHttpData(result).catch {
                data.postValue(UIResult.failed(it))
            }.collect {
                // Null entries are skipped and missing counts become 0. Sub-items take their
                // nowNum from their own barcode count but reuse the parent's number.
                val mapList = result.data?.filterNotNull()?.map { info ->
                    TransferInStockOrderMatchBusinessProd(
                        info.lendersOrgName.orEmpty(),
                        matchProduct = info.productInfoVOList?.map { vo ->
                            MatchProductShowItem(
                                skuCode = vo?.skuCode,
                                nowNum = vo?.nowNumber?.toInt() ?: 0,
                                number = vo?.number?.toInt() ?: 0,
                                barcodes = vo?.barcodeList?.filterNotNull().orEmpty(),
                                matchSubProductVOList = vo?.subProductVOList?.filterNotNull()?.map { vo1 ->
                                    MatchProductShowItem(
                                        nowNum = vo1.barcodeList?.size,
                                        number = vo?.number?.toInt() ?: 0,
                                        barcodes = vo1.barcodeList?.filterNotNull().orEmpty(),
                                        name = vo1.name
                                    )
                                }.orEmpty().toMutableList(),
                                name = vo?.name
                            )
                        }.orEmpty(),
                        unMatchProdut = info.notMateProductInfoVOList?.filterNotNull()?.map {
                            // Unmatched rows keep their barcodes (empty list when null), name,
                            // number and the non-null deficiency names.
                            UnMatchProductShowItem(
                                it.barcodeList?.filterNotNull()?.toMutableList()
                                    ?: arrayListOf(),
                                it.name,
                                it.number?.toInt(),
                                it.deficiencyName?.filterNotNull() ?: listOf(),
                                skuCode = it.skuCode,
                            )
                        } ?: listOf(),
                        data = info
                    )
                }?.toList()
                // mapList is null when the response has no data, and that null is still posted as
                // success.
                data.postValue(UIResult.success(mapList))
            }
        }, {
            // Failures from the launched block are posted through this lambda.
            data.postValue(UIResult.failed(it))
        })
        return data
    }


    /**
     * 将扫码结果转换为收货确认接口需要的请求结构。
     */
    private fun fillReceiptBody(
        list: ArrayList<QuickScanProductBean>,
        greeReceiptBody: ReceiptInStockOrderMatchConfirmBody,
        unMatchProds: ArrayList<StockProductsBean>
    ) {
        // Sized to the matched list, since one detail DTO is added per matched product.
        val inventoryReceiptDetailDTOS = ArrayList<InventoryReceiptDetailDTO>(list.size)
        // 收货扫码凭证
        val cacheListFromCacheDatabase = getCacheDatabase().cacheDao().getByType(getCacheType())
        // Barcode to scan record. When two cached logs share a code the later one wins, and a log
        // without a code is stored under an empty key.
        val barcodeRecordMap: HashMap<String, BarcodeRecord> = hashMapOf()
        for (productScanLogCache in cacheListFromCacheDatabase) {
            val scanLog =
                GsonUtils.fromJson(productScanLogCache.cacheJson, DBProductScanLogCache::class.java)
            val barcode = scanLog.code ?: ""
            // handleType 0 maps to 0 and 1 maps to 1; any other value becomes 2.
            val identifyPath: Int = when (scanLog.handleType) {
                0 -> {
                    0
                }

                1 -> {
                    1
                }

                else -> {
                    2
                }
            }
            barcodeRecordMap[barcode] = BarcodeRecord().apply {
                this.barcode = scanLog.code
                this.identifyPath = identifyPath
                // A log without a time is stamped with the current time before TimeUtils formats
                // it.
                scanSuccessTime = TimeUtils.millis2String(scanLog.time?.toLong() ?: System.currentTimeMillis())
            }
        }
        // 填入已匹配商品的 List
        for (quickScanProductBean in list) {
            val dto = InventoryReceiptDetailDTO()
            inventoryReceiptDetailDTOS.add(dto)
            // The DTO is added to the list first and then filled; this works because the list
            // holds the same object.
            dto.barcodeList = quickScanProductBean.product.barcodeList
            // Barcodes with no cached scan log produce null entries, so this list stays the same
            // length and order as barcodeList.
            dto.listReceiptRecordBarcode =
                quickScanProductBean.product.barcodeList.map { barcodeRecordMap[it] }
            // groupedNum and nowNumber are both set from the product's groupNum.
            dto.groupedNum = quickScanProductBean.product.groupNum
            dto.nowNumber = quickScanProductBean.product.groupNum
            dto.skuCode = quickScanProductBean.product.skuCode
            dto.skuName = quickScanProductBean.product.name
            // Only group products carry sub-product DTOs; for other products historySubProductDTOS
            // is left unset.
            if (quickScanProductBean.isGroupProduct()) {
                // 套组件的子商品
                val subProductDtoList =
                    ArrayList<HistorySubProductDTO>(quickScanProductBean.subItemList.size)
                dto.historySubProductDTOS = subProductDtoList
                for (subProduct in quickScanProductBean.subItemList) {
                    val subDto = HistorySubProductDTO()
                    subProductDtoList.add(subDto)
                    // Sub-product ids are sent as strings.
                    subDto.productId = subProduct.id.toString()
                    subDto.name = subProduct.name
                    subDto.skuCode = subProduct.skuCode
                    subDto.barcodeList = subProduct.barcodeList
                    subDto.listReceiptRecordBarcode =
                        subProduct.barcodeList.map {
                            barcodeRecordMap[it]
                        }
                    // The sub-product count is its number of scanned barcodes.
                    subDto.num = subProduct.barcodeList.size
                    subDto.listReceiptRecordBarcode.let { }
                }
            }
        }
        // 填入未匹配商品的 List
        val unMatchedProductArr = ArrayList<UnmatchedProduct>()
        // The lists are attached to the body before filling, so the loop below writes straight
        // into the body.
        greeReceiptBody.unmatchedProductDTOList = unMatchedProductArr
        val unMatchedBarcodes = arrayListOf<String>()
        greeReceiptBody.unmatchedBarcodeList = unMatchedBarcodes
        // Each unmatched product is converted, and all of its barcodes are also flattened into the
        // body's unmatched barcode list.
        for (u in unMatchProds) {
            unMatchedProductArr.add(UnmatchedProduct.fromStockProductBean(u))
            unMatchedBarcodes.addAll(u.barcodeList)
        }
        greeReceiptBody.inventoryReceiptDetailDTOS = inventoryReceiptDetailDTOS
    }

    /**
     * Written under the current saveCodeKey, so the order type must be set before this is called.
     */
    fun saveCodeList(codeList: List<String>) {
        ScanCodeCache.getInstance().saveFastScanCodes(saveCodeKey, codeList)
    }

    /**
     * Logs the caller before overwriting the cached location-error codes for this order key.
     */
    fun saveLocationErrorCodes(locationErrorCode: List<String>) {
        LogUtils.logCallerInfo(this)
        ScanCodeCache.getInstance().saveLocationErrorCodes(saveCodeKey, locationErrorCode)
    }

    /**
     * Returns an empty list when nothing is cached for the key.
     */
    fun getLocationErrorCodes(): MutableList<String> {
        return ScanCodeCache.getInstance().getLocationErrorCodes(saveCodeKey) ?: arrayListOf()
    }

    /**
     * The required codes are the fast-scan codes that onDataChanged last saved.
     */
    override fun getRequiredCodes(): List<String> {
        return ScanCodeCache.getInstance().getFastScanCodes(saveCodeKey)
    }

    /**
     * Example: cached location-error codes [A,B,C] and base result [A,X] save [B,C] as the new
     * location-error codes. Only A's location-error data is then dropped, and [A,X] is returned.
     */
    override fun takeUnselectedBarcodes(productMsgAdapter: BaseProductMsgAdapter<*>?): ArrayList<String> {
        val locationErrorCode = getLocationErrorCodes()
        Log.d("GreeApplication", "resetAndGetCodeListAfterRemove_locationErrorCode: $locationErrorCode")
        val barcodeList = super.takeUnselectedBarcodes(productMsgAdapter)
        // 从全部错误扫码的条码中找出未被选中的条码，即剩下的就是不需要的条码
        val exceptBarcodes = locationErrorCode - barcodeList.toSet()
        val newErrorCode = exceptBarcodes.toMutableList()
        Log.d("GreeApplication", "resetAndGetCodeListAfterRemove_newErrorCode: $newErrorCode")
        saveLocationErrorCodes(newErrorCode)
        locationErrorCode.removeAll(newErrorCode)
        for (sn in locationErrorCode) {
            locationErrorProductDataMap.remove(sn)
        }
        return barcodeList
    }

    /**
     * Persists the whole map, so entries removed from it disappear from the cache on the next
     * save.
     */
    fun saveLocationErrorData() {
        ScanCodeCache.getInstance().saveLocationErrorProducts(saveCodeKey, locationErrorProductDataMap)
    }

    /**
     * Feeds onDataChanged, which removes these codes from the fast-scan list.
     */
    override fun getSubProductCodes(): List<String> {
        return codeList
    }

    /**
     * fillReceiptBody uses this type to read scan logs from the cache database.
     */
    override fun getCacheType(): Int {
        return 0
    }

    override fun createScanDataSource(): ProductMatchRule? {
        return null
    }

    /**
     * Every order type uses DefectiveProductMatcher as its order interceptor.
     */
    override fun createOrderInterceptor(): StockMatchRule {
        return DefectiveProductMatcher()
    }

    override fun createCacheInterceptor(): ScanBatchHandler? {
        return null
    }

    fun getCodeList() = codeList

    fun setCodeList(codeList: List<String>) {
        this.codeList = codeList
    }

    fun getScanLimitData() = scanLimitData

    /**
     * Replacing this changes the tracker values and, for returns, the customer part of
     * saveCodeKey.
     */
    fun setScanLimitData(scanLimitData: Parcelable?) {
        this.scanLimitData = scanLimitData
    }

    fun getReturnInCustomer() = returnInCustomer

    fun setReturnInCustomer(returnInCustomer: ReturnInCustomer?) {
        this.returnInCustomer = returnInCustomer
    }

    /**
     * Successful codes (those the location-error rule flagged among them) minus sub-product codes
     * are cached as fast-scan codes. Taking out the codes the scan took as well leaves the
     * location-error codes. Success [A, B, C], sub [C] and taken [A] save [A, B] and [B].
     */
    override fun onDataChanged() {
        // All successfully matched codes; the scan-only subset comes from scanSuccessList below.
        val matchCodeList = productMatchUtil.getSuccessList()
        val fastScanCodes = arrayListOf<String>()
        fastScanCodes.addAll(matchCodeList)
        // The removal runs only when codeList has entries, which in practice means a purchase
        // order.
        if (CollectionUtils.isNotEmpty(getSubProductCodes())) {
            fastScanCodes.removeAll(getSubProductCodes())
        }
        Log.d("GreeApplication", "updateCodeCache: $fastScanCodes")
        saveCodeList(fastScanCodes)
        val locationErrorCodes = fastScanCodes.toMutableList()
        val quickScanBarcodes = productMatchUtil.scanSuccessList
        locationErrorCodes.removeAll(quickScanBarcodes)
        Log.d("GreeApplication", "locationErrorCode: $locationErrorCodes")
        saveLocationErrorCodes(locationErrorCodes)

        // The location-error data map is saved together with the codes so both stay in step under
        // the same key.
        saveLocationErrorData()
    }


    fun getScanCount() = scanCount


    fun getOrderType() = orderType

    fun setOrderType(orderType: OperationType) {
        this.orderType = orderType
    }


    fun setScanCount(scanCount: Int) {
        this.scanCount = scanCount
    }


    fun getProductList(): ArrayList<BaseProduct> {
        return productList
    }

    fun setProductList(productList: ArrayList<BaseProduct>) {
        this.productList = productList
    }

    /**
     * 添加 SKU 池、可入库数量及条码管控规则。
     */
    private fun applyPurchaseRules(
        pool: List<String?>,
        notInErrorMsg: String,
        allFullErrorMsg: String,
        controlledClassifyId: List<String>,//控制分类
        existCodePool: List<String>,//已入库条码池
        products: ArrayList<BaseProduct>
    ) {
        // Null SKU codes are removed before building the pool rule.
        val skuRule  =  SkuPoolErrorMatcher(productSkuPool = pool.filterNotNull(), errorMsg = notInErrorMsg)
        val stockLimitRule = StockLimitRule(
            allFullErrorMsg = allFullErrorMsg,
            moreErrorMsg = GreeApplication.getStr(R.string.scan_identify_product_count_more_than_in_order),
            notInErrorMsg = GreeApplication.getStr(R.string.scan_identify_product_count_more_than_in_order)
        )
        // A SoftReference to the application is passed so recount does not keep the application
        // strongly reachable.
        val safeContext = SoftReference(BaseApplication.getInstance2())
        // recount runs against the current productMatchUtil state before the rules are registered.
        stockLimitRule.recount(products, productMatchUtil, safeContext)
        // The SKU rule is listed before the stock-limit rule.
        productMatchUtil.addInterceptors(
            listOf(
                skuRule,
                stockLimitRule
            )
        )

        //在条码管控中且在条码池中 => 拦截
        if (AppStorage.isControlBarcode()) {
            productMatchUtil.addInterceptors(
                listOf(
                    CategoryControlMatcher(controlledClassifyId, "商品不处于条码管控范围内，无法扫码，请手动入库。"),
                    CodeRangeRule(isContain = false,existCodePool,"条码已入库，请勿重复操作。")
                )
            )
        }
    }

    /**
     * Starts a fresh session: clears this key's fast-scan codes, resets first/last scan times to
     * the -1 sentinel that onScanTimeRecorded checks, and clears all location-error state.
     */
    override fun prepareSession() {
        ScanCodeCache.getInstance().clearFastScanCodesByType(saveCodeKey)
        AppStorage.removeSaveScanStartTimeInProduct(false)
        // 清空首次、最后一次扫码时间
        ScanCodeCache.getInstance().firstScanProductTimePurchase = -1
        ScanCodeCache.getInstance().lastScanProductTimePurchase = -1
        resetViewModelState()
    }

    /**
     * Keeps the earliest and latest timestamps. Example: starting from -1/-1, scans at 100, 50 and
     * 200 leave first = 50 and last = 200. Any positive first timestamp exceeds -1, so the first
     * scan sets both values.
     */
    override fun onScanTimeRecorded(timestamp: Long) {
        val timeBegin = ScanCodeCache.getInstance().firstScanProductTimePurchase
        val timeEnd = ScanCodeCache.getInstance().lastScanProductTimePurchase
        if (timeBegin == -1L) {
            ScanCodeCache.getInstance().firstScanProductTimePurchase = timestamp
        } else {
            if (timestamp < timeBegin) {
                ScanCodeCache.getInstance().firstScanProductTimePurchase = timestamp
            }
        }
        if (timestamp > timeEnd) {
            ScanCodeCache.getInstance().lastScanProductTimePurchase = timestamp
        }
    }

    /**
     * 采购入库：位置错误条码规则
     */
    private fun initLocationErrorRule() {
        // Re-reads the cache on each call, so the interceptor always sees the latest codes, or an
        // empty list if none are stored.
        val supplier = {
            val list =
                ScanCodeCache.getInstance().getLocationErrorCodes(saveCodeKey)
            list ?: arrayListOf()
        }
        // Read-modify-write on the cached list: drops one code and saves the list back under the
        // same key.
        val remover: (sn: String) -> Unit = { sn ->
            val list = ScanCodeCache.getInstance().getLocationErrorCodes(saveCodeKey)
            list.remove(sn)
            ScanCodeCache.getInstance().saveLocationErrorCodes(saveCodeKey, list)
        }
        // Registered through the base's addInterceptors with live references to both maps, so
        // changes the interceptor makes show up in the view model's maps.
        addInterceptors(LocationErrorInterceptor(locationErrorProductShowMap, locationErrorProductDataMap, supplier, remover, "purchase"))
    }

    /**
     * Computed on each access from orderType. A return order appends its customer id, so customer
     * 7 uses "RETURN_IN_STOCK_SCAN_CODE7"; any other type yields an empty key.
     */
    val saveCodeKey: String
        get() {
            return when (orderType) {
                PURCHASE_IN -> SCAN_CODE_KEY_PURCHASE
                TRANSFER_IN -> SCAN_CODE_KEY_TRANSFER
                RETURN_IN -> {
                    val data = scanLimitData as ReturnInStockOrderMatchScanLimitData
                    SCAN_CODE_KEY_RETURN + data.returnInCustomer.customerId
                }

                else -> {
                    ""
                }
            }
        }

    /**
     * Purchase confirmation uses confirmType 0, the cached purchase start time, the first/last
     * scan times and per-SKU bad logs, then posts the server result.
     */
    fun confirmPurchase(
        confirmData: PurchaseInStockOrderMatchConfirmData,
        skuBadLogMap: Map<String, BadLog>,
        locationErrorProductData: List<LocationErrorProductData> = mutableListOf()
    ): LiveData<UIResult<String>> {
        val data = MutableLiveData<UIResult<String>>()
        data.postValue(UIResult.loading())
         launch({
            val greeReceiptBody = ReceiptInStockOrderMatchConfirmBody()
            // Location-error products passed in by the caller go into the body unchanged; the
            // default is an empty list.
            greeReceiptBody.barcodeTerritoryProductDTOList = locationErrorProductData
            greeReceiptBody.confirmType = 0
            greeReceiptBody.isFgeFlag = 1
            greeReceiptBody.operationType = 1
            greeReceiptBody.scanCodeFlag = 1

            greeReceiptBody.storeId = confirmData.selectStore.id
            val dischargeInfo = confirmData.dischargeInfo
            greeReceiptBody.dischargedInfoDTO = dischargeInfo

            val startTime = ScanCodeCache.getInstance().scanStartTimePurchaseIn
            greeReceiptBody.startTime = startTime
            val recordWay = "0"
            greeReceiptBody.recordWay = recordWay
            // 第一次/最后一次扫码时间
            val startCollectProductTime = TimeUtils.millis2String(ScanCodeCache.getInstance().firstScanProductTimePurchase)
            val endCollectProductTime = TimeUtils.millis2String(ScanCodeCache.getInstance().lastScanProductTimePurchase)
            greeReceiptBody.startCollectProductTime = startCollectProductTime
            greeReceiptBody.endCollectProductTime = endCollectProductTime
            val matchProduct = confirmData.matchProduct
            val unMatchProduct = confirmData.unMatchProduct
            // Must run before the loop below, because it creates the detail DTOs that receive the
            // bad-product data.
            fillReceiptBody(matchProduct, greeReceiptBody, unMatchProduct)
            // 填入各 SKU 的坏品记录
            greeReceiptBody.inventoryReceiptDetailDTOS.forEach { inventoryReceiptDetailDTO ->
                val badLog = skuBadLogMap[inventoryReceiptDetailDTO?.skuCode]
                inventoryReceiptDetailDTO?.bedNum = badLog?.bedNum?.toLong() ?: 0
                inventoryReceiptDetailDTO?.bedPhotoFile = badLog?.bedPhotoFile?.joinToString(",")
            }

            val result = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
                .receiptInStockOrderMatchConfirmStock(
                    strategy_type = "enter",
                    menuPath = StringHelper.encode("扫码入库"),
                    body = greeReceiptBody
                )
            // A response that is not successful is posted as a failure with the server's code and
            // message.
            if (result.isRequestSucceed()) {
                data.postValue(UIResult.success(result.data))
            } else {
                data.postValue(
                    UIResult.failed(
                        result.code,
                        result.message
                    )
                )
            }
        }, {
            data.postValue(UIResult.failed(it))
        })
        return data
    }

    /**
     * Return confirmation sends confirmType 1 with the customer id (0 when absent) and the elapsed
     * scanning time in seconds.
     */
    fun confirmReturn(confirmData: ReturnInStockOrderMatchConfirmData): LiveData<UIResult<String>> {
        val data = MutableLiveData<UIResult<String>>()
        data.postValue(UIResult.loading())
         launch({
            val greeReceiptBody = ReceiptInStockOrderMatchConfirmBody()
            greeReceiptBody.confirmType = 1
            greeReceiptBody.isFgeFlag = 1
            greeReceiptBody.operationType = 1
            greeReceiptBody.scanCodeFlag = 1
            greeReceiptBody.storeId = confirmData.selectStore.id
            greeReceiptBody.customerId = confirmData.customer.customerId?.toLong() ?: 0
            val startTime = TimeUtils.string2Date(ScanCodeCache.getInstance().scanStartTimeReturnIn)
            // Elapsed whole seconds since scanning began; for example, a start 150500 ms ago gives
            // 150.
            greeReceiptBody.differenceTime = (System.currentTimeMillis() - startTime.time) / 1000
            greeReceiptBody.startTime = ScanCodeCache.getInstance().scanStartTimeReturnIn
            val recordWay = "0"
            greeReceiptBody.recordWay = recordWay
            val matchProduct = confirmData.matchProduct
            val unMatchProduct = confirmData.unMatchProduct
            fillReceiptBody(matchProduct, greeReceiptBody, unMatchProduct)
            val result = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
                .receiptInStockOrderMatchConfirmStock(
                    strategy_type = "enter",
                    menuPath = StringHelper.encode("扫码入库"),
                    body = greeReceiptBody
                )
            if (result.isRequestSucceed()) {
                data.postValue(UIResult.success(result.data))
            } else {
                data.postValue(
                    UIResult.failed(
                        result.code,
                        result.message
                    )
                )
            }
        }, {
            data.postValue(UIResult.failed(it))
        })
        return data
    }

    /**
     * Transfer confirmation sends confirmType 2. Matched products are sent per lender from the
     * server's earlier business-match data rather than from the local detail list.
     */
    fun confirmTransfer(confirmData: TransferInStockOrderMatchConfirmData): LiveData<UIResult<String>> {
        val data = MutableLiveData<UIResult<String>>()
        data.postValue(UIResult.loading())
         launch({
            val greeReceiptBody = ReceiptInStockOrderMatchConfirmBody()
            greeReceiptBody.confirmType = 2
            greeReceiptBody.isFgeFlag = 1
            greeReceiptBody.operationType = 1
            greeReceiptBody.scanCodeFlag = 1
            
            greeReceiptBody.storeId = confirmData.selectStore.id
            val startTime = TimeUtils.string2Date(ScanCodeCache.getInstance().scanStartTimeTransferIn)
            greeReceiptBody.differenceTime = (System.currentTimeMillis() - startTime.time) / 1000
            greeReceiptBody.startTime = ScanCodeCache.getInstance().scanStartTimeTransferIn
            val recordWay = "0"
            greeReceiptBody.recordWay = recordWay
            val matchProduct = confirmData.matchProduct
            val unMatchProduct = confirmData.unMatchProduct

            // One confirm entry per lender, built from the data matchTransferBusiness returned;
            // sub-products carry only their SKU, barcodes and name.
            greeReceiptBody.requisitionConfirmDTOList = confirmData.businessProdList.map { prod ->
                TransferConfirmDTO(
                    inventoryReceiptDetailDTOS = prod.data.productInfoVOList?.filterNotNull()
                        ?.map { vo ->
                            InventoryReceiptDetailDTO().apply {
                                barcodeList = vo.barcodeList
                                skuCode = vo.skuCode
                                groupedNum = vo.number
                                nowNumber = vo.nowNumber
                                tempId = 0
                                historySubProductDTOS = vo.subProductVOList?.map { vo1 ->
                                    HistorySubProductDTO().apply {
                                        skuCode = vo1?.subSkuCode
                                        barcodeList = vo1?.barcodeList
                                        name = vo1?.name
                                    }
                                }
                            }
                        },
                    lendersOrgId = prod.data.lendersOrgId,
                    unmatchedBarcodeList = listOf(),
                    unmatchedProductDTOList = prod.data.notMateProductInfoVOList?.filterNotNull()?.map { vo ->
                        UnmatchedProduct().apply {
                            barcodeList = vo.barcodeList ?: listOf()
                            // The count is the barcode count, and null when the barcode list is
                            // null.
                            num = vo.barcodeList?.size?.toLong()
                            productId = 0
                            productName = vo.name
                            skuCode = vo.skuCode
                        }
                    },
                    type = prod.data.type?.toInt() ?: 15
                )
            }.toList()

            // Still run for its scan records and unmatched lists; the detail list it builds is
            // cleared on the next line so matched items are sent only per lender.
            fillReceiptBody(matchProduct, greeReceiptBody, unMatchProduct)
            greeReceiptBody.inventoryReceiptDetailDTOS=null

            val result = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
                .receiptInStockOrderMatchConfirmStock(
                    strategy_type = "enter",
                    menuPath = StringHelper.encode("扫码入库"),
                    body = greeReceiptBody
                )
            if (result.isRequestSucceed()) {
                data.postValue(UIResult.success(result.data))
            } else {
                data.postValue(
                    UIResult.failed(
                        result.code,
                        result.message
                    )
                )
            }
        }, {

            data.postValue(UIResult.failed(it))
        })
        return data
    }

    /**
     * Removes the interceptor by class, which detaches the location-error rule from matching.
     */
    fun removeLocationErrorRule() {
        productMatchUtil.removeInterceptor(LocationErrorInterceptor::class.java)
    }

    /**
     * Clears both location-error maps in memory and then saves empty codes and an empty data map
     * under the current key.
     */
    fun resetViewModelState() {
        LogUtils.logCallerInfo(this)
        locationErrorProductDataMap.clear()
        locationErrorProductShowMap.clear()
        saveLocationErrorCodes(mutableListOf())
        saveLocationErrorData()
    }

    /**
     * Builds one display row per matched group, with planned quantities taken from productList.
     */
    fun buildMatchProductShowItems(): ArrayList<MatchProductShowItem> {

        // If productList repeats a SKU, the later entry's quantity overwrites the earlier one.
        val skuNumberMap = HashMap<String, Int?>().apply {
            productList.forEach {
                put(it.skuCode, it.numberInt)
            }
        }

        return getMatchedGroupList().map {

            val product = it.product
            val matchProductShowItem = MatchProductShowItem()
            matchProductShowItem.skuCode = product.skuCode
            matchProductShowItem.name = product.name
            matchProductShowItem.barcodes = product.barcodeList
            // For group products the set count is the first sub-item's barcode count divided by
            // its groupNum; for example, 6 barcodes with groupNum 2 give 3.
            matchProductShowItem.nowNum = if (it.subItemList.isNullOrEmpty()) product.barcodeList.size else {
                (it.subItemList[0].barcodeList.size / it.subItemList[0].groupNum).toInt()
            }
            matchProductShowItem.category = product.category
            // SKUs missing from productList show a planned number of 0.
            matchProductShowItem.number = skuNumberMap[product.skuCode] ?: 0
            matchProductShowItem.matchSubProductVOList = if (!it.subItemList.isNullOrEmpty()) {
                it.subItemList.map { dto ->
                    MatchProductShowItem().apply {
                        skuCode = dto.skuCode
                        name = dto.name
                        barcodes = dto.barcodeList
                        nowNum = dto.barcodeList.size
                        category = dto.category
                        // A sub-item's planned count is the parent's planned count times its
                        // groupNum; for example, 4 × 2 gives 8.
                        number = (skuNumberMap[product.skuCode] ?: 0) * dto.groupNum.toInt()
                    }
                }.toMutableList()
            } else mutableListOf()
            matchProductShowItem
        }.toCollection(ArrayList())
    }

    /**
     * Every unmatched SKU must have an entry in the SKU group cache, because the !! below throws
     * otherwise; number is the barcode count.
     */
    override fun buildUnMatchItemsFromLocal(): ArrayList<UnMatchProductShowItem> {
        return unMatchedProductList.map {
            val skuExtraGroup = productMatchUtil.getSkuGroupCache()[it.skuCode]
            UnMatchProductShowItem(
                barcodeList = it.barcodeList.toMutableList(),
                name = it.name,
                number = it.barcodeList.size,
                deficiencyMatchProductName = skuExtraGroup!!.map { it.name },
                skuCode = it.skuCode,
                productId = "${it.id}"
            )
        }.toCollection(ArrayList())
    }



    /**
     * Remote tracking is on for all order types, while local tracking is on only for purchase
     * orders.
     */
    override fun isTrackingRemote(): Boolean {
        return true
    }

    override fun isTrackingLocal(): Boolean {
        return orderType == PURCHASE_IN
    }



    /**
     * Base cache keys, one per order type; the return key is completed with the customer id in
     * saveCodeKey.
     */
    companion object {

        private const val SCAN_CODE_KEY_PURCHASE = "PURCHASE_IN_STOCK_SCAN_CODE"

        private const val SCAN_CODE_KEY_TRANSFER = "TRANSFER_IN_STOCK_SCAN_CODE"

        private const val SCAN_CODE_KEY_RETURN = "RETURN_IN_STOCK_SCAN_CODE"
    }
}
