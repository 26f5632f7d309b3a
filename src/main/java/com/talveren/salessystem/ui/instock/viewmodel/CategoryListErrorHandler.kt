/*
 * Works like BarcodePoolShelvesErrorHandler, but is a (Throwable) -> Unit function object, so it
 * can be passed directly wherever an error lambda is expected.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.CodeCtrlCatRangeCodePoolShelveProd
import com.evralio.library_base.http.model.UIResult

internal class CategoryListErrorHandler(
    private val liveData: MutableLiveData<UIResult<CodeCtrlCatRangeCodePoolShelveProd>>
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        liveData.postValue(UIResult.failed(throwable))
    }

}
