// Stand-in for the Flutter Android embedding (io.flutter, not served): only what this app calls; plain, no Dart code runs and nothing is rendered.
package io.flutter.plugin.common;

import io.flutter.embedding.engine.dart.DartExecutor;

/** Method calls to and from Dart. With no Dart side, calls are recorded by the DartExecutor and answered notImplemented. */
public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;
    private MethodCallHandler handler;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        // The call is only recorded and is answered at once with notImplemented. Flutter encodes
        // and sends the call and delivers the result later.
        if (messenger instanceof DartExecutor) {
            ((DartExecutor) messenger).recordCall(name, new MethodCall(method, arguments));
        }
        if (callback != null) callback.notImplemented();
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
        if (messenger instanceof DartExecutor) ((DartExecutor) messenger).setMethodCallHandler(name, handler);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
