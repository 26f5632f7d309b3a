/*
 * Reports download progress by wrapping the body's source in a ForwardingSource that counts bytes
 * as the consumer reads them. Type and length come straight from the wrapped body, and every read,
 * including the final end-of-stream read, calls the listener with the url, the running total, the
 * length and a done flag.
 */
package com.evralio.library_base.http.retrofit.listener

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

/**
 * Wraps a response body and reports to [progressListener] how many bytes of [url] have been read.
 */
class ProgressResponseBody(
    private val url: String,
    private val responseBody: ResponseBody,
    private val progressListener: ProgressListener
) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? = responseBody.contentType()

    override fun contentLength(): Long = responseBody.contentLength()

    override fun source(): BufferedSource {
        // The wrapped source is built once and cached, so repeated source() calls share one stream
        // and one byte counter.
        if (bufferedSource == null) {
            bufferedSource = source(responseBody.source()).buffer()
        }
        return bufferedSource!!
    }

    private fun source(source: Source): Source = object : ForwardingSource(source) {
        var totalBytesRead = 0L

        override fun read(sink: Buffer, byteCount: Long): Long {
            val bytesRead = super.read(sink, byteCount)
            // read() returns -1 at the end of the body
            totalBytesRead += if (bytesRead != -1L) bytesRead else 0
            // Called on every read, not only on change. For a 1000-byte body read as 600 then 400,
            // the listener sees (600, 1000, false), (1000, 1000, false), then (1000, 1000, true).
            // The length is -1 when the server did not send one.
            progressListener.update(url, totalBytesRead, responseBody.contentLength(), bytesRead == -1L)
            return bytesRead
        }
    }
}
