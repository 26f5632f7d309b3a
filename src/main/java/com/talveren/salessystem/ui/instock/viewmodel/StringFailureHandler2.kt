/*
 * Error callback that posts any throwable it receives as a failed String result to the held
 * LiveData.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult

class StringFailureHandler2(private val resultLiveData: MutableLiveData<UIResult<String>>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        resultLiveData.postValue(UIResult.failed(throwable))
    }
}
