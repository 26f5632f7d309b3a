/*
 * Acts as the preview target for camera streams. Callers set the listeners, call createSurfaces
 * once the TextureView's SurfaceTexture exists, get back Surfaces keyed by stream name, and call
 * release to free them. Every Surface wraps the one SurfaceTexture, whose buffer size follows the
 * stream sizes passed in, and each size is reported to the OnPreviewChangeListener together with
 * the display rotation. While a GestureListener is set, touches become drag start, move, end or
 * cancel calls instead of normal view handling.
 */
package com.talveren.salessystem.weight.oppo;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Full-screen camera preview on a TextureView for the OPPO camera: it hands out one preview
 * Surface per requested stream (sized as asked, backed by this view's SurfaceTexture), reports its
 * size, and turns single-finger drags into GestureListener calls.
 */
public class SurfaceTexturePreview extends TextureView implements PreviewSurfaceProvider {

    public static final int SURFACE_TYPE_TEXTURE = 1;

    public int sensorOrientation;
    public OnPreviewChangeListener previewChangeListener;
    public GestureListener gestureListener;
    /**
     * This map is kept across calls and is itself what createSurfaces returns; its iteration order
     * follows the first request for each key.
     */
    public final Map<String, Surface> surfaces = new LinkedHashMap<>();
    public boolean dragging;

    public SurfaceTexturePreview(Context context) {
        super(context);
    }

    public SurfaceTexturePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Map<String, Surface> createSurfaces(LinkedHashMap<String, Size> configSizes, Handler handler) {
        // The texture is null until the TextureView is attached and ready; until then the current,
        // possibly empty, map is returned unchanged.
        SurfaceTexture texture = getSurfaceTexture();
        if (texture == null || configSizes == null) {
            return surfaces;
        }
        for (Map.Entry<String, Size> entry : configSizes.entrySet()) {
            Size size = entry.getValue();
            if (size != null) {
                // Every non-null size resets the buffer size of the same texture, so after the
                // loop the texture holds the last non-null size in map order.
                texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                if (previewChangeListener != null) {
                    // The rotation is 0 while the view is not attached to a display.
                    previewChangeListener.onPreviewChanged(size, getDisplay() == null ? 0 : getDisplay().getRotation());
                }
            }
            // A key that is already present keeps its Surface, so calling again with the same keys
            // creates none; release clears the map so that fresh Surfaces are made next time.
            if (!surfaces.containsKey(entry.getKey())) {
                surfaces.put(entry.getKey(), new Surface(texture));
            }
        }
        return surfaces;
    }

    @Override
    public int getSurfaceType() {
        return SURFACE_TYPE_TEXTURE;
    }

    @Override
    public void setSensorOrientation(int orientation) {
        this.sensorOrientation = orientation;
    }

    @Override
    public void setOnPreviewChangeListener(OnPreviewChangeListener listener) {
        this.previewChangeListener = listener;
    }

    @Override
    public void setGestureListener(GestureListener listener) {
        this.gestureListener = listener;
    }

    @Override
    public Size getDisplaySize() {
        // This is the view's current laid-out size, which is 0x0 before the first layout.
        return new Size(getWidth(), getHeight());
    }

    @Override
    public int getTopBlank() {
        return 0;
    }

    @Override
    public void release() {
        for (Surface surface : surfaces.values()) {
            surface.release();
        }
        surfaces.clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            // Returning true on ACTION_DOWN is what makes the view receive the MOVE and UP events
            // that follow.
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                // Raw coordinates are relative to the screen, so moving the view does not shift
                // them.
                gestureListener.onDragStart(event.getRawX(), event.getRawY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) gestureListener.onDragMove(event.getRawX(), event.getRawY());
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) gestureListener.onDragEnd();
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
            // A second finger ends the drag as cancelled, and the later MOVE and UP events then
            // reach no listener, because dragging stays false until the next ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_DOWN:
                if (dragging) gestureListener.onDragCancel();
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
