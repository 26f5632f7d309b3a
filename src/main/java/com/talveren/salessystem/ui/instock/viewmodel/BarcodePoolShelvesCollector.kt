/*
 * Builds one CodeCtrlCatRangeCodePoolShelveProd from five HttpData results and posts it as a
 * success each time the collected flow emits. The HttpData objects are given at construction, so
 * they should hold their loaded data before the flow starts emitting.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.CodeCtrlCatRangeCodePoolShelveProd
import com.talveren.salessystem.bean.instock.ProductCategory
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.internal.toImmutableList
import util.TimeUtil

/**
 * Each field's data is read again on every emit. A null data becomes an empty list, or an empty
 * set for the SKU entry.
 */
internal class BarcodePoolShelvesCollector<T>(
    private val liveData: MutableLiveData<UIResult<CodeCtrlCatRangeCodePoolShelveProd>>,
    private val categoryData: HttpData<List<ProductCategory>>,
    private val barcodeData: HttpData<List<String>>,
    private val shelfData: HttpData<List<String>>,
    private val productData: HttpData<List<String>>,
    private val skuData: HttpData<List<String>>
) : FlowCollector<T> {

    /**
     * The emitted value is never read and only triggers the post. postValue allows this to run on
     * a background coroutine thread.
     */
    override suspend fun emit(value: T) {
        // Category objects are reduced to their code strings, so a null code becomes an empty
        // string. The snapshot is stamped with the current time string at the moment of emission.
        liveData.postValue(
            UIResult.success(
                CodeCtrlCatRangeCodePoolShelveProd(
                    (categoryData.data?.f2() ?: emptyList())
                        .toImmutableList()
                        .map { category -> category.code.orEmpty() },
                    barcodeData.data?.f2() ?: emptyList(),
                    shelfData.data?.f2() ?: emptyList(),
                    TimeUtil.getCurrentTimeStr(),
                    productData.data?.f2() ?: emptyList(),
                    skuData.data?.f2()?.N5() ?: emptySet()
                )
            )
        )
    }
}
