package net.gardanex;

/** Raised with the MD5 of a checksum that did not match. */
public final class ChecksumException extends NetworkException {

  private final String mMD5;

  /**
   * The MD5 is stored as given and may be null.
   */
  public ChecksumException(String message, String md5) {
    super(message);
    this.mMD5 = md5;
  }

  /** Returns the {@link String} for the MD5 */
  public String getMD5() {
    return mMD5;
  }
}
