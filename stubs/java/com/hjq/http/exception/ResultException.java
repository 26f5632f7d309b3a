/* Stand-in for EasyHttp (com.hjq.http, not served by the registry): only the members this app calls; requests really go over OkHttp. */
package com.hjq.http.exception;

/** The server answered, but its result says the request failed; getData() is the parsed result. */
public class ResultException extends HttpException {

    private final Object mData;

    public ResultException(String message, Object data) {
        super(message);
        mData = data;
    }

    public ResultException(String message, Throwable cause, Object data) {
        super(message, cause);
        mData = data;
    }

    public Object getData() {
        return mData;
    }
}
