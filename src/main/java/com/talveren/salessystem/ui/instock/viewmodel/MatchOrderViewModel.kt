/*
 * Drives scan-based order matching for stock entry and exit. The scanned groups from the base
 * class become MatchOrderProduct requests for the order-match API. The server result is then
 * turned into per-SKU matched and unmatched counts. A batch confirm request is built that hands
 * the scanned barcodes out to receipt lines, and in enter mode a receipt is created automatically
 * for units left over. operationMode ("enter" or anything else) selects the operation type, the
 * scan cache key, the strategy type sent to the server and whether purchase codes are fetched.
 * storeId and operationMode must be set before codeKey or any query is used. Network calls run
 * through CoroutineLauncher and report through a fresh LiveData of UIResult.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.kv.AppStorage
import com.blankj.utilcode.util.GsonUtils
import com.talveren.salessystem.bean.CodeCtrlCatRangeCodePoolShelveProd
import com.talveren.salessystem.bean.DealerConfig
import com.talveren.salessystem.bean.api.CommonStockApi
import com.talveren.salessystem.bean.api.MainApi
import com.talveren.salessystem.bean.api.OrderMatchApi
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.ordermatch.CodeMap
import com.talveren.salessystem.bean.ordermatch.InStockBatchConfirmRequest
import com.talveren.salessystem.bean.ordermatch.InventoryReceiptDetailMatchVO
import com.talveren.salessystem.bean.ordermatch.MatchOrderProduct
import com.talveren.salessystem.bean.ordermatch.MatchOrderRequestData
import com.talveren.salessystem.bean.ordermatch.MatchOrderResult
import com.talveren.salessystem.bean.ordermatch.OrderMatchProductCount
import com.talveren.salessystem.bean.ordermatch.OrderProductMatchBean
import com.talveren.salessystem.bean.product.UnMatchProductShowItem
import com.talveren.salessystem.bean.receiptconfirm.HistorySubProductDTO
import com.talveren.salessystem.bean.receiptconfirm.InventoryReceiptDetailDTO
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.bean.receiptconfirm.UnmatchedProduct
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel
import com.talveren.salessystem.utils.CoroutineLauncher
import com.talveren.salessystem.utils.ScanCodeCache
import com.talveren.salessystem.utils.checkMultiHttpData
import com.talveren.salessystem.utils.copyRange
import com.talveren.salessystem.utils.database.DefectiveProductMatcher
import com.talveren.salessystem.utils.database.ProductMatchRule
import com.talveren.salessystem.utils.database.ScanBatchHandler
import com.talveren.salessystem.utils.database.StockMatchRule
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil
import com.evralio.library_base.utils.DeviceHelper
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch

class MatchOrderViewModel(application: Application) : BaseProductMatchViewModel(application) {
    /**
     * Starts with three empty lists, so a read before any query does not meet null.
     */
    var matchResult: MatchOrderResult = MatchOrderResult(emptyList(), emptyList(), emptyList())
    /**
     * Reused buffer: buildOrderMatchCounts clears and refills it and returns this same instance,
     * so a list returned earlier changes on the next call.
     */
    private val productCounts: ArrayList<OrderMatchProductCount> = ArrayList()
    /**
     * Rows for units that no receipt covered; buildBatchRequest replaces this with a new list on
     * each call, and buildMatchItems returns it.
     */
    private var matchItems: MutableList<UnMatchOrderProduct>
    /**
     * Must be set through setInitUnMatchCodes before getSubProductCodes runs, otherwise the
     * lateinit read throws.
     */
    private lateinit var initUnMatchCodes: List<String>
    /**
     * Needed by codeKey and by every matchOrder request, so it must be assigned before either is
     * used.
     */
    lateinit var storeId: String
    /**
     * Only the exact value "enter" means entry; the empty default and any other value are treated
     * as exit. It is also sent as strategyType to the matching and confirm endpoints.
     */
    var operationMode: String = ""
    var codePoolShelve: CodeCtrlCatRangeCodePoolShelveProd? = null
    lateinit var storeName: String
    val isEnterMode: Boolean
        get() = operationType === OperationType.IN

    init {
        matchItems = ArrayList()
    }

    /**
     * The base class reads this to choose the mode; it follows operationMode at call time rather
     * than caching it.
     */
    override fun getOperationType(): OperationType {
        return if ("enter" == operationMode) OperationType.IN else OperationType.OUT
    }

    /**
     * Each scanned group becomes one request product. A group product reports its set count
     * (groupNum) as quantity and lists its sub-items with their own barcodes, while a single
     * product reports its barcode count. For example, a single product with 3 scanned barcodes is
     * sent with flag 0 and quantity 3.
     */
    fun queryMatchOrder(channel: String): LiveData<UIResult<MatchOrderResult>> {
        val groupList = matchedGroupList
        val list = groupList.map { match ->
            MatchOrderProduct(
                match.product.barcodeList,
                if (match.isGroupProduct) 1 else 0,
                match.product.name,
                if (match.isGroupProduct) match.product.groupNum.toInt() else match.product.barcodeList.size,
                match.product.id,
                match.product.skuCode,
                match.subItemList.map { subItem ->
                    MatchOrderProduct(
                        subItem.barcodeList,
                        0,
                        subItem.name,
                        subItem.barcodeList.size,
                        subItem.id,
                        subItem.skuCode,
                        emptyList(),
                        subItem.groupNum
                    )
                },
                null
            )
        }
        return matchOrder(channel, list)
    }

    /**
     * Posts loading at once and then either success with the server data, or failed with the
     * server code and message. An exception thrown by the call is posted as failed through the
     * second lambda.
     */
    fun matchOrder(
        channel: String,
        productList: List<MatchOrderProduct>
    ): LiveData<UIResult<MatchOrderResult>> {
        val result = MutableLiveData<UIResult<MatchOrderResult>>()
        result.postValue(UIResult.loading())
        CoroutineLauncher.launch(this, {

            // storeId is read here, so an unset lateinit storeId ends up in the error lambda.
            val response: HttpData<MatchOrderResult> = RetrofitUtil.getSuspendService(OrderMatchApi::class.java)
                .matchOrder(strategyType = operationMode, data = MatchOrderRequestData(productList, storeId, channel))
            var uiResult: UIResult<MatchOrderResult>
            if (response.isRequestSucceed()) {
                uiResult = UIResult.success<MatchOrderResult>(response.getData())
            } else {
                uiResult = UIResult.failed(response.code, response.message)
            }
            result.postValue(uiResult)
        }, {
            result.postValue(
                UIResult.failed(
                    it
                )
            )
        })
        return result
    }

    /**
     * Same as the channel overload with an empty channel.
     */
    fun queryMatchOrder(): LiveData<UIResult<MatchOrderResult>> {
        return queryMatchOrder("")
    }



    /**
     * Returns the live list of the last entry whose key matches, so callers that add to it fill
     * the map itself. When no entry matches, a new entry is appended with a fresh list, and that
     * list is returned. A matching entry whose list is null yields null and appends nothing, which
     * is why callers use a null-safe call.
     */
    fun getOrAddCodeList(key: String, barcodeMap: ArrayList<CodeMap>): MutableList<String>? {
        var result: MutableList<String>? = ArrayList()
        var foundInMap = false
        for (codeMap in barcodeMap) {
            if (codeMap.key == key) {
                result = codeMap.list
                foundInMap = true
            }
        }
        if (!foundInMap) {
            barcodeMap.add(CodeMap(key, result))
        }
        return result
    }

    // The last entry with a matching key wins
    fun getCodeList(barcodeMap: ArrayList<CodeMap>?, key: String): MutableList<String> {
        // The list returned is the map's own list object, so a caller's removeAll consumes codes
        // from the map. When the map is null or the key is absent, a detached empty list is
        // returned.
        var result: MutableList<String> = ArrayList()
        if (barcodeMap == null) return result
        for (codeMap in barcodeMap) {
            if (codeMap.key == key) {
                // Throws if a matching entry holds a null list.
                result = codeMap.list!!
            }
        }
        return result
    }

    /**
     * Success carries exactly two lists in fixed order: index 0 holds purchase out-stock codes and
     * index 1 holds in-transit transfer codes with duplicates removed. In enter mode the purchase
     * part is a made-up success with an empty list, so no purchase request is sent.
     */
    fun getBarcodes(strategyType: String): LiveData<UIResult<List<List<String>>>> {
        val barCodeResult: MutableLiveData<UIResult<List<List<String>>>> =
            MutableLiveData()
        CoroutineLauncher.launch(this, {
            // This is awaited before the config and transfer requests begin, so the three calls
            // run one after another.
            val purchaseDeferred = async {
                if ("enter" == strategyType) {
                    HttpData.success<List<String>>(emptyList())
                } else {
                    RetrofitUtil.getSuspendService(OrderMatchApi::class.java)
                        .getPurchaseOutStockCodeByOrgId()
                }
            }
            val purchase = purchaseDeferred.await()
            val result: MutableList<List<String>> = ArrayList()
            // Also stores the dealer's barcode-control flag as a side effect, before the results
            // are checked together.
            val dealerConfig = updateBarcodeControl()
            val transfer = getTransferOnWayBarcodes()
            // checkMultiHttpData judges the three responses together; a failure it emits is posted
            // as failed, and on collect the two lists are posted.
            checkMultiHttpData(purchase, dealerConfig, transfer)
                .catch { barCodeResult.postValue(UIResult.failed(it)) }
                .collect {
                    result.add(purchase.data ?: emptyList())
                    result.add(transfer.data?.distinct() ?: emptyList())
                    barCodeResult.postValue(UIResult.success(result))
                }
        }, {
            barCodeResult.postValue(
                UIResult.failed(
                    it
                )
            )
        })
        return barCodeResult
    }

    /**
     * Reads back the codes saved under codeKey, so a session resumes with what onDataChanged last
     * stored.
     */
    override fun getRequiredCodes(): List<String> {
        return ScanCodeCache.getInstance().getCodesByKey(this.codeKey)
    }

    /**
     * Clears the cached codes for this mode and store before a new scan session starts.
     */
    override fun prepareSession() {
        ScanCodeCache.getInstance().clearByKey(this.codeKey)
    }

    /**
     * Overwrites the cache entry with the current successful scans after every change.
     */
    override fun onDataChanged() {
        ScanCodeCache.getInstance().saveCodesForKey(this.codeKey, productMatchUtil.scanSuccessBarcodes)
    }

    /**
     * The key depends on both mode and storeId, so entry and exit sessions, and different stores,
     * keep separate code caches.
     */
    val codeKey: String
        get() = if ("enter" == operationMode) ScanCodeCache.getInstance()
            .instockOrderMatchKey(storeId) else ScanCodeCache.getInstance().outstockOrderMatchKey(storeId)

    override fun createOrderInterceptor(): StockMatchRule {
        return DefectiveProductMatcher()
    }

    /**
     * Runs buildBatchRequest only for its effect on matchItems; the request it builds is dropped.
     */
    fun buildMatchItems(
        matchList: List<OrderProductMatchBean>,
        matchOrderResult: MatchOrderResult?,
        countingMap: HashMap<String, OrderMatchProductCount>,
        originalCodeMapList: ArrayList<CodeMap>?,
        unmarchCount: Int,
        selectStoreId: String,
        storeName: String,
        singleList: ArrayList<UnMatchProductShowItem>?,
        currentCountList: ArrayList<OrderMatchProductCount>
    ): List<UnMatchOrderProduct> {
        buildBatchRequest(
            matchList,
            matchOrderResult,
            countingMap,
            originalCodeMapList,
            unmarchCount,
            selectStoreId,
            storeName,
            singleList,
            currentCountList
        )
        return matchItems
    }

    /**
     * Splits scanned barcodes between server-confirmed receipt lines and leftover units. It works
     * on a JSON deep copy of the code maps, so removing codes here never changes the caller's
     * maps. Lines take codes in order from the front of each SKU pool, and each assigned code is
     * removed so the next line gets the following ones.
     */
    fun buildBatchRequest(
        matchList: List<OrderProductMatchBean>,
        matchOrderResult: MatchOrderResult?,
        countingMap: HashMap<String, OrderMatchProductCount>,
        originalCodeMapList: ArrayList<CodeMap>?,
        unmarchCount: Int,
        selectStoreId: String,
        storeName: String,
        singleList: ArrayList<UnMatchProductShowItem>?,
        currentCountList: ArrayList<OrderMatchProductCount>
    ): InStockBatchConfirmRequest {
        val requestList: MutableList<ReceiptConfirmBody> = ArrayList()
        var codeMapList: ArrayList<CodeMap>? = ArrayList()
        val receiptMap: MutableMap<String, OrderProductMatchBean> = LinkedHashMap()
        try {
            // If the copy throws, the empty list stays in place. A null source makes the copy
            // null, which getCodeList treats as having no codes.
            codeMapList =
                GsonUtils.fromJson(GsonUtils.toJson(originalCodeMapList), GsonUtils.getListType(CodeMap::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        for (receipt in matchList) {
            // Only receipts with at least one detail whose matchNum is above zero can take part.
            // receiptId must be non-null here.
            val matchedCount = receipt.inventoryReceiptDetailMatchVOList?.count { (it.matchNum ?: 0) > 0 } ?: 0
            if (matchedCount > 0) {
                receiptMap[receipt.receiptId!!] = receipt
            }
        }
        if (matchOrderResult != null) {
            // Each server confirm DTO is copied into a request body, and an empty body is used if
            // the conversion fails. Only bodies whose id matches a kept receipt are added to the
            // request.
            val confirmList = matchOrderResult.inventoryReceiptConfirmDTO
            if (confirmList != null) {
                for (item in confirmList) {
                    var confirmBody: ReceiptConfirmBody?
                    try {
                        confirmBody = GsonUtils.fromJson(GsonUtils.toJson(item), ReceiptConfirmBody::class.java)
                    } catch (e: Exception) {
                        confirmBody = ReceiptConfirmBody()
                    }
                    confirmBody!!.synergyVersion = null
                    confirmBody.isTogether = 0
                    confirmBody.setMobilePhoneCode(DeviceHelper.getDeviceCode())
                    val receipt = receiptMap[confirmBody.id ?: ""]
                    if (receipt != null) {
                        val matchMap: MutableMap<String, MutableList<InventoryReceiptDetailMatchVO>> =
                            HashMap()
                        for (matchVO in receipt.inventoryReceiptDetailMatchVOList ?: emptyList()) {
                            // Detail match VOs are grouped by sku-orderItemId-number into queues,
                            // so several lines with the same key take successive VOs in order.
                            val key = matchVO.getSkuCode() + "-" + matchVO.orderItemId + "-" + matchVO.number
                            var matchVOList: MutableList<InventoryReceiptDetailMatchVO>? =
                                matchMap[key]
                            if (matchVOList == null) {
                                matchVOList = ArrayList()
                                matchMap.put(key, matchVOList)
                            }
                            matchVOList.add(matchVO)
                        }
                        requestList.add(confirmBody)
                        for (detailDTO in confirmBody.inventoryReceiptDetailDTOS ?: emptyList()) {
                            val productCount = countingMap.get(detailDTO.skuCode)
                            // The DTO's groupedNum plays the part of the VO's number in the key.
                            // Example: VOs with key A-7-5 and matchNum 2 then 3 give the first
                            // such line nowNumber 2 and the second 3. A line with no VO keeps the
                            // nowNumber from the server copy.
                            val matchVOList = matchMap[detailDTO.skuCode + "-" + detailDTO.orderItemId + "-" + detailDTO.groupedNum]
                            if (matchVOList != null && !matchVOList.isEmpty()) {
                                val vo = matchVOList[0]
                                detailDTO.nowNumber = (vo.matchNum ?: 0).toLong()
                                matchVOList.removeAt(0)
                            }
                            val codeList = getCodeList(codeMapList, detailDTO.skuCode)
                            // Example: pool [c1,c2,c3,c4] with nowNumber 2 gives this line [c1,c2]
                            // and leaves [c3,c4] for the next line of the same SKU.
                            detailDTO.barcodeList = codeList.copyRange(0, detailDTO.nowNumber.toInt())
                            val removeCode = detailDTO.barcodeList
                            if (removeCode != null && !removeCode.isEmpty()) {
                                codeList.removeAll(removeCode)
                            }
                            // Without a count entry for the SKU there are no sub-item group sizes,
                            // so sub-products keep whatever barcodes the server copy carried.
                            if (productCount == null) continue
                            // Each sub-product takes nowNumber times its groupNum codes from its
                            // own SKU pool; for example, 2 sets with groupNum 3 take 6 codes.
                            // Sub-products not found in the scanned group's sub-items are skipped.
                            for (subProduct in detailDTO.historySubProductDTOS ?: emptyList()) {
                                val subCodeList = getCodeList(codeMapList, subProduct.skuCode)
                                var productInfo: StockProductsBean? = null
                                val subItems: List<StockProductsBean>? =
                                    productCount.productInfo?.subItemList
                                if (subItems != null) {
                                    for (product in subItems) {
                                        if (product.skuCode == subProduct.skuCode) {
                                            productInfo = product
                                            break
                                        }
                                    }
                                }
                                if (productInfo == null) continue
                                subProduct.setBarcodeList(
                                    subCodeList.copyRange(
                                        0,
                                        (detailDTO.nowNumber * productInfo.groupNum).toInt()
                                    )
                                )
                                val subCodeListRemove = subProduct.barcodeList
                                if (subCodeListRemove != null && !subCodeListRemove.isEmpty()) subCodeList.removeAll(
                                    subCodeListRemove
                                )
                            }
                        }
                    }
                }
            }
        }
        val actualList: MutableList<InventoryReceiptDetailDTO> = ArrayList()
        // Reset here so the rows always match this call's leftovers.
        matchItems = ArrayList()
        // Leftover units come from currentCountList entries with a positive unMatchCount. Each one
        // yields a request detail and a display row.
        if (unmarchCount > 0) {
            val productList: MutableList<OrderMatchProductCount> = ArrayList(currentCountList)
            for (product in productList) {
                if (product.unMatchCount > 0) {
                    val matchCount = countingMap.get(product.skuCode)
                    val detail: InventoryReceiptDetailDTO =
                        InventoryReceiptDetailDTO()
                    // This receives every code still left in the SKU's pool after the receipt
                    // lines took theirs, and it is the pool list itself.
                    detail.barcodeList = getCodeList(codeMapList, matchCount?.skuCode ?: "")
                    detail.groupedNum = product.unMatchCount.toLong()
                    detail.nowNumber = product.unMatchCount.toLong()
                    detail.skuCode = product.skuCode
                    // Sub-product codes are cut as nowNumber times groupNum; for example, 2
                    // unmatched sets with groupNum 4 take 8 codes from that sub-SKU's pool.
                    detail.historySubProductDTOS = matchCount?.productInfo?.subItemList?.map { subProduct ->
                        val subCodeList = getCodeList(codeMapList, subProduct.skuCode)
                        val subList =
                            subCodeList.copyRange(0, (detail.nowNumber * subProduct.groupNum).toInt())
                        subCodeList.removeAll(subList)
                        HistorySubProductDTO().apply {
                            barcodeList = subList
                            name = subProduct.name
                            productId = subProduct.id.toString()
                            skuCode = subProduct.skuCode
                        }
                    }
                    // A row with sub-products is TYPE_GROUP and otherwise TYPE_PRODUCT. Its count
                    // is the unmatched quantity, while each sub-row counts its own barcodes.
                    matchItems.add(
                        UnMatchOrderProduct(
                            product.name,
                            detail.barcodeList,
                            detail.historySubProductDTOS?.map {
                                UnMatchOrderProduct(
                                    it.name,
                                    it.barcodeList,
                                    null,
                                    it.barcodeList.size,
                                    UnMatchOrderProduct.TYPE_SUB_PRODUCT
                                )
                            },
                            detail.groupedNum.toInt(),
                            if (detail.historySubProductDTOS.isNullOrEmpty()) UnMatchOrderProduct.TYPE_PRODUCT else UnMatchOrderProduct.TYPE_GROUP
                        )
                    )
                    actualList.add(detail)
                }
            }
            // Only entry mode turns leftovers into an automatically created receipt in the
            // request. In exit mode they appear only in matchItems.
            if ("enter" == operationMode) {
                val autoReceipt = ReceiptConfirmBody()
                autoReceipt.inventoryReceiptDetailDTOS = actualList
                autoReceipt.operationType = 1L
                autoReceipt.remark = "扫码入库匹配单据自动创建"
                autoReceipt.storeId = selectStoreId
                autoReceipt.type = 1L
                autoReceipt.version = 0L
                autoReceipt.synergyVersion = 0L
                autoReceipt.isTogether = 0
                autoReceipt.setMobilePhoneCode(DeviceHelper.getDeviceCode())
                requestList.add(autoReceipt)
            }
        }
        // Products scanned outside any match are sent with num equal to their barcode count. A
        // productId that is not numeric becomes null.
        val singleItems: MutableList<UnmatchedProduct> = ArrayList()
        if (singleList != null) {
            singleItems.addAll(singleList.map {
                UnmatchedProduct().apply {
                    barcodeList = it.barcodeList
                    num = it.barcodeList.size.toLong()
                    productId = it.productId?.toLongOrNull()
                    skuCode = it.skuCode
                }
            })
        }
        // The last argument marks the direction, "1" for entry and "0" for exit.
        return InStockBatchConfirmRequest(
            requestList,
            singleItems,
            storeName,
            selectStoreId,
            if (isEnterMode) "1" else "0"
        )
    }

    /**
     * Submits the request built by buildBatchRequest. It posts loading, then the server's data
     * string or its code and message; a thrown exception is posted as failed.
     */
    fun batchInStock(
        dataList: InStockBatchConfirmRequest,
        menuPath: String?
    ): LiveData<UIResult<String>> {
        val stringResult: MutableLiveData<UIResult<String>> =
            MutableLiveData()
        stringResult.postValue(UIResult.loading())
        CoroutineLauncher.launch(this, {
            val response: HttpData<String> = RetrofitUtil.getSuspendService(OrderMatchApi::class.java)
                .batchConfirmStock(strategyType = operationMode, menuPath = menuPath, data = dataList)
            if (response.isRequestSucceed()) {
                stringResult.postValue(UIResult.success(response.data))
            } else {
                stringResult.postValue(UIResult.failed(response.code, response.message))
            }
        }, { stringResult.postValue(UIResult.failed(it)) })
        return stringResult
    }

    /**
     * Sums matchNum per SKU across all matched receipt details, then pairs each scanned group with
     * its total. Example: a single product with 5 barcodes matched 3 and 1 in two receipts gets
     * matchCount 4 and unMatchCount 1. unMatchCount can go below zero when the server matched more
     * than was scanned.
     */
    fun buildOrderMatchCounts(matchResult: MatchOrderResult): ArrayList<OrderMatchProductCount> {
        productCounts.clear()
        val matchMap: MutableMap<String?, Int> = LinkedHashMap<String?, Int>()
        val receiptList = matchResult.matchedReceiptVOList
        if (receiptList != null) {
            for (res in receiptList) {
                val details = res?.inventoryReceiptDetailMatchVOList ?: continue
                for (detail in details) {
                    val key = detail.skuCode ?: ""
                    var skuMatchNum: Int = matchMap.get(detail.skuCode) ?: 0
                    skuMatchNum = skuMatchNum + (detail.matchNum ?: 0)
                    matchMap.put(key, skuMatchNum)
                }
            }
        }
        for (match in matchedGroupList) {
            val count = OrderMatchProductCount()
            // The expected quantity uses the same rule as queryMatchOrder (sets for groups,
            // barcodes for singles), so the subtraction compares like with like.
            count.unMatchCount = if (match.isGroupProduct) match.product.groupNum.toInt() else match.product.barcodeList.size
            count.name = match.product.name
            count.skuCode = match.product.skuCode
            count.productInfo = match
            count.matchCount = matchMap.get(match.product.skuCode) ?: 0
            count.unMatchCount = count.unMatchCount - count.matchCount
            productCounts.add(count)
        }
        return productCounts
    }

    /**
     * On a successful response the control flag is stored, with false when data is missing. The
     * response is returned whether it succeeded or not, so checkMultiHttpData can judge it.
     */
    private suspend fun updateBarcodeControl(): HttpData<DealerConfig>? {
        val configDeferred = coroutineScope { async { RetrofitUtil.getSuspendService(MainApi::class.java).getDealerConfig() } }
        val config = configDeferred.await()
        if (config != null && config.isRequestSucceed()) {
            AppStorage.setControlBarcode(config.data?.let { it.isBarcodeControl }?:false)
        }
        return config
    }

    /**
     * Fetches in-transit transfer barcodes; getBarcodes removes the duplicates.
     */
    private suspend fun getTransferOnWayBarcodes(): HttpData<List<String>> {
        val barcodesDeferred = coroutineScope {
            async {
                RetrofitUtil.getSuspendService(CommonStockApi::class.java)
                    .getTransferOnWayBarcodes()
            }
        }
        return barcodesDeferred.await()
    }

    /**
     * Returns a copy, so callers cannot change the stored list.
     */
    override fun getSubProductCodes(): List<String> {
        return initUnMatchCodes.toMutableList()
    }

    fun setUnMatchCodes(codeList: List<String>) {
        UnMatchCodeStore.setCodes(codeList)
    }

    fun setInitUnMatchCodes(codeList: List<String>) {
        initUnMatchCodes = codeList
    }

    fun resetCodeList(codeList: List<String>) {}
    /**
     * Builds per-SKU barcode pools for buildBatchRequest. Single products add their own barcodes,
     * and group products add each sub-item's barcodes under the sub-item's SKU. A SKU that appears
     * in several groups is merged into one pool in scan order.
     */
    fun buildCodeMaps(): ArrayList<CodeMap> {
        val result = ArrayList<CodeMap>()
        val groupList = matchedGroupList
        for (match in groupList) {
            if (!match.isGroupProduct) {
                val list = getOrAddCodeList(match.product.skuCode, result)
                list?.addAll(match.product.barcodeList)
            } else {
                for (item in match.subItemList) {
                    val list = getOrAddCodeList(item.skuCode, result)
                    list?.addAll(item.barcodeList)
                }
            }
        }
        return result
    }

    /**
     * A handler whose handleScan returns true for every scan and leaves both lists untouched.
     */
    override fun createCacheInterceptor(): ScanBatchHandler {
        return object : ScanBatchHandler() {
            override fun handleScan(
                mMatchedGroupList: CopyOnWriteArrayList<QuickScanProductBean>?,
                unMatchedProductList: CopyOnWriteArrayList<StockProductsBean>
            ): Boolean {
                return true
            }
        }
    }

    /**
     * A rule that ignores all nine arguments and returns true for every product.
     */
    override fun createScanDataSource(): ProductMatchRule {
        return ProductMatchRule { _, _, _, _, _, _, _, _, _ -> true }
    }
}
