/*
 * Posts the body of a Retrofit response as a successful HttpData to the shop location LiveData.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.ShopLoactionList
import com.evralio.library_base.http.model.HttpData
import retrofit2.Response

class ShopLocationSuccessCallback(private val mutableLiveData: MutableLiveData<HttpData<ShopLoactionList>>) :
    (Response<ShopLoactionList>) -> Unit {

    override fun invoke(response: Response<ShopLoactionList>) {
        // postValue lets this run off the main thread, and observers receive the value on the main
        // thread.
        mutableLiveData.postValue(HttpData.success(response.body()))
    }
}
