/*
 * Receives one location fix or the failure that prevented it.
 */
package com.talveren.salessystem.ui.map.utils

import com.amap.api.location.AMapLocation

interface LocationCallback {
    fun onSuccess(location: AMapLocation)
    fun onError(exception: Exception)
}
