/*
 * Wraps each store-authentication network request in its own LiveData that first emits a loading
 * state and then one success or failure result. Every method creates a fresh MutableLiveData,
 * starts the request through CoroutineLauncher with this view model, gets a suspend Retrofit
 * service, and maps the response to UIResult. Errors passed to catchBlock also become failures.
 * Calls share no state, so each caller observes only the LiveData it got back.
 */
package com.talveren.salessystem.ui.storeinformation.auth.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.api.MainApi
import com.talveren.salessystem.bean.api.StoreAuthApi
import com.talveren.salessystem.bean.store.auth.StoreAuthConfirmData
import com.talveren.salessystem.bean.store.auth.StoreAuthDetail
import com.talveren.salessystem.bean.store.auth.StoreAuthImageTemplateData
import com.talveren.salessystem.utils.CoroutineLauncher
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

class StoreAuthFillInInfoViewModel(application: Application) : AndroidViewModel(application) {

    //确认客户认证
    fun confirmStoreAuth(data: StoreAuthConfirmData): LiveData<UIResult<String>> {
        return MutableLiveData<UIResult<String>>().also {
            // postValue is used here and inside the coroutine. If the result is posted before the
            // main thread delivers this loading value, LiveData can merge the two so observers
            // only see the result.
            it.postValue(UIResult.loading())
            CoroutineLauncher.launch(this, {
                val service = RetrofitUtil.getSuspendService(StoreAuthApi::class.java)
                // The !! turns a null response into an exception, which is reported through
                // catchBlock like any other error.
                val result = service.confirmStoreAuth(data = data)!!
                if (result.isRequestSucceed()) {
                    // Unlike the detail, template and org-name calls, this success path does not
                    // check getData for null, so a success may carry null.
                    it.postValue(UIResult.success(result.getData()))
                } else {
                    it.postValue(UIResult.failed(result.getMessage()))
                }
            }, catchBlock = { err ->
                it.postValue(UIResult.failed(err))
            })
        }
    }

    //高德地理编码获取街道及门牌号
    fun formatAddressFromAMap(address: String): LiveData<UIResult<String>> {
        return MutableLiveData<UIResult<String>>().also {
            it.postValue(UIResult.loading())
            CoroutineLauncher.launch(this, {
                val service = RetrofitUtil.getSuspendService(MainApi::class.java)
                val result = service.getAMapGeo(address = address)
                // Success needs both status "1" and at least one geocode. If status is "1" but the
                // list is empty, the call still fails with the info text.
                if (result.status == "1" && result.geocodes.isNotEmpty()) {
                    // Street and number are joined with no separator, so a street "Main Rd" and
                    // number "12" yield "Main Rd12".
                    it.postValue(UIResult.success(result.geocodes.first().street + result.geocodes.first().number))
                } else {
                    it.postValue(UIResult.failed(result.info))
                }
            }, catchBlock = { err ->
                it.postValue(UIResult.failed(err))
            })
        }
    }

    fun getAuthDetail(id: String): LiveData<UIResult<StoreAuthDetail>> {
        return MutableLiveData<UIResult<StoreAuthDetail>>().also {
            it.postValue(UIResult.loading())
            CoroutineLauncher.launch(this, {
                val service = RetrofitUtil.getSuspendService(StoreAuthApi::class.java)
                val result = service.getStoreAuthDetail(id = id)!!
                // A response that reports success but has null data is treated as a failure and
                // posts the server message.
                if (result.isRequestSucceed() && result.getData() != null) {
                    it.postValue(UIResult.success(result.getData()))
                } else {
                    it.postValue(UIResult.failed(result.getMessage()))
                }
            }, catchBlock = { err ->
                it.postValue(UIResult.failed(err))
            })
        }
    }

    /**
     * This takes no arguments; it only fetches the store-auth template image data.
     */
    fun getAuthTemplateImg(): LiveData<UIResult<StoreAuthImageTemplateData>> {
        return MutableLiveData<UIResult<StoreAuthImageTemplateData>>().also {
            it.postValue(UIResult.loading())
            CoroutineLauncher.launch(this, {
                val service = RetrofitUtil.getSuspendService(StoreAuthApi::class.java)
                val result = service.getStoreAuthTemplate()!!
                if (result.isRequestSucceed() && result.getData() != null) {
                    it.postValue(UIResult.success(result.getData()))
                } else {
                    it.postValue(UIResult.failed(result.getMessage()))
                }
            }, catchBlock = { err ->
                it.postValue(UIResult.failed(err))
            })
        }
    }

    fun getBusinessOrgName(storeOrgId: String): LiveData<UIResult<String>> {
        return MutableLiveData<UIResult<String>>().also {
            it.postValue(UIResult.loading())
            CoroutineLauncher.launch(this, {
                val service = RetrofitUtil.getSuspendService(StoreAuthApi::class.java)
                // The storeOrgId is sent as the id parameter to get the parent organization's
                // name.
                val result = service.getShopParentOrgName(id = storeOrgId)!!
                if (result.isRequestSucceed() && result.getData() != null) {
                    it.postValue(UIResult.success(result.getData()))
                } else {
                    it.postValue(UIResult.failed(result.getMessage()))
                }
            }, catchBlock = { err ->
                it.postValue(UIResult.failed(err))
            })
        }
    }
}
