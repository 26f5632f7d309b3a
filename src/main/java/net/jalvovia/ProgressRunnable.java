/*
 * Carries one progress value from ProgressSink to the request's callback when the handler runs it;
 * the byte counts are read at run time, not when it was posted.
 */
package net.jalvovia;

public class ProgressRunnable implements Runnable {

    public final ProgressSink sink;
    public final float progress;

    public ProgressRunnable(ProgressSink sink, float progress) {
        this.sink = sink;
        this.progress = progress;
    }

    @Override
    public void run() {
        HttpRequest.ProgressRequestBody.getCallback(sink.requestBody).onProgress(progress, sink.bytesWritten, sink.totalBytes);
    }
}
