/*
 * Keeps a STOMP socket subscription open, passes each incoming payload to one registered client
 * Messenger, and reacts to it. Logout and client enable/disable control messages are handled
 * first; other messages play a notification sound chosen by message type and the role flag given
 * at start. A Messenger backed by a main-looper Handler lets a bound client register itself or
 * stop the socket. Separately, initTimer fetches the server time once and then moves it forward
 * every second into AppStorage, and a LiveEventBus event on REFRESH_TIME_KEY restarts that sync.
 */
package com.talveren.salessystem.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.util.Log
import androidx.lifecycle.Observer
import sound.SoundHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.bean.LogoutMsgBean
import com.talveren.salessystem.bean.SocketMsg
import com.talveren.salessystem.bean.api.CommonStockApi
import com.talveren.salessystem.bean.api.MainApi
import com.talveren.salessystem.ui.activity.SystemUpdateActivity
import com.evralio.library_base.base.BaseLibApplication
import com.evralio.library_base.http.retrofit.ApiConfig
import com.evralio.library_base.http.retrofit.RetrofitUtil
import com.evralio.library_base.http.retrofit.RxUtil
import com.evralio.library_base.utils.SocketManager
import com.tencent.bugly.crashreport.CrashReport
import app.kv.AppStorage
import com.evralio.library_base.utils.AppManager
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Flowable
import ua.naiksoftware.stomp.dto.StompMessage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import java.util.Timer
import java.util.TimerTask

/**
 * As a CoroutineScope, bare launch calls in this class run on the IO dispatcher of scope, while
 * ioScope and mainScope share the SupervisorJob job.
 */
class MessageService : Service(),CoroutineScope {
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private val job = SupervisorJob()
    private val ioScope = CoroutineScope(Dispatchers.IO+job)
    private val mainScope = CoroutineScope(Dispatchers.Main+job)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private var clientMessenger: Messenger? = null
    private var socketClient: SocketManager? = null
    private var soundPlayer: SoundHelper? = null
    private var mInit = false
    /**
     * Read from the start intent and used to choose between the distribution-role and normal-role
     * sound rules.
     */
    private var isDistribute = false
    private var mTimerTask: Timer? = null
    /**
     * Refreshed from stock rights on every socket message and only checked in the distribution
     * role.
     */
    private var isActive: Boolean = true
    //服务器时间
    private var mSocketTime = System.currentTimeMillis()


    /**
     * Stores the current server estimate together with the local clock at that moment, so the
     * failure branch of initTimer can compute serverTime plus elapsed local time.
     */
    fun updateSyncTime() {
        AppStorage.setServerTime(mSocketTime)
        AppStorage.setLocalTime(System.currentTimeMillis())
    }


