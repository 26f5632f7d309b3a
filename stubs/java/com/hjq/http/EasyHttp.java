/* Stand-in for EasyHttp (com.hjq.http, not served by the registry): only the members this app calls; requests really go over OkHttp. */
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.BaseRequest;
import com.hjq.http.request.DeleteRequest;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HeadRequest;
import com.hjq.http.request.PatchRequest;
import com.hjq.http.request.PostRequest;
import com.hjq.http.request.PutRequest;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Entry point: EasyHttp.get(owner).api(api).request(listener); cancel(...) stops running requests. */
public final class EasyHttp {

    private static final Set<BaseRequest<?>> RUNNING = new LinkedHashSet<>();

    private EasyHttp() {
    }

    public static GetRequest get(LifecycleOwner lifecycleOwner) {
        return new GetRequest(lifecycleOwner);
    }

    public static PostRequest post(LifecycleOwner lifecycleOwner) {
        return new PostRequest(lifecycleOwner);
    }

    public static PutRequest put(LifecycleOwner lifecycleOwner) {
        return new PutRequest(lifecycleOwner);
    }

    public static DeleteRequest delete(LifecycleOwner lifecycleOwner) {
        return new DeleteRequest(lifecycleOwner);
    }

    public static HeadRequest head(LifecycleOwner lifecycleOwner) {
        return new HeadRequest(lifecycleOwner);
    }

    public static PatchRequest patch(LifecycleOwner lifecycleOwner) {
        return new PatchRequest(lifecycleOwner);
    }

    /** Cancels every running request. */
    public static void cancel() {
        for (BaseRequest<?> request : snapshot()) {
            request.cancel();
        }
    }

    /** Cancels the running requests that were given this tag. */
    public static void cancel(Object tag) {
        if (tag == null) {
            return;
        }
        if (tag instanceof LifecycleOwner) {
            cancel((LifecycleOwner) tag);
            return;
        }
        // Only requests started through request() are registered in this set, so a call made by
        // execute() is never cancelled here, unlike EasyHttp, which cancels the matching calls it
        // finds in the OkHttp client's dispatcher.
        for (BaseRequest<?> request : snapshot()) {
            if (tag.equals(request.getTag())) {
                request.cancel();
            }
        }
    }

    /** Cancels the running requests of this owner. */
    public static void cancel(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == null) {
            return;
        }
        for (BaseRequest<?> request : snapshot()) {
            if (request.getLifecycleOwner() == lifecycleOwner || lifecycleOwner.equals(request.getTag())) {
                request.cancel();
            }
        }
    }

    private static List<BaseRequest<?>> snapshot() {
        synchronized (RUNNING) {
            return new ArrayList<>(RUNNING);
        }
    }

    /** Called by a request when its call starts. */
    public static void register(BaseRequest<?> request) {
        synchronized (RUNNING) {
            RUNNING.add(request);
        }
    }

    /** Called by a request when its call is over. */
    public static void unregister(BaseRequest<?> request) {
        synchronized (RUNNING) {
            RUNNING.remove(request);
        }
    }
}
