/*
 * Looks up a keyword with AMap POI search V2 and passes the single top hit to PoiCallback. The
 * query asks for page 0 with a page size of 1. searchPOIAsyn runs the search, and onPoiSearched
 * later calls exactly one of onSuccess or onError. Single-item lookups are ignored.
 */
package com.talveren.salessystem.ui.map.utils

import android.content.Context
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.amap.api.services.poisearch.PoiSearchV2.OnPoiSearchListener

//高德POI搜索服务类
object PoiSearchHelper {


    @JvmStatic
    @Throws(AMapException::class)
    fun searchPoi(keyword: String, context: Context, callback: PoiCallback) {
        // 创建查询条件
        val query = PoiSearchV2.Query(keyword, "").apply {
            // 设置页码
            pageNum = 0
            // 设置页大小
            pageSize = 1
        }
        // An AMapException from creating the search reaches the caller, not the callback.
        val poiSearch = PoiSearchV2(context, query)
        poiSearch.setOnPoiSearchListener(object : OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResultV2?, rCode: Int) {
                // 处理搜索结果
                if (poiResult != null && poiResult.pois != null && poiResult.pois.isNotEmpty() && rCode == AMapException.CODE_AMAP_SUCCESS) {
                    callback.onSuccess(poiResult.pois!!.first())
                    return
                }
                // A null result, an empty list or a failing code all end here; for example, query
                // X with code N gives "errorString:X errorCode:N".
                callback.onError(RuntimeException("errorString:${poiResult?.query?.queryString}" + " errorCode:$rCode"))
            }

            override fun onPoiItemSearched(poiItem: PoiItemV2?, rCode: Int) {
            }
        })

        // 执行搜索
        poiSearch.searchPOIAsyn()
    }


}
