package net.gardanex;

/** Base class of the request exceptions; keeps the message it was created with. */
public class NetworkException extends Exception {

    /**
     * Kept separately so getMessage returns exactly the text given to the constructor.
     */
    private final String mMessage;

    public NetworkException(String message) {
        super(message);
        this.mMessage = message;
    }

    public NetworkException(String message, Throwable throwable) {
        super(message, throwable);
        this.mMessage = message;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }
}
