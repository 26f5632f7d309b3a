// Stand-in for the OPPO camera SDK (com.oplus.ocs, not served): only what this app calls; plain: no camera client is available.
package com.oplus.ocs.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Size;

import java.util.List;
import java.util.Map;

public abstract class CameraDeviceInfo {
    public abstract List<Size> getSupportPictureSize(Map<String, String> fpsRange);

    public abstract List<Size> getSupportPreviewSize(int format, Map<String, String> fpsRange);

    public abstract <T> List<T> getPreviewParameterRange(CameraParameter.PreviewKey<T> key);

    public abstract <T> T get(CameraCharacteristics.Key<T> key);
}
