/*
 * A headless fragment that owns one AMap location client, asks for the coarse and fine location
 * permissions, and reports each fix or failure through callback. onAttach reads continuous to pick
 * a mode. The matching request method builds the client with its option, then starts it at once or
 * after the permission request. locationListener turns each result into onSuccess or onError.
 * callback, showLoading and continuous must be set before the fragment is attached, because
 * onAttach acts on them straight away. onPause stops updates and onDestroy destroys the client,
 * and when showLoading is true each of these, like the listener and start failures, closes the
 * wait dialog that startLocation opened.
 */
package com.talveren.salessystem.ui.map.utils

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.evralio.library_base.utils.WaitDialogUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

//高德使用定位封装类
class AMapLocationFragment : Fragment() {
    /**
     * Set by initContinuousClient or initSingleClient and cleared by releaseLocationClient, so
     * every use goes through a safe call.
     */
    private var locationClient: AMapLocationClient? = null

    /**
     * Read by the listener at delivery time, so replacing it on a live fragment redirects later
     * results.
     */
    var callback: LocationCallback? = null//定位回调

    /**
     * Gates every show and dismiss of the wait dialog, so the flag should not change while a
     * request is running.
     */
    var showLoading: Boolean = false//是否显示加载视图

    /**
     * Read only in onAttach; changing it later does not switch modes unless a request method is
     * called directly.
     */
    var continuous: Boolean = false//是否连续 默认否

    /**
     * Kept so that startLocation can apply it again before each start.
     */
    private var locationOption: AMapLocationClientOption? = null//高德地图定位器的参数封装类


