/*
 * Posts an entered order to the marketing service for sharing. The request itself holds no fields,
 * so everything sent comes from the body the caller attaches.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

/**
 * Saves the order as entered (ShareDataBean as the JSON body) so it can be shared to WeChat; the
 * answer's data is the share id.
 */
public class ShareDataApi implements IRequestApi, IRequestPath {

    @Override
    public String getApi() {
        return "v1/app/order/share";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }
}
