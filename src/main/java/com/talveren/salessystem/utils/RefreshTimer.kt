package com.talveren.salessystem.utils

import android.util.Log

class RefreshTimer {

    companion object {

        /**
         * Writes 1 under KEY_REFRESH_TIME.
         */
        fun refreshTimer() {
            LogUtils.logCallerInfo(this)
            Log.d("GreeApplication", "refreshTimer: ")
            w7.b.d("KEY_REFRESH_TIME").d(1)

        }
    }
}
