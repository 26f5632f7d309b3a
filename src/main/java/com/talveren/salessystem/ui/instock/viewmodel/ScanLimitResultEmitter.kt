/*
 * Combines responses that were fetched earlier into one ReturnInStockOrderMatchScanLimitData and
 * posts it as a success UIResult. Every input comes through the constructor and emit ignores its
 * value, so the class acts as a terminal collector that posts whenever the flow emits. Null data
 * in any HttpData becomes an empty list.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.instock.ProductCategory
import com.talveren.salessystem.bean.instock.ReturnInCustomer
import com.talveren.salessystem.bean.instock.ReturnInStockOrderMatchScanLimitData
import com.talveren.salessystem.bean.product.BaseProduct
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.internal.toImmutableList
import app.kv.AppStorage

/**
 * 汇总各子请求结果，以成功状态派发到 LiveData。
 * 品类只取其编码，编码为空时用空串。
 */
internal class ScanLimitResultEmitter(
    private val liveData: MutableLiveData<UIResult<ReturnInStockOrderMatchScanLimitData>>,
    private val barcodeResponse: HttpData<List<String>>,
    private val categoryResponse: HttpData<List<ProductCategory>>,
    private val productList: List<BaseProduct>,
    private val customer: ReturnInCustomer,
    private val extraResponse: HttpData<List<String>>
) : FlowCollector<Any?> {

    /**
     * Each emission rebuilds every list and posts again.
     */
    override suspend fun emit(value: Any?) {
        val barcodeData: ArrayList<String> = ArrayList(barcodeResponse.data?.toList() ?: emptyList())
        // Only each category's code is kept, and a null code becomes an empty string, so
        // categories with codes [A, null] yield [A, ""].
        val categoryCodes: ArrayList<String> = (categoryResponse.data?.toList() ?: emptyList<ProductCategory>())
            .toImmutableList()
            .map { it.code ?: "" }
            .toCollection(ArrayList())
        val products: ArrayList<BaseProduct> = productList.toCollection(ArrayList())
        val extraData: List<String> = extraResponse.data?.toList() ?: emptyList()
        // The third argument is always a new empty list, and the time text is read from AppStorage
        // at the moment of posting.
        liveData.postValue(
            UIResult.success(
                ReturnInStockOrderMatchScanLimitData(
                    barcodeData,
                    categoryCodes,
                    ArrayList<String>(),
                    products,
                    customer,
                    AppStorage.getServerTimeText(),
                    extraData
                )
            )
        )
    }
}
