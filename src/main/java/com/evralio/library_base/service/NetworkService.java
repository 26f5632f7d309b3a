/*
 * Tracks whether the device has a connection and announces changes. start() reads the state once
 * and then registers a callback on the system's default network; isConnected() and isStarted()
 * read the volatile flags from any thread without locking. Every real change goes through
 * update(), which posts the new value as a Boolean on LiveEventBus under EVENT_NETWORK_STATE.
 */
package com.evralio.library_base.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 网络监听：Application 启动时注册系统默认网络回调，记录当前是否联网，
 * 变化时经 LiveEventBus 的 EVENT_NETWORK_STATE（Boolean）通知。
 */
public final class NetworkService {
    private static final String TAG = "NetworkService";
    public static final String EVENT_NETWORK_STATE = "network_state";

    private static volatile boolean started;
    private static volatile boolean connected;

    private NetworkService() {
    }

    public static synchronized void start(Context context) {
        if (started) {
            return;
        }
        // The application context is used so the system service is not tied to the caller's
        // activity.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            Log.w(TAG, "no ConnectivityManager");
            return;
        }
        // getActiveNetwork() returns null when offline, so caps is null and the starting state is
        // false.
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        connected = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The default-network callback reports only the network the system currently uses, so
        // switching Wi-Fi to mobile arrives as a new onAvailable.
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                update(true);
            }

            @Override
            public void onLost(@NonNull Network network) {
                update(false);
            }
        });
        // Set only after registration, so a call that found no ConnectivityManager leaves started
        // false and a later start() tries again.
        started = true;
    }

    private static void update(boolean now) {
        // Only transitions are posted: an onAvailable while already connected, such as a switch
        // between networks, changes nothing and sends no event.
        if (connected != now) {
            connected = now;
            Log.i(TAG, "network " + (now ? "available" : "lost"));
            LiveEventBus.get(EVENT_NETWORK_STATE, Boolean.class).post(now);
        }
    }

    public static boolean isStarted() {
        return started;
    }

    public static boolean isConnected() {
        return connected;
    }
}
