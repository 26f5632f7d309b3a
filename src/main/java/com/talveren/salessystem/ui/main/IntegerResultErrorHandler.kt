/*
 * Callback that posts any Throwable it receives to the integer LiveData as a failed UIResult.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult

internal class IntegerResultErrorHandler(
    private val mutableLiveData: MutableLiveData<UIResult<Int>>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        mutableLiveData.postValue(UIResult.failed(it))
    }
}
