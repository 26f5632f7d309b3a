/* Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp, not served by the registry): only the members this app calls; a real STOMP 1.2 client over OkHttp's WebSocket. */
package ua.naiksoftware.stomp.dto;

import java.util.TreeMap;

/** A change of the connection: OPENED, CLOSED, ERROR or FAILED_SERVER_HEARTBEAT. */
public class LifecycleEvent {

    public enum Type {
        OPENED, CLOSED, ERROR, FAILED_SERVER_HEARTBEAT
    }

    private final Type mType;
    private Exception mException;
    private String mMessage;
    private TreeMap<String, String> mHandshakeResponseHeaders = new TreeMap<>();

    public LifecycleEvent(Type type) {
        mType = type;
    }

    public LifecycleEvent(Type type, TreeMap<String, String> handshakeResponseHeaders) {
        mType = type;
        mHandshakeResponseHeaders = handshakeResponseHeaders;
    }

    public LifecycleEvent(Type type, Exception exception) {
        mType = type;
        mException = exception;
    }

    public LifecycleEvent(Type type, String message) {
        mType = type;
        mMessage = message;
    }

    public Type getType() {
        return mType;
    }

    public Exception getException() {
        return mException;
    }

    public String getMessage() {
        return mMessage;
    }

    public TreeMap<String, String> getHandshakeResponseHeaders() {
        return mHandshakeResponseHeaders;
    }

    @Override
    public String toString() {
        return "LifecycleEvent{" + mType + (mException != null ? ", " + mException : "")
                + (mMessage != null ? ", " + mMessage : "") + "}";
    }
}
