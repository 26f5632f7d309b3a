// Stand-in for CameraX (androidx.camera, not served): only what this app calls; plain, no camera frames are produced.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

/** A bound camera's state: its torch (TorchState.ON / OFF). */
public interface CameraInfo {
    LiveData<Integer> getTorchState();
}
