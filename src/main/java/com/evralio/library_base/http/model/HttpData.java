/*
 * Generic response envelope with code, message and data, plus factories for building one locally.
 * success sets the success code and the data. The failed variants set a code and message and leave
 * data null, using -1 when the caller gives no code. isRequestSucceed is the single success test,
 * comparing code with SUCCEED_CODE.
 */
package com.evralio.library_base.http.model;

/**
 * The server's response envelope: {"code": 1000, "message": "...", "data": ...}. Code 1000 is a
 * success (the same test as FastJsonResponseBodyConverter makes).
 */
public class HttpData<T> {

    /** The code the server gives on success. */
    public static final int SUCCEED_CODE = 1000;

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /** Whether the server handled the request (code 1000). */
    public boolean isRequestSucceed() {
        return code == SUCCEED_CODE;
    }

    public static <T> HttpData<T> success(T data) {
        HttpData<T> result = new HttpData<>();
        result.code = SUCCEED_CODE;
        result.data = data;
        return result;
    }

    /**
     * Works for any code, including SUCCEED_CODE, in which case isRequestSucceed reports success
     * with null data.
     */
    public static <T> HttpData<T> failed(int code, String message) {
        HttpData<T> result = new HttpData<>();
        result.code = code;
        result.message = message;
        return result;
    }

    public static <T> HttpData<T> failed(String message) {
        return failed(-1, message);
    }

    public static <T> HttpData<T> failed(Throwable throwable) {
        // A null throwable gives a null message rather than failing, and the code is still -1.
        return failed(-1, throwable == null ? null : throwable.getMessage());
    }

    @Override
    public String toString() {
        return "HttpData{code=" + code + ", message=" + message + ", data=" + data + "}";
    }
}
