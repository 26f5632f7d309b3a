// Stand-in for CameraX (androidx.camera, not served): only what this app calls; plain, no camera frames are produced.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Rect;

/** One camera frame handed to an ImageAnalysis.Analyzer. */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getFormat();

    int getWidth();

    int getHeight();

    Rect getCropRect();

    ImageInfo getImageInfo();

    Bitmap toBitmap();
}
