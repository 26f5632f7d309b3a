package config;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.evralio.library_base";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "acme_online";
}
