/*
 * Shared constants for the base library: which server build to target, the API host and path, keys
 * for local storage, third-party SDK identifiers, and the numeric result codes the API returns.
 * Most values are final, but the API host, the path and the SDK fields are plain mutable statics
 * that any code can change at run time. The result codes are grouped by their leading digit: 1000
 * for success, 2xxx for parameter problems, 3001 for system failure, 4xxx for login and permission
 * failures, 5001 for business failure, 6001 for not found and 7001 for timeout.
 */
package com.evralio.library_base.base;

/**
 * 系统常量池
 */
public class BaseKeyConstants {
    // 当前环境的服务器（请保证请求服务器类一致）
    public static final ServerEnum CURRENT_SERVER = ServerEnum.RELEASE_SERVER;
    /*************环境*****************************************/

    public static final int REQUESTCODE_PERMISSION = 0x1e;

    /****************服务器API**************************************/
    private static String API_HOST = "";
    /**
     * API_PATH ends in '?', so query parameters can be appended directly after it; the host starts
     * empty and is set through setApiHost.
     */
    private static String API_PATH = "/api/app/appCall?";

    public static String getApiHost() {
        return API_HOST;
    }

    /**
     * No validation is done: whatever is passed, including null, is what later getApiHost calls
     * return.
     */
    public static void setApiHost(String apiHost) {
        API_HOST = apiHost;
    }

    public static String getApiPath() {
        return API_PATH;
    }

    public static void setApiPath(String apiPath) {
        API_PATH = apiPath;
    }

    /****************公共参数**************************************/
    /**
     * 存储本地版本
     */
    public static final String STORAGE_KEY_VERSION = "version";

    /*******************sdk****************************/
    public static String WX_APP_ID = "";
    /**
     * Like WX_APP_ID above, these SDK values start empty and the IM id starts at -1; none is
     * final, so each can be assigned at run time.
     */
    public static String WX_SECRET = "";
    public static String WX_MinId = "";
    public static String QQ_APP_ID = "";
    public static String QQ_SECRET = "";
    public static String SINA_APP_ID = "";
    public static String SINA_SECRET = "";
    public static String SINA_CALLBACK = "";//回调页面路径
    public static String UM_KEY = "";
    public static String UM_CHANNEL_NAME = "";
    public static String UM_MESSAGE_SECRET = "";
    public static String AMAP_KEY = "";//高德地图
    public static int SDKAPPID_IM = -1;//腾讯IM
    /**
     * 上次刷新本地数据到日期
     */
    public static final String LOCAL_PRODUCTS_UPDATE_TIME = "local_products_update_time";

    // ========================================= 接口返回码、自定义错误码
    /**
     * 成功
     */
    public static final int SUCCESS = 1000;

    /**
     * 用户登录token过期
     */
    public static final int TOKEN_INVALID = 4001;

    /**
     * 用户登录票据无效，没有访问权限
     */
    public static final int SESSION_INVALID = 4002;

    /**
     * 认证失败 访问权限无效
     */
    public static final int AUTHORIZED_FAIL = 4003;

    /**
     * 当前用户无权限，被拒绝访问
     */
    public static final int PERMISSION_DENIED = 4004;

    /**
     * 参数不合法
     */
    public static final int PARAMS_INVALID = 2001;

    /**
     * 参数非法但API 业务操作无误
     */
    public static final int PARAMS_ILLEGAL = 2002;

    /**
     * 网络繁忙
     */
    public static final int SYSTEM_FAIL = 3001;

    /**
     * 业务操作失败
     */
    public static final int BUSINESS_FAIL = 5001;

    /**
     * 请求未找到
     */
    public static final int RESOURCE_NOT_FOUND = 6001;

    /**
     * 请求超时
     */
    public static final int CALL_TIME_OUT = 7001;

    // ========================================= 本地存储key
    public static final String STORAGE_KEY_SEARCH_PRODUCT_HISTORY = "search_product_history";
    public static final String STORAGE_KEY_SEARCH_PRODUCT_HISTORY_STOCK = "search_product_history_stock";
    public static final String STORAGE_KEY_SEARCH_ORDER_MANAGE_HISTORY_STOCK = "storage_key_search_order_manage_history_stock";
    public static final String STORAGE_KEY_PERMISSION = "permission";
    public static final String STORAGE_KEY_AD_MODEL = "ad_model";

    /**
     * Read through CURRENT_SERVER in BaseApplication.preInitSdk, where DEV_SERVER shares the
     * switch's default branch.
     */
    public enum ServerEnum {
        DEV_SERVER, //开发
        TEST_SERVER, //测试
        RELEASE_SERVER //发布
    }
}
