/*
 * Turns a thrown error into a failed HttpData on the shop location LiveData, the same kind of
 * holder ShopLocationSuccessCallback fills.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.ShopLoactionList
import com.evralio.library_base.http.model.HttpData

class ShopLocationFailureCallback(private val mutableLiveData: MutableLiveData<HttpData<ShopLoactionList>>) :
    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        mutableLiveData.postValue(HttpData.failed(error))
    }
}
