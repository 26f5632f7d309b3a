/*
 * Posts any Throwable as UIResult.failed to the given LiveData. postValue lets it run from any
 * thread.
 */
package com.talveren.salessystem.ui.specimen

import androidx.lifecycle.MutableLiveData

import com.evralio.library_base.http.model.UIResult

internal class ConfirmOutFailureHandler(
    private val liveData: MutableLiveData<UIResult<Any>>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        liveData.postValue(UIResult.failed(it))
    }
}
