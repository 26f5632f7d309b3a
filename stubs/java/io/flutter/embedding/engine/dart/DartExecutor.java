// Stand-in for the Flutter Android embedding (io.flutter, not served): only what this app calls; plain, no Dart code runs and nothing is rendered.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The messenger to Dart. No Dart runs here: messages and method calls sent to Dart are recorded
 * (getSentMessages / getMethodCalls), sends with a reply callback get a null reply, and handlers
 * registered for messages from Dart are kept (getMessageHandler / getMethodCallHandler).
 */
public class DartExecutor implements BinaryMessenger {
    public static final class SentMessage {
        public final String channel;
        public final ByteBuffer message;

        SentMessage(String channel, ByteBuffer message) {
            this.channel = channel;
            this.message = message;
        }
    }

    public static final class ChannelCall {
        public final String channel;
        public final MethodCall call;

        ChannelCall(String channel, MethodCall call) {
            this.channel = channel;
            this.call = call;
        }
    }

    private final List<SentMessage> sent = Collections.synchronizedList(new ArrayList<>());
    private final List<ChannelCall> calls = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> callHandlers = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        sent.add(new SentMessage(channel, message));
        // The reply comes at once, inside send, and is always null. In Flutter it arrives later,
        // from the Dart side.
        if (callback != null) callback.reply(null);
    }

    @Override
    public synchronized void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) handlers.remove(channel); else handlers.put(channel, handler);
    }

    public synchronized BinaryMessageHandler getMessageHandler(String channel) {
        return handlers.get(channel);
    }

    /**
     * recordCall, setMethodCallHandler, getMethodCallHandler, getSentMessages and getMethodCalls
     * exist only in this stub. Flutter's DartExecutor has no such members.
     */
    public void recordCall(String channel, MethodCall call) {
        calls.add(new ChannelCall(channel, call));
    }

    public synchronized void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) callHandlers.remove(channel); else callHandlers.put(channel, handler);
    }

    public synchronized MethodChannel.MethodCallHandler getMethodCallHandler(String channel) {
        return callHandlers.get(channel);
    }

    public List<SentMessage> getSentMessages() {
        return new ArrayList<>(sent);
    }

    public List<ChannelCall> getMethodCalls() {
        return new ArrayList<>(calls);
    }
}
