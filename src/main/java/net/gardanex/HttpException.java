package net.gardanex;

import okhttp3.Response;

/** Raised when an HTTP error occurs. */
public final class HttpException extends NetworkException {

  /**
   * The response is kept for callers that need the status code or headers.
   */
  private final Response mResponse;

  public HttpException(String message, Response response) {
    super(message);
    this.mResponse = response;
  }

  public HttpException(String message, Throwable throwable, Response response) {
    super(message, throwable);
    this.mResponse = response;
  }

  /** Returns the {@link Response} for the request. */
  public Response getResponse() {
    return mResponse;
  }
}
