/*
 * Checked NetworkException subtype for upload failures, taking a message and optionally the
 * underlying cause.
 */
package net.gardanex;

/** Raised when uploading files. */
public final class UploadException extends NetworkException {
  public UploadException(String message) {
    super(message);
  }

  public UploadException(String message, Throwable throwable) {
    super(message, throwable);
  }
}
