/*
 * Repositories extend this class and hand themselves to EasyHttp as the listener, so request
 * results arrive in onSucceed or onFail. The class also hands out Retrofit services built by
 * RetrofitUtil, under several names that map to the same two factories. It keeps no state, so its
 * defaults do nothing except log.
 */
package com.evralio.library_base.base;

import android.util.Log;

import com.evralio.library_base.http.retrofit.RetrofitUtil;
import com.hjq.http.listener.OnHttpListener;

/**
 * Base of the app's repositories: the EasyHttp listener their requests report to. The defaults log;
 * subclasses override onSucceed/onFail, and onDestroy to drop what they hold when the screen goes.
 */
public class BaseHttpService implements OnHttpListener<Object> {

    private static final String TAG = "BaseHttpService";

    /**
     * The default drops the result, so a repository must override this to use any data.
     */
    @Override
    public void onSucceed(Object result) {
    }

    @Override
    public void onFail(Exception e) {
        // e may be null, so the message is read only when e is present; otherwise the log shows
        // "null".
        Log.w(TAG, "request failed: " + (e == null ? null : e.getMessage()));
    }

    /** A Retrofit service (Gson, RxJava2 Observable results) on the default base URL. */
    public <T> T createService(Class<T> service) {
        return RetrofitUtil.INSTANCE.getGsonService(service);
    }

    /** Same as createService. */
    public <T> T getRetrofitService(Class<T> service) {
        return createService(service);
    }

    /** A Retrofit service of suspend functions (Gson) on the default base URL. */
    public <T> T createSuspendService(Class<T> service) {
        return RetrofitUtil.INSTANCE.getSuspendService(service);
    }

    /** Same as createSuspendService. */
    public <T> T getSuspendRetrofitService(Class<T> service) {
        return createSuspendService(service);
    }

    /** Same as createSuspendService. */
    public <T> T getService(Class<T> service) {
        return createSuspendService(service);
    }

    /** Called when the screen that owns this repository is destroyed. */
    public void onDestroy() {
    }
}
