/*
 * Exposes the service path prefixes as static getters. Each getter reads ApiConfig.INSTANCE on
 * every call, so a change in that config reaches the next caller with no caching here.
 */
package app.server;

import com.evralio.library_base.http.retrofit.ApiConfig;

/**
 * @desc 涉及到的服务
 */
public class ServerPaths {

    public static String getUpmsPath() {
        return ApiConfig.INSTANCE.getUpmsPath();
    }

    public static String getInvoicingPath() { return ApiConfig.INSTANCE.getInvoicingPath();}

    public static String getMessagePath() {
        return ApiConfig.INSTANCE.getMessageCenter();
    }

    public static String getMarketingPath() {
        return ApiConfig.INSTANCE.getMarketingPath();
    }

    /**
     * Just forwards to getMarketingMixWebPath, so both methods return the same value.
     */
    public static String getMarketingWebPath() {
        return getMarketingMixWebPath();
    }

    public static String getMarketingMixWebPath() {
        return ApiConfig.INSTANCE.getMarketingMixWebPath();
    }

    public static String getMemberPath() {
        return ApiConfig.INSTANCE.getMemberServer();
    }

    public static String getSalesPath(){return ApiConfig.INSTANCE.getSalesPath();}

}
