/*
 * Keeps a STOMP WebSocket connection, authorised by the stored access token, to an organisation
 * topic, a per-user topic and a broadcast topic. Each time the connection opens, fresh topic flows
 * are handed to the listener as one merged flow. After an error, a single delayed reconnect
 * replaces the client.
 */
package com.evralio.library_base.utils

import android.os.Handler
import android.os.Looper
import com.evralio.library_base.http.retrofit.ApiConfig
import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompMessage
import app.kv.AppStorage
import io.reactivex.Flowable

class SocketManager constructor(
    val mLooper: Looper,
    onSocketStateChangeListener: SocketStateListener
) {

    interface SocketStateListener {
        fun onTopicsChanged(newTopics: Flowable<StompMessage>?)
    }

    private var stateListener: SocketStateListener? = onSocketStateChangeListener
    private var socket: StompClient? = null
    var orgFlow: Flowable<StompMessage>? = null
        private set
    private var userFlow: Flowable<StompMessage>? = null
    private var broadcastFlow: Flowable<StompMessage>? = null
    
    /**
     * It is set by the first ERROR and cleared when the connection opens or the delayed reconnect
     * finishes, so a burst of errors schedules only one reconnect.
     */
    @Volatile
    private var reconnecting = false

    init {
        initWebSocket(onSocketStateChangeListener)
    }

    private fun initWebSocket(stateListener: SocketStateListener) {
        // The token and the ids are read from AppStorage on every init, so a reconnect uses the
        // current values.
        val url = "${ApiConfig.socketUrl}/ws/websocket?Authorization=${AppStorage.getAccessToken()}"
        socket = Stomp.over(Stomp.ConnectionProvider.OKHTTP, url)
        socket?.apply {
            withClientHeartbeat(10_000)
            withServerHeartbeat(10_000)
        }
        socket?.lifecycle()?.subscribe {
            when (it.type) {
                // The topic flows are rebuilt on every open because each init creates a new
                // client, and the listener receives them merged into one flow.
                LifecycleEvent.Type.OPENED -> {
                    reconnecting = false
                    // 创建新的Flow
                    val newOrgFlow = createOrgFlow()
                    val newUserFlow = createUserFlow()
                    val newBroadcastFlow = createBroadcastFlow()
                    
                    // 通知监听器更新Flow
                    stateListener.onTopicsChanged(Flowable.merge(newOrgFlow, newUserFlow, newBroadcastFlow))
                }
                LifecycleEvent.Type.ERROR -> {
                    if (reconnecting) return@subscribe
                    reconnecting = true
                    // The reconnect runs on mLooper's thread after 30 seconds.
                    Handler(mLooper).postDelayed({
                        disconnect()
                        reconnect()
                        reconnecting = false
                    }, 30_000)
                }
                else -> {}
            }
        }
        // The lifecycle subscription is set up before connecting, so the OPENED event is observed.
        connect()
    }

    fun createBroadcastFlow(): Flowable<StompMessage>? {
        broadcastFlow = socket?.topic("/topic/user/broadcast")
        return broadcastFlow
    }
    fun createOrgFlow(): Flowable<StompMessage>? {
        // 组织消息
        orgFlow = socket?.topic("/topic/orgId/${AppStorage.getOrgId()}")
        return orgFlow
    }

    fun createUserFlow(): Flowable<StompMessage>? {
        // 用户消息
        userFlow = socket?.topic("/topic/user/${AppStorage.getUserId()}")
        return userFlow
    }

    /**
     * It returns orgFlow as it stands when initWebSocket returns, which may still be the previous
     * client's flow until OPENED arrives.
     */
    fun reconnect(): Flowable<StompMessage>? {
        val oldListener = stateListener 
        initWebSocket(oldListener ?: NoOpSocketStateListener())
        return orgFlow
    }

    fun connect() {
        socket?.connect()
    }

    /**
     * Clearing socket makes connect and the create*Flow methods do nothing and return null until
     * initWebSocket runs again.
     */
    fun disconnect() {
        socket?.disconnect()
        socket?.disconnectCompletable()
        socket = null
    }
    
    private class NoOpSocketStateListener : SocketStateListener {
        override fun onTopicsChanged(newTopics: Flowable<StompMessage>?) {}
    }
}
