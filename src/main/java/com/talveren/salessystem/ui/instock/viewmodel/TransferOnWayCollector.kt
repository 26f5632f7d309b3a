/*
 * Flow collector that, on each emit, only refreshes the transfer-on-way barcodes of the detail
 * held in orderDetailRef and posts that detail as a success, leaving its other fields as they
 * were.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TransferOnWayCollector<T>(
    private val orderDetailRef: Ref.ObjectRef<OrderDetailWithCode>,
    private val transferOnWayData: HttpData<List<String>>,
    private val liveData: MutableLiveData<UIResult<OrderDetailWithCode>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        orderDetailRef.element.apply {
            // Null barcodes are removed and a null data list becomes empty.
            transferOnWayBarcodes = transferOnWayData.data?.filterNotNull()?: listOf()
        }
        liveData.postValue(UIResult.success(orderDetailRef.element))
    }
}
