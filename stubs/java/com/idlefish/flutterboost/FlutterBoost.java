// Stand-in for FlutterBoost (com.idlefish.flutterboost, not served): only what this app calls; plain: renders no Flutter page, delivers route requests to the delegate and records what is pushed.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * The FlutterBoost entry: setup() creates the engine (no Dart runs) and tracks the current
 * activity; open() hands a Flutter route to the delegate's pushFlutterRoute (as the real library
 * does); sendEventToFlutter() records the event (getSentEvents()).
 */
public class FlutterBoost {
    public static final String ENGINE_ID = "flutter_boost_default_engine";
    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private FlutterEngine engine;
    private Application watched;
    private final FlutterBoostPlugin plugin = new FlutterBoostPlugin();
    private final List<Activity> activities = new ArrayList<>();
    private final List<SentEvent> sentEvents = Collections.synchronizedList(new ArrayList<>());
    private final List<FlutterBoostRouteOptions> openedRoutes = Collections.synchronizedList(new ArrayList<>());
    private boolean appInBackground;
    private int started;

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    /** An event the app sent to Flutter. */
    public static final class SentEvent {
        public final String key;
        public final Map<String, Object> args;

        SentEvent(String key, Map<String, Object> args) {
            this.key = key;
            this.args = args;
        }
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        plugin.setDelegate(delegate);
        if (engine == null) {
            // The engine is not put into FlutterEngineCache under ENGINE_ID in this stub, unlike
            // FlutterBoost's setup, so a cache lookup by that id finds nothing.
            engine = new FlutterEngine(application);
            engine.getPlugins().add(plugin);
        }
        if (application != null && application != watched) {
            // a new Application (a new process) is watched for its activities
            watched = application;
            activities.clear();
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { push(activity); }
                @Override public void onActivityStarted(Activity activity) { started++; appInBackground = false; }
                @Override public void onActivityResumed(Activity activity) { push(activity); }
                @Override public void onActivityPaused(Activity activity) { }
                @Override public void onActivityStopped(Activity activity) { started = Math.max(0, started - 1); appInBackground = started == 0; }
                @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
                @Override public void onActivityDestroyed(Activity activity) { synchronized (activities) { activities.remove(activity); } }
            });
        }
        if (callback != null) callback.onStart(engine);
    }

    private void push(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
            activities.add(activity);
        }
    }

    public void tearDown() {
        if (engine != null) engine.destroy();
        engine = null;
    }

    public FlutterBoostPlugin getPlugin() {
        return plugin;
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    /** The activity on top (the last one created or resumed that is still alive). */
    public Activity currentActivity() {
        synchronized (activities) {
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    public boolean isAppInBackground() {
        return appInBackground;
    }

    public void open(String pageName, Map<String, Object> arguments) {
        open(new FlutterBoostRouteOptions.Builder().pageName(pageName).arguments(arguments).build());
    }

    public void open(FlutterBoostRouteOptions options) {
        openedRoutes.add(options);
        plugin.pushFlutterRoute(options);
    }

    public void close(String uniqueId) {
        // This stub only finishes a FlutterBoostActivity that is on top and has the same unique
        // id; FlutterBoost instead sends the close request to the Flutter side, which can also
        // close a route that is not on top.
        Activity top = currentActivity();
        if (top instanceof com.idlefish.flutterboost.containers.FlutterBoostActivity
                && uniqueId != null && uniqueId.equals(((com.idlefish.flutterboost.containers.FlutterBoostActivity) top).getUniqueId())) {
            top.finish();
        }
    }

    public ListenerRemover addEventListener(String key, EventListener listener) {
        return plugin.addEventListener(key, listener);
    }

    public void sendEventToFlutter(String key, Map<String, Object> args) {
        sentEvents.add(new SentEvent(key, args == null ? new HashMap<>() : args));
    }

    public List<SentEvent> getSentEvents() {
        return new ArrayList<>(sentEvents);
    }

    public List<FlutterBoostRouteOptions> getOpenedRoutes() {
        return new ArrayList<>(openedRoutes);
    }
}
