/*
 * Backs a location-picking screen by running AMap geocoding, reverse geocoding and POI searches,
 * turning POI items into LocInfoEntity rows and reporting through MutableLiveData fields. SDK
 * callbacks (inline objects, KeywordGeocodeListener, NearbyPoiListener) feed buildListData, which
 * fills keywordResults or nearbyResults. A comma-joined cached POI string in ChannelProvider is
 * shared by the searches: the nearby and reverse-geocode paths write it, the keyword POI search
 * clears it, and buildListData reads it. searchNearbyPois reads geocodeAddress and keyword, so the
 * keyword geocode should succeed first. Distances are measured from the stored location, with
 * fallbacks.
 */
package com.talveren.salessystem.ui.map

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import channel.ChannelProvider
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationClientOption.AMapLocationProtocol
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeAddress
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.evralio.library_base.base.BaseLibApplication
import com.evralio.library_base.base.BaseViewModel
import com.evralio.library_base.bean.LocInfoEntity
import com.evralio.library_base.extend.logMessage
import com.evralio.library_base.extend.mapToRequestBody
import com.evralio.library_base.extend.showToast
import com.evralio.library_base.http.retrofit.ApiConfig
import com.evralio.library_base.http.retrofit.InvoicingApi
import java.math.BigDecimal
import kotlin.math.roundToInt

class SelectLocationViewModel(private val api: InvoicingApi) : BaseViewModel() {
    /**
     * Rows from nearby searches; buildListData posts here whenever isKeywordSearch is false.
     */
    val nearbyResults: MutableLiveData<List<LocInfoEntity>> = MutableLiveData()
    val regeocodeResult: MutableLiveData<RegeocodeResult> = MutableLiveData()
    val keywordResults: MutableLiveData<List<LocInfoEntity>> = MutableLiveData() // 2. 关键词搜索结果
    val storeAddressSaved: MutableLiveData<Boolean> = MutableLiveData() // 3. 门店地址保存成功状态
    /**
     * Set to true when a POI search succeeds with no POIs or reverse geocoding returns no
     * formatted address.
     */
    val noResults: MutableLiveData<Boolean> = MutableLiveData()

    val checkCodeResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * First match of the last successful keyword geocode, written by KeywordGeocodeListener
     * together with keyword.
     */
    var geocodeAddress: GeocodeAddress? = null
    val geocodeAddressLiveData: MutableLiveData<GeocodeAddress> = MutableLiveData()
    /**
     * Receives false from KeywordGeocodeListener when a keyword geocode fails or finds no address.
     */
    val geocodeFailed: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Radius for each RegeocodeQuery here; the POI bounds use their own literal 1000.
     */
    private val searchRadius = 1000f
    var keyword: String = ""

