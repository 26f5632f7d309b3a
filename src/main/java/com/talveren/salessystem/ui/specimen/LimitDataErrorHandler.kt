/*
 * Posts the error as UIResult.failed and then prints its stack trace. Unlike the confirm handlers,
 * it is a suspend invoke, not a (Throwable) -> Unit.
 */
package com.talveren.salessystem.ui.specimen

import androidx.lifecycle.MutableLiveData

import com.evralio.library_base.http.model.UIResult

internal class LimitDataErrorHandler(
    private val liveData: MutableLiveData<UIResult<SoldaNoLimitData>>
) {
    suspend operator fun invoke(e: Throwable) {
        liveData.postValue(
            UIResult.failed(e)
        )
        e.printStackTrace()
    }
}
