// Stand-in for FlutterBoost (com.idlefish.flutterboost, not served): only what this app calls; plain: renders no Flutter page, delivers route requests to the delegate and records what is pushed.
package com.idlefish.flutterboost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * The native end of the route channel. Route requests that the Flutter side would make arrive
 * through pushNativeRoute / pushFlutterRoute / popRoute and go to the delegate; events from
 * Flutter go to the listeners added with FlutterBoost.addEventListener.
 */
public class FlutterBoostPlugin implements FlutterPlugin {
    private FlutterBoostDelegate delegate;
    private final Map<String, List<EventListener>> listeners = new LinkedHashMap<>();

    /**
     * An empty body: no channel to Dart is set up, unlike FlutterBoostPlugin, which registers its
     * router messages with the engine here.
     */
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }

    public FlutterBoostDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(FlutterBoostDelegate delegate) {
        this.delegate = delegate;
    }

    public void pushNativeRoute(FlutterBoostRouteOptions options) {
        if (delegate != null) delegate.pushNativeRoute(options);
    }

    public void pushFlutterRoute(FlutterBoostRouteOptions options) {
        if (delegate != null) delegate.pushFlutterRoute(options);
    }

    public boolean popRoute(FlutterBoostRouteOptions options) {
        return delegate != null && delegate.popRoute(options);
    }

    synchronized ListenerRemover addEventListener(String key, EventListener listener) {
        listeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
        return () -> {
            synchronized (FlutterBoostPlugin.this) {
                List<EventListener> list = listeners.get(key);
                if (list != null) list.remove(listener);
            }
        };
    }

    /** An event sent by the Flutter side: handed to the listeners of its key. */
    public void onEventFromFlutter(String key, Map<String, Object> args) {
        List<EventListener> list;
        synchronized (this) {
            list = listeners.containsKey(key) ? new ArrayList<>(listeners.get(key)) : new ArrayList<>();
        }
        for (EventListener l : list) l.onEvent(key, args == null ? new HashMap<>() : args);
    }
}
