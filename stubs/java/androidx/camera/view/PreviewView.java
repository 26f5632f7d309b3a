// Stand-in for CameraX (androidx.camera, not served): only what this app calls; plain, no camera frames are produced.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

/** Where the camera picture would show; plain black here. */
public class PreviewView extends FrameLayout {
    private ScaleType scaleType = ScaleType.FILL_CENTER;
    private ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;

    public enum ScaleType { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }

    public enum ImplementationMode { PERFORMANCE, COMPATIBLE }

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public ScaleType getScaleType() { return scaleType; }
    /**
     * The scale type and implementation mode are only stored here, whereas in CameraX they change
     * how the picture is scaled and which kind of surface draws it.
     */
    public void setScaleType(ScaleType scaleType) { this.scaleType = scaleType; }
    public ImplementationMode getImplementationMode() { return implementationMode; }
    public void setImplementationMode(ImplementationMode mode) { implementationMode = mode; }

    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() { };

    /** Where a Preview shows its picture on this view. */
    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** The current picture; null, as no camera picture is shown. */
    public Bitmap getBitmap() {
        return null;
    }
}
