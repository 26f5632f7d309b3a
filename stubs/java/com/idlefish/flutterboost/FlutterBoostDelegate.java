// Stand-in for FlutterBoost (com.idlefish.flutterboost, not served): only what this app calls; plain: renders no Flutter page, delivers route requests to the delegate and records what is pushed.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);

    default boolean popRoute(FlutterBoostRouteOptions options) {
        return false;
    }
}
