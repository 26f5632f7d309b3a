package com.evralio.library_base.base;

import android.util.Log;

import com.hjq.http.listener.OnHttpListener;

/**
 * Base of the app's repositories: the EasyHttp listener their requests report to. The defaults log;
 * subclasses override onSucceed/onFail, and onDestroy to drop what they hold when the screen goes.
 */
public class BaseHttpService implements OnHttpListener<Object> {

    private static final String TAG = "BaseHttpService";

    @Override
    public void onSucceed(Object result) {
    }

    @Override
    public void onFail(Exception e) {
        Log.w(TAG, "request failed: " + (e == null ? null : e.getMessage()));
    }

    /** Called when the screen that owns this repository is destroyed. */
    public void onDestroy() {
    }
}
