package net.torsara;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Sink;

/**
 * Request body that forwards to another body but pauses writing once a per-second byte budget is
 * used up.
 */
public class ThrottledRequestBody extends RequestBody {

    public long bytesPerSecond;
    public RequestBody body;

    public String url;

    public BufferedSink sink;

    /**
     * @param bytesPerSecond limit in KB per second
     */
    public ThrottledRequestBody(long bytesPerSecond, RequestBody body, String url) {
        this.body = body;
        // Converted from KB to bytes, so a limit of 2 allows 2048 bytes per window.
        this.bytesPerSecond = bytesPerSecond * 1024;
        this.url = url;
    }

    public final Sink wrapSink(BufferedSink sink, final String requestUrl) {
        return new ForwardingSink(sink) {
            // Bytes written so far
            public long bytesWritten = 0L;
            public long startTime = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {

                if (startTime == 0L) {
                    startTime = SystemClock.uptimeMillis();
                }
                super.write(source, byteCount);
                bytesWritten += byteCount;

                long elapsedTime = (SystemClock.uptimeMillis() - startTime);
                Log.d("ssssss", "requestBody: " + requestUrl + "------" + bytesWritten);
                // Once the budget is reached inside one second, sleep out the rest of the second
                // and start a new window; a window longer than a second also starts a new window.
                if (elapsedTime <= 1000 && bytesWritten >= bytesPerSecond) {
                    SystemClock.sleep(1000 - elapsedTime);
                    startTime = 0L;
                    bytesWritten = 0L;
                } else if (elapsedTime > 1000) {
                    startTime = 0L;
                    bytesWritten = 0L;
                }
            }
        };
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        // The wrapped sink is made for the sink each write is given (a retry or a redirect writes
        // the body again); it is dropped once closed.
        if (this.sink == null) {

            // URL without its query and its first 32 characters, used for logging
            int paramsIndex = url.indexOf('?');
            int pathEndIndex = paramsIndex <= 0 ? url.length() : paramsIndex;
            // A URL whose path ends before 32 characters gives an empty string.
            String requestUrl = url.substring(Math.min(32, pathEndIndex), pathEndIndex);
            Sink wrappedSink = wrapSink(sink, requestUrl);
            this.sink = new HttpCallback(wrappedSink, 1024L);
        }

        body.writeTo(this.sink);

        // Closes the throttling sink after the wrapped body has been written to it.
        this.sink.close();
        this.sink = null;
    }
}
