/*
 * Acts as a FlowCollector that ignores each emitted value. On every emit it builds the transfer-in
 * scan-limit data from three responses captured at construction: in-transit barcodes, product
 * categories and the waiting order. The order's bill barcodes come from an extension on
 * CommonStockViewModel. The result is stamped with the current time string and posted as success.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.instock.ProductCategory
import com.talveren.salessystem.bean.instock.TransferInStockOrderMatchScanLimitData
import com.talveren.salessystem.bean.ordermatch.WaitInProductCountData
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.internal.toImmutableList
import util.TimeUtil

/**
 * 汇总调拨入库扫码限制所需数据后作为成功结果发布到 liveData
 */
class TransferInScanLimitFlowCollector<T>(
    private val model: CommonStockViewModel,
    private val orderResponse: HttpData<WaitInProductCountData>,
    private val liveData: MutableLiveData<UIResult<TransferInStockOrderMatchScanLimitData>>,
    private val codeListResponse: HttpData<List<String>>,
    private val categoryResponse: HttpData<List<ProductCategory>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // extractTotalBillBarcodes is reached through with(model). Its first list becomes the
        // predicted in-transit barcodes and its second the actual in-stock barcodes.
        val pair = with(model) { orderResponse.extractTotalBillBarcodes() }

        // Null response lists become empty lists, and a category with a null code contributes an
        // empty string, so each list keeps one entry per source item.
        liveData.postValue(
            UIResult.success(
                TransferInStockOrderMatchScanLimitData(
                    transferOnWayBarcodes = ArrayList(codeListResponse.data?.toList() ?: emptyList()),
                    productCategoryCodes = (categoryResponse.data?.toList() ?: emptyList()).toImmutableList()
                        .map { it.code ?: "" }.toCollection(ArrayList()),
                    totalBillPredictOnWayBarcodes = pair.first.toCollection(ArrayList()),
                    totalBillActualInStockBarcodes = pair.second.toCollection(ArrayList()),
                    serverTime = TimeUtil.getCurrentTimeStr(),
                    barcodeTypeMap = HashMap<String, Int>().apply {
                        // Maps every barcode to its lender's type. Null lender entries are
                        // skipped, a null barcode is stored under an empty key, and a barcode
                        // listed under several lenders keeps the type of the last one seen.
                        orderResponse.data?.lendersProductInfoVOList?.forEach { lenderInfo ->
                            if (lenderInfo == null) return@forEach
                            lenderInfo.productInfoVOList?.forEach { productInfo ->
                                productInfo.barcodeList?.forEach { barcode ->
                                    // 未返回类型时默认为 15
                                    set(barcode ?: "", lenderInfo.type ?: 15)
                                }
                            }
                        }
                    }
                )
            )
        )
    }
}
