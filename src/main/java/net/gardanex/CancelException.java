package net.gardanex;

/** Raised when the request was cancelled. */
public final class CancelException extends NetworkException {
  /**
   * Takes a message describing the cancellation.
   */
  public CancelException(String message) {
    super(message);
  }

  public CancelException(String message, Throwable throwable) {
    super(message, throwable);
  }
}
