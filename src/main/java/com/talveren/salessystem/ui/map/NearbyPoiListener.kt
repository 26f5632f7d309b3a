/*
 * Receives nearby POI results. A successful search with POIs goes to buildListData as non-keyword
 * rows, a successful empty one posts true to noResults, and any other code is only logged.
 */
package com.talveren.salessystem.ui.map

import com.amap.api.services.core.AMapException
import com.amap.api.services.poisearch.PoiResult
import com.evralio.library_base.extend.logMessage

class NearbyPoiListener(private val viewModel: SelectLocationViewModel) : MapPoiCallbacks {
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.pois?.size!! > 0) {
                viewModel.buildListData(result?.pois, false, false)
            } else {
                viewModel.noResults.setValue(true)
            }

        } else {
            "获取位置数据失败".logMessage()
        }
    }
}
