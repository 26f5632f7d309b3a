// Stand-in for the Flutter Android embedding (io.flutter, not served): only what this app calls; plain, no Dart code runs and nothing is rendered.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MessageCodec<T> {
    ByteBuffer encodeMessage(T message);

    T decodeMessage(ByteBuffer message);
}
