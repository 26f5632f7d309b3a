/*
 * Immutable pair of result code and message, set once in the constructor; both fields are final
 * and have no setters.
 */
package com.talveren.salessystem.bean;

/**
 * The outcome of a request: a code (0 = success) and a message.
 */
public class SimpleResult {

    private final int code;
    private final String msg;

    public SimpleResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
