// Stand-in for the OPPO camera SDK (com.oplus.ocs, not served): only what this app calls; plain: no camera client is available.
package com.oplus.ocs.camera;

import android.content.Context;

/** Entry of the OPPO camera unit. Not available here: getCameraClient returns null. */
public final class CameraUnit {
    private CameraUnit() { }

    public static CameraUnitClient getCameraClient(Context context) {
        return null;
    }
}
