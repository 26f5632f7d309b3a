/*
 * Fetches the logged-in user's shop from the marketing service, with no parameters because the
 * request has no fields. Bean adds nothing to OrgInfo, so a reply parsed as Bean can go to any
 * code that takes an OrgInfo.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

import com.talveren.salessystem.bean.OrgInfo;

/**
 * The shop of the logged-in user (v1/app/customer/shop-info): name, owners, address, today's sales
 * and stock. The reply is a bean.OrgInfo.
 */
public class ShopInfoApi implements IRequestApi, IRequestPath {

    @Override
    public String getApi() {
        return "v1/app/customer/shop-info";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

    /** The reply, under the name the older screens use. */
    public static class Bean extends OrgInfo {
    }
}
