/*
 * Turns a Throwable into a failed UIResult posted to the check receipt detail LiveData, and can be
 * passed anywhere a (Throwable)->Unit callback is taken.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.inventory.detail.CheckReceiptDetail
import com.evralio.library_base.http.model.UIResult

class DetailCheckReceiptErrorHandler(private val resultLiveData: MutableLiveData<UIResult<CheckReceiptDetail>>): (Throwable)->Unit {
    override fun invoke(throwable: Throwable) {
        resultLiveData.postValue(UIResult.failed(throwable))
    }

}
