/* Stand-in for EasyHttp (com.hjq.http, not served by the registry): only the members this app calls; requests really go over OkHttp. */
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.EasyLog;
import com.hjq.http.EasyUtils;
import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestPath;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.config.RequestApi;
import com.hjq.http.config.RequestServer;
import com.hjq.http.lifecycle.HttpLifecycleManager;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.model.ResponseClass;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One request: the api object gives the endpoint and (through its fields) the parameters, the server
 * gives host, path, client and body type, the configured IRequestHandler turns the response into the
 * result, and the listener hears about it on the main thread while its LifecycleOwner is alive.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BaseRequest<T extends BaseRequest<?>> {

    static final Gson GSON = new Gson();

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;
    private IRequestHost mRequestHost;
    private IRequestPath mRequestPath;
    private IRequestClient mRequestClient;
    private IRequestType mRequestType;
    private IRequestHandler mRequestHandler;
    private Object mTag;
    private long mDelayMillis;

    private volatile Call mCall;
    private volatile boolean mCancelled;

    public BaseRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        EasyConfig config = EasyConfig.getInstance();
        server(config.getServer());
        mRequestHandler = config.getHandler();
    }

    /** The endpoint, as an object whose fields are the parameters. */
    public T api(IRequestApi api) {
        mRequestApi = api;
        if (api instanceof IRequestHost) {
            mRequestHost = (IRequestHost) api;
        }
        if (api instanceof IRequestPath) {
            mRequestPath = (IRequestPath) api;
        }
        if (api instanceof IRequestClient) {
            mRequestClient = (IRequestClient) api;
        }
        if (api instanceof IRequestType) {
            mRequestType = (IRequestType) api;
        }
        return (T) this;
    }

    public T api(String api) {
        return api(new RequestApi(api));
    }

    public T api(Class<? extends IRequestApi> api) {
        try {
            return api(api.getDeclaredConstructor().newInstance());
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create " + api, e);
        }
    }

    public T server(String host) {
        return server(new RequestServer(host));
    }

    public T server(IRequestServer server) {
        mRequestHost = server;
        mRequestPath = server;
        mRequestClient = server;
        mRequestType = server;
        return (T) this;
    }

    /** A tag that EasyHttp.cancel(tag) cancels the request by. */
    public T tag(Object tag) {
        mTag = tag;
        return (T) this;
    }

    public T delay(long delayMillis) {
        mDelayMillis = delayMillis;
        return (T) this;
    }

    public T handler(IRequestHandler handler) {
        mRequestHandler = handler;
        return (T) this;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public IRequestApi getRequestApi() {
        return mRequestApi;
    }

    public Object getTag() {
        return mTag;
    }

    /** Cancels the call of this request, if it runs. */
    public T cancel() {
        mCancelled = true;
        Call call = mCall;
        if (call != null) {
            call.cancel();
        }
        EasyHttp.unregister(this);
        return (T) this;
    }

    /** The http method, e.g. "GET". */
    protected abstract String getRequestMethod();

    /** Builds the OkHttp request for this url, parameters and headers. */
    protected abstract Request createRequest(String url, Object tag, HttpParams params, HttpHeaders headers, BodyType type);

    /** Sends the request; the listener's type argument is the type the handler parses the response into. */
    public void request(OnHttpListener<?> listener) {
        if (mDelayMillis > 0) {
            EasyUtils.postDelayed(() -> start(listener), mDelayMillis);
        } else {
            start(listener);
        }
    }

    /** Sends the request on the calling thread and returns the handler's result; failures are thrown. */
    public <Bean> Bean execute(ResponseClass<Bean> responseClass) throws Exception {
        Type type = Object.class;
        Type superType = responseClass.getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            type = ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        if (mDelayMillis > 0) {
            Thread.sleep(mDelayMillis);
        }
        try {
            Call call = newCall();
            mCall = call;
            Response response = executeWithRetry(call);
            try {
                // This stub never consults a cache here, unlike EasyHttp, whose execute() can
                // answer from or fall back to the cache by CacheMode.
                return (Bean) mRequestHandler.requestSucceed(mLifecycleOwner, mRequestApi, response, type);
            } finally {
                closeUnlessStreamed(response, type);
            }
        } catch (Exception e) {
            throw mRequestHandler.requestFail(mLifecycleOwner, mRequestApi, e);
        }
    }

    private Response executeWithRetry(Call call) throws IOException {
        int retries = 0;
        while (true) {
            try {
                return call.execute();
            } catch (IOException e) {
                if (call.isCanceled() || mCancelled || retries >= EasyConfig.getInstance().getRetryCount()) {
                    throw e;
                }
                retries++;
                try {
                    Thread.sleep(EasyConfig.getInstance().getRetryTime());
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    throw e;
                }
                call = call.clone();
                mCall = call;
            }
        }
    }

    private void start(OnHttpListener listener) {
        if (!HttpLifecycleManager.isLifecycleActive(mLifecycleOwner) || mCancelled) {
            return;
        }
        Type type = EasyUtils.getGenericType(listener);
        final Call call;
        try {
            call = newCall();
        } catch (Exception e) {
            EasyLog.print(e);
            Exception failure = mRequestHandler.requestFail(mLifecycleOwner, mRequestApi, e);
            EasyUtils.post(() -> {
                if (listener != null && HttpLifecycleManager.isLifecycleActive(mLifecycleOwner)) {
                    listener.onFail(failure);
                }
            });
            return;
        }
        mCall = call;
        EasyHttp.register(this);
        Runnable unbind = HttpLifecycleManager.bind(mLifecycleOwner, this::cancel);
        EasyUtils.post(() -> {
            if (listener != null && HttpLifecycleManager.isLifecycleActive(mLifecycleOwner)) {
                listener.onStart(call);
            }
        });
        enqueue(call, listener, type, 0, unbind);
    }

    private void enqueue(Call call, OnHttpListener listener, Type type, int retries, Runnable unbind) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failedCall, IOException e) {
                if (!failedCall.isCanceled() && !mCancelled
                        && retries < EasyConfig.getInstance().getRetryCount()) {
                    EasyLog.print("Retry " + (retries + 1) + " of " + failedCall.request().url() + ": " + e);
                    EasyUtils.postDelayed(() -> {
                        Call again = failedCall.clone();
                        mCall = again;
                        enqueue(again, listener, type, retries + 1, unbind);
                    }, EasyConfig.getInstance().getRetryTime());
                    return;
                }
                fail(failedCall, e, listener, unbind);
            }

            @Override
            public void onResponse(Call answeredCall, Response response) {
                Object result;
                try {
                    result = mRequestHandler.requestSucceed(mLifecycleOwner, mRequestApi, response, type);
                } catch (Exception e) {
                    closeUnlessStreamed(response, type);
                    fail(answeredCall, e, listener, unbind);
                    return;
                }
                closeUnlessStreamed(response, type);
                EasyUtils.post(() -> {
                    finish(unbind);
                    if (listener == null || !HttpLifecycleManager.isLifecycleActive(mLifecycleOwner)) {
                        return;
                    }
                    // The cache flag is always false because this stub ignores CacheMode and never
                    // calls readCache or writeCache; EasyHttp can deliver a cached result first or
                    // after a failure and passes true for it.
                    listener.onSucceed(result, false);
                    listener.onEnd(answeredCall);
                });
            }
        });
    }

    private void fail(Call call, Exception e, OnHttpListener listener, Runnable unbind) {
        EasyLog.print(e);
        Exception failure = mRequestHandler.requestFail(mLifecycleOwner, mRequestApi, e);
        EasyUtils.post(() -> {
            finish(unbind);
            if (listener == null || !HttpLifecycleManager.isLifecycleActive(mLifecycleOwner)) {
                return;
            }
            listener.onFail(failure);
            listener.onEnd(call);
        });
    }

    private void finish(Runnable unbind) {
        unbind.run();
        EasyHttp.unregister(this);
    }

    private static void closeUnlessStreamed(Response response, Type type) {
        if (Response.class.equals(type) || ResponseBody.class.equals(type) || InputStream.class.equals(type)) {
            return;
        }
        response.close();
    }

    /** Gathers url, parameters and headers and makes the OkHttp call. */
    private Call newCall() {
        if (mRequestApi == null) {
            throw new IllegalArgumentException("The request api cannot be empty");
        }
        EasyConfig config = EasyConfig.getInstance();
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        for (Map.Entry<String, Object> entry : config.getParams().entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, String> entry : config.getHeaders().entrySet()) {
            headers.put(entry.getKey(), entry.getValue());
        }
        readFields(mRequestApi, params, headers);

        IRequestInterceptor interceptor = config.getInterceptor();
        if (interceptor != null) {
            interceptor.interceptArguments(mRequestApi, params, headers);
        }

        String api = mRequestApi.getApi();
        String url;
        if (api != null && (api.startsWith("http://") || api.startsWith("https://"))) {
            url = api;
        } else {
            url = mRequestHost.getHost() + mRequestPath.getPath() + (api == null ? "" : api);
        }
        BodyType type = mRequestType != null && mRequestType.getType() != null ? mRequestType.getType() : BodyType.FORM;
        Request request = createRequest(url, mTag, params, headers, type);
        EasyLog.print(getRequestMethod() + " " + request.url());

        OkHttpClient client = mRequestClient != null ? mRequestClient.getClient() : null;
        if (client == null) {
            client = config.getClient();
        }
        return client.newCall(request);
    }

    /** The fields of the api object (and its superclasses) become parameters or headers. */
    private static void readFields(Object api, HttpParams params, HttpHeaders headers) {
        List<Class<?>> classes = new ArrayList<>();
        for (Class<?> clazz = api.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            classes.add(0, clazz);
        }
        for (Class<?> clazz : classes) {
            for (Field field : clazz.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || field.isSynthetic() || field.isAnnotationPresent(HttpIgnore.class)) {
                    continue;
                }
                field.setAccessible(true);
                Object value;
                try {
                    value = field.get(api);
                } catch (IllegalAccessException e) {
                    continue;
                }
                HttpRename rename = field.getAnnotation(HttpRename.class);
                String name = rename != null ? rename.value() : field.getName();
                if (field.isAnnotationPresent(HttpHeader.class)) {
                    if (value != null) {
                        headers.put(name, String.valueOf(value));
                    }
                    continue;
                }
                if (value == null) {
                    params.remove(name);
                    continue;
                }
                params.put(name, value);
                if (value instanceof File || isFileList(value)) {
                    params.setMultipart(true);
                }
            }
        }
    }

    static boolean isFileList(Object value) {
        if (!(value instanceof Collection) || ((Collection<?>) value).isEmpty()) {
            return false;
        }
        for (Object item : (Collection<?>) value) {
            if (!(item instanceof File)) {
                return false;
            }
        }
        return true;
    }

    /** A parameter value as text: strings, numbers and booleans as they are, anything else as JSON. */
    static String stringify(Object value) {
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum) {
            return String.valueOf(value);
        }
        return GSON.toJson(value);
    }
}
