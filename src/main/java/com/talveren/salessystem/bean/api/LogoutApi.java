package com.talveren.salessystem.bean.api;

import com.evralio.library_base.http.retrofit.ApiConfig;

import request.ApiRequest;
import request.FragmentRouter;

/**
 *
 * 退出登录
 */
public class LogoutApi implements ApiRequest, FragmentRouter {
    /**
     * Logout request; unlike the other requests here it sets a full host, not a path under a
     * shared server.
     */
    @Override
    public String getApi() {
        return "ssoLogout";
    }

    @Override
    public String getHost() {
        // The host is the login base URL, so logout goes to the login service.
        return ApiConfig.INSTANCE.getBaseLoginUrl();
    }
}
