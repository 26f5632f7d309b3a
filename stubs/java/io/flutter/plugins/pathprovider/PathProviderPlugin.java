// Stand-in for the Flutter Android embedding (io.flutter, not served): only what this app calls; plain, no Dart code runs and nothing is rendered.
package io.flutter.plugins.pathprovider;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/** Registers nothing: there is no Dart side to serve. */
public class PathProviderPlugin implements FlutterPlugin {
    /**
     * Empty here. Flutter's plugin registers its channel handlers at this point.
     */
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
