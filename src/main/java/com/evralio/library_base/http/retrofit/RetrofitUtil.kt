/*
 * Builds Retrofit service proxies that all share one OkHttpClient, which is created the first time
 * any builder needs it. There are three flavours: FastJson with an RxJava2 call adapter, Gson with
 * an RxJava2 call adapter, and Gson with no call adapter for coroutine suspend interfaces. Each
 * one-argument method passes ApiConfig.getBaseUrl() to its two-argument overload, and the host
 * parameter lets different services point at different servers. Every call builds a new Retrofit
 * instance, so callers should keep and reuse the returned proxy.
 */
package com.evralio.library_base.http.retrofit

import com.evralio.library_base.http.retrofit.converter.FastJsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import com.evralio.library_base.base.DuplicateRequestInterceptor
import java.util.concurrent.TimeUnit

object RetrofitUtil {

    /**
     * Stays null until getOkhttpClient first runs and is only ever assigned there, so every
     * service built afterwards shares this client's timeouts and interceptors.
     */
    private var okHttpClient: OkHttpClient? = null

    private fun createHttpLoggingInterceptor(): Interceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs the headers and the full body of every request and response passing
        // through the client.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }

    private fun getOkhttpClient(): OkHttpClient {
        if (okHttpClient == null) {
            // Interceptors run in the order they are added: DuplicateRequestInterceptor first, then
            // RequestInterceptor, then the logger, then ResponseInterceptor.
            okHttpClient = OkHttpClient.Builder()
                .addInterceptor(DuplicateRequestInterceptor())
                .connectTimeout(30000, TimeUnit.MILLISECONDS) // 连接时间为30s
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS) // 读，写为30s
                .addInterceptor(RequestInterceptor())
                .addInterceptor(createHttpLoggingInterceptor())
                .addInterceptor(ResponseInterceptor())
                .build()
        }
        // This is non-null here because the branch above assigns it whenever it was still null.
        return okHttpClient!!
    }

    /**
     * Gson解析器
     */
    fun <T> getGsonService(tClass: Class<T>): T {
        return getGsonService(tClass, ApiConfig.getBaseUrl())
    }

    /**
     * fastjson解析器
     */
    fun <T> getFastJsonService(tClass: Class<T>): T {
        return getFastJsonService(tClass, ApiConfig.getBaseUrl())
    }

    /**
     * Coroutine suspend
     */
    fun <T> getSuspendService(tClass: Class<T>): T {
        return getSuspendService(tClass, ApiConfig.getBaseUrl())
    }

    /**
     * 支持配置多个baseUrl
     */
    fun <T> getFastJsonService(tClass: Class<T>, host: String): T {
        // Retrofit rejects a baseUrl that does not end in "/", so every host passed in must end
        // with a slash.
        val retrofit = Retrofit.Builder()
            .baseUrl(host)
            .client(getOkhttpClient())
            .addConverterFactory(FastJsonConverterFactory.create()) //FastJson解析器
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        // create returns a dynamic proxy, and each interface method call goes through the
        // converter and adapter registered above.
        return retrofit.create(tClass)
    }

    fun <T> getGsonService(tClass: Class<T>, host: String): T {
        val retrofit = Retrofit.Builder()
            .baseUrl(host)
            .client(getOkhttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(tClass)
    }

    /**
     * No call adapter is registered, so interface methods must be suspend functions or return
     * Call; a method returning Observable fails when it is invoked.
     */
    fun <T> getSuspendService(tClass: Class<T>, host: String): T {
        val client = getOkhttpClient()
        val retrofit = Retrofit.Builder()
            .baseUrl(host)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(tClass)
    }

}
