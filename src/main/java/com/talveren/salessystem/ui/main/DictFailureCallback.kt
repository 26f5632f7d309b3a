/*
 * Posts each error it is called with to the given LiveData as a failed UIResult, so the failure
 * reaches observers.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.bean.DictMap
import com.evralio.library_base.http.model.UIResult

class DictFailureCallback(private val resultLiveData: MutableLiveData<UIResult<DictMap>>) :
    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        resultLiveData.postValue(UIResult.failed(error))
    }
}
