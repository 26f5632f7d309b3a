/*
 * Writes to logcat: events always under one shared tag, debug lines under the caller's tag, and
 * only while debugEnabled is true.
 */
package com.evralio.library_base.utils;

import android.util.Log;

/**
 * The library's small logger: screen events and debug lines go to logcat under the given tag.
 */
public final class AppLog {

    private static final String EVENT_TAG = "AppEvent";

    /**
     * Public and mutable, so any caller can silence logDebug at runtime; it has no effect on
     * logEvent.
     */
    public static boolean debugEnabled = true;

    private AppLog() {
    }

    /** Records an event (for example a screen being opened) with its category. */
    public static void logEvent(String category, String message) {
        Log.i(EVENT_TAG, category + ": " + message);
    }

    public static void logDebug(String tag, String message) {
        if (debugEnabled) {
            // String.valueOf turns a null message into the text "null", since Log.d fails on a
            // null message.
            Log.d(tag, String.valueOf(message));
        }
    }
}
