// Stand-in for the OPPO camera SDK (com.oplus.ocs, not served): only what this app calls; plain: no camera client is available.
package com.oplus.ocs.camera;

public abstract class CameraPreviewCallback {
    public static class CameraPreviewResult {
    }

    public void onPreviewMetaReceived(CameraPreviewResult result) {
    }
}
