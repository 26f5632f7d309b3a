/*
 * Holds static AMap helpers. They read the system location switch, build the default continuous
 * option and standalone clients, and create POIs for navigation and maps. They also route location
 * requests through one AMapLocationFragment per activity. The request methods look up that
 * fragment by AMapLocationFragment.TAG. When none exists they configure a new one and add it, and
 * its onAttach starts locating. When one exists they replace its callback and call the matching
 * request method directly.
 */
package com.talveren.salessystem.ui.map.utils

import android.content.Context
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.model.NaviPoi
import com.talveren.salessystem.utils.LogManager

//高德地图定位封装类
object LocationHelper {

    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        // If the setting is missing the error is logged and 0 is compared with LOCATION_MODE_OFF,
        // which is also 0, so the method returns false.
        var locationMode = 0
        try {
            locationMode =
                Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
        } catch (e: Settings.SettingNotFoundException) {
            LogManager.error("Error checking location mode: ${e.message}")
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF
    }

    @JvmStatic
    fun createDefaultOption(): AMapLocationClientOption {
        // Continuous option: a fix every 5000 ms (5 s), GPS first, sensors on and the location
        // cache off; the static protocol call affects all clients.
        return AMapLocationClientOption().apply {
            // 设置定位模式
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // 可选，设置是否优先使用gps
            isGpsFirst = true
            // 可选，设置网络请求超时时间
            httpTimeOut = 30000
            // 可选，设置定位间隔
            interval = 5000
            // 可选，设置是否返回逆地理地址信息
            isNeedAddress = true
            // 可选，设置是否单次定位
            isOnceLocation = false
            // 可选，设置网络请求的协议
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
            // 可选，设置是否使用传感器
            isSensorEnable = true
            // 可选，设置是否开启wifi扫描
            isWifiScan = true
            // 可选，设置是否使用缓存定位
            isLocationCacheEnable = false
            // 可选，设置逆地理信息的语言
            geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        }
    }

    //创建 定位客户端
    @JvmStatic
    fun createLocationClient(
        context: Context,
        callback: LocationCallback
    ): AMapLocationClient {
        // The constructor sits outside the try, so its exceptions reach the caller; the client is
        // returned even when setup fails, and the caller must start it and destroy it.
        val locationClient = AMapLocationClient(context)
        try {
            locationClient.setLocationOption(createDefaultOption())
            locationClient.setLocationListener { location ->
                // 处理定位结果
                LogManager.debug(
                    "onLocationCallback:info-" + location.longitude + ":" + location.latitude + "\n"
                            + "error-" + location.errorCode + ":" + location.errorInfo
                )
                // Same rule as the fragment's listener: only errorCode 0 counts as success.
                if (location.errorCode == 0) {
                    callback.onSuccess(location)
                } else {
                    callback.onError(RuntimeException("${location.errorCode}:${location.errorInfo}"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onError(e)
        }
        return locationClient
    }

    @JvmStatic
    fun createNaviPoi(locationName: String, latitude: Double, longitude: Double): NaviPoi {
        // No POI id is passed; only the name and coordinates are set.
        return NaviPoi(locationName, LatLng(latitude, longitude), "")
    }

    @JvmStatic
    fun createPoi(locationName: String, latitude: Double, longitude: Double): Poi {
        return Poi(locationName, LatLng(latitude, longitude), "")
    }

    // 连续定位，通过 AMapLocationFragment 请求
    @JvmStatic
    fun showLocationWithDialog(
        activity: AppCompatActivity,
        isShowLoadingView: Boolean,
        locationCallback: LocationCallback?
    ) {
        val tag = AMapLocationFragment.TAG
        val existingFragment = activity.supportFragmentManager.findFragmentByTag(tag)

        // The flags are set inside apply, before commit, because the fragment's onAttach reads
        // them; commit is asynchronous, so locating begins once the transaction runs.
        if (existingFragment == null) {
            // 如果不存在，则创建新的 Fragment 并添加
            val fragment = AMapLocationFragment().apply {
                this.callback = locationCallback
                this.showLoading = isShowLoadingView
                this.continuous = true
            }
            activity.supportFragmentManager.beginTransaction()
                .add(fragment, tag)
                .commit()
        } else {
            // When an existing fragment is reused, only its callback changes, and it keeps the
            // showLoading value it already had.
            val locationFragment = existingFragment as AMapLocationFragment
            locationFragment.callback = locationCallback
            locationFragment.requestContinuousLocation()
        }
    }

    // 单次定位，不显示加载视图
    @JvmStatic
    fun requestLocation(
        activity: AppCompatActivity,
        locationCallback: LocationCallback?
    ) {
        // Passes false, so no wait dialog is shown.
        requestLocationWithMode(
            activity,
            locationCallback,
            false
        )
    }

    // 单次定位，通过 AMapLocationFragment 请求
    @JvmStatic
    fun requestLocationWithMode(
        activity: AppCompatActivity,
        locationCallback: LocationCallback?,
        isShowLoadingView: Boolean
    ) {
        val tag = AMapLocationFragment.TAG
        val existingFragment = activity.supportFragmentManager.findFragmentByTag(tag)

        // continuous keeps its default of false, so onAttach performs a single fix.
        if (existingFragment == null) {
            // 如果不存在，则创建新的 Fragment 并添加
            val fragment = AMapLocationFragment().apply {
                this.callback = locationCallback
                this.showLoading = isShowLoadingView
            }
            activity.supportFragmentManager.beginTransaction()
                .add(fragment, tag)
                .commit()
        } else {
            // isShowLoadingView has no effect on a reused fragment; only the callback is replaced
            // before the single request.
            val locationFragment = existingFragment as AMapLocationFragment
            locationFragment.callback = locationCallback
            locationFragment.requestSingleLocation()
        }
    }
}
