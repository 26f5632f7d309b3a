// Stand-in for the Huawei CameraKit (com.huawei.camera.camerakit, not served): only what this app calls; plain: no camera modes.
package com.huawei.camera.camerakit;

public abstract class CameraKit {
    /** There is no CameraKit on this device. */
    public static CameraKit getInstance(android.content.Context context) {
        // Always null here; the library's getInstance gives null only on a device without
        // CameraKit.
        return null;
    }
}
