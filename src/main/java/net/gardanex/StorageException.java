package net.gardanex;

/** Raised when a storage error occurs. */
public final class StorageException extends NetworkException {
  /**
   * Takes a message describing the storage failure.
   */
  public StorageException(String message) {
    super(message);
  }

  public StorageException(String message, Throwable throwable) {
    super(message, throwable);
  }
}
