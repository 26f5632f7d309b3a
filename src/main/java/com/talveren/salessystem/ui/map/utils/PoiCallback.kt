/*
 * Receives the top POI of a keyword search or the failure.
 */
package com.talveren.salessystem.ui.map.utils

import com.amap.api.services.core.PoiItemV2

interface PoiCallback {
    fun onSuccess(poi: PoiItemV2)
    fun onError(exception: Exception)
}
