/*
 * Compile-time constants for the library module's release build: debug off, no flavor, version
 * code 3.
 */
package app.library;

public final class LibraryBuildConfig {
  public static final boolean DEBUG = false;

  /**
   * Holds the same value as LIBRARY_PACKAGE_NAME under a deprecated name.
   */
  @Deprecated
  public static final String LEGACY_PACKAGE_NAME = "com.chad.library";
  public static final String LIBRARY_PACKAGE_NAME = "com.chad.library";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "unspecified";
}
