/*
 * Turns app events into JSON bodies, stores them as tbEvent rows and hands each pending row to a
 * WorkManager UploadWorker, which receives the row id and token. initialize must run first: it
 * builds the Retrofit and OkHttp clients from a TrackerConfig and opens the Room database, both
 * held in static fields. Events move from WAITING to QUEUING when they are queued, and the event
 * lookups only pick up rows that are still WAITING. Product scans are grouped under a fixed
 * eventId per scan type, so many scan logs attach to one waiting event until that event is sent.
 * Page show and hide calls share an entry timestamp kept in MMKV, and DI events can be held in an
 * in-memory map and sent later.
 */
package com.talveren.rms.event.tracker

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import androidx.room.Room
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.talveren.rms.event.tracker.bean.DiBody
import com.talveren.rms.event.tracker.bean.EventHide
import com.talveren.rms.event.tracker.bean.EventShow
import com.talveren.rms.event.tracker.bean.EventStatus
import com.talveren.rms.event.tracker.bean.TBEvent
import com.talveren.rms.event.tracker.bean.TBProductLog
import com.tencent.mmkv.MMKV
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import java.util.UUID
import java.util.concurrent.TimeUnit

class EventTracker {

    companion object {
        const val logTag = "EventTracker#"
        const val burypointBaseUrl = "https://datav.example/burypoint/api/"
        const val diBaseUrl = "https://di.example/log/api/"

        /**
         * Both fields are set only by initialize, and the instance methods read roomDB directly.
         */
        private lateinit var instances: EventTracker
        private lateinit var roomDB: EventRoomDB

        @JvmStatic
        fun getInstance(): EventTracker {
            // Calling this before initialize throws, so callers depend on initialize having run
            // earlier.
            return if (!::instances.isInitialized) {
                throw RuntimeException("EventTracker not init")
            } else {
                instances
            }
        }

        @JvmStatic
        fun initialize(config: TrackerConfig) {
            // Each call builds a new tracker and a new database handle and replaces the previous
            // ones.
            instances = EventTracker().apply {
                this.config = config

                httpClient = OkHttpClient.Builder()
                    .connectTimeout(config.timeOutSecond, TimeUnit.SECONDS)
                    .readTimeout(config.timeOutSecond, TimeUnit.SECONDS)
                    .writeTimeout(config.timeOutSecond, TimeUnit.SECONDS)

                    .addInterceptor { chain ->
                        var builder: Request.Builder = chain.request().newBuilder()
                        // The header is replaced on every request with encodeUserAgent's output,
                        // which contains only printable ASCII characters.
                        val userAgent = builder?.build()?.header("User-Agent")
                        val end = encodeUserAgent(userAgent ?: "")
                        builder.removeHeader("User-Agent")
                        builder.addHeader("User-Agent", end)
                        val request = builder.build()
                        return@addInterceptor chain.proceed(request)
                    }

                    .build()


                retrofit = Retrofit.Builder()
                    .baseUrl(
                        when (config.environment) {
                            EnvironmentType.Test -> {
                                burypointBaseUrl
                            }

                            EnvironmentType.Online -> {
                                diBaseUrl
                            }
                        }
                    )
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }

            roomDB = Room.databaseBuilder(
                config.appContext,
                EventRoomDB::class.java,
                "db_event_tracker"
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }


    /**
     * Builds the User-Agent value. The http.agent system property is used when it is set, and the
     * header's own value is the fallback.
     */
    fun encodeUserAgent(originalUserAgent: String): String {
        var userAgent: String = originalUserAgent
        // 将UA中的非可打印ASCII字符转义为unicode形式

        try {
            Log.d(logTag, "getOriginalUserAgent: ${System.getProperty("http.agent")}")
            userAgent =
                System.getProperty("http.agent")
                    ?: userAgent
        } catch (ignored: Exception) {
        }
        val sb = StringBuffer("")
        for (i in 0 until userAgent.length) {
            val c: Char = userAgent[i]
            if (c.code > 31 && c.code < 127) {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.code.toInt()))
            }
        }
        return sb.toString()
    }

