/*
 * Central source of server hosts and path prefixes. Every host getter calls host(), which resolves
 * the environment on each call, so a change to AppConstants.serverEnv applies to the next read.
 * The base, login and upms hosts are the same value.
 */
package com.evralio.library_base.http.retrofit

import app.server.MarketTestEnvironment
import app.server.RmsEnvironment
import app.server.RmsSaleEnvironment
import app.server.RmsTestEnvironment
import com.evralio.library_base.base.AppConstants
import com.evralio.library_base.http.server.BaseServer

/**
 * Hosts and path prefixes of the server the app talks to. The host comes from the server
 * environment that [AppConstants.serverEnv] selects (the same choice BaseApplication makes for
 * EasyHttp); the path prefixes from [BaseServer] where it names them.
 */
object ApiConfig {

    /** The host of the selected environment, e.g. "https://rms.mall.example/". */
    private fun host(): String = when (AppConstants.serverEnv) {
        // Only the three listed types pick their own environment; every other value falls back to
        // RmsTestEnvironment.
        AppConstants.ServerType.RELEASE_SERVER -> RmsEnvironment().host
        AppConstants.ServerType.TEST_SERVER -> MarketTestEnvironment().host
        AppConstants.ServerType.PRE_RELEASE_SERVER -> RmsSaleEnvironment().host
        else -> RmsTestEnvironment().host
    }

    @JvmStatic
    fun getBaseUrl(): String = host()

    /** The host of the login (oauth) service. */
    @JvmStatic
    fun getBaseLoginUrl(): String = host()

    /** The host of the user/permission (upms) service. */
    @JvmStatic
    fun getUpmsHost(): String = host()

    /** The id this app logs in with. */
    @JvmStatic
    fun getClientId(): String = "sales-app"

    /**
     * JvmName renames the property getter, which would otherwise compile to getBaseUrl() and clash
     * with the function of that name; the same holds for upmsHost and clientId.
     */
    @get:JvmName("baseUrlValue")
    val baseUrl: String get() = getBaseUrl()

    @get:JvmName("upmsHostValue")
    val upmsHost: String get() = getUpmsHost()

    @get:JvmName("clientIdValue")
    val clientId: String get() = getClientId()

    /** The websocket host: the base host over ws(s), without the trailing slash. */
    @JvmStatic
    val socketUrl: String
        get() = getBaseUrl().replaceFirst("http", "ws").trimEnd('/')

    /**
     * Read from BaseServer every time the property is read; the value is not cached.
     */
    @JvmStatic
    val upmsPath: String get() = BaseServer.getUpmsManager()

    @JvmStatic
    val invoicingPath: String get() = BaseServer.getSalesInvoicing()

    @JvmStatic
    val marketingMixWebPath: String get() = BaseServer.getMarketingMix()

    /**
     * These fixed prefixes end in a slash, so an endpoint path can follow them directly.
     */
    @JvmStatic
    val marketingPath: String get() = "marketing/"

    @JvmStatic
    val salesPath: String get() = "sales/"

    @JvmStatic
    val messageCenter: String get() = "message-center/"

    @JvmStatic
    val memberServer: String get() = "member/"

    /** The client id of the system-update notice in the client list. */
    @JvmStatic
    val systemUpdateClient: String get() = "system-update"
}