    /**
     * Main-looper handler that holds the 3-second retry posted by reverseGeocodeNearby; the
     * regeocode callback clears it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 逆地理编码查询当前坐标的地址
     */
    fun reverseGeocodeAddress(latitude: Double, longitude: Double) {
        // A new GeocodeSearch per call, so each query gets its own listener.
        val geocodeSearch = GeocodeSearch(BaseLibApplication.getInstance())
        val query = RegeocodeQuery(
            LatLonPoint(latitude, longitude),
            searchRadius,
            "autonavi"
        )
        query.setExtensions("all")
        geocodeSearch.getFromLocationAsyn(query)
        // Only a success code reaches regeocodeResult; any other code is logged, so observers get
        // no value on failure.
        geocodeSearch.setOnGeocodeSearchListener(object : MapGeocodeCallbacks {
            override fun onRegeocodeSearched(
                regeocodeResult: RegeocodeResult?,
                rCode: Int
            ) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    this@SelectLocationViewModel.regeocodeResult.setValue(regeocodeResult)
                } else {
                    "获取位置数据失败".logMessage()
                }
            }
        })
    }

    /**
     * 检查街道Code
     */
    fun checkStreetCode() {
        // The street code comes from the stored location info and is force-unwrapped, so it must
        // be set before this call. Success posts true to checkCodeResult; failure shows the error
        // message as a toast and posts false.
        this.request(api.reqCheckCode(ApiConfig.upmsPath, ChannelProvider.getLocInfo()?.codeStreet!!),
            onSuccess = {
                checkCodeResult.setValue(true)
            },
            onFail = {
                showToast(it?.message!!)
                checkCodeResult.setValue(false)
            },
            showLoading = true
        )
    }

    /**
     * 修改门店地址
     */
    fun modifyStoreAddress() {
        // The body maps the stored location info fields plus the related org id through
        // mapToRequestBody; only success is handled here, by posting true to storeAddressSaved.
        this.request(api.reqModifyStoreAddress(ApiConfig.marketingMixWebPath, mapToRequestBody(hashMapOf(
            "city" to ChannelProvider.getLocInfo()?.cityName,
            "cityCode" to ChannelProvider.getLocInfo()?.codeCity,
            "country" to ChannelProvider.getLocInfo()?.country,
            "countryCode" to ChannelProvider.getLocInfo()?.countryCode,
            "latitude" to ChannelProvider.getLocInfo()?.lat,
            "longitude" to ChannelProvider.getLocInfo()?.lon,
            "province" to ChannelProvider.getLocInfo()?.provinceName,
            "provinceCode" to ChannelProvider.getLocInfo()?.codeProvince,
            "street" to ChannelProvider.getLocInfo()?.streetName,
            "streetCode" to ChannelProvider.getLocInfo()?.codeStreet,
            "relateOrgId" to ChannelProvider.getRelateOrgId(),
            "shopAddress" to ChannelProvider.getLocInfo()?.detailAddress
        )
        ))
        ,
            onSuccess = {
                storeAddressSaved.setValue(true)
            },
        )
    }

    /**
     * 根据关键字进行地理编码
     */
    fun searchGeocodeByKeyword(key: String) {
        Log.d("hhh", "initALlData: 要add了1：：：：：：${key}")
        val geocodeSearch = GeocodeSearch(BaseLibApplication.getInstance())
        // The city argument is left empty. The answer goes to KeywordGeocodeListener, which stores
        // the first address and this key on this ViewModel.
        geocodeSearch.getFromLocationNameAsyn(GeocodeQuery(key, ""))
        geocodeSearch.setOnGeocodeSearchListener(KeywordGeocodeListener(key, this))
    }


    /**
     * Maps each PoiItem to a LocInfoEntity in the SDK's order and posts the list to keywordResults
     * when isKeywordSearch is true, otherwise to nearbyResults. With no cached POI set, a null
     * pois posts an empty list.
     */
    fun buildListData(pois: List<PoiItem>?, isKeywordSearch: Boolean, isNearbyLocation: Boolean) {
        Log.d("hhh", "buildListData: 当前的POISearch值是；：：：：：${isKeywordSearch} ${ChannelProvider.getCachedPoi()}")
        val listData = mutableListOf<LocInfoEntity>()
        // 缓存的POI信息不为空时，按缓存构建地址数据
        if (ChannelProvider.getCachedPoi()?.isNotEmpty() == true) {
            // This branch reads the cached string as name, sub-address, latitude and longitude at
            // indexes 0 to 3, and takes codes and region names from the first POI; for example
            // "Park,Gate 2,31.2,121.4" gives lat 31.2 and lon 121.4.
            val namePoi = pois?.get(0)!!
            val info = LocInfoEntity()
            info.mainAddress = namePoi.run {
                ChannelProvider.getCachedPoi().split(",")[0]
            }
            info.subAddress = namePoi.run {
                ChannelProvider.getCachedPoi().split(",")[1]
            }
            info.lat =  ChannelProvider.getCachedPoi().split(",")[2].toDouble()
            info.lon =  ChannelProvider.getCachedPoi().split(",")[3].toDouble()
            info.distance = formatDistance(info.lat!!, info.lon!!)
            info.detailAddress = namePoi.run {
                "$provinceName${cityName}${adName}${snippet}${title}"
            }
            info.codeProvince = namePoi.run {
                provinceCode
            }
            info.codeCity = namePoi.run {
                cityCode
            }
            info.codeAd = namePoi.run {
                adCode
            }
            info.provinceName = namePoi.run {
                provinceName
            }
            info.cityName = namePoi.run {
                cityName
            }
            info.adName = namePoi.run {
                adName
            }
        }
        pois?.forEach {
            val info = LocInfoEntity()
            info.mainAddress = it.title
            info.subAddress = it.snippet
            info.lat = it.latLonPoint.latitude
            info.lon = it.latLonPoint.longitude
            // Distance is measured from the stored origin described in formatDistance.
            info.distance = formatDistance(info.lat!!, info.lon!!)
            // Province, city, district, snippet and title are joined with no separators.
            info.detailAddress = "${it.provinceName}${it.cityName}${it.adName}${it.snippet}${it.title}"
            info.codeProvince = it.provinceCode
            info.codeCity = it.cityCode
            info.codeAd = it.adCode
            info.provinceName = it.provinceName
            info.cityName = it.cityName
            info.adName = it.adName
            listData.add(info)
        }

        if (isKeywordSearch) {
            keywordResults.setValue(listData)
        } else
            nearbyResults.setValue(listData)
    }

    /**
     * 搜索周边 POI
     */
    fun searchNearbyPois(latitude: Double, longitude: Double) {
        // Empty keyword and type, so the bound set below selects the results; only page 1 of 20
        // items is requested.
        val query = PoiSearch.Query("", "")
        query.pageSize = 20
        query.pageNum = 1
        query.extensions = "all"
        val poiSearch = PoiSearch(BaseLibApplication.getInstance(), query)
        poiSearch.setOnPoiSearchListener(object : MapPoiCallbacks {
            override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result?.pois?.size!! > 0) {
                        // Caches the keyword geocode as address, keyword, lat and lon for
                        // buildListData; if no geocode has succeeded yet, the null parts become
                        // the text "null".
                        ChannelProvider.setCachedPoi(geocodeAddress?.formatAddress + "," + keyword + "," + geocodeAddress?.latLonPoint?.latitude + "," + geocodeAddress?.latLonPoint?.longitude)
                        buildListData(result?.pois, false, true)
                    } else {
                        noResults.setValue(true)
                    }
                } else {
                    "获取位置数据失败".logMessage()
                }

            }
        })
        val lp = LatLonPoint(latitude, longitude)
        // Limits results to 1000 m around the given point.
        poiSearch.bound = PoiSearch.SearchBound(lp, 1000, true)
        poiSearch.searchPOIAsyn()
    }

    /**
     * 关键词搜索 POI
     */
    fun searchPoisByKeyword(keyWords: String) {
        // No bound is set, so the keyword alone drives this search.
        val query = PoiSearch.Query(keyWords, "")
        query.pageSize = 20
        query.pageNum = 1
        query.extensions = "all"
        val poiSearch = PoiSearch(BaseLibApplication.getInstance(), query)
        poiSearch.setOnPoiSearchListener(object : MapPoiCallbacks {
            override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result?.pois?.size!! > 0) {
                        // An empty cache makes buildListData skip its cached-POI branch for
                        // keyword results.
                        ChannelProvider.setCachedPoi("")
                        buildListData(result?.pois, true, false)
                    } else {
                        noResults.setValue(true)
                    }
                } else {
                    "获取位置数据失败".logMessage()
                }

            }
        })
        poiSearch.searchPOIAsyn()
    }


    /**
     * 逆地理编码后查询该位置周边POI，3秒内没有回调则重新查询
     */
    fun reverseGeocodeNearby(latitude: Double, longitude: Double) {
        // Each call posts a retry 3 s later that calls this method again with the same point,
        // which starts a new search and posts another retry; the loop ends only when a regeocode
        // callback clears the handler.
        Log.d("ggg", "onRegeocodeSearched: 准备逆地理编码了：：：::::${latitude}:::${longitude}")
        val geocodeSearch = GeocodeSearch(BaseLibApplication.getInstance())
        val query = RegeocodeQuery(
            LatLonPoint(latitude, longitude),
            searchRadius,
            "autonavi"
        )
        query.setExtensions("all")
        geocodeSearch.getFromLocationAsyn(query)
        geocodeSearch.setOnGeocodeSearchListener(object : MapGeocodeCallbacks {
            override fun onRegeocodeSearched(
                regeocodeResult: RegeocodeResult?,
                rCode: Int
            ) {
                Log.d("hhh", "onRegeocodeSearched: 准备逆地理编码了没有来到回调吗：：：::::")
                // Clears every pending message on the handler, cancelling the retry whatever rCode
                // is.
                handler.removeCallbacksAndMessages(null)
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    val addr = regeocodeResult?.regeocodeAddress
                    Log.d("ggg", "onRegeocodeSearched: 逆地理编码结果：：：：：获取成功::::$")
                    // No formatted address counts as no results, and no POI search is started.
                    if (TextUtils.isEmpty(addr?.formatAddress)) {
                        noResults.setValue(true)
                    } else {
                        // With an empty pois list, the title and snippet are cached as null. Missing street coordinates fall
                        // back to the requested point, for example "…,31.2,121.4".
                        ChannelProvider.setCachedPoi(addr?.pois?.getOrNull(0)?.title + "," +  addr?.pois?.getOrNull(0)?.snippet + "," + (addr?.streetNumber?.latLonPoint?.latitude ?: latitude.toString()) + "," + (addr?.streetNumber?.latLonPoint?.longitude ?: longitude.toString()))
                        val query = PoiSearch.Query("", "")
                        query.pageSize = 20
                        query.pageNum = 1
                        query.extensions = "all"
                        val poiSearch = PoiSearch(BaseLibApplication.getInstance(), query)
                        // NearbyPoiListener, unlike searchNearbyPois, does not overwrite the
                        // cached string written just above.
                        poiSearch.setOnPoiSearchListener(NearbyPoiListener(this@SelectLocationViewModel))
                        val lp = LatLonPoint(latitude, longitude)
                        poiSearch.bound = PoiSearch.SearchBound(lp, 1000, true)
                        poiSearch.searchPOIAsyn()
                    }
                } else {
                    "获取位置数据失败".logMessage()
                }
            }
        })
        // Posted after the search is started; if no callback has run within 3000 ms, the same
        // point is searched again.
        handler.postDelayed({
            reverseGeocodeNearby(latitude, longitude)
        }, 3000)
    }

    /**
     * Options for continuous high-accuracy location: a fix every 1000 ms, a 30000 ms HTTP timeout,
     * address info included, Wi-Fi scan on, sensors off and mock locations allowed.
     */
    fun createLocationOption(): AMapLocationClientOption? {
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationMode.Hight_Accuracy
        option.isGpsFirst = false
        option.httpTimeOut = 30000
        option.interval = 1000
        option.isNeedAddress = true
        option.isOnceLocation = false
        option.isOnceLocationLatest = false
        // Static setter, so the HTTP protocol is set on the class, not just on this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationProtocol.HTTP)
        option.isSensorEnable = false
        option.isWifiScan = true
        option.isMockEnable = true
        return option
    }

    /**
     * 格式化距离显示
     */
    fun formatDistance(lat: Double, lon: Double): String {
        // Origin order: stored location info, then last LatLng, then last location; each fallback
        // runs only when both coordinates of the previous source are null.
        var originLat = ChannelProvider.getLocInfo()?.lat
        var originLon = ChannelProvider.getLocInfo()?.lon
        if (originLat == null && originLon == null) {
            originLat = ChannelProvider.getLastLatLng()?.latitude
            originLon = ChannelProvider.getLastLatLng()?.longitude
        }
        if (originLat == null && originLon == null) {
            originLat = ChannelProvider.getLastLocation()?.latitude
            originLon = ChannelProvider.getLastLocation()?.longitude
        }
        // If either coordinate is still null, it falls through to the default text below.
        if (originLat != null && originLon != null) {
            val dis = AMapUtils.calculateLineDistance(
                LatLng(originLat, originLon),
                LatLng(lat, lon)
            )
            // Example: 80 m gives "100m以内", 950.4 m rounds to "950m", exactly 1000 m gives
            // "1000m", and 1234 m becomes 1.234, then 1.2 at one decimal half-up, so "1.2km".
            return when {
                dis <= 100 -> "100m以内"
                dis > 1000 -> {
                    val km = BigDecimal(dis.toDouble() / 1000).setScale(1,
                        BigDecimal.ROUND_HALF_UP).toDouble()
                    "${km}km"
                }
                else -> "${dis.roundToInt()}m"
            }
        }
        Log.e("hhh", "地址找不到")
        // Without a full origin the row shows the same text as the nearest bucket.
        return "100m以内"
    }

}
