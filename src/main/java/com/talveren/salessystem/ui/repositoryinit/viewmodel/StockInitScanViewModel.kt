/*
 * Wraps two EasyHttp calls bound to the application lifecycle: a stock search by name and a load
 * of unmatched products for a stock id. Only the second publishes results, writing the caller's
 * flag and then an entity to LiveData on success or failure.
 */
package com.talveren.salessystem.ui.repositoryinit.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.api.StockListApi
import com.talveren.salessystem.bean.api.UnMatchProductApi
import com.evralio.library_base.base.BaseViewModel
import com.evralio.library_base.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.HttpCallback

class StockInitScanViewModel : BaseViewModel() {

    val unMatchProduct = MutableLiveData<UnMatchProductApi.Entity>()
    val resultFlag = MutableLiveData<Boolean>()

    fun searchStockByName(stockName: String) {
        // Only the first page is requested.
        val stockListApi = StockListApi()
            .setCurPage(1)
            .setPageSize()
            .setStockName(stockName)
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(stockListApi).request(object : HttpCallback<HttpData<StockListApi.Entity?>?>(this) {
            override fun onSucceed(result: HttpData<StockListApi.Entity?>?) {
                // The response is not used.
            }
        })
    }

    fun loadUnMatchProduct(stockId: String, flag: Boolean) {
        val entity = UnMatchProductApi().setStockId(stockId)
        EasyHttp.get(ApplicationLifecycle.getInstance()).api(entity).request(object : HttpCallback<HttpData<UnMatchProductApi.Entity?>?>(this) {
            override fun onSucceed(result: HttpData<UnMatchProductApi.Entity?>?) {
                // resultFlag is set before unMatchProduct, so an observer of the entity reads this
                // call's flag; result?.data may still be null.
                resultFlag.value = flag
                unMatchProduct.value = result?.data

            }

            override fun onFail(e: Exception?) {
                resultFlag.value = flag
                // Failure posts an empty Entity, not null, so observers always receive a non-null
                // value here.
                unMatchProduct.value = UnMatchProductApi.Entity()
            }
        })
    }

}
