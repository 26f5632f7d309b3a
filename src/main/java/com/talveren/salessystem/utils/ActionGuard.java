/*
 * A time-based gate: one instance lets the first action through and drops every further call until
 * INTERVAL_MS has passed since the last accepted action. The window lives in the instance's
 * lastActionTime, so every caller sharing the instance shares it. execute, run and debounce all
 * apply the same gate, while post only defers the callback and ignores the gate.
 */
package com.talveren.salessystem.utils;

/**
 * 防重复点击：同一个 ActionGuard 实例在 INTERVAL_MS 毫秒内只放行第一次动作，其余直接丢弃（不排队）。
 * 一个实例可被多个按钮或列表行共用，此时节流对它们一起生效。
 */
public class ActionGuard {

    public static final int INTERVAL_MS = 600;

    /**
     * It starts at 0, so the first call always passes; because the field is public, any code can
     * reset or move the window.
     */
    public long lastActionTime = 0;

    public interface ActionCallback {
        void onAction();
    }

    public interface ClickAction extends ActionCallback {
    }

    public ActionGuard() {
    }

    /**
     * 距上次放行超过 INTERVAL_MS 才执行；放行前先记下时间，动作里再次触发同一实例会被丢弃。
     *
     * @return 是否执行了动作
     */
    public boolean execute(ActionCallback callback) {
        long now = System.currentTimeMillis();
        // The comparison is strict: with a last action at 1000, a call at 1600 is dropped and one
        // at 1601 passes.
        if (now - lastActionTime > INTERVAL_MS) {
            // The time is recorded even when callback is null, so a null callback still uses up
            // the window and returns true.
            lastActionTime = now;
            if (callback != null) {
                callback.onAction();
            }
            return true;
        }
        return false;
    }

    public boolean run(ActionCallback callback) {
        return execute(callback);
    }

    public boolean debounce(ActionCallback callback) {
        return execute(callback);
    }

    /** 推迟到主线程当前工作（如对话框回调）结束后再执行，不参与节流。 */
    public void post(ActionCallback callback) {
        // A new Handler is made for each call; a null callback throws NullPointerException right
        // here, when the method reference is bound.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(callback::onAction);
    }
}
