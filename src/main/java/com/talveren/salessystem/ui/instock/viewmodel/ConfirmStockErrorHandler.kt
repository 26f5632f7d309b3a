/*
 * Implements (Throwable) -> Unit, so a thrown error is posted as a failed UIResult to the same
 * LiveData type ConfirmStockAction fills.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult

internal class ConfirmStockErrorHandler(
    private val resultLiveData: MutableLiveData<UIResult<String>>
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        resultLiveData.postValue(UIResult.failed(throwable))
    }
}
