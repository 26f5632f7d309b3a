/*
 * Converts upload progress callbacks into ImageData progress entries posted to the upload's
 * LiveData.
 */
package com.talveren.salessystem.ui.main

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.ImageData
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.UploadFileRequestBody
import java.io.File

internal class UploadProgressListener(
    private val resultLiveData: MutableLiveData<UIResult<ImageData>>,
    private val file: File
) : UploadFileRequestBody.UploadListener {
    /**
     * Stays 0 until onStartUpload runs, so that call must come before any onProgress.
     */
    var totalLength = 0L

    override fun onProgress(percent: Long) {
        Log.d("mmmmmm", "onProgress: ${(100 * percent / totalLength).toInt()}=======${totalLength}====$percent")
        // Scaling uses integer division, so a percent of 512 against a totalLength of 2048 gives
        // 100 * 512 / 2048 = 25. The two text fields stay empty, and only the local path is set.
        resultLiveData.postValue(
            UIResult.success(
                HttpData.success(
                    ImageData(
                        (100 * percent / totalLength).toInt(),
                        "",
                        "",
                        file.absolutePath
                    )
                )
            )
        )
    }

    override fun onStartUpload(length: Long) {
        totalLength = length
    }

    override fun onComplete() {
    }

}
