/* Stand-in for EasyHttp (com.hjq.http, not served by the registry): only the members this app calls; requests really go over OkHttp. */
package com.hjq.http;

import android.util.Log;

/** The request log, written to logcat when EasyConfig has logging on. */
public final class EasyLog {

    private EasyLog() {
    }

    private static boolean isEnabled() {
        try {
            return EasyConfig.getInstance().isLogEnabled();
        } catch (IllegalStateException e) {
            return true;
        }
    }

    private static String tag() {
        try {
            return EasyConfig.getInstance().getLogTag();
        } catch (IllegalStateException e) {
            return "EasyHttp";
        }
    }

    public static void print(String log) {
        if (log != null && isEnabled()) {
            Log.i(tag(), log);
        }
    }

    public static void print(Throwable throwable) {
        if (throwable != null && isEnabled()) {
            Log.e(tag(), throwable.getMessage(), throwable);
        }
    }

    public static void json(String json) {
        print(json);
    }
}
