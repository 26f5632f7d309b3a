// Stand-in for CameraX (androidx.camera, not served): only what this app calls; plain, no camera frames are produced.
package androidx.camera.core;

/** The camera picture shown on a surface (a PreviewView's); this stand-in draws none. */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() { }

    /** Where the picture goes (PreviewView.getSurfaceProvider()). */
    public interface SurfaceProvider { }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public static final class Builder {
        public Preview build() { return new Preview(); }
    }
}