    /**
     * Runs on the main looper, so client requests are handled on the main thread; a new
     * MSG_REGISTER_CLIENT replaces the earlier replyTo, so only the latest client gets MSG_NOTIFY.
     */
    private val handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_REGISTER_CLIENT -> clientMessenger = msg.replyTo
                // Only disconnects; socketClient is kept, so a later onBind does not rebuild it.
                MSG_STOP_SYNC -> socketClient?.disconnect()
                else -> {}
            }
        }
    }
    private val messenger = Messenger(handler)
    //收到刷新时间事件时初始化定时器
    private val mRefreshObserver = Observer<Int> {
        // Every value posted on REFRESH_TIME_KEY restarts the time sync, and the value itself is
        // only logged.
        Log.d(TAG, "Observer: $it")
        initTimer()
    }




    /**
     * Builds the socket client and timer only when missing, so binding after onStartCommand does
     * not reconnect; the Messenger binder is what clients use to send MSG_REGISTER_CLIENT.
     */
    override fun onBind(intent: Intent?): IBinder? {
        if (socketClient == null) {
            initSocketClient()
        }
        if (mTimerTask == null) {
            initTimer()
        }
        return messenger.getBinder()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy: ")
        socketClient?.disconnect()
        socketClient = null
        // The observer was added with observeForever, so it must be removed here or it keeps
        // calling initTimer after the service is gone.
        LiveEventBus.get<Int>(REFRESH_TIME_KEY).removeObserver(mRefreshObserver)
        cleanTimer()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        soundPlayer = SoundHelper.getInstance()
        isDistribute = intent?.getBooleanExtra("isDistribute", false) ?: false
        Log.d(TAG, "onStartCommand: ")
        // Each start command rebuilds the socket client, and initSocketClient disconnects the old
        // one first.
        initSocketClient()
        // Removing before observeForever keeps repeated start commands from registering the same
        // observer twice.
        LiveEventBus.get<Int>(REFRESH_TIME_KEY).removeObserver(mRefreshObserver)
        LiveEventBus.get<Int>(REFRESH_TIME_KEY).observeForever(mRefreshObserver)
        return super.onStartCommand(intent, flags, startId)
    }


    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.d(TAG, "onUnbind: ")
        return super.onUnbind(intent)
    }

    fun cleanTimer() {
        Log.d(TAG, "cleanTimer: $mTimerTask" )
        mTimerTask?.cancel()
        mTimerTask = null
    }

    /**
     * 强制退出登陆
     */
    fun forceLogout(message: String) {
        // The message argument is not used; setting the flag before onInitComponents lets that
        // reinitialisation see the forced-logout state.
        AppStorage.isMonopolyCache = true
        BaseLibApplication.instance!!.onInitComponents()
    }

    fun handleLogout(logoutMsgBean: LogoutMsgBean) {
        if (logoutMsgBean.from == "web-server") {
            //web发起的退出
            forceLogout(logoutMsgBean.message ?: "")
        } else {
            // A logout from any other source acts only once: when isMonopolyCache is already set,
            // or showSellCache is set, nothing happens.
            if (!AppStorage.showSellCache && !AppStorage.isMonopolyCache) {
                AppStorage.isMonopolyCache = true
                BaseLibApplication.instance!!.onInitComponents()
            }
        }
    }

    /**
     * 初始化socket通信
     */
    fun initSocketClient() {
        // 断开旧连接后重新创建
        socketClient?.disconnect()

        // Looper.myLooper() is non-null here because the lifecycle callbacks that call this run on
        // the main thread; calling from a thread without a looper throws.
        socketClient =
            SocketManager(Looper.myLooper()!!, object : SocketManager.SocketStateListener {
                @SuppressLint("CheckResult")
                override fun onTopicsChanged(client: Flowable<StompMessage>?) {
                    client?.subscribe({
                        clientMessenger?.send(Message.obtain(null, MSG_NOTIFY, it.payload))
                        isActive = AppStorage.hasInvoicingStockRights()
                        Log.i(
                            "MessageService##",
                            it.payload + " $isActive ${AppStorage.isVoiceForDistribute()}"
                        )
                        // Order matters: the payload is forwarded first, then logout and
                        // client-control messages are consumed, and only the rest reach the voice
                        // settings and sound selection.
                        if(handleLogoutMessage(it.payload)){
                            return@subscribe
                        }
                        // 处理禁用分机消息
                        if(handleClientMessage(it.payload)){
                            return@subscribe
                        }

                        /***
                         * 普通角色与库存收单角色
                         */
                        if (isDistribute) {
                            // The distribution role needs both its own voice setting and stock
                            // rights; other roles need only the general voice setting.
                            if (!AppStorage.isVoiceForDistribute() || !isActive) {
                                return@subscribe
                            }
                        } else {
                            if (!AppStorage.isVoice()) {
                                return@subscribe
                            }
                        }
                        // A payload that is not valid SocketMsg JSON falls back to a default
                        // instance instead of ending the stream with an error.
                        val bean = try {
                            GsonUtils.fromJson(it.payload, SocketMsg::class.java)
                        } catch (e: Exception) {
                            SocketMsg()
                        }
                        // In the distribution role only type 1 plays a sound.
                        if (isDistribute) {
                            if(bean.type == 1) {
                                soundPlayer?.play(R.raw.product_return)
                            }
                        } else {
                            when (bean.type) {
                                1 -> {
                                    soundPlayer?.play(R.raw.product_return)
                                }
                                2 -> {
                                    soundPlayer?.play(R.raw.out_stock)
                                }
                                3 -> {
                                    soundPlayer?.play(R.raw.instock_one_day)
                                }
                                4 -> {
                                    soundPlayer?.play(R.raw.instock_over_five_day)
                                }
                                5 -> {
                                    soundPlayer?.play(R.raw.outsotck_over_five_day)
                                }

                                6 -> {
                                    soundPlayer?.play(R.raw.send_product)
                                }

                                9 -> {
                                    soundPlayer?.play(R.raw.new_order_install_no_out)
                                }

                                10 -> {
                                    // Type 10 picks a clip by the stored type flag; when neither
                                    // flag is set it stays silent, as do types 7, 8 and any number
                                    // not listed.
                                    if (AppStorage.isType130()) {
                                        soundPlayer?.play(R.raw.business_logistics_limit)
                                    } else if (AppStorage.isType140()) {
                                        soundPlayer?.play(R.raw.shop_logistics_limit)
                                    }
                                }

                                11 -> soundPlayer?.play(R.raw.inventory_task)
                            }
                        }
                    },{
                        // In RxJava an error ends this subscription, so no later messages arrive
                        // on this Flowable.
                        it.printStackTrace()
                    })
                }
            })
    }

    fun initTimer() {
        Log.d(TAG, "initTimer: " )
        // The stored server time is set to local time before the request, so readers see local
        // time until the reply arrives, and the estimate in the failure branch starts from the
        // server time saved before this call.
        val lastServerTime = AppStorage.getServerTime()
        AppStorage.setServerTime(System.currentTimeMillis())
        launch {
            try {
                val baseResponse = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
                    .getServerTime()

                if (baseResponse.isRequestSucceed() && baseResponse.data != null) {
                    // The server returns the time as a string that TimeUtils converts to epoch
                    // milliseconds.
                    mSocketTime = TimeUtils.string2Millis(baseResponse.data!!)
                    // 保存同步后的时间
                    updateSyncTime()
                } else {
                    // 同步失败时用本地时间差推算服务器时间
                    val localTime = AppStorage.getLocalTime()
                    val diffTime = System.currentTimeMillis() - localTime
                    // Example: saved server time 1,000,000, saved local time 990,000, now 995,000
                    // gives diffTime 5,000 and an estimate of 1,005,000.
                    mSocketTime = lastServerTime + diffTime
                }
                // Cancelling first means repeated initTimer calls leave one ticking Timer.
                cleanTimer()
                val timer = Timer()
                // The first tick is immediate, then one every 1000 ms, and each tick adds a second
                // and saves both clocks.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // 每秒累加服务器时间
                        mSocketTime += 1000
                        updateSyncTime()
                    }
                }, 0, 1000)
                mTimerTask = timer
            } catch (e: Throwable) {
                // If the request throws, the error goes to crash reporting and cleanTimer is never
                // reached, so any earlier timer keeps ticking.
                CrashReport.postCatchedException(e)
            }
        }

    }

    /**
     * 处理登出消息。
     */
    fun handleLogoutMessage(payLoad: String?): Boolean {
        // A null payload returns false; a matching one returns true so it is never voiced. The
        // match is an exact substring, so the JSON must have no space around the colon.
        return payLoad?.let {
            if (it.contains("\"body\":\"logout\"")) {
                val logoutMsgBean = try {
                    GsonUtils.fromJson(it, LogoutMsgBean::class.java)
                } catch (e: Exception) {
                    // When parsing fails, from is empty, so handleLogout takes the non-web branch.
                    LogoutMsgBean("", "", "", "")
                }
                handleLogout(logoutMsgBean)
                return true
            } else {
                false
            }
        } ?: false
    }

    /**
     * 处理客户端相关消息。
     */
    @SuppressLint("CheckResult")
    fun handleClientMessage(payLoad: String?): Boolean {
        payLoad?.let {
            if (it.contains("\"body\":\"disable_client\"")) {
                // If the update screen is already open, the message is consumed without querying
                // the server.
                if(AppManager.isActivityRunning(this,SystemUpdateActivity::class.java.name)){
                    return true
                }
                RetrofitUtil.getFastJsonService(MainApi::class.java).getClientSearch()
                    .compose(RxUtil.applySchedulers())
                    .subscribe({
                        // 如果是分机关闭，跳转到升级页面，收到的消息中 包含当前分机
                        handler.post {
                            // The result is handled on the main-looper handler, and the update
                            // screen opens only if the returned client list contains
                            // ApiConfig.systemUpdateClient.
                            val bean = it.body()
                            bean?.let {
                                if (bean.any { it.clientId == ApiConfig.systemUpdateClient }) {
                                    SystemUpdateActivity.start(BaseApplication.getAppContext2())
                                }
                            }
                        }
                    },{
                        Log.e("TEST##", " error in clientSearch")
                    })
                // True is returned at once, before the query finishes, so this message is never
                // voiced.
                return true
            }else if(it.contains("enable_client")){
                Log.d("messageService", "enable_client: ")
                // 通过查询升级标志判断并切换
                ioScope.launch(CoroutineExceptionHandler { _, e ->
                    Log.d("messageService", "isSystemUpdate: ")
                    e.printStackTrace()
                }) {
                    RetrofitUtil.getSuspendService(MainApi::class.java).isSystemUpdating().apply {
                        try {
                            // The local updating flag is cleared and components are reinitialised
                            // only when the server returns no data while the flag is still set.
                            if(data == null && AppStorage.isSystemUpdating()){
                                AppStorage.setSystemUpdating(false)
                                BaseApplication.getInstance2().onInitComponents()
                            }
                        }catch (e:Exception){
                            Log.d("messageService", "isSystemUpdate: ")
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // enable_client messages reach here too, so they return false and go on to the sound
        // rules.
        return false
    }

    companion object {
        private const val TAG = "GreeApplication"
        /**
         * Sent to the registered client with the raw payload as obj.
         */
        const val MSG_NOTIFY = 3
        /**
         * Sent by a client, with replyTo set to the Messenger that should receive notifications.
         */
        const val MSG_REGISTER_CLIENT = 5
        /**
         * Sent by a client to close the socket connection.
         */
        const val MSG_STOP_SYNC = 7
        /**
         * LiveEventBus key whose events restart the server time sync.
         */
        const val REFRESH_TIME_KEY = "KEY_REFRESH_TIME"
    }


}
