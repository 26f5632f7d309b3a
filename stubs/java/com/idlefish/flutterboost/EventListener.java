// Stand-in for FlutterBoost (com.idlefish.flutterboost, not served): only what this app calls; plain: renders no Flutter page, delivers route requests to the delegate and records what is pushed.
package com.idlefish.flutterboost;

import java.util.Map;

public interface EventListener {
    void onEvent(String key, Map<String, Object> args);
}
