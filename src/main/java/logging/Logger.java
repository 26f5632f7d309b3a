/*
 * A single shared logger that writes straight to logcat with the caller's own tag: log writes at
 * info level, d at debug and e at error.
 */
package logging;

import android.util.Log;

/**
 * The app's tagged debug log: one shared instance writing to logcat.
 */
public final class Logger {

    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        // String.valueOf turns a null message into "null".
        Log.i(tag, String.valueOf(message));
    }

    public void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
