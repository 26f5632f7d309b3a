/*
 * Each time the collected flow emits, it updates scan state in AppStorage and on the shared
 * CommonStockViewModel. It then builds a PurchaseInStockOrderMatchScanLimitData from results
 * fetched earlier and posts it as a success. The emitted value is ignored. The order matters,
 * because the scan start time is saved before cacheTime is read back. Shelves come through a
 * Ref.ObjectRef, so their value is whatever the ref holds at emit time.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import app.kv.AppStorage
import com.talveren.salessystem.bean.LightStore
import com.talveren.salessystem.bean.instock.ProductCategory
import com.talveren.salessystem.bean.instock.PurchaseInStockOrderMatchScanLimitData
import com.talveren.salessystem.bean.product.BaseProduct
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import okhttp3.internal.toImmutableList

class PurchaseScanLimitCollector<T>(private val scanKey: String?, private val isFast: Boolean, private val isPageLoad: Boolean, private val model: CommonStockViewModel, private val storeList: HttpData<List<LightStore>>, private val liveData: MutableLiveData<UIResult<PurchaseInStockOrderMatchScanLimitData>>, private val codeResult: HttpData<List<String>>, private val categoryResult: HttpData<List<ProductCategory>>, private val productCodeResult: HttpData<List<String>>, private val baseProducts: List<BaseProduct>, private val shelveRef: Ref.ObjectRef<HttpData<List<String>>>, private val extraResult: HttpData<List<String>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only a null scanKey records a new start time, in the slot picked by isFast. A non-null
        // key keeps the time saved earlier.
        if (scanKey == null) {
            AppStorage.setSaveScanStartTimeInProduct(AppStorage.getServerTimeText(), isFast)
        }
        // Outside a page load, each emission adds one to the retry count, so a count of 2 becomes
        // 3, and then asks the model to refresh its scan limit.
        if (!isPageLoad) {
            model.setScanRetryCount(model.getScanRetryCount() + 1)
            model.refreshScanLimit()
        }
        model.storeList.clear()
        // Replaces the model's store list wholesale; a missing storeList.data leaves it empty.
        model.storeList.addAll(storeList.data ?: emptyList())
        // ArrayList copies give the result its own mutable lists, separate from the response
        // lists.
        val codeRanges = ArrayList(codeResult.data?.filterNotNull() ?: emptyList())
        val category = (categoryResult.data?.filterNotNull() ?: emptyList()).toImmutableList()
        val ctrlCategoryIds = category.map { it.code ?: "" }.toCollection(ArrayList())
        val productIds = ArrayList(productCodeResult.data?.filterNotNull() ?: emptyList())
        val products = baseProducts.toCollection(ArrayList())
        // Takes the first store whose type is "3". If there is no match or storeList.data is null,
        // it uses a LightStore of three empty strings.
        val mainStore = storeList.data?.find { it.type == "3" } ?: LightStore("", "", "")
        val shelves = ArrayList(shelveRef.element.data?.filterNotNull() ?: emptyList())
        // This read comes after the save above, so a scan with a null key gets the time just
        // stored.
        val cacheTime = AppStorage.getSaveScanStartTimeInProduct(isFast)
        // Unlike BarcodeCategoryCollector, this fills categoryIdPlantIds from extraResult.
        val categoryIdPlantIds = extraResult.data?.filterNotNull() ?: emptyList()
        val limitData = PurchaseInStockOrderMatchScanLimitData(
            codeRanges = codeRanges,
            productIds = productIds,
            ctrlCategoryIds = ctrlCategoryIds,
            products = products,
            mainStore = mainStore,
            shelves = shelves,
            cacheTime = cacheTime,
            categoryIdPlantIds = categoryIdPlantIds
        )
        liveData.postValue(UIResult.success(limitData))
    }
}
