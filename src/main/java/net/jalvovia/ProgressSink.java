/*
 * Forwards body bytes to the wrapped sink, keeps a running count, and posts a ProgressRunnable
 * after every write.
 */
package net.jalvovia;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * Counts written bytes and posts the upload progress to the callback handler.
 */
public class ProgressSink extends ForwardingSink {

    public long bytesWritten = 0;
    public long totalBytes = 0;
    public final HttpRequest.ProgressRequestBody requestBody;

    public ProgressSink(HttpRequest.ProgressRequestBody requestBody, Sink delegate) {
        super(delegate);
        this.requestBody = requestBody;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        // The length is fetched on the first write; for a 2048-byte body, a 512-byte write gives
        // 512/2048 = 0.25.
        if (totalBytes == 0) {
            totalBytes = requestBody.contentLength();
        }
        bytesWritten += byteCount;
        float progress = bytesWritten * 1f / totalBytes;
        HttpCallback.handler.post(new ProgressRunnable(this, progress));
    }


}
