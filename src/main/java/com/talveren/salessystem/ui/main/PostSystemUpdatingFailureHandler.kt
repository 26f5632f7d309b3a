/*
 * Throwable callback bound to a Boolean LiveData. Each error it receives is posted there as a
 * failed UIResult.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult

internal class PostSystemUpdatingFailureHandler(
    private val liveData: MutableLiveData<UIResult<Boolean>>,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // postValue allows posting from any thread.
        liveData.postValue(UIResult.failed(throwable))
    }
}
