/*
 * Lets a geocoding listener override only the callback it needs: both geocode search callbacks
 * default to doing nothing, ignoring the result and its code.
 */
package com.talveren.salessystem.ui.map

import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult

/**
 * 类文件命名规范为 Kotlin 类名 + .kt
 * MapGeocodeCallbacks.kt
 *
 */
interface MapGeocodeCallbacks : GeocodeSearch.OnGeocodeSearchListener {
    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {}

    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {}
}
