/*
 * Rewrites outgoing OkHttp requests by their "urlname" header: the header is stripped, its first
 * value picks a host from ApiConfig, token, client and device headers are added, and the request
 * proceeds with that scheme and host. Requests without the header pass on untouched. The app
 * version is cached in the instance after the first call, while the access token is fetched on
 * every request.
 */
package com.evralio.library_base.http.retrofit

import android.os.Build
import android.util.Log
import channel.ChannelProvider
import com.blankj.utilcode.util.DeviceUtils
import com.evralio.library_base.base.AppConstants
import com.evralio.library_base.base.BaseLibApplication
import com.evralio.library_base.utils.DeviceHelper
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.kv.AppStorage

class RequestInterceptor() : Interceptor {
    /**
     * Null until the first intercept, then set from DeviceHelper.getVersionName and reused for the
     * appVersion and version headers of every later request.
     */
    var version: String? = null
    var tempToken = ""

    /**
     * 此处是重写该方法来及逆行统一token的管理
     * @param chain
     * @return
     * @throws IOException
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        if (null == version) version =
            DeviceHelper.getVersionName(BaseLibApplication.instance)

        val request = chain.request()
        val originalUrl = request.url


        val newRequest: Request
        val oldBuilder = request.newBuilder()

        val list = request.headers("urlname")
        val hostUrl: HttpUrl?
        if ((list != null) && list.isNotEmpty()) {
            // Removed from the builder so the routing marker is not sent to the server; the value
            // list was already read from the unchanged original request.
            oldBuilder.removeHeader("urlname")
            val mHeader = list[0]
            // A plain gree_login request, such as the token call, gets no Authorization, clientId,
            // appVersion or serverName header, only the common headers added after the branches.
            if ("gree_login" == mHeader || "gree_logout" == mHeader || "gree_relogin" == mHeader) {
                hostUrl = ApiConfig.getBaseLoginUrl().toHttpUrlOrNull()
                if ("gree_relogin" == mHeader || "gree_logout" == mHeader) {
                    // Logout and relogin take their token from ChannelProvider rather than
                    // AppStorage; an empty token skips Authorization, but the client and version
                    // headers are still added.
                    var accessToken = ChannelProvider.getTempToken()
                    if (accessToken.isNotEmpty()) {
                        oldBuilder.addHeader("Authorization", "Bearer$accessToken")
                    }
                    oldBuilder.addHeader("clientId", ApiConfig.getClientId())
                    oldBuilder.addHeader("appVersion",version ?: "")
                    oldBuilder.addHeader("serverName", "APP")
                }

            } else if ("gree_upms" == mHeader) {
                hostUrl = ApiConfig.getUpmsHost().toHttpUrlOrNull()

                // The upms and default branches add identical headers and differ only in host; a
                // null or empty stored token sends the request without Authorization and just logs
                // its path.
                val accessToken = AppStorage.getAccessToken()
                if ((null != accessToken) && accessToken.isNotEmpty()) {
                    Log.d("RequestInterceptor", "haveToken:" + originalUrl!!.encodedPath + " ")
                    oldBuilder.addHeader("Authorization", "Bearer$accessToken")
                } else {
                    Log.d("RequestInterceptor", "noToken" + originalUrl!!.encodedPath + " ")
                }
                oldBuilder.addHeader("clientId", ApiConfig.getClientId())
                oldBuilder.addHeader("appVersion", version ?: "")
                oldBuilder.addHeader("serverName", "APP")
            } else {
                hostUrl = ApiConfig.getBaseUrl().toHttpUrlOrNull()

                val accessToken = AppStorage.getAccessToken()
                if ((null != accessToken) && accessToken.isNotEmpty()) {
                    Log.d("RequestInterceptor", "haveToken:" + originalUrl!!.encodedPath + " ")
                    oldBuilder.addHeader("Authorization", "Bearer$accessToken")
                } else {
                    Log.d("RequestInterceptor", "noToken" + originalUrl!!.encodedPath + " ")
                }
                oldBuilder.addHeader("clientId", ApiConfig.getClientId())
                oldBuilder.addHeader("appVersion", version ?: "")
                oldBuilder.addHeader("serverName", "APP")
            }
        } else {
            // Unmarked requests also skip the common headers below and the host rewrite.
            return chain.proceed(request)
        }

        oldBuilder.addHeader("operationTerminal", "Android")
        oldBuilder.addHeader("version", version ?: "")
        // Prefixes the brand when the model lacks it, case-sensitively: brand "B" with model "M1"
        // gives "BM1", while model "B M1" stays as is, matching reqLoginSMS's phone_model.
        var loginDevice = DeviceUtils.getModel()
        if (!loginDevice.contains(Build.BRAND)) {
            loginDevice = Build.BRAND + DeviceUtils.getModel()
        }
        oldBuilder.addHeader("loginDevice",loginDevice)

        val env: Boolean =
            AppConstants.serverEnv == AppConstants.ServerType.PRE_RELEASE_SERVER || AppConstants.serverEnv == AppConstants.ServerType.RELEASE_SERVER

        // Only scheme and host come from the configured URL, so any path in that base URL is
        // ignored and the original path and query are kept; an unparsable configured URL leaves
        // hostUrl null and the !! throws.
        val httpBuilder = originalUrl.newBuilder()
        newRequest = oldBuilder.url(
            httpBuilder
                .scheme(hostUrl!!.scheme)
                .host(hostUrl.host)
                .build()
        ).build()

        return chain.proceed(newRequest)
    }
}
