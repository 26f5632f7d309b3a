/*
 * Passes every request down the chain unchanged and writes a logcat warning for each reply outside
 * the success range, naming its status and path.
 */
package com.evralio.library_base.http.retrofit

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Last interceptor of the app's OkHttp clients: passes the response on and logs the ones the
 * server answered with an HTTP error status.
 */
class ResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // isSuccessful covers 200 to 299 only, so a 304 or a 3xx also logs; the response itself is
        // returned untouched either way.
        if (!response.isSuccessful) {
            Log.w("ResponseInterceptor", "HTTP " + response.code + " " + chain.request().url.encodedPath)
        }
        return response
    }
}
