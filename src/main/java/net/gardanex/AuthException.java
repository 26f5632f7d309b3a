/*
 * Checked NetworkException subtype for failed authentication, carrying a message and an optional
 * cause.
 */
package net.gardanex;

/** Raised when authentication fails. */
public final class AuthException extends NetworkException {
  public AuthException(String message) {
    super(message);
  }

  public AuthException(String message, Throwable throwable) {
    super(message, throwable);
  }
}
