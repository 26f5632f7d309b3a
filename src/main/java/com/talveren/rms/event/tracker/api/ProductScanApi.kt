/*
 * Declares the collector's single upload call: a suspending POST that sends a raw request body
 * with an optional Authorization header.
 */
package com.talveren.rms.event.tracker.api

import com.talveren.rms.event.tracker.bean.DiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The tracker's upload call, relative to the collector's base URL (EventTracker).
 */
interface ProductScanApi {

    @POST("upload")
    suspend fun upload(@Header("Authorization") token: String?, @Body body: RequestBody): DiResponse?
}
