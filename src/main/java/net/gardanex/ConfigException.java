/*
 * Checked NetworkException subtype for configuration errors, passing the message and optional
 * cause to its base class.
 */
package net.gardanex;

/** Raised when configuration errors occur. */
public final class ConfigException extends NetworkException {
  public ConfigException(String message) {
    super(message);
  }

  public ConfigException(String message, Throwable throwable) {
    super(message, throwable);
  }
}
