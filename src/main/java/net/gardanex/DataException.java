package net.gardanex;

/** Raised when data parsing exceptions occur. */
public final class DataException extends NetworkException {

  /**
   * Holds the data that failed to parse, of whatever type it arrived as.
   */
  private final Object mData;

  public DataException(String message, Object data) {
    super(message);
    this.mData = data;
  }

  public DataException(String message, Throwable throwable, Object data) {
    super(message, throwable);
    this.mData = data;
  }

  /** Returns the original data for the request. */
  public Object getData() {
    return mData;
  }
}
