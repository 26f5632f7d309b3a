/* Stand-in for EasyHttp (com.hjq.http, not served by the registry): only the members this app calls; requests really go over OkHttp. */
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A request with a body (POST, PUT, PATCH): the body given with json/text/body, else the parameters
 * as a form (multipart when a parameter is a File) or, for BodyType.JSON, as a JSON object.
 */
public abstract class BodyRequest<T extends BodyRequest<?>> extends BaseRequest<T> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    private RequestBody mRequestBody;

    public BodyRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /** Sends this body as it is; the parameters of the api object are then not sent. */
    @SuppressWarnings("unchecked")
    public T body(RequestBody body) {
        mRequestBody = body;
        return (T) this;
    }

    public T json(Map<?, ?> map) {
        return map == null ? body(null) : json(GSON.toJson(map));
    }

    public T json(List<?> list) {
        return list == null ? body(null) : json(GSON.toJson(list));
    }

    public T json(String json) {
        return body(json == null ? null : RequestBody.create(json, JSON));
    }

    public T text(String text) {
        return body(text == null ? null : RequestBody.create(text, TEXT));
    }

    @Override
    protected Request createRequest(String url, Object tag, HttpParams params, HttpHeaders headers, BodyType type) {
        Request.Builder builder = new Request.Builder().url(url);
        if (tag != null) {
            builder.tag(tag);
        }
        for (Map.Entry<String, String> entry : headers.getHeaders().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        RequestBody body = mRequestBody != null ? mRequestBody : createBody(params, type);
        builder.method(getRequestMethod(), body);
        return builder.build();
    }

    private RequestBody createBody(HttpParams params, BodyType type) {
        if (params.isMultipart()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
                Object value = entry.getValue();
                if (value instanceof File) {
                    addFile(multipart, entry.getKey(), (File) value);
                } else if (isFileList(value)) {
                    for (Object file : (Collection<?>) value) {
                        addFile(multipart, entry.getKey(), (File) file);
                    }
                } else {
                    multipart.addFormDataPart(entry.getKey(), stringify(value));
                }
            }
            if (params.isEmpty()) {
                return new FormBody.Builder().build();
            }
            return multipart.build();
        }
        if (type == BodyType.JSON) {
            return RequestBody.create(GSON.toJson(params.getParams()), JSON);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
            form.add(entry.getKey(), stringify(entry.getValue()));
        }
        return form.build();
    }

    private static void addFile(MultipartBody.Builder multipart, String key, File file) {
        multipart.addFormDataPart(key, file.getName(), RequestBody.create(file, STREAM));
    }
}
