// Stand-in for the Flutter Android embedding (io.flutter, not served): only what this app calls; plain, no Dart code runs and nothing is rendered.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public static final String EXTRA_BACKGROUND_MODE = "background_mode";

    public enum BackgroundMode { opaque, transparent }

    private FlutterActivityLaunchConfigs() { }
}
