/* Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp, not served by the registry): only the members this app calls; a real STOMP 1.2 client over OkHttp's WebSocket. */
package ua.naiksoftware.stomp;

import java.util.Map;

import okhttp3.OkHttpClient;

/** Stomp.over(ConnectionProvider.OKHTTP, "ws://host/path") makes a client; connect() opens it. */
public final class Stomp {

    public enum ConnectionProvider {
        OKHTTP, JWS
    }

    private Stomp() {
    }

    public static StompClient over(ConnectionProvider connectionProvider, String uri) {
        return over(connectionProvider, uri, null, null);
    }

    public static StompClient over(ConnectionProvider connectionProvider, String uri, Map<String, String> connectHttpHeaders) {
        return over(connectionProvider, uri, connectHttpHeaders, null);
    }

    /** Both providers use OkHttp's WebSocket here. */
    public static StompClient over(ConnectionProvider connectionProvider, String uri,
                                   Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        return new StompClient(uri, connectHttpHeaders, okHttpClient != null ? okHttpClient : new OkHttpClient());
    }
}
