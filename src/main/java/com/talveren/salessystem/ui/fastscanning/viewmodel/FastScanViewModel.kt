/*
 * Runs fast barcode-scanning sessions for stock in, stock out, inventory, transfer, IXBEZO and
 * stock initialization, with typeInt choosing the operation type. The operation type then picks
 * the cache keys, match rules and interceptors installed on productMatchUtil. Assigning
 * inOutStockInfo, transferInfo or ixbezoInfo rebuilds that interceptor chain, and those setters
 * read operationType, so typeInt has to be set first. Scanned codes are kept in ScanCodeCache
 * under a typeInt or store-id key, and inbound sessions also keep location-error codes and
 * products under cacheKey. The receipt request body is built on the IO dispatcher and reaches
 * observers through LiveData.
 */
package com.talveren.salessystem.ui.fastscanning.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.talveren.salessystem.bean.InOutStockInfo
import com.talveren.salessystem.bean.InventoryInfo
import com.talveren.salessystem.bean.LocationErrorProductData
import com.talveren.salessystem.bean.StockInitScanInfo
import com.talveren.salessystem.bean.TransferInfo
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.ixbezo.IxbezoInfo
import com.talveren.salessystem.bean.receiptconfirm.HistorySubProductDTO
import com.talveren.salessystem.bean.receiptconfirm.InventoryReceiptDetailDTO
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.bean.receiptconfirm.UnmatchedProduct
import com.talveren.salessystem.ui.scan.adapter.BaseProductMsgAdapter
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel
import com.talveren.salessystem.ui.scan.viewmodel.CommonConfirmDataViewModel
import com.talveren.salessystem.utils.ScanCodeCache
import com.talveren.salessystem.utils.launch
import com.talveren.salessystem.utils.database.BarcodePoolRule
import com.talveren.salessystem.utils.database.CategoryControlMatcher
import com.talveren.salessystem.utils.database.DefectiveProductMatcher
import com.talveren.salessystem.utils.database.LocationErrorInterceptor
import com.talveren.salessystem.utils.database.ProductMatchManager
import com.talveren.salessystem.utils.database.ProductMatchRule
import com.talveren.salessystem.utils.database.ScanBatchHandler
import com.talveren.salessystem.utils.database.StockInitDataSyncInterceptor
import com.talveren.salessystem.utils.database.StockMatchRule
import com.talveren.salessystem.bean.StockMatchErrorItem
import com.evralio.library_base.http.model.UIResult
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.kv.AppStorage

open class FastScanViewModel(application: Application) : CommonConfirmDataViewModel(application) {
    var selectedIndex: Int = 0

