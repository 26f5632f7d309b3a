/*
 * Loads the data for the stock-initialisation page. Each call creates its own LiveData and starts
 * a coroutine through CoroutineLauncher, with one block for the request and one for a thrown
 * exception. Results go out with postValue, so they can be set from the coroutine's thread.
 * getInitInfo wraps its outcome in UIResult (loading, then success or failed). getInitPage wraps
 * the outcome in a Page: a data page with its total, or an error page that carries a message.
 */
package com.talveren.salessystem.ui.repositoryinit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.StockInitScanInfo
import com.talveren.salessystem.bean.api.HttpStockDataNewService
import com.talveren.salessystem.bean.api.RepositoryInitApi
import com.talveren.salessystem.bean.api.StockBean
import com.talveren.salessystem.utils.CoroutineLauncher
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil
import app.widget.paging.Page
import request.HttpCallback

/**
 * 初始化页，查询库存
 */
class InitViewModel(application: Application) : AndroidViewModel(application) {

    //根据门店id获取门店初始化信息
    fun getInitInfo(storeId: String): LiveData<UIResult<StockInitScanInfo>> {
        // A new LiveData for every call means each observer sees only the outcome of its own
        // request.
        val liveData = MutableLiveData<UIResult<StockInitScanInfo>>()

        // Loading is posted before the request starts, so the observer can show progress first.
        liveData.postValue(UIResult.loading())
        CoroutineLauncher.launch(this, {
            val suspendService = RetrofitUtil.getSuspendService(RepositoryInitApi::class.java)
            val initScanedCode = suspendService.getInitInfo(storeHouseId = storeId)
            if (initScanedCode.isRequestSucceed()) {
                liveData.postValue(UIResult.success(initScanedCode.getData()))
            } else {
                // A response that is not marked succeeded becomes a failure carrying the server's
                // code and message, not an exception.
                liveData.postValue(UIResult.failed(initScanedCode.getCode(), initScanedCode.getMessage()))
            }
        }, {
            //网络请求异常
            liveData.postValue(UIResult.failed(it))
        })
        return liveData
    }


    /**
     * 初始化页，库存查询
     *
     * @param currentPage  当前页
     */
    fun getInitPage(storeName: String?, currentPage: Int?, pageSize: Int?): LiveData<Page<StockBean>> {
        val liveData = MutableLiveData<Page<StockBean>>()
        CoroutineLauncher.launch(this, {
            val call = HttpCallback()
            val response: HttpData<HttpStockDataNewService.ListBean<StockBean>>? =
                call.fetchStockPage(storeName, currentPage, pageSize)

            // All three checks must pass: a non-null response, the succeeded flag and non-null
            // data. Anything else falls through to the error page below.
            if (response != null && response.isRequestSucceed() && response.getData() != null) {
                liveData.postValue(
                    Page.createFromDataWithTotal(
                        currentPage ?: 0,
                        pageSize ?: 0,
                        response.getData()?.getItems() ?: ArrayList(),
                        response.getData()?.getTotal() ?: 0
                    )
                )
                // Returning here keeps the error page below from also being posted.
                return@launch
            }
            liveData.postValue(
                Page.create(
                    currentPage ?: 0,
                    pageSize ?: 0,
                    response?.getMessage() ?: ""
                )
            )
        }, {
            //网络请求异常
            liveData.postValue(
                Page.create(
                    currentPage ?: 0,
                    pageSize ?: 0,
                    it.message ?: ""
                )
            )
        })
        return liveData
    }
}
