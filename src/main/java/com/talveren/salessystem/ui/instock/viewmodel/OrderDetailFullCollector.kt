/*
 * Flow collector that, on each emit, ignores the value and fills the order detail held in
 * orderDetailRef from five earlier responses, stamps a start time, then posts the detail as a
 * success. It covers more lists than the barcode collector and turns each missing list into an
 * empty one instead of null.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.instock.ProductCategory
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.internal.toImmutableList
import app.kv.AppStorage

class OrderDetailFullCollector<T>(
    private val orderDetailRef: Ref.ObjectRef<OrderDetailWithCode>,
    private val transferOnWayData: HttpData<List<String>>,
    private val categoryData: HttpData<List<ProductCategory>>?,
    private val outOrderData: HttpData<List<String>>?,
    private val unMatchData: HttpData<List<String>>,
    private val poolData: HttpData<List<String>>?,
    private val liveData: MutableLiveData<UIResult<OrderDetailWithCode>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        orderDetailRef.element.apply {
            transferOnWayBarcodes = transferOnWayData.data?.filterNotNull()?: listOf()
            barcodeCtrlCategoryList = (categoryData?.data ?: ArrayList()).toImmutableList().map { it?.code }.filterNotNull()
            // Null responses or null data fall back to empty lists here and below, so later
            // readers never get null for these fields.
            outOrderPurchaseCode = outOrderData?.data?: ArrayList()
            unMatchCode = unMatchData.data?: ArrayList()
            barcodePoolList = poolData?.data?: ArrayList()
            // startTime is taken from the stored server time at the moment of collection, not when
            // the responses arrived.
            startTime = AppStorage.getServerTimeText()
        }
        liveData.postValue(UIResult.success(orderDetailRef.element))
    }
}