    // inOutStockInfo change;
    var inOutStockInfo: InOutStockInfo? = null
        set(value) {
            // Each assignment clears the chain before adding rules, so rules from an earlier order
            // do not pile up; for OUT the barcode-pool rule gets true and an out-of-pool message,
            // otherwise false and an already-stocked message.
            field = value
            productMatchUtil.clearInterceptors()
            // Category-control and barcode-pool rules are added only when the barcode-control
            // setting is on, while the in-transit rule below is added either way.
            if (AppStorage.isControlBarcode()) {
                //品类管控
                val categoryArray = value?.categoryList ?: emptyList()
                val errMsg = if (operationType == BaseProductMatchViewModel.OperationType.OUT) "商品不处于条码管控范围内，无法扫码，请手动出库。" else "商品不处于条码管控范围内，无法扫码，请手动入库。"
                productMatchUtil.addInterceptor(CategoryControlMatcher(categoryArray, errMsg))
                //条码池
                val uniArray = value?.barcodePool ?: emptyList()
                productMatchUtil.addInterceptor(
                    BarcodePoolRule(
                        uniArray,
                        operationType == BaseProductMatchViewModel.OperationType.OUT,
                        if (operationType == BaseProductMatchViewModel.OperationType.OUT) "条码不在条码池中，请重新确认。" else "条码已入库，请勿重复操作。"
                    )
                )
            }
            // A null order info still registers the in-transit rule, only with an empty list.
            val transferOnWayBarcodes = value?.transferOnWayBarcodes ?: emptyList()
            // 调拨在途的单品码
            productMatchUtil.addInterceptor(
                BarcodePoolRule(
                    transferOnWayBarcodes,
                    false,
                    "识别到该商品处于调拨在途，请重新扫描！",
                    false
                )
            )
            // Only inbound sessions restore the location-error map saved under cacheKey and
            // register the location-error interceptor again after the clear above.
            if (operationType == BaseProductMatchViewModel.OperationType.IN) {
                locationErrorMap = ScanCodeCache.getInstance()
                    .getLocationErrorProducts(cacheKey)
                showLocationErrorDialog()
            }
        }
    var inventoryInfo: InventoryInfo? = null
    var transferInfo: TransferInfo? = null
        set(value) {
            field = value
            // Same rebuild as inOutStockInfo, but the pool rule always gets true with a single
            // message and no location-error step follows.
            productMatchUtil.clearInterceptors()
            if (AppStorage.isControlBarcode()) {
                //品类管控
                val categoryArray = value?.categoryList ?: emptyList()
                productMatchUtil.addInterceptor(
                    CategoryControlMatcher(
                        categoryArray,
                        "商品不处于条码管控范围内，无法扫码，请手动调拨。"
                    )
                )
                //条码池
                val uniArray = value?.barcodePool ?: emptyList()
                productMatchUtil.addInterceptor(
                    BarcodePoolRule(
                        uniArray,
                        true,
                        "条码不在条码池中，请重新确认。"
                    )
                )
            }
            val transferOnWayBarcodes = value?.transferOnWayBarcodes ?: emptyList()
            // 调拨在途的单品码
            productMatchUtil.addInterceptor(
                BarcodePoolRule(
                    transferOnWayBarcodes,
                    false,
                    "识别到该商品处于调拨在途，请重新扫描！",
                    false
                )
            )
        }
    var ixbezoInfo: IxbezoInfo? = null
        set(value) {
            field = value
            // Only the in-transit rule is installed here; no category-control or barcode-pool
            // rules apply to this order type.
            productMatchUtil.clearInterceptors()
            val transferOnWayBarcodes = value?.transferOnWayBarcodes ?: emptyList()
            // 调拨在途的单品码
            productMatchUtil.addInterceptor(
                BarcodePoolRule(
                    transferOnWayBarcodes,
                    false,
                    "识别到该商品处于调拨在途，请重新扫描！",
                    false
                )
            )
        }
    /**
     * Created on first use by createCacheInterceptor in INIT and then reused, so each cast in
     * startStockInitScan reaches the same object.
     */
    var stockInitDatabase: ScanBatchHandler? = null
    var typeInt: Int = 0
        set(value) {
            // A new typeInt can change getOperationType, so the order rule is rebuilt to match,
            // and typeInt 4 gets the reject-all rule.
            field = value
            productMatchUtil.setDefectiveInterceptor(createOrderInterceptor())
        }
    var stockInitScanInfo: StockInitScanInfo = StockInitScanInfo()
    override fun prepareSession() {
        // The keys match getRequiredCodes and onDataChanged: with storeId 12 an INIT session
        // clears "12stock_init", while typeInt 1 clears "1"; non-INIT sessions also drop the
        // location-error data under cacheKey.
        if (operationType == BaseProductMatchViewModel.OperationType.INIT) {
            ScanCodeCache.getInstance()
                .clearFastScanCodesByType("${stockInitScanInfo.storeId}stock_init")
        } else {
            ScanCodeCache.getInstance()
                .clearFastScanCodesByType(typeInt.toString())
            clearPreviousBatch()
        }
    }

    override fun getTrackerType(): Int {
        // INVENTORY gets tracker type 6, every other operation 7.
        return if (operationType == BaseProductMatchViewModel.OperationType.INVENTORY) 6 else 7
    }

    override fun isTrackingRemote(): Boolean {
        // Remote tracking is on only for stock initialization and inventory.
        return operationType == BaseProductMatchViewModel.OperationType.INIT || operationType == BaseProductMatchViewModel.OperationType.INVENTORY
    }

