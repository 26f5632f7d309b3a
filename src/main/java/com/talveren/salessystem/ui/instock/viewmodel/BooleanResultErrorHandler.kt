/*
 * Wraps a Boolean LiveData as a (Throwable) -> Unit callback, so any caught throwable is posted to
 * observers as a failed UIResult.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult

internal class BooleanResultErrorHandler(
    private val resultLive: MutableLiveData<UIResult<Boolean>>
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        resultLive.postValue(
            UIResult.failed(
                throwable
            )
        )
    }
}
