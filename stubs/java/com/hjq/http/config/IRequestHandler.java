/* Stand-in for EasyHttp (com.hjq.http, not served by the registry): only the members this app calls; requests really go over OkHttp. */
package com.hjq.http.config;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Type;

import okhttp3.Response;

/** Turns responses into results and failures into the exceptions handed to the listener. */
public interface IRequestHandler {

    /** Called on the network thread; the value returned is handed to OnHttpListener.onSucceed. */
    Object requestSucceed(LifecycleOwner lifecycle, IRequestApi api, Response response, Type type) throws Exception;

    /** Called on the network thread; the exception returned is handed to OnHttpListener.onFail. */
    Exception requestFail(LifecycleOwner lifecycle, IRequestApi api, Exception e);

    /**
     * Never called by this stub's requests, unlike EasyHttp, which reads and writes the cache
     * according to the request's CacheMode.
     */
    default Object readCache(LifecycleOwner lifecycle, IRequestApi api, Type type) {
        return null;
    }

    default boolean writeCache(LifecycleOwner lifecycle, IRequestApi api, Response response, Object result) {
        return false;
    }
}
