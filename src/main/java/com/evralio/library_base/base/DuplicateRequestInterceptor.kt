/*
 * Rejects a request whose full URL matches one still in flight, unless the URL contains an
 * excluded fragment. recentRequests maps each in-flight URL to its start time. An entry is added
 * before proceeding and removed when the call ends, whether it succeeded or failed.
 */
package com.evralio.library_base.base

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class DuplicateRequestInterceptor : Interceptor {

    private val recentRequests = LinkedHashMap<String, Long>() // 记录请求的时间
    private val excludedUrls = arrayListOf(
        "inventoryReceipt/outAndInOrderApp"
    )


    /**
     * 该接口实现对当前接口全路径判断
     */
    private fun isExcludedUrl(fullUrl: String): Boolean {
        excludedUrls.forEach {
            // This is a substring match, so the excluded path with any host or query string is
            // never blocked.
            if (fullUrl.contains(it)) {
                return true
            }
        }
        return false
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response
        val request: Request
        val httpUrl = chain.request().url.toString()
        var cur = System.currentTimeMillis()
        try {
            synchronized(recentRequests) {
            if (recentRequests.size > 0 && recentRequests.containsKey(httpUrl) && !isExcludedUrl(
                    httpUrl
                )
            ) {
                chain.call().cancel()
                throw DuplicateRequestException()
            }
            recentRequests[httpUrl] = cur
            }

            request = chain.request().newBuilder().build()
            // perform call
            response = chain.proceed(request)
        } catch (e: IOException) {
            throw e
        } finally {
            synchronized(recentRequests) {
            // Removal is tied to this call's start time. A rejected duplicate never stored its own
            // time, so it usually leaves the original call's entry in place.
            if (recentRequests.containsKey(httpUrl) && recentRequests.containsValue(cur)) {
                recentRequests.remove(httpUrl)
            }
            }
        }
        return response
    }
}
