// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_IO_EXCEPTION = 1802;
    public static final int CODE_AMAP_CLIENT_UNKNOWN_ERROR = 1900;
    public static final String AMAP_CLIENT_IO_EXCEPTION = "协议解析错误 - ProtocolException";
    private int errorCode = CODE_AMAP_CLIENT_UNKNOWN_ERROR;

    public AMapException() { super(); }
    public AMapException(String message) { super(message); }
    public AMapException(String message, int errorCode) { super(message); this.errorCode = errorCode; }

    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return getMessage(); }
}
