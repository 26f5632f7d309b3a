/*
 * Pushes native events to the Flutter side. Both syncToken and send go through invoke, which opens
 * a channel on the engine's Dart executor under CHANNEL_NAME and calls one Dart method without
 * waiting for a reply.
 */
package com.talveren.salessystem.flutter

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

/**
 * Native -> Flutter messages over the engine's method channel: the login token (after a login and
 * when the engine starts) and data that native pages hand to the Flutter pages.
 */
object FlutterChannel {

    const val CHANNEL_NAME = "com.talveren.salessystem/native"

    /** Sends the access token to the Flutter side so its requests use the current login. */
    @JvmStatic
    fun syncToken(token: String?, engine: FlutterEngine?) {
        // A null token is sent as an empty string, so the Dart side always receives a String.
        invoke("syncToken", hashMapOf<String, Any?>("access_token" to (token ?: "")), engine)
    }

    /** Sends a map of data (for example {"json": ...}) to the Flutter side. */
    @JvmStatic
    fun send(params: Map<String, Any?>, engine: FlutterEngine?) {
        invoke("nativeData", HashMap(params), engine)
    }

    private fun invoke(method: String, arguments: Any?, engine: FlutterEngine?) {
        // With no engine the message is dropped silently.
        if (engine == null) return
        MethodChannel(engine.dartExecutor, CHANNEL_NAME).invokeMethod(method, arguments)
    }
}
