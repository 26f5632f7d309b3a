/*
 * Checked NetworkException subtype for download failures, taking a message and optionally the
 * underlying cause.
 */
package net.gardanex;

/** Raised when downloading files. */
public final class DownloadException extends NetworkException {
  public DownloadException(String message) {
    super(message);
  }

  public DownloadException(String message, Throwable throwable) {
    super(message, throwable);
  }
}
