/*
 * Holds the string constants for network requests: a host prefix, a common path, relative endpoint
 * paths and an app-update code.
 */
package com.talveren.salessystem.http;

/**
 * 网络请求相关常量
 */
public class Constants {

    /**
     * App 版本检测更新凭证
     */
    public static final String AUTO_UPDATE_APP_CODE = "YOUR_APP_CODE";

    /**
     * 常用域名前缀
     */
    public static final String HOST_PREFIX_SIT = "http://api.sit.example/";        //测试环境

    /**
     * Unlike the others this is not final: it starts as HOST_PREFIX_SIT followed by COMMON_PATH,
     * and any code can reassign it.
     */
    public static String HOST = "http://api.sit.example/umall/";


    /**
     * 公共路径
     */
    public static final String COMMON_PATH = "umall/";

    /**
     * 获取首页频道
     */
    public static final String GET_INDEX_CHANNEL = "decoration/get-index-channel";


    /**
     * 修改用户昵称
     */
    public static final String MODIFY_USER_NICKNAME = "my-info/modify-customer-name";

}
