// Stand-in for the OPPO camera SDK (com.oplus.ocs, not served): only what this app calls; plain: no camera client is available.
package com.oplus.ocs.camera;

import com.oplus.ocs.base.common.api.OplusApi;

import java.util.List;
import java.util.Map;

public abstract class CameraUnitClient extends OplusApi {
    public abstract CameraDeviceInfo getCameraDeviceInfo(String cameraType, String mode);

    public abstract Map<String, List<String>> getAllSupportCameraMode();
}
