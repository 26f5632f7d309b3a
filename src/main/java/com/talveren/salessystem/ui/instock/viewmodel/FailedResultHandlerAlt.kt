/*
 * Builds a Throwable handler for print-voucher calls that posts each error to the given LiveData
 * as a failure.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult

fun CommonStockViewModel.printVouchersFailedHandler(resultLive: MutableLiveData<UIResult<String>>) : (Throwable) -> Unit {
    return {
        resultLive.postValue(UIResult.failed(it))
    }
}
