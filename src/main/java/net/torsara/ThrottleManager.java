/*
 * Holds throttling settings in one shared instance and applies them inside an OkHttp interceptor
 * chain. throttle rebuilds the request and response so that their bodies pass through
 * ThrottledRequestBody and ThrottledResponseBody at the configured rates. simulateDnsFailure and
 * simulateTimeout instead fake a failed host lookup or a connection timeout.
 */
package net.torsara;

import android.os.SystemClock;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ThrottleManager {

  public static final int TYPE_NONE = 0;
  public static final int TYPE_SPEED = 1;
  public static final int TYPE_TIMEOUT = 2;

  /**
   * 60000 ms, which simulateTimeout sleeps for unless configure sets a positive replacement.
   */
  public static final int DEFAULT_TIMEOUT_MILLIS = 60 * 1000;
  public static final int DEFAULT_TYPE = ThrottleManager.TYPE_SPEED;
  public static final int DEFAULT_SPEED = 1;

  public int type = DEFAULT_TYPE;
  public long timeoutMillis = DEFAULT_TIMEOUT_MILLIS;

  /**
   * In KB per second; the body wrappers multiply by 1024, so 1 allows 1024 bytes each second, and
   * zero or below leaves that side unthrottled.
   */
  public long requestSpeed = DEFAULT_SPEED;
  public long responseSpeed = DEFAULT_SPEED;

  /**
   * Set true by the constructor and read or written atomically, unlike the plain settings fields.
   */
  public AtomicBoolean enabled;

  public ThrottleManager() {
    enabled = new AtomicBoolean(true);
  }

  public static ThrottleManager getInstance() {
    return Holder.get();
  }

  public long getRequestSpeed() {
    return requestSpeed;
  }

  public long getResponseSpeed() {
    return responseSpeed;
  }

  public long getTimeoutMillis() {
    return timeoutMillis;
  }

  public int getType() {
    return type;
  }

  public boolean isEnabled() {
    return enabled.get();
  }

  public void setEnabled(boolean active) {
    enabled.set(active);
  }

  /**
   * @param timeoutMillis used only when greater than zero
   * @param requestSpeed KB per second
   * @param responseSpeed KB per second
   */
  public void configure(long timeoutMillis, long requestSpeed, long responseSpeed) {
    // A zero or negative timeout keeps the old value: configure(0, 50, 100) leaves 60000 ms but
    // sets 50 and 100 KB/s.
    if (timeoutMillis > 0) {
      this.timeoutMillis = timeoutMillis;
    }
    this.requestSpeed = requestSpeed;
    this.responseSpeed = responseSpeed;
  }

  public void setType(int type) {
    this.type = type;
  }

  /** Wraps request and response bodies so they are limited to the configured speeds. */
  public Response throttle(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    RequestBody requestBody = request.body();
    // Only a request with a body is rebuilt, and it keeps its method so that only the body
    // changes.
    if (null != requestBody) {
      if (requestSpeed > 0) {
        requestBody = new ThrottledRequestBody(requestSpeed, requestBody,chain.request().url().url().toString());
      }
      request = request.newBuilder()
              .method(request.method(), requestBody)
              .build();
    }
    // The response body is wrapped after proceeding, so the delay happens as the caller reads it.
    Response response = chain.proceed(request);
    ResponseBody responseBody = response.body();
    if (responseSpeed > 0) {
      responseBody = new ThrottledResponseBody(responseSpeed, responseBody,chain.request().url().url().toString());
    }
    return response.newBuilder().body(responseBody).build();
  }

  /** Proceeds, then replaces the response with an empty 400 reporting a failed host lookup. */
  public Response simulateDnsFailure(Interceptor.Chain chain) throws IOException {
    // The real request is still sent, and only its result becomes a 400 with an empty body of the
    // same content type.
    Response response = chain.proceed(chain.request());
    ResponseBody responseBody = ResponseBody.create(response.body().contentType(), "");
    return response.newBuilder()
        .code(HttpURLConnection.HTTP_BAD_REQUEST)
        .message(String.format("Unable to resolve host %s: No address associated with hostname",
            chain.request().url().host()))
        .body(responseBody)
        .build();
  }

  /** Waits for the configured timeout, then fails as if the connection timed out. */
  public Response simulateTimeout(Interceptor.Chain chain) throws IOException {
    // Blocks the calling thread for the full timeout and then always throws, so this never returns
    // a response.
    SystemClock.sleep(timeoutMillis);

    int port = 90;
    String host = "";
    throw new SocketTimeoutException(String.format("failed to connect to %s (port %d) after %dms", host, port, timeoutMillis));
  }

  /**
   * getInstance returns whatever INSTANCE holds, which starts as one instance created when Holder
   * is first initialised.
   */
  public static class Holder {
    public static ThrottleManager INSTANCE = new ThrottleManager();

    public static ThrottleManager get() {
      return INSTANCE;
    }
  }
}
