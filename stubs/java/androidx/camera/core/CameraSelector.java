// Stand-in for CameraX (androidx.camera, not served): only what this app calls; plain, no camera frames are produced.
package androidx.camera.core;

/** Which camera to bind: the device's back camera. */
public final class CameraSelector {
    public static final int LENS_FACING_BACK = 1;
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);
    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public int getLensFacing() {
        return lensFacing;
    }
}
