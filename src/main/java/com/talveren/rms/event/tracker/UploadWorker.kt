/*
 * Uploads one stored tracking event as a WorkManager coroutine job, chosen by the id in its input
 * data. doWork loads the event from the EventTracker database and marks it in progress. It folds
 * any product scan logs linked to the event into the JSON body, then posts that body with the
 * event's token through ProductScanApi. The code 20000 or reaching the retry cap deletes the event
 * and its logs; otherwise the event records the attempt and WorkManager is asked to retry.
 */
package com.talveren.rms.event.tracker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.talveren.rms.event.tracker.api.ProductScanApi
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.talveren.rms.event.tracker.bean.DiBody
import com.talveren.rms.event.tracker.bean.DiProductScanEvent
import com.talveren.rms.event.tracker.bean.DiProductScanInfo
import com.talveren.rms.event.tracker.bean.DiResponse
import com.talveren.rms.event.tracker.bean.EventStatus
import com.talveren.rms.event.tracker.bean.ProductLogConstant
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class UploadWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    companion object {

        const val KEY_ID_INPUT_KEY = "KEY_ID"

        const val KEY_HEADER_INPUT_KEY = "KEY_HEADER"

        /**
         * retryTime rises by one per failed attempt, so attempts at counts 0 to 6 can retry. The
         * attempt made at count 7 deletes the event whatever the response, which gives at most
         * eight uploads.
         */
        const val MAX_RETRY_TIME = 7

    }

    override suspend fun doWork(): Result {

        Log.d(EventTracker.logTag, "KEY_ID: " + inputData.getInt(KEY_ID_INPUT_KEY, -1))
        val eventTracker = EventTracker.getInstance()
        val eventDao = eventTracker.database.getEventDao()
        // A missing id reads as 0 here; a null result ends the work with failure before anything
        // is changed.
        val event = eventDao.findEventById(inputData.getInt(KEY_ID_INPUT_KEY, 0))

        Log.d(EventTracker.logTag, "event: ${GsonUtils.toJson(event)}")

        val productScanApi = eventTracker.retrofit.create(ProductScanApi::class.java)

        var bodyJson = event?.bodyJson ?: "{}"

        if (event == null){
            return Result.failure()
        }

        // HANDLEING is saved before the upload starts; a failed attempt saves RETRYING instead.
        event.status = EventStatus.HANDLEING
        eventDao.updateEvents(event)

        // Any exception while building or sending becomes a response with code -1, so it is
        // handled as an ordinary failed attempt.
        val upload: DiResponse? = try {
            val findProductLogsByEventId = eventDao.findProductLogsByEventId(event.id)
            // Without linked logs, the stored body is sent as it is.
            if (findProductLogsByEventId.isNotEmpty()){

                // one scan event per mode/whether group of the stored scan logs
                val tbProductLogGroups = findProductLogsByEventId
                    .groupBy { "${it.mode}${it.whether}" }

                val token = object : TypeToken<DiBody<MutableList<DiProductScanEvent>>>(){}.type
                val body = GsonUtils.fromJson<DiBody<MutableList<DiProductScanEvent>>>(bodyJson, token)

                // Entries already in data are kept, and new scan events are appended after them.
                if (body.data == null){
                    body.setData(ArrayList<DiProductScanEvent>())
                }

                // Example: three logs with mode M and whether true, plus one with whether false,
                // give two scan events with counts 3 and 1. Mode, warehousing and type come from
                // the first log of each group.
                tbProductLogGroups.forEach { (_, productLogs) ->
                    val tbProductLog = productLogs.first()
                    val tempScanInfo = productLogs.map { prodLog ->
                        DiProductScanInfo(
                            prodLog.barcode,
                            prodLog.isNetwork,
                            prodLog.storeName,
                            prodLog.storeId
                        )
                    }.toMutableList()

                    val event = DiProductScanEvent(
                        ProductLogConstant.getProductLogModeContent(tbProductLog.mode),
                        productLogs.size,
                        tbProductLog.whether,
                        tbProductLog.warehousingIdentification,
                        ProductLogConstant.getProductLogTypeContent(tbProductLog.type),
                        tempScanInfo
                    )

                    body.data!!.add(event)
                }

                // Only the local bodyJson changes, and the event's stored bodyJson stays as it
                // was. A retry therefore rebuilds the body from it and the logs still stored.
                bodyJson = GsonUtils.toJson(body)
            }

            val response = productScanApi.upload(
                event.token, bodyJson.toRequestBody("application/json".toMediaType())
            )

            // Logs are kept after a failed attempt so that the next attempt adds them again.
            if (response?.code == 20000L || event.retryTime >= MAX_RETRY_TIME) {
                findProductLogsByEventId.forEach { tbProductLog ->
                    eventDao.deleteProductLog(tbProductLog)
                }
            }
            response
        }catch (ex:Exception){
            ex.printStackTrace()
            DiResponse(-1L, null, "")
        }

        Log.d(EventTracker.logTag, "${GsonUtils.toJson(upload)}")

        if (upload?.code == 20000L || event.retryTime >= MAX_RETRY_TIME) {
            eventDao.deleteEvent(event)
            return Result.success()
        }

        Log.d(EventTracker.logTag, "Result.retry()")
        // Saving the raised retryTime and the response lets the next run know how many attempts
        // have failed.
        event.status = EventStatus.RETRYING
        event.retryTime = event.retryTime + 1
        event.responseJson = GsonUtils.toJson(upload ?: "{}")
        Log.d(EventTracker.logTag, "retryResponse:" + event.responseJson)
        eventDao.updateEvents(event)
        return Result.retry()

    }

}
