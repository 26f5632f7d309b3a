/*
 * Unwraps the StorePage body of a Retrofit response and posts its list to the given LiveData as a
 * successful HttpData.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.StoreLocation
import com.talveren.salessystem.bean.StorePage
import com.evralio.library_base.http.model.HttpData
import retrofit2.Response

class StoreLocationSuccessHandler(private val resultLiveData: MutableLiveData<HttpData<List<StoreLocation>>>) {
    /**
     * Through the safe call, a null body or a null list yields success with null data and not a
     * failure.
     */
    operator fun invoke(it: Response<StorePage>){
        resultLiveData.postValue(
            HttpData.success(
                it.body()?.list
            )
        )
    }
}
