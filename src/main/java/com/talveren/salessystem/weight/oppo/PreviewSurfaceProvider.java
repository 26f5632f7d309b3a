/*
 * Defines what a full-screen preview needs from its surface source: Surfaces created for named
 * sizes on a given Handler, display size and top blank height for layout, sensor orientation as
 * input, and release for cleanup, with two nested listener interfaces that report preview-size
 * changes and drag gestures.
 */
package com.talveren.salessystem.weight.oppo;

import android.os.Handler;
import android.util.Size;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 供全屏预览封装：提供预览用 Surface 及预览相关回调。
 */
public interface PreviewSurfaceProvider {

    /** 根据参数创建或返回预览用 Surface */
    Map<String, Surface> createSurfaces(LinkedHashMap<String, Size> configSizes, Handler handler);

    int getSurfaceType();

    void setSensorOrientation(int orientation);

    void setOnPreviewChangeListener(OnPreviewChangeListener listener);

    void setGestureListener(GestureListener listener);

    android.util.Size getDisplaySize();

    /** 预览内容顶端黑边的像素高度 */
    int getTopBlank();

    void release();

    interface OnPreviewChangeListener {
        void onPreviewChanged(Size previewSize, int displayRotation);
    }

    interface GestureListener {
        void onDragStart(float x, float y);
        void onDragMove(float x, float y);
        void onDragEnd();
        void onDragCancel();
    }
}
