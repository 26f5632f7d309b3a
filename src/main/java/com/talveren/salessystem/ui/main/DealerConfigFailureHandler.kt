/*
 * Reports a dealer-config error by posting UIResult.failed built from the Throwable to the given
 * LiveData, which postValue allows off the main thread.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.DealerConfig
import com.evralio.library_base.http.model.UIResult

class DealerConfigFailureHandler(private val liveData: MutableLiveData<UIResult<DealerConfig>>) {
    operator fun invoke(it: Throwable) {
        liveData.postValue(
            UIResult.failed(
                it
            )
        )
    }
}
