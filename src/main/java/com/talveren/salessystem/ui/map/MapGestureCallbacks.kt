/*
 * Gives every map gesture callback an empty default body, so an implementer overrides only the
 * gestures it reacts to and every other gesture is silently ignored.
 */
package com.talveren.salessystem.ui.map

import com.amap.api.maps.model.AMapGestureListener

/**
 * 类文件命名规范为 Kotlin 类名 + .kt
 * MapGestureCallbacks.kt
 *
 */
interface MapGestureCallbacks: AMapGestureListener {
    override fun onDoubleTap(x: Float, y: Float) {}

    override fun onDown(x: Float, y: Float) {}

    override fun onFling(x: Float, y: Float) {}

    override fun onLongPress(x: Float, y: Float) {}

    override fun onMapStable() {}

    override fun onScroll(x: Float, y: Float) {}

    override fun onSingleTap(x: Float, y: Float) {}

    override fun onUp(x: Float, y: Float) {}
}
