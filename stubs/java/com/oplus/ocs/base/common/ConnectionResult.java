// Stand-in for the OPPO camera SDK (com.oplus.ocs, not served): only what this app calls; plain: no camera client is available.
package com.oplus.ocs.base.common;

public class ConnectionResult {
    private final int errorCode;
    private final String errorMessage;

    public ConnectionResult(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
}
