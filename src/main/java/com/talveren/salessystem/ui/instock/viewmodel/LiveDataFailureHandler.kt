/*
 * Posts a throwable as a failed UIResult to the category LiveData. It takes no FlowCollector,
 * unlike BarcodeCategoryErrorHandler, so it fits plain (Throwable) -> Unit callbacks.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.CodeCtrlCatRangeCodePoolShelveProd
import com.evralio.library_base.http.model.UIResult

class LiveDataFailureHandler(private val liveData: MutableLiveData<UIResult<CodeCtrlCatRangeCodePoolShelveProd>>) : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        liveData.postValue(UIResult.failed(throwable))
    }
}
