/*
 * Posts the value 1 on the LiveEventBus channel named MessageService.REFRESH_TIME_KEY, where
 * observers of that key receive it.
 */
package com.talveren.salessystem.utils

import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talveren.salessystem.service.MessageService

class RefreshTimer {

    companion object {

        fun refreshTimer() {
            LogUtils.logCallerInfo(this)
            Log.d("GreeApplication", "refreshTimer: ")
            LiveEventBus.get<Int>(MessageService.REFRESH_TIME_KEY).post(1)

        }
    }
}
