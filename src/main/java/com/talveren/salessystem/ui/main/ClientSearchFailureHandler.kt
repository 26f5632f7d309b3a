/*
 * Turns a client-search Throwable into a failed HttpData and posts it to the given LiveData, which
 * postValue allows from any thread.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.ClientSearchBean
import com.evralio.library_base.http.model.HttpData

class ClientSearchFailureHandler(private val resultLiveData: MutableLiveData<HttpData<List<ClientSearchBean>>>){
    operator fun invoke(it:Throwable){
        resultLiveData.postValue(
            HttpData.failed(it)
        )
    }
}
