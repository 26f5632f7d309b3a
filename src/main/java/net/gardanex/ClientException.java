package net.gardanex;

/** Raised when something goes wrong on the client side. */
public final class ClientException extends NetworkException {
  /**
   * Takes a message describing the client-side failure.
   */
  public ClientException(String message) {
    super(message);
  }

  public ClientException(String message, Throwable throwable) {
    super(message, throwable);
  }
}
