/*
 * A function object that posts any thrown error as a failed ImageData result to the LiveData it
 * was built with.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.ImageData
import com.evralio.library_base.http.model.UIResult

class ImageDataErrorHandler(private val resultLiveData: MutableLiveData<UIResult<ImageData>>) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        resultLiveData.postValue(UIResult.failed(it))
    }
}
