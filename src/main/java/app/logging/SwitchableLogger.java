/*
 * Wraps another Logger behind an on/off switch: while enabled, each call goes to the delegate
 * unchanged, and while disabled it is dropped. Both fields are public and can be swapped between
 * calls.
 */
package app.logging;

import java.util.logging.Level;

/**
 * @desc 一个多态切换开关
 */
public class SwitchableLogger implements Logger {

    public boolean enabled = true;
    public Logger delegate;

    public SwitchableLogger(Logger delegate) {
        this.delegate = delegate;
    }
    @Override
    public void logMessage(Level level, String msg) {
        // A null delegate is only touched here, so it throws only while enabled.
        if (enabled) {
            delegate.logMessage(level, msg);
        }
    }

    @Override
    public void logThrowable(Level level, String msg, Throwable th) {
        if (enabled) {
            delegate.logThrowable(level, msg, th);
        }
    }


    public Logger getDelegate() {
        return delegate;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDelegate(Logger delegate) {
        this.delegate = delegate;
    }

}
