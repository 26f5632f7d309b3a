/*
 * Turns a thrown error into a failed UIResult on the held LiveData, so that a failure callback can
 * be passed anywhere a plain lambda is expected.
 */
package com.talveren.salessystem.ui.specimen

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult

/**
 * [reconfirmQuickInTask] 的失败侧 sink：Throwable → [UIResult.failed]
 */
internal class ReconfirmFailureHandler(
    private val liveData: MutableLiveData<UIResult<Any?>>,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        liveData.postValue(UIResult.failed(throwable))
    }
}
