/*
 * Posts a confirm body through IxbezoApi and reports progress on a new LiveData per call. The
 * LiveData first holds loading, then success with the response data when the request succeeded.
 * Otherwise it holds failed with the server code and message, or failed with the caught exception.
 * The request runs through CoroutineLauncher tied to this view model.
 */
package com.talveren.salessystem.ui.ixbezo.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.api.IxbezoApi
import com.talveren.salessystem.bean.ixbezo.IxbezoConfirmBody
import com.talveren.salessystem.utils.CoroutineLauncher
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

class IxbezoViewModel(application: Application) : AndroidViewModel(application){

    fun confirm(confirmBody: IxbezoConfirmBody): LiveData<UIResult<Any>> {
        val liveData = MutableLiveData<UIResult<Any>>()
        // postValue is used here and in every branch, so values can be set from the request's
        // coroutine as well as this thread.
        liveData.postValue(UIResult.loading())

        CoroutineLauncher.launchRequest(
            viewModel = this@IxbezoViewModel,
            block = {
                val api = RetrofitUtil.getSuspendService(IxbezoApi::class.java)
                val res = api.confirm( body = confirmBody)
                if (res.isRequestSucceed) {
                    liveData.postValue(UIResult.success(res.data))
                } else {
                    liveData.postValue(UIResult.failed(res.code, res.message))
                }
            },
            catchBlock = {
                liveData.postValue(UIResult.failed(it))
            }
        )

        return liveData
    }

}
