/*
 * Throttles clicks per instance. Every onClickTo overload wraps the matching onClick hook in
 * checkClickInterval, which runs it only if more than LIMIT_TIME milliseconds have passed since
 * the last accepted call. The onClick methods do nothing here, so callers override the ones they
 * use. All overloads share one lastClickTime, so a click through one overload also blocks the
 * others.
 */
package com.talveren.salessystem.utils;

public class OnClickHandler {

    public void onClickTo() {
        checkClickInterval(this::onClick);
    }

    /**
     * 距上次点击超过 LIMIT_TIME 才执行回调
     * @param doNextCallback
     */
    public void checkClickInterval(IDoNextCallback doNextCallback) {
        long cur = System.currentTimeMillis();
        // The gap is measured from the last accepted call, not the last attempt. With calls at
        // 1000, 1400 and 1700 ms, the first runs, the second is dropped (400 ms), and the third
        // runs (700 ms after 1000).
        if ((cur - lastClickTime) > LIMIT_TIME) {
            // The timestamp is recorded before the callback runs, so a re-entrant click from
            // inside the callback is dropped.
            lastClickTime = cur;
            doNextCallback.doNext();
        }
    }

    public interface IDoNextCallback {
        void doNext();
    }

    public void onClickTo(String param) {
        checkClickInterval(() -> onClick(param));
    }

    public void onClickTo(String param1, String param2) {
        checkClickInterval(() -> onClick(param1, param2));
    }

    public void onClickTo(Object param) {
        checkClickInterval(() -> onClick(param));
    }

    public void onClickTo(Object param, int rank) {
        checkClickInterval(() -> onClick(param, rank));
    }

    public void onClickTo(String param, boolean param2) {
        checkClickInterval(() -> onClick(param, param2));
    }

    public void onClickTo(int pageSize, int page, int type) {
        checkClickInterval(() -> onClick(pageSize, page, type));
    }

    public void onClickTo(int type) {
        checkClickInterval(() -> onClick(type));
    }

    public void onClickTo(int pageSize, int page, boolean isStartLoading) {
        checkClickInterval(() -> onClick(pageSize, page, isStartLoading));
    }

    public void onClick(int position) {

    }

    public void onClick(int pageSize, int page, int type) {

    }


    public void onClick(int pageSize, int page, boolean isStartLoading) {

    }

    public void onClick(String param) {

    }

    public void onClick(String param1, String param2) {

    }

    public void onClick() {

    }

    public void onClick(Object param) {

    }

    public void onClick(Object param, int rank) {

    }

    public void onClick(String param, boolean param2) {

    }


    private static final int LIMIT_TIME = 600;//点击间隔时间
    /**
     * Starting at zero lets the first click on a new instance pass.
     */
    private long lastClickTime = 0;
}
