// Stand-in for CameraX (androidx.camera, not served): only what this app calls; plain, no camera frames are produced.
package androidx.camera.core;

/** The values of CameraInfo.getTorchState(). */
public final class TorchState {
    public static final int OFF = 0;
    public static final int ON = 1;

    private TorchState() { }
}
