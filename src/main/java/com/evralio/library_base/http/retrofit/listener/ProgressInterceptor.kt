/*
 * Replaces each response body with a ProgressResponseBody that receives the request URL as text
 * and the listener; status and headers are copied unchanged by newBuilder.
 */
package com.evralio.library_base.http.retrofit.listener

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(private val progressListener: ProgressListener) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        return originalResponse.newBuilder()
            .body(originalResponse.body?.let { responseBody ->
                val url = chain.request().url.toUrl().toString()
                ProgressResponseBody(url,responseBody, progressListener)
            })
            .build()
    }
}
