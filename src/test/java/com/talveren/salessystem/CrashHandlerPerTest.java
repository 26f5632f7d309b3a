/*
 * Records the JVM's default uncaught-exception handler when the run starts and puts it back before
 * every test, dropping whatever handlers the previous test's application chained on top.
 */
package com.talveren.salessystem;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Test support (surefire's listener): each test builds a new GreeApplication in the same JVM, and each installs its
 * crash handlers (LogManager's, Bugly's) over the JVM-wide default, which then chains every earlier test's application
 * and keeps it reachable. Before each test the default goes back to the JVM's own, so one crash runs one application's
 * handlers.
 */
public class CrashHandlerPerTest extends RunListener {
    /**
     * Read once in testRunStarted; if the JVM had no default handler it is null, and setting it
     * back then clears the default.
     */
    private Thread.UncaughtExceptionHandler original;

    @Override
    public void testRunStarted(Description description) {
        original = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void testStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }
}
