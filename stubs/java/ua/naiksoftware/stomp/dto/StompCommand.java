/* Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp, not served by the registry): only the members this app calls; a real STOMP 1.2 client over OkHttp's WebSocket. */
package ua.naiksoftware.stomp.dto;

/** STOMP frame commands. */
public final class StompCommand {

    public static final String CONNECT = "CONNECT";
    public static final String CONNECTED = "CONNECTED";
    public static final String SEND = "SEND";
    public static final String MESSAGE = "MESSAGE";
    public static final String SUBSCRIBE = "SUBSCRIBE";
    public static final String UNSUBSCRIBE = "UNSUBSCRIBE";
    public static final String DISCONNECT = "DISCONNECT";
    public static final String RECEIPT = "RECEIPT";
    public static final String ERROR = "ERROR";
    public static final String UNKNOWN = "UNKNOWN";

    private StompCommand() {
    }
}
