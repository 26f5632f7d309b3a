/* Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp, not served by the registry): only the members this app calls; a real STOMP 1.2 client over OkHttp's WebSocket. */
package ua.naiksoftware.stomp.dto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One STOMP frame: command, headers and body; compile() writes it with its NUL terminator. */
public class StompMessage {

    public static final String TERMINATE_MESSAGE_SYMBOL = "\u0000";

    private final String mStompCommand;
    private final List<StompHeader> mStompHeaders;
    private final String mPayload;

    public StompMessage(String stompCommand, List<StompHeader> stompHeaders, String payload) {
        mStompCommand = stompCommand;
        mStompHeaders = stompHeaders != null ? stompHeaders : Collections.emptyList();
        mPayload = payload;
    }

    public List<StompHeader> getStompHeaders() {
        return mStompHeaders;
    }

    public String getPayload() {
        return mPayload;
    }

    public String getStompCommand() {
        return mStompCommand;
    }

    /** The value of the first header with this key, or null. */
    public String findHeader(String key) {
        for (StompHeader header : mStompHeaders) {
            if (header.getKey().equals(key)) {
                return header.getValue();
            }
        }
        return null;
    }

    public String compile() {
        return compile(false);
    }

    public String compile(boolean legacyWhitespace) {
        StringBuilder builder = new StringBuilder();
        builder.append(mStompCommand).append('\n');
        boolean escape = !StompCommand.CONNECT.equals(mStompCommand) && !StompCommand.CONNECTED.equals(mStompCommand);
        for (StompHeader header : mStompHeaders) {
            builder.append(escape ? escapeHeader(header.getKey()) : header.getKey()).append(':')
                    .append(escape ? escapeHeader(header.getValue()) : header.getValue()).append('\n');
        }
        builder.append('\n');
        if (mPayload != null) {
            builder.append(mPayload);
            if (legacyWhitespace) {
                builder.append("\n\n");
            }
        }
        builder.append(TERMINATE_MESSAGE_SYMBOL);
        return builder.toString();
    }

    /** Reads one frame (a trailing NUL and end-of-line characters are allowed). */
    public static StompMessage from(String data) {
        if (data == null || data.trim().isEmpty()) {
            return new StompMessage(StompCommand.UNKNOWN, null, data);
        }
        int start = 0;
        while (start < data.length() && (data.charAt(start) == '\n' || data.charAt(start) == '\r')) {
            start++;
        }
        int end = data.indexOf('\u0000', start);
        String frame = end >= 0 ? data.substring(start, end) : data.substring(start);
        int bodyStart = frame.indexOf("\n\n");
        int separator = 2;
        int crlf = frame.indexOf("\r\n\r\n");
        if (crlf >= 0 && (bodyStart < 0 || crlf < bodyStart)) {
            bodyStart = crlf;
            separator = 4;
        }
        String head = bodyStart >= 0 ? frame.substring(0, bodyStart) : frame;
        String body = bodyStart >= 0 ? frame.substring(bodyStart + separator) : "";
        String[] lines = head.split("\r?\n");
        String command = lines[0].trim();
        boolean unescape = !StompCommand.CONNECT.equals(command) && !StompCommand.CONNECTED.equals(command);
        List<StompHeader> headers = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String key = lines[i].substring(0, colon);
            String value = lines[i].substring(colon + 1);
            headers.add(new StompHeader(unescape ? unescapeHeader(key) : key, unescape ? unescapeHeader(value) : value));
        }
        return new StompMessage(command, headers, body);
    }

    private static String escapeHeader(String value) {
        return value.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescapeHeader(String value) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length()) {
                char next = value.charAt(++i);
                switch (next) {
                    case 'n': builder.append('\n'); break;
                    case 'r': builder.append('\r'); break;
                    case 'c': builder.append(':'); break;
                    default: builder.append(next); break;
                }
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return "StompMessage{command=" + mStompCommand + ", headers=" + mStompHeaders + ", payload=" + mPayload + "}";
    }
}
