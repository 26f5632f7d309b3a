/*
 * Sends one GET to the login server's ssoLogout path, with the token as a Bearer Authorization
 * header and the device id in a header. The call runs on OkHttp's background dispatcher. It uses
 * the application's shared client when one exists and otherwise builds a new OkHttpClient. A null
 * or empty token skips the call, and a null device id is sent as an empty header.
 */
package report

import android.util.Log
import com.evralio.library_base.base.BaseLibApplication
import com.evralio.library_base.http.retrofit.ApiConfig
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 被迫下线（重新登录）时向服务端上报：用即将失效的 token 调用单点登出 ssoLogout，
 * 让服务端结束这台设备上的会话。异步发送，结果只记日志，不影响跳转登录页。
 */
object UserOnlineReportHelper {
    private const val TAG = "UserOnlineReport"

    fun report(token: String?, deviceId: String?) {
        if (token.isNullOrEmpty()) {
            Log.d(TAG, "report: no token, nothing to report")
            return
        }
        val client = BaseLibApplication.instance?.httpClient ?: OkHttpClient()
        val request = Request.Builder()
            .url(ApiConfig.getBaseLoginUrl() + "ssoLogout")
            .header("Authorization", "Bearer $token")
            .header("deviceId", deviceId ?: "")
            .get()
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.w(TAG, "report failed: ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response after logging the code; an unclosed body would keep its
                // connection held.
                response.use { Log.d(TAG, "report: HTTP ${it.code}") }
            }
        })
    }
}
