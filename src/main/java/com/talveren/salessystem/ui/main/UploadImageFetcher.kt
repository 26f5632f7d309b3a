/*
 * Uploads a local image file as multipart form data under a random name and posts the outcome to a
 * LiveData. The request body reports progress through UploadProgressListener, which posts to the
 * same LiveData. Observers therefore see progress entries before the final result.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.ImageData
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil
import com.evralio.library_base.http.retrofit.UploadFileRequestBody
import java.io.File
import java.util.UUID
import okhttp3.MultipartBody

internal class UploadImageFetcher(
    private val file: File,
    private val resultLiveData: MutableLiveData<UIResult<ImageData>>
) {

    suspend fun upload() {

        val requestBody =
            UploadFileRequestBody(file, UploadProgressListener(resultLiveData, file))


        val uuid = UUID.randomUUID()
        // If the name has no dot, the whole name is kept: photo.jpg gives <uuid>.jpg, but photo
        // gives <uuid>.photo.
        val ext = file.name.substringAfterLast('.')

        val fileName = "$uuid.$ext"

        val multipartBody =
            MultipartBody.Part.createFormData("file", fileName, requestBody)

        val suspendService =
            RetrofitUtil.getSuspendService(MainApi::class.java)
        val size = requestBody.contentLength()
        val uploadImage = suspendService.uploadImage(file = multipartBody, id = fileName, totalSize = size, type = 0, realName = fileName)

        val data = uploadImage.data

        if (uploadImage.isRequestSucceed && data != null) {
            // The final entry is set to 100 and carries the local path, so it matches the file
            // that observers already saw in the progress entries.
            data.progress = 100
            data.mLocalPath = file.absolutePath
            resultLiveData.postValue(UIResult.success(data))
        } else {
            resultLiveData.postValue(UIResult.failed(uploadImage.code, uploadImage.message))
        }

    }
}
