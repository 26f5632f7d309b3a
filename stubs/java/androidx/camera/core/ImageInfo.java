// Stand-in for CameraX (androidx.camera, not served): only what this app calls; plain, no camera frames are produced.
package androidx.camera.core;

public interface ImageInfo {
    long getTimestamp();

    int getRotationDegrees();
}
