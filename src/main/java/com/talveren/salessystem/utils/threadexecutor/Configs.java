/*
 * Holds per-task settings, which the task wrappers read when they are built.
 */
package com.talveren.salessystem.utils.threadexecutor;

import java.util.concurrent.Executor;

final class Configs {
    String name;
    long delay;
    Callback callback;
    Executor deliver;
    AsyncCallback asyncCallback;
}
