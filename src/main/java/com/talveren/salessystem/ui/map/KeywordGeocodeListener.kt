/*
 * Receives the result of the keyword geocode started by
 * SelectLocationViewModel.searchGeocodeByKeyword. When a match exists it logs every address, keeps
 * the first one and the keyword on the ViewModel, and posts that address to
 * geocodeAddressLiveData. Any other outcome posts false to geocodeFailed.
 */
package com.talveren.salessystem.ui.map

import android.util.Log
import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeResult

class KeywordGeocodeListener(
    private val keyword: String,
    private val viewModel: SelectLocationViewModel
) : MapGeocodeCallbacks {
    override fun onGeocodeSearched(result: GeocodeResult?, i: Int) {
        Log.d("hhh", "initALlData: 要add了2：：：：：：${keyword}")
        // A success with an empty address list is reported like a failure: no match.
        if (i == AMapException.CODE_AMAP_SUCCESS && !result?.geocodeAddressList.isNullOrEmpty()) {
            Log.d("ggg", "onGeocodeSearched: 你地理成功了：：：：：：")
            result?.geocodeAddressList?.forEach {
                Log.d("hhh", "onGeocodeSearched: 获取到的地理编码结果是：：：：${it?.formatAddress}::::${it?.district}:::::${it?.neighborhood}::::${it?.adcode}:::${result?.geocodeQuery?.locationName}")
            }
            // These two fields are read later by searchNearbyPois when it builds the cached POI
            // string.
            viewModel.geocodeAddress = result?.geocodeAddressList?.firstOrNull()
            viewModel.keyword = keyword
            viewModel.geocodeAddressLiveData.setValue(viewModel.geocodeAddress)
        } else {
            Log.d("ggg", "onGeocodeSearched: 你地理失败了：：：：：：")
            viewModel.geocodeFailed.setValue(false)
        }
    }

}
