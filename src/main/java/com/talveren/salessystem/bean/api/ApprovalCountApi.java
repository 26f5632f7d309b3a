/*
 * Parameterless request for v1/audit/getPendIngAndReadCount, resolved against the marketing web
 * path from ServerPaths.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class ApprovalCountApi implements IRequestApi, IRequestPath {

    @Override
    public String getApi() {
        return "v1/audit/getPendIngAndReadCount";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingWebPath();
    }
}
