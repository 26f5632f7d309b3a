/*
 * Posts each Throwable it is invoked with as a failed UIResult on the string LiveData given at
 * construction.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult

internal class StoreAddFailureCallback(private val liveData: MutableLiveData<UIResult<String>>) :
    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        liveData.postValue(UIResult.failed(error))
    }
}
