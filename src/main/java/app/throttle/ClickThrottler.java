/*
 * Drops events that arrive too soon after the last accepted one. Each throttleEvent method wraps
 * its arguments in an Action and hands it to throttle. An accepted action calls the matching
 * private invokeEvent method, which calls the public onEvent hook. The hooks are empty here, so a
 * subclass overrides the ones it needs. All variants share one lastTriggerTime, so an accepted
 * call of any kind blocks calls of every kind for the next 600 ms.
 */
package app.throttle;

public class ClickThrottler {
    // 节流阀值
    public static final int INTERVAL_MS = 600;
    // 前一次时间戳
    public long lastTriggerTime = 0;

    private void invokeEvent() {
        onEvent();
    }

    private void invokeEventString(String text) {
        onEventString(text);
    }

    private void invokeEventStringString(String first, String second) {
        onEventStringString(first, second);
    }

    private void invokeEventObject(Object obj) {
        this.onEventObject(obj);
    }

    private void invokeEventObjectInt(Object obj, int value) {
        this.onEventObjectInt(obj, value);
    }

    private void invokeEventStringBoolean(String str, boolean bool) {
        this.onEventStringBoolean(str, bool);
    }


    private void invokeEventThreeInts(int first, int second, int third) {
        onEventThreeInts(first, second, third);
    }

    private void invokeEventInt(int value) {
        onEventInt(value);
    }

    private void invokeEventIntIntBoolean(int first, int second, boolean flag) {
        this.onEventIntIntBoolean(first, second, flag);
    }

    public ClickThrottler() {
    }

    /**
     * Empty hooks; the throttleEvent methods reach them only when throttle accepts the call.
     */
    public void onEvent() {
    }

    public void onEventInt(int value) {
    }

    public void onEventThreeInts(int first, int second, int third) {
    }

    public void onEventIntIntBoolean(int first, int second, boolean flag) {
    }

    public void onEventObject(Object obj) {
    }

    public void onEventObjectInt(Object obj, int value) {
    }

    public void onEventString(String text) {
    }

    public void onEventStringString(String first, String second) {
    }

    public void onEventStringBoolean(String str, boolean bool) {
    }

    public void throttleEvent() {
        // Nothing is queued: a dropped call is discarded, not delayed until the interval ends.
        this.throttle(() -> {
            this.invokeEvent();
        });
    }

    public void throttleEventInt(final int value) {
        this.throttle(() -> {
            this.invokeEventInt(value);
        });
    }

    public void throttleEventThreeInts(final int first, final int second, final int third) {
        this.throttle(() -> {
            this.invokeEventThreeInts(first, second, third);
        });
    }

    public void throttleEventIntIntBoolean(final int first, final int second, final boolean flag) {
        this.throttle(() -> {
            this.invokeEventIntIntBoolean(first, second, flag);
        });
    }

    public void throttleEventObject(final Object obj) {
        this.throttle(() -> {
            this.invokeEventObject(obj);
        });
    }


    public void throttleEventObjectInt(final Object obj, final int value) {
        this.throttle(() -> {
            this.invokeEventObjectInt(obj, value);
        });
    }

    public void throttleEventString(final String text) {
        this.throttle(() -> {
            this.invokeEventString(text);
        });
    }

    public void throttleEventStringString(final String first, final String second) {
        this.throttle(() -> {
            this.invokeEventStringString(first, second);
        });
    }

    public void throttleEventStringBoolean(final String str, final boolean bool) {
        this.throttle(() -> {
            this.invokeEventStringBoolean(str, bool);
        });
    }

    /**
     * Accepts a call only if more than INTERVAL_MS has passed since the last accepted one: with
     * lastTriggerTime 1000, a call at 1600 is dropped and one at 1601 runs. Starting from 0, the
     * first call passes for any ordinary wall-clock time.
     */
    public void throttle(Action action) {
        long now = System.currentTimeMillis();
        if (now - this.lastTriggerTime > (long) INTERVAL_MS) {
            // The timestamp is stored before running the action, so a throttled call made from
            // inside the action itself is dropped.
            this.lastTriggerTime = now;
            action.run();
        }

    }

    /**
     * Single-method interface, so the throttleEvent methods pass lambdas.
     */
    public interface Action {
        void run();
    }
}
