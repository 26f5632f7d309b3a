/*
 * Empty default bodies for both POI search callbacks let a listener override just the one it needs
 * and ignore the other result.
 */
package com.talveren.salessystem.ui.map

import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch

/**
 * 类文件命名规范为 Kotlin 类名 + .kt
 * MapPoiCallbacks.kt
 *
 */
interface MapPoiCallbacks: PoiSearch.OnPoiSearchListener {


    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {}

    override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {}
}
