// Stand-in for CameraX (androidx.camera, not served): only what this app calls; plain, no camera frames are produced.
package androidx.camera.core;

/** A camera bound to a lifecycle (ProcessCameraProvider.bindToLifecycle): its controls and its state. */
public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
