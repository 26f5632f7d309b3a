/*
 * Runs a one-second polling loop on the main thread that times out a pending network wait. The
 * elapsed count and request tag live in the attached fragment's arguments Bundle, not in fields:
 * each tick reads them, adds 1000 and reposts itself, and once 60000 ms are reached it dismisses
 * all wait dialogs, shows a timeout toast and cancels the tagged EasyHttp request. attach must be
 * called before any startPolling variant, since they do nothing without a fragment; clear and
 * onDestroy stop the loop.
 */
package waitdialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.evralio.library_base.utils.ToastUtils;
import com.evralio.library_base.utils.WaitDialogUtil;
import com.hjq.http.EasyHttp;


public class WaitDialogEngine
        implements LifecycleListener {


    public Fragment fragment;

    public static final String TAG = "##WaitDialogEngine";

    public int elapsedMillis;

    public String requestTag;

    public static final String KEY_RECORD_MILL = "fragment_record_mill";
    public static final String KEY_REQUEST_TAG = "fragment_request_tag";
    public static final String KEY_MESSAGE = "dialog_message";
    /**
     * 60000 ms; because the counter is read before it is bumped, run n sees (n-1)*1000, so the
     * timeout fires on run 61, about 61 s after start.
     */
    public static final int TIMEOUT_MILLIS = 1000 * 60;
    public static final int POLL_INTERVAL_MILLIS = 1000;



    /**
     * Static, so shared by every engine; the removeCallbacksAndMessages(null) calls in clear and
     * onDestroy drop all pending work on it, not just this engine's poll.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());


    public Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (fragment != null) {
                // With a fresh Bundle the counter defaults to 0 and the tag to null.
                if (fragment.getArguments() == null) {
                    fragment.setArguments(new Bundle());
                }
                Bundle bundle = fragment.getArguments();
                elapsedMillis = bundle.getInt(KEY_RECORD_MILL, 0);
                requestTag = bundle.getString(KEY_REQUEST_TAG);
                bundle.putInt(KEY_RECORD_MILL, elapsedMillis + POLL_INTERVAL_MILLIS);
                // The timeout branch does not repost, so the loop ends there.
                if (elapsedMillis >= TIMEOUT_MILLIS) {
                    getHandler().removeCallbacks(getPollTask(WaitDialogEngine.this));
                    WaitDialogUtil.dismissAll();
                    ToastUtils.getInstance().show("访问网络超时，请检查您的网络状态");
                    if (!TextUtils.isEmpty(requestTag)) {
                        // Only startPollingWithTag stores a tag, so the other starts time out
                        // without cancelling a request.
                        EasyHttp.cancel(requestTag);
                    }
                } else {
                    getHandler().postDelayed(getPollTask(WaitDialogEngine.this), POLL_INTERVAL_MILLIS);
                }
            }
        }
    };

    public static Runnable getPollTask(WaitDialogEngine engine) {
        return engine.pollTask;
    }

    public static Handler getHandler() {
        return mainHandler;
    }

    public void clear(){
        if(fragment != null){
            if(fragment.getArguments() != null) {
                fragment.getArguments().clear();
            }
        }

        fragment = null;
        //反注册回调
        mainHandler.removeCallbacks(pollTask);
        //清空所有回调
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void attach(Fragment fragment){
        this.fragment =fragment;
    }

    public void startPolling() {
        if (fragment != null) {
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_RECORD_MILL, 0);
            fragment.setArguments(bundle);
            // Drops any pending tick first so repeated starts never run two loops for this engine;
            // replacing the Bundle resets the counter to 0.
            mainHandler.removeCallbacks(pollTask);
            mainHandler.postDelayed(pollTask, POLL_INTERVAL_MILLIS);
        }
    }

    public void startPollingWithMessage(String message) {
        if (fragment != null) {
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_RECORD_MILL, 0);
            bundle.putString(KEY_MESSAGE, message);
            fragment.setArguments(bundle);
            mainHandler.removeCallbacks(pollTask);
            mainHandler.postDelayed(pollTask, POLL_INTERVAL_MILLIS);
        }
    }

    public void startPollingWithTag(String message, String requestTag) {
        if (fragment != null) {
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_RECORD_MILL, 0);
            bundle.putString(KEY_REQUEST_TAG, requestTag);
            bundle.putString(KEY_MESSAGE, message);
            fragment.setArguments(bundle);
            mainHandler.removeCallbacks(pollTask);
            mainHandler.postDelayed(pollTask, POLL_INTERVAL_MILLIS);
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        fragment = null;
        //反注册回调
        mainHandler.removeCallbacks(pollTask);
        //清空所有回调
        mainHandler.removeCallbacksAndMessages(null);
    }
}
