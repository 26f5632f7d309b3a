/*
 * Posts any throwable it is handed as a failed UIResult into a LiveData of the same type that
 * BarcodePoolShelvesCollector fills on success.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.CodeCtrlCatRangeCodePoolShelveProd
import com.evralio.library_base.http.model.UIResult

internal class BarcodePoolShelvesErrorHandler(
    private val liveData: MutableLiveData<UIResult<CodeCtrlCatRangeCodePoolShelveProd>>
) {

    fun handle(e: Throwable) {
        liveData.postValue(UIResult.failed(e))
    }
}
