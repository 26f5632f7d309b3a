/*
 * Error callback that marks the dealer-config LiveData as failed by posting UIResult.failed with
 * the received Throwable.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.DealerConfig
import com.evralio.library_base.http.model.UIResult

internal class DealerConfigErrorHandler(
    private val liveData: MutableLiveData<UIResult<Pair<DealerConfig, String>>>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        liveData.postValue(UIResult.failed(it))
    }
}
