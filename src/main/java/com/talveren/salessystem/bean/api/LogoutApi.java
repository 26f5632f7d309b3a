/*
 * Names the ssoLogout endpoint and takes its host from the login base URL in ApiConfig, not from a
 * path prefix. It has no fields to send.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

import com.evralio.library_base.http.retrofit.ApiConfig;


/**
 *
 * 退出登录
 */
public class LogoutApi implements IRequestApi, IRequestHost {
    @Override
    public String getApi() {
        return "ssoLogout";
    }

    @Override
    public String getHost() {
        return ApiConfig.INSTANCE.getBaseLoginUrl();
    }
}
