/*
 * Posts a throwable as a failed UIResult<Boolean>. This is the same LiveData type that
 * HadStockInitTask fills when the server reports failure.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult

class ResultFailureHandler(private val resultLive: MutableLiveData<UIResult<Boolean>>) : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        resultLive.postValue(UIResult.failed(throwable))
    }
}
