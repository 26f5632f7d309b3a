/* Stand-in for EasyHttp (com.hjq.http, not served by the registry): only the members this app calls; requests really go over OkHttp. */
package com.hjq.http.config;

import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

/** Host, path, client, body type and cache mode of a server. */
public interface IRequestServer extends IRequestHost, IRequestPath, IRequestClient, IRequestType, IRequestCache {

    @Override
    default BodyType getType() {
        return BodyType.FORM;
    }

    @Override
    default CacheMode getMode() {
        return CacheMode.DEFAULT;
    }

    @Override
    default String getPath() {
        return "";
    }
}
