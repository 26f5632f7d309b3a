// Stand-in for a Flutter plugin that FlutterHelper.registerFlutterPlugins adds to the engine under this obfuscated
// name (its real plugin cannot be told from the app's code). Plain, like the rest of the Flutter stand-in: it only
// attaches to the engine; no Dart code runs.
package f8;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class b implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
