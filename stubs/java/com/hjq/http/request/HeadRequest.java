/* Stand-in for EasyHttp (com.hjq.http, not served by the registry): only the members this app calls; requests really go over OkHttp. */
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

/** A HEAD request. */
public final class HeadRequest extends UrlRequest<HeadRequest> {

    public HeadRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected String getRequestMethod() {
        return "HEAD";
    }
}
