package net.gardanex;

/** Raised when something goes wrong on the server side. */
public final class ServerException extends NetworkException {
  /**
   * Takes a message describing the server-side failure.
   */
  public ServerException(String message) {
    super(message);
  }

  public ServerException(String message, Throwable throwable) {
    super(message, throwable);
  }
}
