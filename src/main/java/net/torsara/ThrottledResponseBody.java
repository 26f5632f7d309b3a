package net.torsara;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Response body whose source pauses reading once a per-second byte budget is used up.
 */
public class ThrottledResponseBody extends ResponseBody {
    public static String TAG = "SpeedLimitResponseBody";

    public long bytesPerSecond;
    public ResponseBody body;
    public BufferedSource source;
    public String url;

    /**
     * @param bytesPerSecond limit in KB per second
     */
    public ThrottledResponseBody(long bytesPerSecond, ResponseBody body, String url) {
        this.body = body;
        // KB to bytes: a limit of 1 gives 1024 bytes per window.
        this.bytesPerSecond = bytesPerSecond * 1024;
        this.url = url;
    }

    public final Source wrapSource(Source source, final String requestUrl) {
        return new ForwardingSource(source) {
            // Bytes read so far
            public long bytesRead = 0L;
            public long startTime = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {

                if (startTime == 0L) {
                    startTime = SystemClock.uptimeMillis();
                }
                // always reads in chunks of at most 1024 bytes
                byteCount = 1024;
                long bytesToThrottle = super.read(sink.buffer(), byteCount);

                // End of stream is passed straight on without counting or sleeping.
                if (bytesToThrottle == -1) {
                    return -1;
                }
                bytesRead += bytesToThrottle;

                long elapsedTime = (SystemClock.uptimeMillis() - startTime);
                Log.d("ssssss", "responseBody: " + requestUrl + "------" + bytesRead);
                // Same windowing as the request side: sleep until the second ends, then reset the
                // count and start time; a window longer than a second also starts a new window.
                if (elapsedTime <= 1000 && bytesRead >= bytesPerSecond) {
                    SystemClock.sleep(1000 - elapsedTime);
                    startTime = 0L;
                    bytesRead = 0L;
                } else if (elapsedTime > 1000) {
                    startTime = 0L;
                    bytesRead = 0L;
                }
                return bytesToThrottle;
            }
        };
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public BufferedSource source() {
        int paramsIndex = url.indexOf('?');
        int pathEndIndex = paramsIndex <= 0 ? url.length() : paramsIndex;
        // Skips the first 32 characters when the path is at least that long.
        String requestUrl = url.substring(Math.min(32, pathEndIndex), pathEndIndex);
        // The throttled source is built once so repeated calls share one read position and byte
        // count.
        if (null == source) {
            source = Okio.buffer(wrapSource(body.source(), requestUrl));
        }
        return source;
    }
}
