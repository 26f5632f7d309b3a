/*
 * Builds one CodeCtrlCatRangeCodePoolShelveProd from category, pool, shelf and product responses
 * fetched beforehand and held by the constructor, then posts it as a success each time the
 * collected flow emits. The emitted value itself is never read, so every emission posts a result
 * built from the same responses, apart from a fresh cache time.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import app.kv.AppStorage
import com.talveren.salessystem.bean.CodeCtrlCatRangeCodePoolShelveProd
import com.talveren.salessystem.bean.instock.ProductCategory
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.internal.toImmutableList

class BarcodeCategoryCollector<T>(private val liveData: MutableLiveData<UIResult<CodeCtrlCatRangeCodePoolShelveProd>>, private val categoryData: HttpData<List<ProductCategory>>, private val poolData: HttpData<List<String>>, private val shelveData: HttpData<List<String>>, private val productData: HttpData<List<String>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Drops a null list and null elements, so a response with no data gives an empty list
        // instead of an error.
        val category = (categoryData.data?.filterNotNull() ?: emptyList()).toImmutableList()
        // A category without a code gives "", which keeps the ids aligned with category; codes [A,
        // null] become ["A", ""].
        val ctrlCategoryIds = category.map { it.code ?: "" }
        val salesGroupRanges: List<String> = poolData.data?.filterNotNull() ?: emptyList()
        val shelves: List<String> = shelveData.data?.filterNotNull() ?: emptyList()
        // Read at emit time, so each emission stamps its own time.
        val cacheDataTime = AppStorage.getCurrentTimeStr()
        val productIds = productData.data?.filterNotNull() ?: emptyList()
        val categoryIdPlantIds: Set<String> = emptySet()
        val result = CodeCtrlCatRangeCodePoolShelveProd(
            ctrlCategoryIds = ctrlCategoryIds,
            salesGroupRanges = salesGroupRanges,
            shelves = shelves,
            cacheDataTime = cacheDataTime,
            productIds = productIds,
            categoryIdPlantIds = categoryIdPlantIds
        )
        // postValue allows emit off the main thread; observers see the value later, and quick
        // successive posts may collapse into the last one.
        liveData.postValue(UIResult.success(result))
    }
}
