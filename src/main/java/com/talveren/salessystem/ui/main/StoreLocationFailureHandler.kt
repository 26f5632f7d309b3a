/*
 * Turns a store-location Throwable into a failed HttpData and posts it to the given LiveData,
 * which postValue allows from any thread.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.StoreLocation
import com.evralio.library_base.http.model.HttpData

class StoreLocationFailureHandler(private val resultLiveData: MutableLiveData<HttpData<List<StoreLocation>>>) {
    operator fun invoke(it:Throwable){
        resultLiveData.postValue(
            HttpData.failed(it)
        )
    }
}
