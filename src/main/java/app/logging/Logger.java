package app.logging;

import java.util.logging.Level;

/**
 * Interface to log messages during the LiveEventBus messaging.
 * 业务logger，可以封装为不同的log代理
 */
public interface Logger {
    /**
     * Levels are java.util.logging.Level values. How each level is shown is left to the
     * implementation.
     */
    public void logMessage(Level level, String msg);

    public void logThrowable(Level level, String msg, Throwable th);
}
