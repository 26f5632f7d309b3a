/*
 * Compile-time build constants for the dispatch module: release build, debug off, a single named
 * flavor.
 */
package app.dispatch;

public final class DispatchBuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.example.dispatch";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "example_online";
}
