/*
 * Pairs the codes scanned on the inbound and outbound sides of an exchange by SKU, splits them
 * into matched and leftover groups, fills a shared request body from that split and submits it.
 * The inbound and outbound scan view models supply the codes. countSuccessFailedProducts writes
 * the product lists into confirmBody, and confirmExchange later sends that same object, so the
 * count must finish before confirming. The matching hooks required by the base class accept every
 * product. removeErrorBarcodeReScanInOut takes the codes listed in productDtoList out of both scan
 * caches and restarts scanning with the rest.
 */
package com.talveren.salessystem.ui.exchange.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.api.ExchangeApi
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.exchange.ExchangeConfirmDuplicateCodeErrorProduct
import com.talveren.salessystem.bean.exchange.ExchangeProduct
import com.talveren.salessystem.bean.exchange.confirm.ExchangeConfirmBody
import com.talveren.salessystem.bean.exchange.confirm.IssueProductDTO
import com.talveren.salessystem.bean.exchange.confirm.ProductDTO
import com.talveren.salessystem.ui.exchange.fragment.ExchangeConfirmFragment
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel
import com.talveren.salessystem.utils.CoroutineLauncher
import com.talveren.salessystem.utils.database.ProductMatchManager
import com.talveren.salessystem.utils.database.ProductMatchRule
import com.talveren.salessystem.utils.database.ScanBatchHandler
import com.talveren.salessystem.utils.database.StockMatchRule
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil
import kotlinx.coroutines.flow.combine
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.min

/**
 * confirmBody is the one piece of state shared across calls: it is filled by
 * countSuccessFailedProducts and read by confirmExchange.
 */
class ExchangeConfirmViewModel(application: Application) : BaseProductMatchViewModel(application) {
    /**
     * Read only by removeErrorBarcodeReScanInOut; while it holds its empty default, that method
     * removes no codes.
     */
    var productDtoList = listOf<  ProductDTO>()
    var duplicateCodeErrorProductList = listOf<ExchangeConfirmDuplicateCodeErrorProduct>()


    /**
     * Reports OperationType.NULL to the base class; the two methods below likewise return empty
     * lists, so no required or sub-product codes are supplied.
     */
    override fun getOperationType(): OperationType {
        return OperationType.NULL
    }

    override fun getRequiredCodes(): List<String> {
        return arrayListOf()
    }

    override fun getSubProductCodes(): List<String> {
        return arrayListOf()
    }

    /**
     * The returned handler answers true for every batch and never reads either list it is given.
     */
    override fun createCacheInterceptor(): ScanBatchHandler {
    return  object : ScanBatchHandler() {
            override fun handleScan(
                mMatchedGroupList: CopyOnWriteArrayList<QuickScanProductBean?>?,
                mUnMatchedProductList: CopyOnWriteArrayList<StockProductsBean?>?
            ): Boolean {
                return true
            }

        }
    }

    /**
     * Delegates to the companion's acceptUnmatchedGroup, which returns true whatever arguments it
     * gets.
     */
    override fun createScanDataSource(): ProductMatchRule {
        return ProductMatchRule { matchManager, matchedGroupList, product, code, matchOrder, isManual, needMatchCodeList, subCodeList, stockCodeSkuMap ->
            acceptUnmatchedGroup(matchManager, matchedGroupList, product, code, matchOrder, isManual, needMatchCodeList, subCodeList, stockCodeSkuMap)
        }
    }

    /**
     * Delegates to acceptMatchedGroup in the companion, which also accepts every call.
     */
    override fun createOrderInterceptor(): StockMatchRule {
       return StockMatchRule { matchManager, matchedGroupList, product, code, matchOrder, isManual, needMatchCodeList, subCodeList, stockCodeSkuMap ->
            acceptMatchedGroup(matchManager, matchedGroupList, product, code, matchOrder, isManual, needMatchCodeList, subCodeList, stockCodeSkuMap)
        }
    }

    /**
     * Loading is posted before the coroutine starts, so observers see it first. Then one of four
     * outcomes follows: a null response, a successful response carrying its data, a failed
     * response passed on whole, or a thrown exception reduced to its message or a fallback text.
     * confirmBody is read when the request runs, so it holds whatever the last
     * countSuccessFailedProducts wrote.
     */
    fun confirmExchange(): LiveData<UIResult<String>> {
        val liveData = MutableLiveData<UIResult<String>>()
        liveData.postValue(UIResult.loading())
        CoroutineLauncher.launch(
            this, {
                val apiService = RetrofitUtil.getSuspendService(ExchangeApi::class.java)
                val response: HttpData<String>? =
                    apiService.confirmExchange(body = confirmBody)
                // A null response is reported as a parse failure and not as an HTTP error.
                if (response == null) {
                    liveData.postValue(
                        UIResult.failed("数据解析异常")
                    )
                    return@launch
                }
                if (response.isRequestSucceed()) {
                    liveData.postValue(UIResult.success(response.data))
                } else {
                    liveData.postValue(UIResult.failedHttpData(response))
                }
            },
            {
                liveData.postValue(
                    UIResult.failed(it.message ?: "请求异常")
                )
            }
        )
        return liveData
    }