    lateinit var retrofit: Retrofit
    lateinit var httpClient: OkHttpClient

    lateinit var config: TrackerConfig

    /**
     * Exposes the shared database that initialize created.
     */
    val database: EventRoomDB
        get() = roomDB

    /**
     * Maps cacheId to eventKey to a list of builders. Each builder carries one event map and is
     * filled by cacheDiEvent and read by trackMemoryCache.
     */
    val memoryCache = mutableMapOf<String, MutableMap<String, MutableList<DiBody.Builder<List<Map<String, Any?>>>>>>()


    /**
     * Finds the WAITING event stored under this product key. If there is none, it inserts a new
     * one with a null data body under the same key, so later scans attach to that row until it is
     * queued.
     */
    private fun findProductEvent(customProductId: String): TBEvent? {
        var list = roomDB.getEventDao().findEventsByEventId(customProductId)
        val tbEvent = list.find {
            it.status == EventStatus.WAITING
        }
        if (tbEvent == null) {
            var body = DiBody.Builder.builder<Any?>()
                ._event_id(ReceiptProductScanConstants.RECEIPT_PRODUCT_SCAN)
                .data(null)
            return insertEvent(body, customProductId)
        } else {
            return tbEvent
        }
    }

    /**
     * For example, type 2 gives "product_scan_2". Scan events and their logs are grouped by this
     * key.
     */
    fun productScanKey(type: Int = 0): String {
        return "product_scan_$type"
    }

