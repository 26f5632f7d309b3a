package com.evralio.library_base.utils

import android.os.Handler
import android.os.Looper
import com.evralio.library_base.http.retrofit.ApiConfig
import oj.a0_2
import oj.e
import pj.a_2
import pj.d_2
import app.kv.AppStorage
import tc.l_2

class SocketManager constructor(
    val mLooper: Looper,
    onSocketStateChangeListener: SocketStateListener
) {

    interface SocketStateListener {
        fun onTopicsChanged(newTopics: l_2<d_2>?)
    }

    private var stateListener: SocketStateListener? = onSocketStateChangeListener
    private var socket: a0_2? = null
    var orgFlow: l_2<d_2>? = null
        private set
    private var userFlow: l_2<d_2>? = null
    private var broadcastFlow: l_2<d_2>? = null
    
    @Volatile
    private var reconnecting = false

    init {
        initWebSocket(onSocketStateChangeListener)
    }

    private fun initWebSocket(stateListener: SocketStateListener) {
        // The access token is read each time a socket is built, so a reconnect picks up the
        // current token.
        val url = "${ApiConfig.socketUrl}/ws/websocket?Authorization=${AppStorage.accessToken}"
        socket = e.b(e.a_2.OKHTTP, url)
        socket?.apply {
            d0(10_000)
            e0(10_000)
        }
        socket?.R()?.b6 {
            when (it.d()) {
                a_2.a_3.OPENED -> {
                    // A successful open clears the flag so a later ERROR can schedule another
                    // retry.
                    reconnecting = false
                    // 创建新的Flow
                    val newOrgFlow = createOrgFlow()
                    val newUserFlow = createUserFlow()
                    val newBroadcastFlow = createBroadcastFlow()
                    
                    // 通知监听器更新Flow
                    stateListener.onTopicsChanged(l_2.L3(newOrgFlow, newUserFlow, newBroadcastFlow))
                }
                a_2.a_3.ERROR -> {
                    // A second ERROR while a retry is pending is ignored, so at most one delayed
                    // reconnect is queued.
                    if (reconnecting) return@b6
                    reconnecting = true
                    // Runs on mLooper after 30 seconds; the old socket is torn down before a new
                    // one is built and connected.
                    Handler(mLooper).postDelayed({
                        disconnect()
                        reconnect()
                        reconnecting = false
                    }, 30_000)
                }
                else -> {}
            }
        }
        connect()
    }

    fun createBroadcastFlow(): l_2<d_2>? {
        broadcastFlow = socket?.a0("/topic/user/broadcast")
        return broadcastFlow
    }
    fun createOrgFlow(): l_2<d_2>? {
        // 组织消息
        orgFlow = socket?.a0("/topic/orgId/${AppStorage.orgId}")
        return orgFlow
    }

    fun createUserFlow(): l_2<d_2>? {
        // 用户消息
        userFlow = socket?.a0("/topic/user/${AppStorage.userId}")
        return userFlow
    }

    fun reconnect(): l_2<d_2>? {
        val oldListener = stateListener 
        // Falls back to a no-op listener only if stateListener is null, so reconnect never passes
        // null into initWebSocket.
        initWebSocket(oldListener ?: NoOpSocketStateListener())
        return orgFlow
    }

    fun connect() {
        socket?.s()
    }

    fun disconnect() {
        // socket is cleared afterwards, so connect() and the create*Flow methods do nothing until
        // initWebSocket runs again.
        socket?.v()
        socket?.u()
        socket = null
    }
    
    private class NoOpSocketStateListener : SocketStateListener {
        override fun onTopicsChanged(newTopics: l_2<d_2>?) {}
    }
}