    /**
     * Groups both sides by SKU and pairs codes position by position. For example, inbound SKU A
     * [a1,a2,a3] and outbound SKU A [o1,o2] give matchCount 2, a success entry (a1,a2 / o1,o2) and
     * a failed entry (a3 / none). A SKU scanned only outbound becomes one failed entry with no
     * inbound codes. A SKU scanned only inbound is added as failed at the end.
     */
    fun countSuccessFailedProducts(
        inScanViewModel: ExchangeInScanViewModel,
        outScanViewModel: ExchangeOutScanViewModel
    ): LiveData<Pair<List<ExchangeProduct>, List<ExchangeProduct>>> {
        Log.d("GreeApplication", "countSuccessFailedProducts: ")
        val data = MutableLiveData<Pair<List<ExchangeProduct>, List<ExchangeProduct>>>()
        CoroutineLauncher.launch(
            this,
            {
                val successProducts = arrayListOf<ExchangeProduct>()
                val failedProducts = arrayListOf<ExchangeProduct>()
                // 获取所有入库商品，按SKU分组
                val skuMap = mutableMapOf<String, Pair<StockProductsBean, MutableList<String>>>()
                // The first product seen for a SKU becomes its stored product, and later ones only
                // add their barcode, so codes keep scan order.
                inScanViewModel.getCurrentScanItem().products.toMutableList().forEach {
                    Log.d("GreeApplication", "inScanViewModel.getScanCustomData().productList.toMutableList().forEach ")
                    if (skuMap[it.skuCode] == null) {
                        skuMap[it.skuCode] = Pair(it, mutableListOf(it.barcode))
                    } else {
                        skuMap[it.skuCode]!!.second.add(it.barcode)
                    }
                }
                // 按出库商品的SKU进行匹配
// 将出库商品按SKU分组
                val outProductsBySku = mutableMapOf<String, MutableList<StockProductsBean>>()
                // Outbound products are grouped the same way; every group has at least one
                // product, so first() below cannot fail.
                outScanViewModel.getCurrentScanItem().products.toMutableList().forEach {
                    outProductsBySku.getOrPut(it.skuCode) { mutableListOf() }.add(it)
                }

// 按SKU分组进行匹配
                outProductsBySku.forEach { (skuCode, outProducts) ->
                    val inRecord = skuMap[skuCode]
                    // The list is copied so that the removeAll calls below do not change the lists
                    // still held in skuMap.
                    val inBarcodes = inRecord?.second?.toMutableList()
                    val outBarcodes = outProducts.map { it.barcode }.toMutableList()
                    // 从出库信息中取第一个作为示例（因为同组商品SKU相同）
                    val representativeProduct = outProducts.first()

                    // With no inbound codes for this SKU, skuMap is left untouched, and the SKU is
                    // never removed from it.
                    if (inBarcodes == null || inBarcodes.isEmpty()) {
                        // 没有对应的入库记录，全部归为失败
                        failedProducts.add(
                            ExchangeProduct(
                                inCodeList = arrayListOf(),
                                outCodeList = outBarcodes,
                                product = representativeProduct
                            )
                        )
                    } else {
                        // 有对应的入库记录，计算成功和失败部分
                        val matchCount = min(inBarcodes.size, outBarcodes.size)

                        // 成功匹配部分
                        val successInCodes = inBarcodes.subList(0, matchCount).toMutableList()
                        // Both subLists are copied because the removeAll calls below change the
                        // lists they view.
                        val successOutCodes = outBarcodes.subList(0, matchCount).toMutableList()
                        successProducts.add(
                            ExchangeProduct(
                                inCodeList = successInCodes,
                                outCodeList = successOutCodes,
                                product = representativeProduct
                            )
                        )
                        // 失败部分
                        inBarcodes.removeAll(successInCodes)
                        // removeAll drops every equal value, so a repeated code loses all its
                        // copies. For example, inbound [x,x,y] against outbound [p] gives
                        // matchCount 1 and success inbound [x], and the leftover inbound list is
                        // [y], not [x,y].
                        outBarcodes.removeAll(successOutCodes)
                        // A failed entry is added only when either side has codes left over. The
                        // SKU is then removed so that the final loop does not report it a second
                        // time.
                        if (inBarcodes.isNotEmpty() || outBarcodes.isNotEmpty()) {
                            failedProducts.add(
                                ExchangeProduct(
                                    inCodeList = inBarcodes,
                                    outCodeList = outBarcodes,
                                    product = representativeProduct
                                )
                            )
                        }
                        // 从 Map 中移除这个 SKU（表示已处理）
                        skuMap.remove(skuCode)
                    }
                }
// 添加剩余的入库记录（没有对应出库记录的）
                skuMap.forEach { (skuCode, inRecord) ->
                    failedProducts.add(
                        ExchangeProduct(
                            inCodeList = inRecord.second,
                            outCodeList = arrayListOf(),
                            product = inRecord.first
                        )
                    )
                }
                // Each success DTO's inNumber is the inbound code count, which equals the outbound
                // count because both were cut to matchCount.
                confirmBody.productDTOList = successProducts.map {
                    ProductDTO(
                        inBarcodeList = it.inCodeList,
                        inNumber =   it.inCodeList.size,
                        outBarcodeList = it.outCodeList,
                        productCode = it.product.skuCode
                    )
                }.toList()
                // Here inNumber adds both sides. An inbound-only leftover [a3] gives 1, and an
                // outbound-only group of two codes gives 2.
                confirmBody.issueProductDTOList = failedProducts.map {
                    IssueProductDTO(
                        inBarcodeList= it.inCodeList,
                        inNumber =  it.inCodeList.size + it.outCodeList.size,
                        outBarcodeList= it.outCodeList,
                        productCode = it.product.skuCode,

                    )
                }
                // The pair holds the success list first and the failed list second. If the block
                // throws, the trace is printed and this LiveData receives no value.
                data.postValue(Pair(successProducts, failedProducts))
            },
            {
                it.printStackTrace()
            }
        )
        return data
    }
    /**
     * The reason type starts as the first entry of REASON_TYPES, and the other fields start null.
     * The two product lists are overwritten on each countSuccessFailedProducts run.
     */
    val confirmBody = ExchangeConfirmBody(
        null, null, null, null, null,
        ExchangeConfirmFragment.REASON_TYPES.first(),
        null, null
    )
    var inRemark:String = ""
    var outRemark:String = ""
    /**
     * 终止和重新扫码
     */
    fun removeErrorBarcodeReScanInOut(
        inScanViewModel: ExchangeInScanViewModel,
        outScanViewModel: ExchangeOutScanViewModel
    ): LiveData<UIResult<String>> {
        val scanResultLiveData = MutableLiveData<UIResult<String>>()
        // Loading is posted right away, before any code lists are built.
        scanResultLiveData.postValue(UIResult.loading())

        val inBarcodesToRemove = mutableListOf<String>()
        val outBarcodesToRemove = mutableListOf<String>()
        // A null barcode list in a DTO adds nothing; the codes of all DTOs are gathered into one
        // list per side.
        productDtoList.forEach {
            val inBarcodeList = it.inBarcodeList?.toMutableList() ?: mutableListOf()
            inBarcodesToRemove.addAll(inBarcodeList)
            val outBarcodeList = it.outBarcodeList?.toMutableList() ?: mutableListOf()
            outBarcodesToRemove.addAll(outBarcodeList)
        }
        // Each cache is copied and then filtered, and removeAll drops every occurrence of a listed
        // code from the copy.
        val inScanList = inScanViewModel.getCachedScanCodes().toMutableList()
        inScanList.removeAll(inBarcodesToRemove)
        val outScanList = outScanViewModel.getCachedScanCodes().toMutableList()
        outScanList.removeAll(outBarcodesToRemove)

        CoroutineLauncher.launch(
            this,
            {
                // combine emits nothing until both flows have emitted once. After that, every
                // emission from either flow posts success again. Both sides receive the same 3000L
                // argument.
                combine(
                    inScanViewModel.cleanDataReScanWithFlow(inScanList, 3000L),
                    outScanViewModel.cleanDataReScanWithFlow(outScanList, 3000L)
                ) { _, _ -> "" }.collect {
                    scanResultLiveData.postValue(UIResult.success(""))
                }
            },
            {
                // 异常处理
                scanResultLiveData.postValue(UIResult.failed(it.message ?: "重新扫码异常"))
            }
        )
        return scanResultLiveData
    }

    /**
     * Both lifecycle hooks required by the base class do nothing here.
     */
    override fun prepareSession() {
    }

    override fun onDataChanged() {
    }


    companion object {
        /**
         * Ignores all its arguments and accepts every unmatched group.
         */
        fun acceptUnmatchedGroup(
            matchManager: ProductMatchManager?,
            matchedGroupList: MutableList<*>?,
            product: StockProductsBean?,
            code: String?,
            matchOrder: Boolean,
            isManual: Boolean,
            needMatchCodeList: MutableList<*>?,
            subCodeList: MutableList<*>?,
            stockCodeSkuMap: MutableMap<*, *>?
        ): Boolean {
            return true
        }


        /**
         * Ignores all its arguments and accepts every matched group.
         */
        fun acceptMatchedGroup(
            matchManager: ProductMatchManager?,
            matchedGroupList: MutableList<*>?,
            product: StockProductsBean?,
            code: String?,
            matchOrder: Boolean,
            isManual: Boolean,
            needMatchCodeList: MutableList<*>?,
            subCodeList: MutableList<*>?,
            stockCodeSkuMap: MutableMap<*, *>?
        ): Boolean {
            return true
        }
    }
}
