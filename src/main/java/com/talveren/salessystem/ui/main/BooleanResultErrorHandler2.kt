/*
 * Acts as a (Throwable) -> Unit callback that posts each error to the LiveData as a failed
 * UIResult.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult

internal class BooleanResultErrorHandler2(
    private val liveData: MutableLiveData<UIResult<Boolean>>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        liveData.postValue(UIResult.failed(it))
    }
}