    @SuppressLint("MissingPermission")
    fun recordProductScan(
        mode: Int = 0,
        whether: Boolean = false,
        warehousingIdentification: String = "",
        type: Int = 0,
        barcode: String = "",
        storeName: String = "",
        storeId: String = ""
    ): TBEvent? {
        var customProductId = productScanKey(type)
        var tbEvent: TBEvent? = null
        try {
            // If the lookup fails, tbEvent stays null and the log is still saved, with eventId 0.
            tbEvent = findProductEvent(customProductId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            roomDB.getEventDao().insertProductLogs(
                TBProductLog(
                    mode = mode,
                    whether = whether,
                    warehousingIdentification = warehousingIdentification,
                    type = type,
                    barcode = barcode,
                    isNetwork = if (PermissionUtils.isGranted(android.Manifest.permission.ACCESS_NETWORK_STATE)) {
                        NetworkUtils.isConnected()
                    } else {
                        false
                    },
                    storeName = storeName,
                    storeId = storeId,
                    customId = customProductId,
                    eventId = tbEvent?.id ?: 0,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return tbEvent
    }

    private fun pageKey(pageId: String): String {
        return "page_$pageId"
    }

    private fun getMmkv(): MMKV {
        return MMKV.defaultMMKV()
    }

    fun trackPageShow(event: EventShow, pageId: String) {
        try {
            // Stores the entry time that trackPageHide later reads under the same page key.
            getMmkv().putLong(pageKey(pageId), System.currentTimeMillis())
            trackEvent(
                bodyBuilder = DiBody.Builder.builder<Any?>()
                    ._event_id(event.eventId())
                    .data(listOf(event))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackDi(event: Map<String, Any?>, eventId: String) {
        try {
            var body = DiBody.Builder.builder<Any?>()
                ._event_id(eventId)
                .data(listOf(event))

            trackEvent(bodyBuilder = body)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds the event under cacheId and eventKey, creating the outer map or the inner list when it
     * is missing. Each call appends its own builder, so two calls with the same keys leave two
     * builders in the list.
     */
    fun cacheDiEvent(event: Map<String, Any?>, eventId: String, cacheId: String, eventKey: String) {
        try {
            if (memoryCache[cacheId] == null) {
                val builder = DiBody.Builder.builder<List<Map<String, Any?>>>()
                    ._event_id(eventId)
                    .data(listOf(event))
                memoryCache[cacheId] = mutableMapOf(
                    eventKey to mutableListOf(
                        builder
                    )
                )
            } else if (memoryCache[cacheId]!![eventKey] == null) {
                val builder = DiBody.Builder.builder<List<Map<String, Any?>>>()
                    ._event_id(eventId)
                    .data(listOf(event))
                memoryCache[cacheId]!![eventKey] = mutableListOf(
                    builder
                )
            } else {
                memoryCache[cacheId]!![eventKey]!!.add(
                    DiBody.Builder.builder<List<Map<String, Any?>>>()
                        ._event_id(eventId)
                        .data(listOf(event))
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends only the first cached builder for this key pair after handleDiBody has changed it. The
     * cached entries are left in memoryCache, and nothing is sent when the keys are missing or the
     * list is empty.
     */
    fun trackMemoryCache(
        cacheId: String,
        eventKey: String,
        handleDiBody: (bodyBuilder: DiBody.Builder<List<Map<String, Any?>>>) -> Unit
    ) {
        try {
            Log.i(logTag, "trackMemoryCacheDi: $cacheId \n eventKey:$eventKey")
            Log.i(logTag, "trackMemoryCacheDi: ${Gson().toJson(memoryCache)}")
            memoryCache[cacheId]?.let { cacheDataMap ->
                cacheDataMap[eventKey]?.let { dataList ->
                    if (dataList.isNotEmpty()) {
                        val builder = dataList.first()
                        handleDiBody.invoke(
                            builder
                        )
                        // trackEvent fills the common fields into this same builder before
                        // building it, so those fields override any values handleDiBody set on
                        // them.
                        trackEvent(
                            bodyBuilder = builder
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Queues the WAITING scan event for this type, which changes it to QUEUING. The next
     * recordProductScan then finds no WAITING row and starts a new event.
     */
    fun trackScanByType(type: Int = 0): Unit {
        var customProductId = productScanKey(type)
        trackEvent(eventId = customProductId)
    }

    fun updateProductLogStore(
        type: Int = 0,
        storeName: String,
        storeId: String
    ): Unit {
        try {
            var customProductId = productScanKey(type)
            // findProductEvent creates an event when none is waiting, so this step also runs when
            // no scan has been logged yet.
            val tbEvent = findProductEvent(customProductId)
            if (tbEvent != null) {
                val logList = roomDB.getEventDao().findProductLogsByEventId(tbEvent.id)
                logList.forEach {
                    it.storeName = storeName
                    it.storeId = storeId
                }
                // The changed logs are written back in a single update, matched by primary key.
                roomDB.getEventDao().updateProductLogs(logList)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackPageHide(event: EventHide, pageId: String) {
        try {
            val now = System.currentTimeMillis()
            // If no entry time was stored, it defaults to now, so the stay time comes out as 0.
            val pageEnterTime = getMmkv().getLong(pageKey(pageId), now)
            // The stay time is in seconds and clamped at zero. For example, entering at 10000 ms
            // and leaving at 12500 ms gives "2.5".
            event.currroute_stay_time = ((now - pageEnterTime)
                .run {
                    if (this < 0) {
                        0L
                    } else {
                        this
                    }
                } / 1000.0).toString()
            event.currroute_entry_time = TimeUtils.millis2String(pageEnterTime)
            event.currroute_leave_time = TimeUtils.millis2String(now)
            trackEvent(
                bodyBuilder = DiBody.Builder.builder<Any?>()
                    ._event_id(event.eventId())
                    .data(listOf(event))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun DiBody.Builder<*>.fillCommonFields() {
        // The access key is the lowercase MD5 hex of the token followed by a fixed suffix. It is
        // recomputed each time, so it follows the config's current token.
        val sign = EncryptUtils.encryptMD5ToString("${config.token}YOUR_ACCESS_KEY_SALT")
        this._access_key(sign.lowercase())
            ._account_id(config.accountId)
            ._account_name(config.accountName)
            ._app_channel(config.appChannel)
            ._app_name(config.appName)
            ._app_version(config.appVersion)
            ._model(Build.BRAND + Build.MODEL)
            .business("Retail_Management_System")
    }

    private fun DiBody.Builder<*>.fill() {
        fillCommonFields()
        // The time is stamped when the body is built and stored, not when the worker uploads it.
        this._time(TimeUtils.getNowString())
    }

    /**
     * Builds and stores a WAITING row without queuing it. It returns null only if building or
     * serializing fails. If the insert fails, the row is still returned, without a new id.
     */
    fun insertEvent(bodyBuilder: DiBody.Builder<*>, eventId: String? = null): TBEvent? {
        var tbEvent: TBEvent? = null
        try {
            bodyBuilder.fill()
            val body = bodyBuilder.build()
            val json = Gson().toJson(body)
            tbEvent = TBEvent(
                eventId = if (eventId.isNullOrEmpty()) {
                    body.get_event_id() + UUID.randomUUID()
                } else {
                    eventId
                },
                bodyJson = json,
                status = EventStatus.WAITING,
                token = config.token,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        try {
            var id = roomDB.getEventDao().insertEvents(tbEvent)
            // If no id comes back, the id is set to -1.
            tbEvent.id = if (id.isNotEmpty()) {
                id[0].toInt()
            } else {
                -1
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return tbEvent
    }

    fun trackEvent(
        bodyBuilder: DiBody.Builder<*>? = null,
        id: Int? = null,
        eventId: String? = null
    ): Int {

        // Three lookup modes, checked in order: a builder with no id builds a fresh row, an id
        // reloads a stored row, and an eventId picks its first still-pending row (WAITING). With
        // none of them given, nothing is sent and 0 is returned.
        try {
            var tbEvent: TBEvent? = null
            if (id == null && bodyBuilder != null) {

                bodyBuilder.fill()
                val body = bodyBuilder.build()
                val json = Gson().toJson(body)
                // The random UUID suffix means this row is never found by findEventsByEventId with
                // a plain key.
                tbEvent = TBEvent(
                    eventId = body.get_event_id() + UUID.randomUUID(),
                    bodyJson = json,
                    status = EventStatus.WAITING,
                    token = config.token
                )
            } else if (id != null) {
                // A row loaded by id is not inserted again, and it is only queued if it is still
                // WAITING.
                tbEvent = roomDB.getEventDao().findEventById(id)
            } else if (eventId != null) {
                var list = roomDB.getEventDao().findEventsByEventId(eventId)
                tbEvent = list.find {
                    it.status == EventStatus.WAITING
                }
            }
            if (tbEvent != null) {

                // Rows built from a builder or found by eventId are written with REPLACE. A found
                // row keeps its primary key, so it is overwritten and not duplicated.
                if (id == null) {
                    var ids = roomDB.getEventDao().insertEvents(tbEvent)
                    tbEvent.id = if (ids.isNotEmpty()) {
                        ids[0].toInt()
                    } else {
                        // If no id comes back, the id is set to 0 here, the same value the method
                        // returns when nothing was tracked.
                        0
                    }
                }

                Log.i(logTag, "trackDi: id=${tbEvent.id} status=${tbEvent.status}")
                // Only pending rows (WAITING) are queued. The status is set to QUEUING and saved before the
                // work is enqueued, so a second call for the same row finds it no longer pending
                // and schedules no duplicate upload.
                if (tbEvent.status == EventStatus.WAITING) {

                    tbEvent.status = EventStatus.QUEUING
                    roomDB.getEventDao().updateEvents(tbEvent)

                    var constraints =
                        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

                    // The upload only runs while a network connection is available, and the worker
                    // receives the row id and the token.
                    var request = OneTimeWorkRequest
                        .Builder(UploadWorker::class.java)
                        .setConstraints(constraints)
                        .setInputData(
                            Data.Builder()
                                .putInt(UploadWorker.KEY_ID_INPUT_KEY, tbEvent.id)
                                .putString(UploadWorker.KEY_HEADER_INPUT_KEY, config.token)
                                .build()
                        ).build()
                    WorkManager.getInstance(config.appContext)
                        .enqueue(request)
                }
                // This returns the row id even when the row was not WAITING and so was not queued
                // again.
                return tbEvent.id
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 0 means that no event was found or built, or that an exception occurred.
        return 0
    }

}