    //连续定位
    fun requestContinuousLocation() {
        // The client is built before the permission check so both branches can start it; if
        // building throws, callback receives onError from the init method.
        initContinuousClient()
        if (XXPermissions.isGranted(context, permissions)) {
            startLocation()
        } else {
            XXPermissions.with(this)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>?, isAll: Boolean) {
                        // Starts only when both permissions are granted; granting coarse alone
                        // leaves the client idle and sends no callback.
                        if (isAll) {
                            startLocation()
                        }
                    }

                    override fun onDenied(permissions: List<String>?, isNever: Boolean) {
                        super.onDenied(permissions, isNever)
                        // isNever marks a permanent denial, so XXPermissions opens the permission
                        // page instead; a plain denial sends no callback.
                        if (isNever) {
                            XXPermissions.startPermissionActivity(context, permissions)
                        }
                    }
                })
        }
    }

    //单次定位
    fun requestSingleLocation() {
        // Same flow as the continuous request but with the one-shot option, which reports a single
        // result and then stops.
        initSingleClient()
        if (XXPermissions.isGranted(context, permissions)) {
            startLocation()
        } else {
            XXPermissions.with(this)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>?, isAll: Boolean) {
                        if (isAll) {
                            startLocation()
                        }
                    }

                    override fun onDenied(permissions: List<String>?, isNever: Boolean) {
                        super.onDenied(permissions, isNever)
                        if (isNever) {
                            XXPermissions.startPermissionActivity(context, permissions)
                        }
                    }
                })
        }
    }

    //销毁定位客户端
    private fun releaseLocationClient() {
        if (showLoading) {
            // Balances the showWaitDialog call in startLocation when the fragment is torn down
            // before a result arrives.
            WaitDialogUtil.dismiss(requireActivity())
        }
        // onDestroy frees the SDK client, and both fields are cleared so a later request has to
        // rebuild them.
        locationClient?.run {
            onDestroy()
            locationClient = null
            locationOption = null
        }
    }

    // 创建单次定位参数
    private fun createSingleLocationOption(): AMapLocationClientOption {
        // isOnceLocation makes the client deliver one result and stop, and httpTimeOut is in
        // milliseconds, so 30000 is 30 s; setLocationProtocol is a static call and sets the
        // protocol for every client, not only this option.
        return AMapLocationClientOption().apply {
            // 设置定位模式
            setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            // 单次定位不优先使用GPS
            isGpsFirst = false
            // 设置网络请求超时时间
            httpTimeOut = 30000
            // 设置定位间隔
            interval = 1000
            // 提供地址信息
            isNeedAddress = true
            // 设置单次定位
            isOnceLocation = true
            // 设置获取最新的单次定位结果
            isOnceLocationLatest = true
            // 设置协议类型
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
            // 禁用传感器
            isSensorEnable = false
            // 开启WiFi扫描
            isWifiScan = true
            // 启用缓存
            isLocationCacheEnable = true
            // 设置语言
            geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        }
    }

    private fun initContinuousClient() {
        try {
            // Stops the previous client so it no longer feeds the shared listener.
            locationClient?.stopLocation()
            // Uses the application context so the client keeps no reference to the activity.
            locationClient = AMapLocationClient(activity?.applicationContext)
            // Continuous settings come from LocationHelper: GPS first and a 5000 ms update
            // interval.
            locationOption = LocationHelper.createDefaultOption()
            locationClient?.setLocationOption(locationOption)
            locationClient?.setLocationListener(locationListener)
        } catch (e: Exception) {
            e.printStackTrace()
            // Build failures are reported through callback rather than thrown to the caller.
            callback?.onError(e)
        }
    }

    private fun initSingleClient() {
        try {
            locationClient = AMapLocationClient(activity?.applicationContext)
            locationOption = createSingleLocationOption()
            locationClient?.setLocationOption(locationOption)
            locationClient?.setLocationListener(locationListener)
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onError(e)
        }
    }

    //请求定位
    private fun startLocation() {
        // The dialog opened here is closed by the listener, by the catch below, by onPause or by
        // release.
        if (showLoading) {
            WaitDialogUtil.showWaitDialog(requireActivity())
        }
        try {
            // A running client is stopped first so that the option set next applies to the new
            // run.
            if (locationClient?.isStarted == true) {
                locationClient?.stopLocation() // 停止定位
            }
            // 设置新的定位选项
            locationClient?.setLocationOption(locationOption)
            locationClient?.startLocation() // 开始定位
        } catch (e: Exception) {
            e.printStackTrace()
            if (showLoading) {
                WaitDialogUtil.dismiss(requireActivity())
            }
            callback?.onError(e)
        }
    }

    /**
     * Called from onPause; the client is kept, but nothing restarts updates until a request method
     * is called again.
     */
    private fun stopLocation() {
        if (showLoading) {
            WaitDialogUtil.dismiss(requireActivity())
        }
        try {
            locationClient?.stopLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Attaching is what starts locating: LocationHelper sets the fields, then adds the fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (continuous) {
            requestContinuousLocation()
        } else {
            requestSingleLocation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


    override fun onDestroy() {
        super.onDestroy()
        releaseLocationClient()
    }

    /**
     * Pausing ends updates for both modes.
     */
    override fun onPause() {
        super.onPause()
        stopLocation()
    }

    // 高德地图定位监听器
    var locationListener = AMapLocationListener { location ->
        if (showLoading) {
            WaitDialogUtil.dismissAll()
        }
        Log.d(
            TAG, "onLocationCallback:info-" + location.longitude + ":" + location.latitude + "\n"
                    + "error-" + location.errorCode + ":" + location.errorInfo
        )
        // errorCode 0 means success; any other code becomes a RuntimeException with the message
        // "code:info", so code N with info text gives "N:text".
        if (location.errorCode == 0) {
            callback?.onSuccess(location)
        } else {
            callback?.onError(RuntimeException("${location.errorCode}:${location.errorInfo}"))
        }
    }

    // 定义请求的权限
    val permissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    companion object {
        // LocationHelper also uses this as the FragmentManager tag to find and reuse one fragment
        // per activity.
        const val TAG = "AMapLocationFragment"
    }


}
