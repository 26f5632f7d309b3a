/*
 * Maps any request failure to an exception with a user-facing message and can toast it. onFilter
 * always logs the original first, then takes the first matching branch of its when. DataException
 * and NetworkException come back as the same instance. The listed failures become a new exception
 * that is given the original as its second argument, and anything else becomes a NetworkException
 * that keeps the original's message when it has one.
 */
package com.evralio.library_base.http.model

import android.util.Log
import com.hjq.toast.Toaster
import com.google.gson.JsonParseException
import net.gardanex.DataException
import net.gardanex.NetworkException
import net.gardanex.ServerException
import org.json.JSONException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Turns a request failure into an exception whose message can be shown to the user: a server
 * envelope error keeps the server's message, network, timeout, HTTP and parse failures get a
 * readable text. With showToast the text is also shown as a toast.
 */
object NetExceptionFilter {

    private const val TAG = "NetExceptionFilter"

    @JvmStatic
    @JvmOverloads
    fun onFilter(e: Exception, showToast: Boolean = false): Exception {
        Log.w(TAG, "request failed", e)
        val filtered: Exception = when (e) {
            // server envelope errors (code other than 1000) already carry the server's message
            is DataException -> e
            is NetworkException -> e
            is SocketTimeoutException -> NetworkException("服务器请求超时，请稍后再试", e)
            is UnknownHostException, is ConnectException -> NetworkException("网络连接失败，请检查网络", e)
            is SSLException -> NetworkException("证书校验失败，请稍后再试", e)
            is retrofit2.HttpException -> ServerException("服务器响应异常(" + e.code() + ")，请稍后再试", e)
            is JsonParseException, is JSONException, is com.alibaba.fastjson.JSONException ->
                NetworkException("数据解析异常，请稍后再试", e)
            else -> NetworkException(e.message ?: "未知错误，请稍后再试", e)
        }
        if (showToast) {
            Toaster.show(filtered.message)
        }
        return filtered
    }
}
