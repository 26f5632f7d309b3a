/*
 * Drops repeated actions that arrive too close together. Each trigger method captures its
 * arguments in a DoNextCallback and passes it to throttle, which runs it only when more than the
 * limit (600 ms by default) has passed since the last accepted call; the callback then reaches the
 * matching onAction hook through a private invoke method. The onAction hooks do nothing here, so a
 * subclass overrides the ones it uses. All triggers share one timestamp, so on one instance a
 * triggerInt right after a triggerString is dropped too.
 */
package com.evralio.library_base.utils;

public class ActionThrottler {

    // 限制时间 毫秒
    public static final int DEFAULT_LIMIT_MILLIS = 600;

    public interface DoNextCallback {
        void call();
    }
    // 不带参数的方法
    public void onAction() {}

    // 单个int参数的方法
    public void onActionInt(int param) {}

    // 3个int参数的方法
    public void onActionThreeInts(int param1, int param2, int param3) {}

    // 2 个int + 1个boolean参数的方法
    public void onActionIntsBool(int param1, int param2, boolean param3) {}

    // 1个Object参数
    public void onActionObject(Object obj) {}

    // 1个Object和1个整数位置参数
    public void onActionObjectPos(Object obj, int pos) {}

    // 1个字符串参数
    public void onActionString(String param) {}

    // 2个字符串参数
    public void onActionTwoStrings(String param1, String param2) {}

    // 1个字符串 + 1个boolean参数
    public void onActionStringBool(String param1, boolean param2) {}

    //不带参数的方法
    public void triggerNoArgs() {
        throttle(this::invokeNoArgs);
    }
    // int参数
    public void triggerInt(int val) {
        throttle(() -> invokeInt(val));
    }

    // 3个int参数
    public void triggerThreeInts(int a, int b, int c) {
        throttle(() -> invokeThreeInts(a, b, c));
    }

    // 2个int + 1个boolean参数
    public void triggerIntsBool(int a, int b, boolean flag) {
        throttle(() -> invokeIntsBool(a, b, flag));
    }

    // 1个Object参数
    public void triggerObject(Object obj) {
        throttle(() -> invokeObject(obj));
    }

    // 1个Object和1个整数位置
    public void triggerObjectPos(Object obj, int pos) {
        throttle(() -> invokeObjectPos(obj, pos));
    }

    // 1个字符串参数
    public void triggerString(String str) {
        throttle(() -> invokeString(str));
    }

    // 2个字符串参数
    public void triggerTwoStrings(String str1, String str2) {
        throttle(() -> invokeTwoStrings(str1, str2));
    }

    // 1个字符串 + 1个boolean参数
    public void triggerStringBool(String str, boolean flag) {
        throttle(() -> invokeStringBool(str, flag));
    }


    private void invokeNoArgs() {
        onAction();
    }

    private void invokeInt(int val) {
        onActionInt(val);
    }

    private void invokeThreeInts(int a, int b, int c) {
        onActionThreeInts(a, b, c);
    }

    private void invokeIntsBool(int a, int b, boolean flag) {
        onActionIntsBool(a, b, flag);
    }

    private void invokeObject(Object obj) {
        onActionObject(obj);
    }

    private void invokeObjectPos(Object obj, int pos) {
        onActionObjectPos(obj, pos);
    }

    private void invokeString(String str) {
        onActionString(str);
    }

    private void invokeTwoStrings(String str1, String str2) {
        onActionTwoStrings(str1, str2);
    }

    private void invokeStringBool(String str, boolean flag) {
        onActionStringBool(str, flag);
    }

    /**
     * Time of the last accepted call in epoch milliseconds, shared by every trigger method;
     * starting at 0 lets the first call through, since the current time is far more than the limit
     * past 0.
     */
    public long lastActionTime = 0;

    public void throttle(DoNextCallback doNextCallback) {
        throttle(doNextCallback, DEFAULT_LIMIT_MILLIS);
    }

    public void throttle(DoNextCallback doNextCallback, long limitTime) {
        long currentTime = System.currentTimeMillis();
        // The comparison is strictly greater: with the default 600, after a call accepted at 1000,
        // a call at 1500 (gap 500) or 1600 (gap 600) is dropped, while one at 1601 runs and
        // becomes the new reference. Dropped calls are discarded, not queued.
        if ((currentTime - lastActionTime) > limitTime) {
            lastActionTime = currentTime;
            doNextCallback.call();
        }
    }

    /**
     * Runs the action on the main thread after the current work (for example a dialog callback)
     * has returned; not throttled.
     */
    public void post(Runnable action) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(action);
    }
}