    /**
     * 出入库模式下，商品匹配操作;
     */
    override fun createScanDataSource(): ProductMatchRule {
        return object : ProductMatchRule {
            override fun matchProduct(
                manager: ProductMatchManager?,
                matchedGroupList: MutableList<StockProductsBean>,
                product: StockProductsBean,
                barcode: String,
                groupKey: Boolean,
                isBatchMode: Boolean,
                lastBarcodes: MutableList<StockProductsBean>,
                successList: MutableList<StockMatchErrorItem>,
                skuScanCountMap: MutableMap<String, Int>
            ): Boolean {
                // Only IN applies a shelf check; every other operation accepts the match
                // unchanged.
                when (operationType) {
                    BaseProductMatchViewModel.OperationType.IN -> {
                        // With the down-shelf setting on, inbound scans skip the shelf check
                        // entirely.
                        if (AppStorage.isDownShelfProduct()) return true
                        // A single-sale product passes only if its SKU is in the on-shelf list; a
                        // null list also rejects, because the safe call yields null and the
                        // comparison with true fails.
                        if (ProductMatchManager.isSingleSaleProduct(product, matchedGroupList)) {
                            if (inOutStockInfo?.onShelvesProductSkuCodes
                                    ?.contains(product.skuCode) == true
                            ) {
                                return true
                            } else {
                                manager?.notifyScanError(
                                    "商品已下架，无法入库。",
                                    isBatchMode,
                                    groupKey,
                                    barcode
                                )
                                return false
                            }
                        } else {
                            // For grouped matches, entries whose SKU is off the on-shelf list are
                            // removed from matchedGroupList in place, and a null list keeps every
                            // entry; example: list [S1] with group [S1, S2] leaves [S1], and true
                            // is returned even if the group ends up empty.
                            val list: MutableList<StockProductsBean> = ArrayList()
                            for (bean in matchedGroupList) {
                                val skuPool = inOutStockInfo?.onShelvesProductSkuCodes
                                if (skuPool != null && !skuPool.contains(bean.skuCode)) list.add(bean)
                            }
                            if (list.isNotEmpty()) {
                                matchedGroupList.removeAll(list)
                            }
                            return true
                        }
                    }
                    else -> return true
                }
            }
        }
    }

    fun startStockInitScan(initScanInfo: StockInitScanInfo) {
        // Setting typeInt to -2 first makes operationType INIT, so createCacheInterceptor returns
        // the StockInitDataSyncInterceptor the casts below need, and the typeInt setter installs a
        // matching order rule.
        typeInt = -2
        stockInitScanInfo = initScanInfo
        (createCacheInterceptor() as StockInitDataSyncInterceptor).syncInfo.storeId = stockInitScanInfo.storeId
        (createCacheInterceptor() as StockInitDataSyncInterceptor).syncInfo.storeName = stockInitScanInfo.storeName
        (createCacheInterceptor() as StockInitDataSyncInterceptor).syncInfo.newestCode = stockInitScanInfo.newestCode
        // The sync interceptor gets the store id, name and newest code before it is handed to
        // productMatchUtil, and the init info's saved barcodes follow.
        productMatchUtil.setDataSyncInterceptor(createCacheInterceptor())
        productMatchUtil.setQuickScanInitBarcodes(initScanInfo.saveBarcodes)
        productMatchUtil.clearInterceptors()
        // 调拨在途的单品码
        productMatchUtil.addInterceptor(
            BarcodePoolRule(
                initScanInfo.transferOnWayBarcodes,
                false,
                "识别到该商品处于调拨在途，请重新扫描！",
                false
            )
        )
        // As in inbound sessions, the barcode-pool rule here gets false as its second argument
        // together with the already-stocked message.
        if (AppStorage.isControlBarcode()) {
            //品类管控
            productMatchUtil.addInterceptor(
                CategoryControlMatcher(
                    initScanInfo.categoryList ?: emptyList(),
                    "商品不处于条码管控范围内，无法扫码，请手动入库。"
                )
            )
            //条码池
            productMatchUtil.addInterceptor(
                BarcodePoolRule(
                    initScanInfo.barcodePool ?: emptyList(),
                    false,
                    "条码已入库，请勿重复操作。"
                )
            )
        }
        productMatchUtil.addInterceptor(
            BarcodePoolRule(
                initScanInfo.transferOnWayBarcodes,
                false,
                "识别到该商品处于调拨在途，请重新扫描！",
                false
            )
        )
    }

