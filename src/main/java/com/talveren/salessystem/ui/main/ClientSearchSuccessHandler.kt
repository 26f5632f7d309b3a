/*
 * Posts the body of a client-search Retrofit response to the given LiveData as a successful
 * HttpData.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.ClientSearchBean
import com.evralio.library_base.http.model.HttpData
import retrofit2.Response

class ClientSearchSuccessHandler(private val resultLiveData: MutableLiveData<HttpData<List<ClientSearchBean>>>){
    /**
     * Retrofit returns null from body() when there is no converted body, and that null is wrapped
     * as success unchanged.
     */
    operator fun invoke(response:Response<List<ClientSearchBean>>){
        resultLiveData.postValue(
            HttpData.success(response.body())
        )
    }
}
