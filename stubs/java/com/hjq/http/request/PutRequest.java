/* Stand-in for EasyHttp (com.hjq.http, not served by the registry): only the members this app calls; requests really go over OkHttp. */
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

/** A PUT request. */
public final class PutRequest extends BodyRequest<PutRequest> {

    public PutRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected String getRequestMethod() {
        return "PUT";
    }
}
