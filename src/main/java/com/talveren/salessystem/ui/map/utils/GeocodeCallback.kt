/*
 * Receives the outcome of a geocoding request made by GeocodeHelper.
 */
package com.talveren.salessystem.ui.map.utils

import com.amap.api.services.geocoder.GeocodeAddress

interface GeocodeCallback {
    fun onSuccess(address: GeocodeAddress)
    fun onError(exception: Exception)
}
