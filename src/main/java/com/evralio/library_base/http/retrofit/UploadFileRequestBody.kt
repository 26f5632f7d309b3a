/*
 * Sends a file as a multipart/form-data request body and reports upload progress to a listener.
 * The constructor reports the total size immediately. writeTo then wraps the network sink in a
 * counting ForwardingSink that reports cumulative bytes after each write and signals completion
 * when the count reaches the file length.
 */
package com.evralio.library_base.http.retrofit

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import java.io.File

class UploadFileRequestBody(private val file: File, internal val uploadListener: UploadListener) : RequestBody() {

    private val requestBody =
        file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

    init {
        // This runs during construction, before any bytes are written, so onStartUpload fires even
        // if the request is never sent.
        uploadListener.onStartUpload(contentLength())
    }

    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    override fun isOneShot(): Boolean {
        // Tells OkHttp the body may be sent at most once, so a retry never restarts the progress
        // count.
        return true
    }

    override fun writeTo(sink: BufferedSink) {
        // A Buffer target means the body is being copied in memory, for example by a BODY-level
        // logging interceptor, and counting those bytes would inflate the reported progress.
        if (sink !is Buffer) {
            val bufferedSink = object : ForwardingSink(sink) {
                var totalBytesWrite = 0L
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    totalBytesWrite += byteCount
                    uploadListener.onProgress(totalBytesWrite)

                    // For a 10000-byte file written in chunks of 8192 and 1808 bytes, progress
                    // reports 8192 and then 10000, and the second write also fires onComplete.
                    if (totalBytesWrite == contentLength()) {
                        uploadListener.onComplete()
                    }
                }
            }.buffer()

            requestBody.writeTo(bufferedSink)
            // Flushing pushes the last buffered bytes through write, so the final progress report
            // and onComplete happen before writeTo returns.
            bufferedSink.flush()
        } else {
            // 目标为Buffer时直接写入，不回调进度
            requestBody.writeTo(sink)
        }
    }

    interface UploadListener {
        fun onStartUpload(totalByte: Long)
        fun onProgress(progressByte: Long)
        fun onComplete()
    }
}
