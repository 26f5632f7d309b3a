/*
 * Listener contract for one HTTP request, covering upload progress and the final outcome.
 */
package net.jalvovia;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Callback of an HttpRequest: upload progress (posted on the main thread through {@link #handler}),
 * then the OkHttp failure or response (on OkHttp's worker thread).
 */
public interface HttpCallback {

    /**
     * Interface fields are implicitly public static final, so this one main-thread Handler is
     * shared by every implementation.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    void onProgress(float progress, long bytesWritten, long totalBytes);

    void onFailure(Call call, IOException e);

    /**
     * May throw IOException, as reading the response body can.
     */
    void onResponse(Call call, Response response) throws IOException;
}
