/*
 * Throwable callback bound to a Boolean result LiveData. Each error is posted there as a failed
 * UIResult built from the throwable.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult

internal class PostBooleanFailureHandler(
    private val liveData: MutableLiveData<UIResult<Boolean>>,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // postValue lets this run off the main thread.
        liveData.postValue(UIResult.failed(throwable))
    }
}