    /**
     * 获取当前类型已缓存的快速扫码条码。
     */
    override fun getRequiredCodes(): MutableList<String?> {
        // This must use the same key as onDataChanged and prepareSession, otherwise cached codes
        // would not be found.
        return if (operationType == BaseProductMatchViewModel.OperationType.INIT) {
            // The INIT key is built from the store id, so each store keeps its own cached codes.
            ScanCodeCache.getInstance()
                .getFastScanCodes("${stockInitScanInfo.storeId}stock_init")
        } else {
            ScanCodeCache.getInstance().getFastScanCodes(typeInt.toString())
        }
    }

    override fun onDataChanged() {
        // The success list is copied into a new list, so the filtering below does not touch the
        // manager's own list.
        val successList = productMatchUtil.successList
        Log.d("updateCodeCache", "updateCodeCache: $successList")
        val list: MutableList<String> = ArrayList()
        list.addAll(successList)
        // subProductCodes comes from getSubProductCodes, which has entries only in INIT; example:
        // success [A, B, C] with sub-product codes [B] saves [A, C].
        if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(subProductCodes)) {
            // filter the subproduct;
            list.removeAll(subProductCodes)
        }
        // Each save replaces the codes under the same key that prepareSession clears.
        if (operationType == BaseProductMatchViewModel.OperationType.INIT) {
            ScanCodeCache.getInstance()
                .saveFastScanCodes(
                    "${stockInitScanInfo.storeId}stock_init",
                    list
                )
        } else {
            ScanCodeCache.getInstance().saveFastScanCodes(typeInt.toString(), list)
        }
        if (operationType == BaseProductMatchViewModel.OperationType.IN) {
            // Location-error codes are the codes saved this batch minus the codes the scan took.
            // For example, saved [A, B, C] with taken [B] leaves [A, C].
            val locationErrorCodes: MutableList<String> = ArrayList(list)
            locationErrorCodes.removeAll(productMatchUtil.scanSuccessList)
            saveLocationErrorCodes(locationErrorCodes)
        }
    }

    override fun getSubProductCodes(): MutableList<String?> {
        // Only INIT has sub-product codes, taken as a copy of the init info's unmatched barcodes,
        // or empty when that list is null.
        return if (operationType == BaseProductMatchViewModel.OperationType.INIT) {
            ArrayList<String?>(stockInitScanInfo.unMatchBarcodes.orEmpty())
        } else {
            ArrayList()
        }
    }

    override fun createOrderInterceptor(): StockMatchRule {
        // For IXBEZO, typeInt 4, the order rule rejects every match.
        if(typeInt == 4) {
            return object : StockMatchRule {
                override fun matchProduct(
                    manager: ProductMatchManager?,
                    matchedGroupList: MutableList<StockProductsBean>,
                    product: StockProductsBean,
                    barcode: String,
                    groupKey: Boolean,
                    isBatchMode: Boolean,
                    lastBarcodes: MutableList<StockProductsBean>,
                    successList: MutableList<StockMatchErrorItem>,
                    skuScanCountMap: MutableMap<String, Int>
                ): Boolean {
                    return false
                }
            }
        }
        // Every type other than 4 uses the defective-product matcher.
        return DefectiveProductMatcher()
    }

    override fun createCacheInterceptor(): ScanBatchHandler {
        // INIT reuses one StockInitDataSyncInterceptor per view model; every other type gets a new
        // handler that returns true for each batch without touching the lists.
        when (operationType) {
            BaseProductMatchViewModel.OperationType.INIT -> {
                if (stockInitDatabase == null) {
                    stockInitDatabase = StockInitDataSyncInterceptor()
                }
                return stockInitDatabase!!
            }
            else -> {
                return object : ScanBatchHandler() {
                    override fun handleScan(
                        mMatchedGroupList: CopyOnWriteArrayList<QuickScanProductBean>?,
                        mUnMatchedProductList: CopyOnWriteArrayList<StockProductsBean>?
                    ): Boolean {
                        return true
                    }
                }
            }
        }
    }

    override fun takeUnselectedBarcodes(productMsgAdapter: BaseProductMsgAdapter<*>?): ArrayList<String> {
        // For inbound, location-error codes the base call took off the list are also dropped from
        // the cache and the map; example: cached [A, B] with [B, C] left after the base call saves
        // [B] and removes A from locationErrorMap.
        if (operationType == BaseProductMatchViewModel.OperationType.IN) {
            val locationErrorCodes = cachedLocationErrorCodes
            val codeListAfterRemove = super.takeUnselectedBarcodes(productMsgAdapter)
            // 仍在列表中的位置异常条码
            val remainCodes = locationErrorCodes.intersect(codeListAfterRemove.toSet()).toMutableList()
            saveLocationErrorCodes(remainCodes)
            locationErrorCodes.removeAll(remainCodes)
            for (code in locationErrorCodes) {
                locationErrorMap.remove(code)
            }
            return codeListAfterRemove
        }
        return super.takeUnselectedBarcodes(productMsgAdapter)
    }

    val cacheKey: String
        get() = "fast$typeInt"

    override fun getOperationType(): BaseProductMatchViewModel.OperationType {
        // typeInt starts at 0, so a new view model is in IN mode; -1 and any value outside -2..4
        // give NULL.
        return when (typeInt) {
            -2 -> BaseProductMatchViewModel.OperationType.INIT
            0 -> BaseProductMatchViewModel.OperationType.IN
            1 -> BaseProductMatchViewModel.OperationType.OUT
            2 -> BaseProductMatchViewModel.OperationType.INVENTORY
            3 -> BaseProductMatchViewModel.OperationType.TRANSFER
            4 -> BaseProductMatchViewModel.OperationType.IXBEZO
            else -> BaseProductMatchViewModel.OperationType.NULL
        }
    }

    fun buildReceiptConfirmBodyLiveData(
        stockInfo: InOutStockInfo?,
        locationErrorProductDatas: List<LocationErrorProductData> = emptyList()
    ): LiveData<UIResult<ReceiptConfirmBody>> {
        // A new LiveData is made on each call, so each caller observes only its own build.
        val liveData = MutableLiveData<UIResult<ReceiptConfirmBody>>()
        // Loading is posted before the work starts. Observers then get either success or failed
        // from launch.
        liveData.postValue(UIResult.loading())
        launch({
            val body = buildReceiptConfirmBodySuspend(stockInfo, locationErrorProductDatas)
            liveData.postValue(UIResult.success(body))
        }, {
            liveData.postValue(UIResult.failed(it))
        })
        return liveData
    }

    suspend fun buildReceiptConfirmBodySuspend(
        stockInfo: InOutStockInfo?,
        locationErrorProductDatas: List<LocationErrorProductData> = emptyList()
    ): ReceiptConfirmBody = withContext(Dispatchers.IO) {
        // A null stockInfo yields a body with no store id, relation or remark and with empty
        // detail and unmatched lists.
        val requestBody = ReceiptConfirmBody()
        requestBody.barcodeTerritoryProductDTOList = locationErrorProductDatas
        requestBody.storeId = stockInfo?.storeId
        if (stockInfo != null && stockInfo.isRemarkCheck) {
            requestBody.remark = stockInfo.remark
        }
        requestBody.relation = stockInfo?.contactsUnit
        // Inbound maps to operation type 1 and type 1, and anything else to 0 and 5.
        requestBody.operationType = if (isInboundMode) 1L else 0L
        requestBody.type = if (isInboundMode) 1 else 5

        val inventoryReceiptDetailDTOS =
            ArrayList<InventoryReceiptDetailDTO>(stockInfo?.matchGroup?.size?:0)
        // Each matched group becomes one detail DTO, added to the list before its fields are set,
        // which works because the list holds that same object; groupNum fills both the grouped and
        // current counts.
        for (item in stockInfo?.matchGroup?: emptyList()) {
            val detailDTO = InventoryReceiptDetailDTO()
            inventoryReceiptDetailDTOS.add(detailDTO)
            detailDTO.barcodeList = item.product.barcodeList
            detailDTO.groupedNum = item.product.groupNum
            detailDTO.nowNumber = item.product.groupNum
            detailDTO.skuCode = item.product.skuCode
            detailDTO.skuName = item.product.name
            // Only group products carry sub-product DTOs, one per sub-item, with the id turned
            // into a string.
            if (item.isGroupProduct) {
                val subProducts = ArrayList<HistorySubProductDTO>(item.subItemList.size)
                detailDTO.historySubProductDTOS = subProducts
                for (bean in item.subItemList) {
                    val dto = HistorySubProductDTO()
                    subProducts.add(dto)
                    dto.productId = bean.id.toString()
                    dto.name = bean.name
                    dto.skuCode = bean.skuCode
                    dto.barcodeList = bean.barcodeList
                }
            }
        }

        // These lists are attached to the body first and filled after, so the body sees every
        // entry; each unmatched product adds one DTO and its barcodes go into one flat list, so
        // [A] and [B, C] give [A, B, C].
        val unmatchedProductDTOList = ArrayList<UnmatchedProduct>()
        requestBody.unmatchedProductDTOList = unmatchedProductDTOList
        val unmatchedBarcodeList: MutableList<String> = ArrayList()
        requestBody.unmatchedBarcodeList = unmatchedBarcodeList
        for (bean in stockInfo?.unMatchProduct?: emptyList()) {
            val list: UnmatchedProduct = UnmatchedProduct.fromStockProductBean(bean)
            unmatchedProductDTOList.add(list)
            unmatchedBarcodeList.addAll(bean.barcodeList)
        }
        requestBody.inventoryReceiptDetailDTOS = inventoryReceiptDetailDTOS
        requestBody
    }

    fun clearPreviousBatch() {
        // Clearing both the codes and the product map under cacheKey keeps the next inbound order
        // from restoring this batch's location errors.
        ScanCodeCache.getInstance().clearLocationErrorCode(cacheKey)
        ScanCodeCache.getInstance().clearLocationErrorProducts(cacheKey)
    }

    val cachedLocationErrorCodes: MutableList<String>
        get() = ScanCodeCache.getInstance().getLocationErrorCodes(cacheKey) ?: ArrayList()
    val isInboundMode: Boolean
        get() = operationType == BaseProductMatchViewModel.OperationType.IN

    fun openLocationErrorItem() {
        // showLocationErrorDialog adds this interceptor, and this method takes it off
        // productMatchUtil by its class.
        productMatchUtil.removeInterceptor(LocationErrorInterceptor::class.java)
    }

    fun saveLocationErrorCodes(locationErrorCode: List<String>) {
        // The codes and the full locationErrorMap are saved together under the same
        // key, so the two stay in step.
        ScanCodeCache.getInstance().saveLocationErrorCodes(cacheKey, locationErrorCode)
        Log.i("locationErr", "saveLocationErrorCode: " + GsonUtils.toJson(locationErrorMap))
        ScanCodeCache.getInstance().saveLocationErrorProducts(cacheKey, locationErrorMap)
    }

    fun showLocationErrorDialog() {
        // Registers a LocationErrorInterceptor over unMatchItemMap and locationErrorMap; its first
        // callback reads the cached codes anew on each call, empty if none, and the second removes
        // one code and saves the rest under cacheKey.
        addInterceptors(
            LocationErrorInterceptor(unMatchItemMap, locationErrorMap, {
                ScanCodeCache.getInstance().getLocationErrorCodes(cacheKey)
                    ?: ArrayList()
            },
                { it ->
                    val codes = ScanCodeCache.getInstance().getLocationErrorCodes(cacheKey)
                    codes.remove(it)
                    ScanCodeCache.getInstance().saveLocationErrorCodes(cacheKey, codes)
                })
        )
    }

}
