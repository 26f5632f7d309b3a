/*
 * Sends LiveEventBus log calls to Android's Log by mapping java.util.logging levels to Android
 * priorities. Both methods use the same ladder: SEVERE to error, WARNING to warn, INFO to info and
 * CONFIG to debug.
 */
package app.logging;

import android.util.Log;

import java.util.logging.Level;

/**
 * @desc 将日志按级别输出到 Android Log
 */
public class LiveEventBusLogger implements Logger {
    public static final String TAG = "[LiveEventBus]";

    @Override
    public void logThrowable(Level level, String msg, Throwable th) {
        // Levels are matched by reference. OFF drops the message, and anything else, including
        // FINE, ALL or a null level, falls through to verbose.
        if (level == Level.SEVERE) {
            Log.e(TAG, msg, th);
        } else if (level == Level.WARNING) {
            Log.w(TAG, msg, th);
        } else if (level == Level.INFO) {
            Log.i(TAG, msg, th);
        } else if (level == Level.CONFIG) {
            Log.d(TAG, msg, th);
        } else if (level != Level.OFF) {
            Log.v(TAG, msg, th);
        }
    }

    @Override
    public void logMessage(Level level, String msg) {
        if (level == Level.SEVERE) {
            Log.e(TAG, msg);
        } else if (level == Level.WARNING) {
            Log.w(TAG, msg);
        } else if (level == Level.INFO) {
            Log.i(TAG, msg);
        } else if (level == Level.CONFIG) {
            Log.d(TAG, msg);
        } else if (level != Level.OFF) {
            Log.v(TAG, msg);
        }
    }
}
