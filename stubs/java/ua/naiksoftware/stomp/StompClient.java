/* Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp, not served by the registry): only the members this app calls; a real STOMP 1.2 client over OkHttp's WebSocket. */
package ua.naiksoftware.stomp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompCommand;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

/**
 * A STOMP 1.2 client over one WebSocket: connect() opens the socket and sends CONNECT; frames that
 * are sent before CONNECTED arrives wait for it; topic(dest) sends SUBSCRIBE on first subscription
 * and UNSUBSCRIBE when the last subscriber leaves; heart-beats are negotiated as the spec says.
 */
public class StompClient {

    private static final String SUPPORTED_VERSIONS = "1.1,1.2";

    private final String mUri;
    private final Map<String, String> mConnectHttpHeaders;
    private final OkHttpClient mOkHttpClient;

    private final Subject<LifecycleEvent> mLifecycle = PublishSubject.<LifecycleEvent>create().toSerialized();
    private final Subject<StompMessage> mMessages = PublishSubject.<StompMessage>create().toSerialized();
    private final Map<String, Flowable<StompMessage>> mStreams = new HashMap<>();
    private final Map<String, String> mTopicIds = new HashMap<>();
    private final List<String> mPendingFrames = new ArrayList<>();

    private final ScheduledExecutorService mScheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "StompHeartBeat");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> mClientBeat;
    private ScheduledFuture<?> mServerCheck;

    private int mClientHeartbeat;
    private int mServerHeartbeat;
    private volatile long mLastServerActivity;

    private WebSocket mWebSocket;
    private volatile boolean mConnected;
    private volatile boolean mConnecting;

    StompClient(String uri, Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        mUri = uri;
        mConnectHttpHeaders = connectHttpHeaders;
        mOkHttpClient = okHttpClient;
    }

    /** Heart-beat this client offers to send, in milliseconds (0: none). */
    public StompClient withClientHeartbeat(int ms) {
        mClientHeartbeat = ms;
        return this;
    }

    /** Heart-beat this client wants from the server, in milliseconds (0: none). */
    public StompClient withServerHeartbeat(int ms) {
        mServerHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return mLifecycle.toFlowable(BackpressureStrategy.BUFFER);
    }

    public boolean isConnected() {
        return mConnected;
    }

    public boolean isConnecting() {
        return mConnecting;
    }

    public void connect() {
        connect(null);
    }

    /** Opens the WebSocket and sends CONNECT with these extra STOMP headers. */
    public synchronized void connect(List<StompHeader> headers) {
        if (mConnected || mConnecting) {
            return;
        }
        mConnecting = true;
        Request.Builder request = new Request.Builder().url(mUri);
        if (mConnectHttpHeaders != null) {
            for (Map.Entry<String, String> entry : mConnectHttpHeaders.entrySet()) {
                request.addHeader(entry.getKey(), entry.getValue());
            }
        }
        mWebSocket = mOkHttpClient.newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                TreeMap<String, String> handshake = new TreeMap<>();
                for (String name : response.headers().names()) {
                    handshake.put(name, response.header(name));
                }
                mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED, handshake));
                List<StompHeader> connectHeaders = new ArrayList<>();
                connectHeaders.add(new StompHeader(StompHeader.VERSION, SUPPORTED_VERSIONS));
                connectHeaders.add(new StompHeader(StompHeader.HEART_BEAT, mClientHeartbeat + "," + mServerHeartbeat));
                connectHeaders.add(new StompHeader(StompHeader.HOST, webSocket.request().url().host()));
                if (headers != null) {
                    connectHeaders.addAll(headers);
                }
                webSocket.send(new StompMessage(StompCommand.CONNECT, connectHeaders, null).compile());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                onFrame(text);
            }

            @Override
            public void onMessage(WebSocket webSocket, okio.ByteString bytes) {
                onFrame(bytes.utf8());
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                if (closed(webSocket)) {
                    mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                if (closed(webSocket)) {
                    mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                            t instanceof Exception ? (Exception) t : new Exception(t)));
                }
            }
        });
    }

    /** Marks the connection over; false when that socket is not the current one any more. */
    private synchronized boolean closed(WebSocket webSocket) {
        if (webSocket != mWebSocket) {
            return false;
        }
        mWebSocket = null;
        mConnected = false;
        mConnecting = false;
        stopHeartBeats();
        return true;
    }

    private void onFrame(String text) {
        mLastServerActivity = System.currentTimeMillis();
        if (text.trim().isEmpty()) {
            return;
        }
        StompMessage message = StompMessage.from(text);
        switch (message.getStompCommand()) {
            case StompCommand.CONNECTED:
                onConnected(message);
                break;
            case StompCommand.MESSAGE:
                mMessages.onNext(message);
                break;
            case StompCommand.ERROR:
                mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                        new Exception(message.findHeader("message") + " " + message.getPayload())));
                break;
            default:
                break;
        }
    }

    private void onConnected(StompMessage message) {
        List<String> pending;
        synchronized (this) {
            mConnected = true;
            mConnecting = false;
            pending = new ArrayList<>(mPendingFrames);
            mPendingFrames.clear();
        }
        startHeartBeats(message.findHeader(StompHeader.HEART_BEAT));
        for (String frame : pending) {
            sendRaw(frame);
        }
    }

    /** Client beat: max(ours, server's wish); server beat: max(server's offer, our wish); 0 on either side means none. */
    private synchronized void startHeartBeats(String serverHeartBeat) {
        stopHeartBeats();
        int sx = 0;
        int sy = 0;
        if (serverHeartBeat != null) {
            String[] parts = serverHeartBeat.split(",");
            try {
                sx = Integer.parseInt(parts[0].trim());
                sy = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
            } catch (NumberFormatException ignored) {
                // no heart-beats
            }
        }
        int send = mClientHeartbeat > 0 && sy > 0 ? Math.max(mClientHeartbeat, sy) : 0;
        int expect = mServerHeartbeat > 0 && sx > 0 ? Math.max(mServerHeartbeat, sx) : 0;
        if (send > 0) {
            mClientBeat = mScheduler.scheduleAtFixedRate(() -> sendRaw("\n"), send, send, TimeUnit.MILLISECONDS);
        }
        if (expect > 0) {
            long tolerance = expect * 3L;
            mLastServerActivity = System.currentTimeMillis();
            mServerCheck = mScheduler.scheduleAtFixedRate(() -> {
                if (mConnected && System.currentTimeMillis() - mLastServerActivity > tolerance) {
                    mLastServerActivity = System.currentTimeMillis();
                    mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT));
                }
            }, expect, expect, TimeUnit.MILLISECONDS);
        }
    }

    private synchronized void stopHeartBeats() {
        if (mClientBeat != null) {
            mClientBeat.cancel(false);
            mClientBeat = null;
        }
        if (mServerCheck != null) {
            mServerCheck.cancel(false);
            mServerCheck = null;
        }
    }

    private synchronized void sendRaw(String frame) {
        if (mWebSocket != null) {
            mWebSocket.send(frame);
        }
    }

    /** Sends now when CONNECTED, else when CONNECTED arrives. */
    private synchronized void sendFrame(StompMessage message) {
        String frame = message.compile();
        if (mConnected && mWebSocket != null) {
            mWebSocket.send(frame);
        } else {
            mPendingFrames.add(frame);
        }
    }

    public Completable send(String destination) {
        return send(destination, null);
    }

    public Completable send(String destination, String data) {
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.DESTINATION, destination));
        if (data != null) {
            headers.add(new StompHeader(StompHeader.CONTENT_TYPE, "text/plain;charset=UTF-8"));
        }
        return send(new StompMessage(StompCommand.SEND, headers, data));
    }

    public Completable send(StompMessage message) {
        return Completable.fromAction(() -> sendFrame(message));
    }

    public Flowable<StompMessage> topic(String destinationPath) {
        return topic(destinationPath, null);
    }

    /** The MESSAGE frames of this destination; SUBSCRIBE goes out with the first subscriber. */
    public Flowable<StompMessage> topic(String destinationPath, List<StompHeader> headers) {
        // A null destination is not rejected here. The library returns a Flowable that fails with
        // IllegalArgumentException.
        synchronized (mStreams) {
            Flowable<StompMessage> stream = mStreams.get(destinationPath);
            if (stream == null) {
                stream = mMessages.toFlowable(BackpressureStrategy.BUFFER)
                        .filter(message -> matches(destinationPath, message))
                        .doOnSubscribe(subscription -> subscribePath(destinationPath, headers))
                        .doFinally(() -> unsubscribePath(destinationPath))
                        .share();
                mStreams.put(destinationPath, stream);
            }
            return stream;
        }
    }

    private boolean matches(String destinationPath, StompMessage message) {
        String id;
        synchronized (mTopicIds) {
            id = mTopicIds.get(destinationPath);
        }
        String subscription = message.findHeader(StompHeader.SUBSCRIPTION);
        if (id != null && subscription != null) {
            return id.equals(subscription);
        }
        return destinationPath.equals(message.findHeader(StompHeader.DESTINATION));
    }

    private void subscribePath(String destinationPath, List<StompHeader> extraHeaders) {
        String id = UUID.randomUUID().toString();
        synchronized (mTopicIds) {
            mTopicIds.put(destinationPath, id);
        }
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.ID, id));
        headers.add(new StompHeader(StompHeader.DESTINATION, destinationPath));
        headers.add(new StompHeader(StompHeader.ACK, "auto"));
        if (extraHeaders != null) {
            headers.addAll(extraHeaders);
        }
        sendFrame(new StompMessage(StompCommand.SUBSCRIBE, headers, null));
    }

    private void unsubscribePath(String destinationPath) {
        synchronized (mStreams) {
            mStreams.remove(destinationPath);
        }
        String id;
        synchronized (mTopicIds) {
            id = mTopicIds.remove(destinationPath);
        }
        if (id != null && mConnected) {
            List<StompHeader> headers = new ArrayList<>();
            headers.add(new StompHeader(StompHeader.ID, id));
            sendFrame(new StompMessage(StompCommand.UNSUBSCRIBE, headers, null));
        }
    }

    /** Sends DISCONNECT, closes the socket and emits CLOSED. */
    public void disconnect() {
        WebSocket webSocket;
        boolean wasConnected;
        synchronized (this) {
            webSocket = mWebSocket;
            wasConnected = mConnected;
            mWebSocket = null;
            mConnected = false;
            mConnecting = false;
            mPendingFrames.clear();
            stopHeartBeats();
        }
        if (webSocket != null) {
            if (wasConnected) {
                webSocket.send(new StompMessage(StompCommand.DISCONNECT, null, null).compile());
            }
            webSocket.close(1000, "disconnect");
            mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
        }
    }

    public Completable disconnectCompletable() {
        return Completable.fromAction(this::disconnect);
    }

    public void reconnect() {
        disconnect();
        // Reconnects without the STOMP headers given to an earlier connect(List). The library's
        // reconnect reuses them.
        connect();
    }
}
