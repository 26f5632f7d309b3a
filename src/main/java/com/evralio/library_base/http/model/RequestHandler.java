/*
 * Converts EasyHttp responses and failures for the app. requestSucceed checks the wanted type and
 * the HTTP status in a fixed order, reads the body once as text, and parses it with one shared
 * Gson. An HttpData result must carry the success code, or it is turned into an exception.
 * requestFail sorts lower-level exceptions into EasyHttp types, using isNetworkAvailable to tell a
 * missing network from an unreachable server.
 */
package com.evralio.library_base.http.model;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.evralio.library_base.base.BaseLibApplication;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.DataException;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.NullBodyException;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.exception.ResultException;
import com.hjq.http.exception.ServerException;
import com.hjq.http.exception.TimeoutException;
import com.hjq.http.exception.TokenException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * EasyHttp 的请求处理：把响应体解析成调用方要的类型（Response、ResponseBody、String，或用 Gson 解析的对象，
 * 通常是 HttpData 信封），HttpData 未成功时抛出带服务端 message 的 ResultException；HTTP 401 视为登录失效，
 * 走 Application 的 onInitComponents（重新登录）。失败时把底层异常换成 EasyHttp 的异常类型。
 */
public final class RequestHandler implements IRequestHandler {
    private static final String TAG = "RequestHandler";

    private final Application mApplication;
    private final Gson mGson = new Gson();

    public RequestHandler(Application application) {
        mApplication = application;
    }

    @Override
    public Object requestSucceed(LifecycleOwner lifecycle, IRequestApi api, Response response, Type type) throws Exception {
        // A caller asking for the raw Response gets it before the status check, so even an HTTP
        // 401 is returned without triggering relogin.
        if (Response.class.equals(type)) {
            return response;
        }
        if (!response.isSuccessful()) {
            if (response.code() == 401) {
                onTokenInvalid();
                throw new TokenException("登录已失效，请重新登录");
            }
            throw new ResponseException("服务器响应异常：HTTP " + response.code() + " " + response.message(), response);
        }
        ResponseBody body = response.body();
        // ResponseBody is handed back unread and may be null, since the null check comes after
        // this branch.
        if (ResponseBody.class.equals(type)) {
            return body;
        }
        if (body == null) {
            throw new NullBodyException("服务器没有返回数据");
        }
        String text;
        try {
            // string() consumes the body, so every later branch works on text and the body cannot
            // be read again.
            text = body.string();
        } catch (IOException e) {
            throw new DataException("数据读取异常", e);
        }
        if (String.class.equals(type)) {
            return text;
        }
        // The body has already been read here, so a null or Void type still drains it before
        // returning null.
        if (type == null || Void.class.equals(type)) {
            return null;
        }
        Object result;
        try {
            result = mGson.fromJson(text, type);
        } catch (JsonSyntaxException e) {
            throw new DataException("数据解析异常", e);
        }
        if (result instanceof HttpData) {
            HttpData<?> model = (HttpData<?>) result;
            if (model.isRequestSucceed()) {
                return result;
            }
            // A 401 code inside the envelope is treated like an HTTP 401: relogin first, then a
            // TokenException with the server's message.
            if (model.getCode() == 401) {
                onTokenInvalid();
                throw new TokenException(model.getMessage());
            }
            throw new ResultException(model.getMessage(), model);
        }
        return result;
    }

    @Override
    public Exception requestFail(LifecycleOwner lifecycle, IRequestApi api, Exception e) {
        // Exceptions that are already an HttpException come back unchanged.
        if (e instanceof HttpException) {
            return e;
        }
        // Order matters: SocketTimeoutException and UnknownHostException are both IOExceptions, so
        // they must be tested before the general IOException branch.
        if (e instanceof SocketTimeoutException) {
            return new TimeoutException("服务器请求超时，请稍后再试", e);
        }
        if (e instanceof UnknownHostException) {
            if (!isNetworkAvailable()) {
                return new NetworkException("请求失败，请检查网络设置", e);
            }
            return new ServerException("服务器连接异常，请稍后再试", e);
        }
        if (e instanceof IOException) {
            // A message of "Canceled", compared ignoring case, marks a call that was cancelled
            // rather than one that failed.
            if ("Canceled".equalsIgnoreCase(e.getMessage())) {
                return new CancelException("请求已取消", e);
            }
            return new ServerException("服务器连接异常，请稍后再试", e);
        }
        return new HttpException(e.getMessage(), e);
    }

    /**
     * Uses the BaseLibApplication singleton rather than mApplication; when that singleton is null,
     * nothing is done and the caller still throws.
     */
    private void onTokenInvalid() {
        Log.w(TAG, "token invalid, relogin");
        BaseLibApplication app = BaseLibApplication.Companion.getInstance();
        if (app != null) {
            app.onInitComponents();
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) mApplication.getSystemService(Application.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // A null capabilities result, as when no network is active, counts as no network.
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
