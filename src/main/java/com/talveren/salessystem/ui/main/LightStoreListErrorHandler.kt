/*
 * A function object that posts any thrown error as a failed store-list result to the LiveData
 * given at construction.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.LightStore
import com.evralio.library_base.http.model.UIResult

class LightStoreListErrorHandler(private val resultLiveData: MutableLiveData<UIResult<List<LightStore>>>) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        resultLiveData.postValue(UIResult.failed(it))
    }
}
