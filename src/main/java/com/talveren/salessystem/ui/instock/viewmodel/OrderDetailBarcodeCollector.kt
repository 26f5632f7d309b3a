/*
 * Flow collector that ignores each emitted value and instead fills the shared order detail in
 * orderDetailRef with barcode lists from responses fetched beforehand, then posts that same detail
 * as a success. Because it writes into the Ref's element, every emit repeats the same assignments.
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

class OrderDetailBarcodeCollector<T>(
    private val orderDetailRef: Ref.ObjectRef<OrderDetailWithCode>,
    private val transferOnWayData: HttpData<List<String>>,
    private val categoryData: HttpData<List<ProductCategory>>?,
    private val poolData: HttpData<List<String>>?,
    private val liveData: MutableLiveData<UIResult<OrderDetailWithCode>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        orderDetailRef.element.apply {
            transferOnWayBarcodes = transferOnWayData.data?.filterNotNull()?: listOf()
            // Null categories and categories with a null code are dropped; a missing category
            // response yields an empty list.
            barcodeCtrlCategoryList = (categoryData?.data ?: ArrayList()).toImmutableList().map { it?.code }.filterNotNull()
            // Unlike the transfer list, this may be set to null when poolData or its data is null.
            barcodePoolList = poolData?.data
        }
        liveData.postValue(UIResult.success(orderDetailRef.element))
    }
}
