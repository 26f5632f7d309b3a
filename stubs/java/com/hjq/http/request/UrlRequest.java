/* Stand-in for EasyHttp (com.hjq.http, not served by the registry): only the members this app calls; requests really go over OkHttp. */
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** A request whose parameters go into the url query (GET, DELETE, HEAD). */
public abstract class UrlRequest<T extends UrlRequest<?>> extends BaseRequest<T> {

    public UrlRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected Request createRequest(String url, Object tag, HttpParams params, HttpHeaders headers, BodyType type) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("Bad url: " + url);
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Collection) {
                for (Object item : (Collection<?>) value) {
                    urlBuilder.addQueryParameter(entry.getKey(), stringify(item));
                }
            } else if (value != null && value.getClass().isArray()) {
                for (int i = 0; i < Array.getLength(value); i++) {
                    urlBuilder.addQueryParameter(entry.getKey(), stringify(Array.get(value, i)));
                }
            } else {
                urlBuilder.addQueryParameter(entry.getKey(), stringify(value));
            }
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        if (tag != null) {
            builder.tag(tag);
        }
        for (Map.Entry<String, String> entry : headers.getHeaders().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        builder.method(getRequestMethod(), null);
        return builder.build();
    }
}
