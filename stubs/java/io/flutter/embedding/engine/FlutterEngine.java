// Stand-in for the Flutter Android embedding (io.flutter, not served): only what this app calls; plain, no Dart code runs and nothing is rendered.
package io.flutter.embedding.engine;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;

/** An engine: plugins attach to it and talk through its DartExecutor; no Dart runs. */
public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final Registry plugins = new Registry();
    private boolean destroyed;

    public FlutterEngine(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    /**
     * Only detaches the plugins and sets the flag. Flutter's destroy also detaches the Dart
     * executor and releases the native engine.
     */
    public void destroy() {
        plugins.removeAll();
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    private final class Registry implements PluginRegistry {
        private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> map = new LinkedHashMap<>();

        @Override
        public void add(FlutterPlugin plugin) {
            if (plugin == null || map.containsKey(plugin.getClass())) return;
            map.put(plugin.getClass(), plugin);
            plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(context, FlutterEngine.this));
        }

        @Override
        public void add(Set<FlutterPlugin> set) {
            for (FlutterPlugin p : set) add(p);
        }

        @Override
        public boolean has(Class<? extends FlutterPlugin> pluginClass) {
            return map.containsKey(pluginClass);
        }

        @Override
        public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
            return map.get(pluginClass);
        }

        @Override
        public void remove(Class<? extends FlutterPlugin> pluginClass) {
            FlutterPlugin p = map.remove(pluginClass);
            if (p != null) p.onDetachedFromEngine(new FlutterPlugin.FlutterPluginBinding(context, FlutterEngine.this));
        }

        @Override
        public void removeAll() {
            for (Class<? extends FlutterPlugin> c : new java.util.ArrayList<>(map.keySet())) remove(c);
        }
    }
}
