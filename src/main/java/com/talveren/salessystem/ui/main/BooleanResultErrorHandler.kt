/*
 * A function object that posts any thrown error as a failed Boolean result to the LiveData it was
 * built with.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult

class BooleanResultErrorHandler(private val liveData: MutableLiveData<UIResult<Boolean>>) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        liveData.postValue(UIResult.failed(it))
    }
}
