package app.buildconfig;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.salessystem.flutter.flutter_pin_module";
  public static final String BUILD_TYPE = "release";
}
