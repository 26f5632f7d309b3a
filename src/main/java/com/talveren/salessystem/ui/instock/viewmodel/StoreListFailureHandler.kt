/*
 * Function object that can be passed as a (Throwable) -> Unit error callback; each call posts the
 * throwable as a failed store-list result.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.LightStore
import com.evralio.library_base.http.model.UIResult

class StoreListFailureHandler(private val resultLiveData: MutableLiveData<UIResult<List<LightStore>>>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        resultLiveData.postValue(UIResult.failed(throwable))
    }
}
