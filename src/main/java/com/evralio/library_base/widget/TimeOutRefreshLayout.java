/*
 * SmartRefreshLayout subclass that puts a one-minute limit on each refresh or load-more. Entering
 * the refreshing or direct-loading state records the mode, resets a counter and posts a
 * once-a-second tick to the layout's handler; ticks add 1000 ms and repost until 60000 ms, then
 * end the current mode as failed, show success on the stored LoadService if any, and toast a
 * timeout message. Completing through any finish overload removes the tick, and startTimeout lets
 * callers start the count by hand and supply the LoadService.
 */
package com.evralio.library_base.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.evralio.library_base.utils.ToastHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;

import com.kingja.loadsir.core.LoadService;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TimeOutRefreshLayout extends SmartRefreshLayout {

    public static final String TAG = "TimeOutRefreshLayout##";
    public static class RefreshHandler extends Handler {
        public final WeakReference<TimeOutRefreshLayout> layoutRef;

        public RefreshHandler(TimeOutRefreshLayout refreshLayout) {
            layoutRef = new WeakReference<>(refreshLayout);
        }

        @Override
        public void handleMessage(Message msg) {
            TimeOutRefreshLayout mRefreshLayout = layoutRef.get();
        }
    }

    public TimeOutRefreshLayout.RefreshHandler handler = new TimeOutRefreshLayout.RefreshHandler(this);
    /**
     * Set on entering the refreshing or loading state. It picks whether finishRefresh or finishLoadMore closes the
     * timed-out state.
     */
    public boolean isRefreshing; // 是否为刷新模式
    public int elapsedMillis; // 已过时间
    /**
     * Set only by startTimeout and may be null; on timeout it is switched to its success view.
     */
    public LoadService loadService;
    // 定时任务
    public Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            elapsedMillis += 1000;
            if (elapsedMillis >= 60000) {
                handler.removeCallbacks(timeoutRunnable);

                if (isRefreshing) {
                    // 1分钟超时，手动停止刷新或加载
                   finishRefresh(false);
                } else {
                    finishLoadMore(false);
                }

                if (loadService != null) {
                    loadService.showSuccess();
                }

                ToastHelper.getInstance().show("访问网络超时，请检查您的网络状态");
            } else {
                handler.postDelayed(timeoutRunnable, 1000);
            }
        }
    };

    /**
     * 取消计时超时
     */
    public void cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable);
    }

    /**
     * 开始计时超时
     */
    public void startTimeout(LoadService mLoadService, boolean isStartLoading) {
        // Stored even when isStartLoading is false, so a null argument stops the next timeout from
        // touching any earlier LoadService.
        loadService = mLoadService;
        // isRefreshing is left as is, so a timeout started here finishes whichever mode was last
        // entered, load-more if neither has been.
        if (isStartLoading) {
            elapsedMillis = 0;
            handler.removeCallbacks(timeoutRunnable);
            handler.postDelayed(timeoutRunnable, 1000);
        }
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // finishLoadMore, finishRefresh and their (boolean) forms each cancel the queued tick first, so the timeout cannot fire after one
        // of them is called.
        handler.removeCallbacks(timeoutRunnable);
        return super.finishLoadMore();
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        handler.removeCallbacks(timeoutRunnable);
        return super.finishRefresh(success);
    }

    public LoadService getLoadService() {
        return loadService;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown when the view leaves the window, so no finish call or toast follows.
        handler.removeCallbacks(timeoutRunnable);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setStateDirectLoading(boolean notify) {
        super.setStateDirectLoading(notify);
        isRefreshing = false;
        // Each new load-more restarts the count, cancelling a tick left over from an earlier
        // refresh or load so only one chain runs and the timeout falls 60 s after this call.
        elapsedMillis = 0;
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, 1000);
    }

    @Override
    public void setStateRefreshing(boolean notify) {
        super.setStateRefreshing(notify);
        // Marks refresh mode so the timeout calls finishRefresh(false) rather than
        // finishLoadMore(false).
        isRefreshing = true;
        elapsedMillis = 0;
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, 1000);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        handler.removeCallbacks(timeoutRunnable);
        return super.finishLoadMore(success);
    }

    @Override
    public RefreshLayout finishRefresh() {
        handler.removeCallbacks(timeoutRunnable);
        return super.finishRefresh();
    }

    public TimeOutRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeOutRefreshLayout(Context context) {
        super(context);
    }
}
