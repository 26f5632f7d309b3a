/*
 * Holds map-related state in one process-wide singleton, so code anywhere in the app reads and
 * writes the same map, view, settings, animator, marker and location client references. Each
 * nullable reference is null until assigned, and the location list is one shared mutable list.
 */
package com.talveren.salessystem.ui.map

import android.animation.ObjectAnimator
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.Marker
import com.evralio.library_base.bean.LocInfoEntity

/**
 * 类文件命名规范为 Kotlin 类名 + .kt
 * MapState.kt
 */
object MapState {
    val locInfoList = ArrayList<LocInfoEntity>()
    const val DEFAULT_ZOOM = 15f
    var autoLocate = true
    var aMap: AMap? = null
    var mapView: MapView? = null
    var uiSettings: UiSettings? = null
    var animator: ObjectAnimator? = null
    var marker: Marker? = null
    var locationClient: AMapLocationClient? = null
}
