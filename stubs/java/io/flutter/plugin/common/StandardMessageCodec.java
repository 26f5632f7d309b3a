// Stand-in for the Flutter Android embedding (io.flutter, not served): only what this app calls; plain, no Dart code runs and nothing is rendered.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * The default codec. With no Dart side here the encoding only has to round-trip inside this
 * process, so values are written as JSON text.
 */
public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

    @Override
    public ByteBuffer encodeMessage(Object message) {
        return JSONMessageCodec.INSTANCE.encodeMessage(message);
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        // Maps and lists come back as JSONObject and JSONArray, not the HashMap and ArrayList that
        // Flutter's codec gives.
        return JSONMessageCodec.INSTANCE.decodeMessage(message);
    }
}
