/*
 * Acts as a FlowCollector that ignores each emitted value. On every emit it combines the two
 * responses captured at construction, the check receipt detail and the product category list, into
 * one success result posted to liveData.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.instock.ProductCategory
import com.talveren.salessystem.bean.inventory.detail.CheckReceiptDetail
import com.talveren.salessystem.bean.inventory.detail.InventoryDetailWithBarcodeCtrlCategory
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将单据详情与条码管控品类合并后作为成功结果发布到 liveData
 */
class InventoryDetailFlowCollector<T>(
    private val liveData: MutableLiveData<UIResult<InventoryDetailWithBarcodeCtrlCategory>>,
    private val detailResponse: HttpData<CheckReceiptDetail>,
    private val categoryResponse: HttpData<List<ProductCategory>>
) : FlowCollector<T> {
    /**
     * detailResponse.data must be non-null, because the cast fails on null. A missing category
     * list becomes an empty list.
     */
    override suspend fun emit(value: T) {
        liveData.postValue(
            UIResult.success(
                InventoryDetailWithBarcodeCtrlCategory(
                    detailResponse.data as CheckReceiptDetail,
                    categoryResponse.data?.toList() ?: emptyList()
                )
            )
        )
    }
}
