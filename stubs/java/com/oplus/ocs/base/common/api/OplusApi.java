// Stand-in for the OPPO camera SDK (com.oplus.ocs, not served): only what this app calls; plain: no camera client is available.
package com.oplus.ocs.base.common.api;

/** A client of an OPPO service; connection results go to the listeners. */
public abstract class OplusApi {
    public interface OnConnectionFailedListener {
        void onConnectionFailed(com.oplus.ocs.base.common.ConnectionResult result);
    }

    public interface OnConnectionSucceedListener {
        void onConnectionSucceed();
    }

    public abstract OplusApi addOnConnectionFailedListener(OnConnectionFailedListener listener);

    public abstract OplusApi addOnConnectionSucceedListener(OnConnectionSucceedListener listener);
}
