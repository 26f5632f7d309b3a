/*
 * Throwable callback bound to the shop location list LiveData. Each error is posted there as a
 * failed UIResult built from the throwable.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.ShopLoactionList
import com.evralio.library_base.http.model.UIResult

internal class PostShopListFailureHandler(
    private val liveData: MutableLiveData<UIResult<ShopLoactionList>>,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // postValue lets this run from any thread.
        liveData.postValue(UIResult.failed(throwable))
    }
}
