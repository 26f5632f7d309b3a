/*
 * Posts any Throwable as UIResult.failed to the given LiveData. As a (Throwable) -> Unit, it fits
 * any error callback.
 */
package com.talveren.salessystem.ui.specimen

import androidx.lifecycle.MutableLiveData

import com.evralio.library_base.http.model.UIResult

internal class ConfirmInFailureHandler(
    private val liveData: MutableLiveData<UIResult<Any>>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        liveData.postValue(UIResult.failed(it))
    }
}
