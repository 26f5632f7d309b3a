/*
 * Error callback that wraps each throwable it receives in a failed result for the held
 * voucher-list LiveData.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult

class VouchersFailureHandler(private val liveData: MutableLiveData<UIResult<List<String>>>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        liveData.postValue(UIResult.failed(throwable))
    }
}
