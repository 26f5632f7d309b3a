/* Stand-in for KLog (com.socks.library, not served by the registry): only the members this app calls; writes to logcat. */
package com.socks.library;

import android.util.Log;

public final class KLog {

    private static final String TAG = "KLog";

    private KLog() {
    }

    /** Logs the message at debug level, prefixed with the calling class, method and line. */
    public static void d(Object msg) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String where = "";
        if (stack.length > 3) {
            StackTraceElement caller = stack[3];
            String className = caller.getClassName();
            where = "[ (" + className.substring(className.lastIndexOf(46) + 1) + ".java:" + caller.getLineNumber()
                    + ")#" + caller.getMethodName() + " ] ";
        }
        Log.d(TAG, where + (msg == null ? "null" : msg.toString()));
    }
}
