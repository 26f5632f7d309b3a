/*
 * Builds one OkHttp request from its fields as soon as it is constructed, and sends it
 * asynchronously when execute is called, passing the outcome to an HttpCallback. The full
 * constructor stores every field and then runs buildRequest. When any file field is set,
 * attachBody posts a raw or multipart upload; otherwise method decides between query parameters
 * and a JSON or form body. The URL and headers are applied after the body. Uploads of a single
 * file are wrapped in ProgressRequestBody, whose ProgressSink reports the bytes sent.
 */
package net.jalvovia;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public class HttpRequest {

    /**
     * Request target; for a GET with params, appendQueryParams rewrites it in place, so after
     * construction it holds the URL that is actually sent.
     */
    public String url;
    public String method;
    /**
     * When non-empty, it is sent as an application/json body for POST, PUT and DELETE in place of
     * params.
     */
    public String jsonBody;
    /**
     * Used as query parameters for GET, as form fields for other methods without files, and as
     * text parts in multipart uploads; entries follow the map's own key order.
     */
    public Map<String, String> params;
    public Map<String, String> headers;
    /**
     * attachBody checks file, then fileList, then fileMap, and uses the first non-null one, so
     * setting several ignores the later ones.
     */
    public File file;
    public String fileKey;
    public List<File> fileList;
    public Map<String, File> fileMap;
    /**
     * Parsed as the media type of every file part.
     */
    public String fileType;

    public HttpCallback callback;
    public Request.Builder requestBuilder;
    public Request request;
    public OkHttpClient client;

    /**
     * Each shorter constructor fills the full one and leaves its unused fields null; a non-null
     * file field sends buildRequest down the upload path.
     */
    public HttpRequest(String method, String url, String jsonBody, Map<String, String> headers, HttpCallback callBack) {
        this(method, url, jsonBody, null, null, null, null, null, null, headers, callBack);
    }

    public HttpRequest(String method, String url, Map<String, String> params, File file, String fileKey, String fileType, Map<String, String> headers, HttpCallback callBack) {
        this(method, url, null, file, null, fileKey, null, fileType, params, headers, callBack);
    }

    public HttpRequest(String method, String url, Map<String, String> params, List<File> fileList, String fileKey, String fileType, Map<String, String> headers, HttpCallback callBack) {
        this(method, url, null, null, fileList, fileKey, null, fileType, params, headers, callBack);
    }

    public HttpRequest(String method, String url, Map<String, String> params, Map<String, File> fileMap, String fileType, Map<String, String> headers, HttpCallback callBack) {
        this(method, url, null, null, null, null, fileMap, fileType, params, headers, callBack);
    }

    public HttpRequest(String method, String url, Map<String, String> params, Map<String, String> headers, HttpCallback callBack) {
        this(method, url, null, null, null, null, null, null, params, headers, callBack);
    }

    /**
     * Building happens here, so fields changed later take effect only if buildRequest is called
     * again.
     */
    public HttpRequest(String method, String url, String jsonBody, File file, List<File> fileList, String fileKey, Map<String, File> fileMap, String fileType, Map<String, String> params, Map<String, String> headers, HttpCallback callBack) {
        this.method = method;
        this.url = url;
        this.jsonBody = jsonBody;
        this.file = file;
        this.fileList = fileList;
        this.fileKey = fileKey;
        this.fileMap = fileMap;
        this.fileType = fileType;
        this.params = params;
        this.headers = headers;
        this.callback = callBack;
        buildRequest();
    }

    /**
     * Wraps a request body and reports upload progress to the callback.
     */
    public static class ProgressRequestBody extends RequestBody {
        /**
         * Does the real writing; content type and length are passed through from it unchanged.
         */
        public final RequestBody delegate;
        public HttpCallback callback;
        /**
         * Holds the sink from the most recent writeTo and is replaced on each call.
         */
        public BufferedSink bufferedSink;

        public ProgressRequestBody(RequestBody delegate, HttpCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        /**
         * Lets ProgressRunnable reach the callback through the sink's requestBody.
         */
        public static HttpCallback getCallback(ProgressRequestBody body) {
            return body.callback;
        }

        public final Sink wrapSink(BufferedSink sink) {
            return new ProgressSink(this, sink);
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Each writeTo (a retry or a redirect writes the body again) wraps the sink it is given.
            bufferedSink = Okio.buffer(wrapSink(sink));
            delegate.writeTo(bufferedSink);
            // Flushing pushes bytes still held in the buffer through ProgressSink, so the last
            // progress update is counted and the data reaches the network sink.
            bufferedSink.flush();
        }
    }

    public final void buildRequest() {
        // A new OkHttpClient is created on every build, so separate requests do not share one
        // client.
        client = new OkHttpClient();
        requestBuilder = new Request.Builder();
        // With no file fields, the method string decides. Matching is case-sensitive, so "post"
        // falls into default, and a null method throws NullPointerException from the string
        // switch. GET and default both add no body, leaving the builder's default GET.
        if (file == null && fileList == null && fileMap == null) {
            switch (method) {
                case "GET":
                    appendQueryParams();
                    break;
                case "POST":
                    requestBuilder.post(buildRequestBody());
                    break;
                case "DELETE":
                    requestBuilder.delete(buildRequestBody());
                    break;
                case "PUT":
                    requestBuilder.put(buildRequestBody());
                    break;
                default:
            }
        } else {
            // File uploads are always posted, whatever method holds.
            attachBody();
        }
        // Set after the switch because appendQueryParams may have rewritten url.
        requestBuilder.url(url);
        if (headers != null) {
            addHeaders();
        }
        request = requestBuilder.build();
    }


    public final RequestBody buildRequestBody() {
        // TextUtils.isEmpty treats null and "" alike, so either falls through to a form body; with
        // params also null, the result is an empty form.
        if (!TextUtils.isEmpty(jsonBody)) {
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
        } else {
            FormBody.Builder formBuilder = new FormBody.Builder();
            if (params != null) {
                Set<String> keys = params.keySet();
                for (String key : keys) {
                    formBuilder.add(key, params.get(key));
                }
            }
            return formBuilder.build();
        }
    }

    /**
     * A single file is sent raw when params is null, and as a multipart part beside the params
     * otherwise.
     */
    public final void attachBody() {
        if (file != null) {
            if (params == null) {
                setSingleFileBody();
            } else {
                setMultipartWithFile();
            }
        } else if (fileList != null) {
            setMultipartFileList();
        } else if (fileMap != null) {
            setMultipartFileMap();
        }
    }

    public final void appendQueryParams() {
        // An empty map adds "?" and then strips it, leaving url unchanged. Each call appends
        // again, so running buildRequest twice on a GET repeats the query.
        if (params != null) {
            // Values are URL-encoded; keys are appended as they are. For example {a=1, b=2} turns "/x"
            // into "/x?a=1&b=2&" and then into "/x?a=1&b=2".
            url += "?";
            Set<String> keys = params.keySet();
            for (String key : keys) {
                url += key + "=" + Uri.encode(params.get(key)) + "&";
            }
            url = url.substring(0, url.length() - 1);
        }
    }

    public final void addHeaders() {
        if (headers != null) {
            Set<String> keys = headers.keySet();
            for (String key : keys) {
                // addHeader keeps any earlier value for the same name instead of replacing it.
                requestBuilder.addHeader(key, headers.get(key));
            }
        }
    }

    public final void setSingleFileBody() {
        // A missing file leaves no body set, so the request goes out as the builder's default GET.
        if (file != null && file.exists()) {
            // The body streams from the file when written, and the wrapper routes those bytes
            // through ProgressSink.
            RequestBody rb = RequestBody.create(MediaType.parse(fileType), file);
            RequestBody frb = new ProgressRequestBody(rb, callback);
            requestBuilder.post(frb);
        }
    }

    public final void setMultipartWithFile() {
        if (params != null && file != null) {
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
            multipartBuilder.setType(MultipartBody.FORM);

            Set<String> keys = params.keySet();
            for (String key : keys) {
                multipartBuilder.addFormDataPart(key, params.get(key));
            }
            // The part is named by fileKey and carries the file's own name as its filename.
            multipartBuilder.addFormDataPart(this.fileKey, file.getName(), RequestBody.create(MediaType.parse(fileType), file));
            MultipartBody multipartBody = multipartBuilder.build();
            RequestBody frb = new ProgressRequestBody(multipartBody, callback);
            requestBuilder.post(frb);
        }
    }

    public final void setMultipartFileList() {
        if (fileList != null) {
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
            multipartBuilder.setType(MultipartBody.FORM);

            if (params != null) {
                Set<String> keys = params.keySet();
                for (String key : keys) {
                    multipartBuilder.addFormDataPart(key, params.get(key));
                }
            }

            for (File file : fileList) {
                // Every file shares fileKey as its part name; this body is posted without
                // ProgressRequestBody, so no progress is reported for it.
                multipartBuilder.addFormDataPart(this.fileKey, file.getName(), RequestBody.create(MediaType.parse(fileType), file));
            }
            MultipartBody multipartBody = multipartBuilder.build();
            requestBuilder.post(multipartBody);
        }
    }


    public final void setMultipartFileMap() {
        if (fileMap != null) {
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
            multipartBuilder.setType(MultipartBody.FORM);

            if (params != null) {
                Set<String> keys = params.keySet();
                for (String key : keys) {
                    multipartBuilder.addFormDataPart(key, params.get(key));
                }
            }

            Set<String> keys = fileMap.keySet();
            for (String key : keys) {
                // Here the map key names each part, and each file supplies its own filename; like
                // the list upload, this is not wrapped for progress.
                multipartBuilder.addFormDataPart(key, fileMap.get(key).getName(), RequestBody.create(MediaType.parse(fileType), fileMap.get(key)));
            }
            MultipartBody multipartBody = multipartBuilder.build();
            requestBuilder.post(multipartBody);
        }
    }

    public void execute() {
        // enqueue returns at once and runs the call on OkHttp's dispatcher threads; both results
        // are forwarded only when callback is set, while progress events go through
        // HttpCallback.handler instead.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                if (callback != null) {
                    callback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                if (callback != null) {
                    callback.onResponse(call, response);
                }
            }
        });
    }
}
