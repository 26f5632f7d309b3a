// Stand-in for CameraX (androidx.camera, not served): only what this app calls; plain, no camera frames are produced.
package androidx.camera.core;

/** What a camera is bound to (the preview, the frame analysis); ProcessCameraProvider binds it to a screen's lifecycle. */
public abstract class UseCase {
    UseCase() { }
}
