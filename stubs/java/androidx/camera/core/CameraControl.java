// Stand-in for CameraX (androidx.camera, not served): only what this app calls; plain, no camera frames are produced.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Drives a bound camera: its torch. */
public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);
}
