/*
 * Resolves an address keyword to coordinates with AMap geocoding and passes the first match to
 * GeocodeCallback. geocodeAddress creates a GeocodeSearch, attaches a listener and starts an
 * asynchronous query. The answer arrives later in onGeocodeSearched, which calls exactly one of
 * onSuccess or onError. Reverse geocoding results are ignored.
 */
package com.talveren.salessystem.ui.map.utils

import android.content.Context
import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener
import com.amap.api.services.geocoder.RegeocodeResult

//高德正向地理编码服务类
object GeocodeHelper {
    @JvmStatic
    @Throws(AMapException::class)
    fun geocodeAddress(keyword: String, context: Context, callback: GeocodeCallback) {
        // An AMapException thrown while creating the search goes to the caller and is not sent
        // through the callback.
        val geocodeSearch = GeocodeSearch(context)
        geocodeSearch.setOnGeocodeSearchListener(object : OnGeocodeSearchListener {
            override fun onGeocodeSearched(result: GeocodeResult?, errorCode: Int) {
                if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
                    val addressList = result.geocodeAddressList
                    if (!addressList.isNullOrEmpty()) {
                        callback.onSuccess(addressList.first())// 取第一个结果
                        return
                    }
                }
                // Reached on a failing code, a null result or an empty list; for example, query X
                // with code N gives "searchKey:X errorCode:N".
                callback.onError(RuntimeException("searchKey:${result?.geocodeQuery?.locationName}" + " errorCode:$errorCode"))
            }

            override fun onRegeocodeSearched(result: RegeocodeResult?, onError: Int) {
            }
        })
        // The second argument is left empty, so no city is given with the query.
        geocodeSearch.getFromLocationNameAsyn(GeocodeQuery(keyword, ""))
    }
}
