/*
 * Plans and runs GPS driving navigation through an ordered list of stops received by intent. The
 * flow is driven by callbacks: onCreate registers naviListener with the AMapNavi instance;
 * navigation init success triggers calculateRoute, which builds a start, an end and waypoints from
 * locationList; route success then starts GPS navigation on the UI thread and, one second later,
 * changes the navigation view's show mode. Each lifecycle event is forwarded to the embedded
 * navigation view, and onDestroy also destroys the AMapNavi instance.
 */
package com.talveren.salessystem.ui.map.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviViewListener
import com.amap.api.navi.SimpleNaviListener
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.NaviPoi
import com.blankj.utilcode.util.BarUtils
import com.talveren.salessystem.R
import com.evralio.library_base.base.BaseLibApplication
import com.talveren.salessystem.bean.OrderLocation
import com.talveren.salessystem.databinding.ActivityRoutePlanBinding
import com.talveren.salessystem.ui.map.utils.LocationHelper
import com.evralio.library_base.base.BaseBindingActivity

/**
 * 类文件命名规范为 Kotlin 类名 + .kt
 * RoutePlanActivity.kt
 *
 */
class RoutePlanActivity : BaseBindingActivity<ActivityRoutePlanBinding>(), AMapNaviViewListener {

    /**
     * Assigned in onCreate; the first entry is the start, the last is the destination, and any
     * entries between them become waypoints.
     */
    lateinit var locationList: ArrayList<OrderLocation>

    /**
     * Chains the steps: init success leads to route calculation, and route success leads to
     * navigation start. Both failures are only logged and trigger nothing else.
     */
    var naviListener: SimpleNaviListener = object : SimpleNaviListener() {
        override fun onCalculateRouteFailure(calcRouteResult: AMapCalcRouteResult?) {
            super.onCalculateRouteFailure(calcRouteResult)
            Log.d(TAG, "onCalculateRouteFailure: ${calcRouteResult?.errorDescription}")
        }

        override fun onCalculateRouteSuccess(calcRouteResult: AMapCalcRouteResult?) {
            super.onCalculateRouteSuccess(calcRouteResult)
            onRouteCalculated(this@RoutePlanActivity)
        }

        override fun onInitNaviFailure() {
            super.onInitNaviFailure()
            Log.d(TAG, "onInitNaviFailure: ")
        }

        override fun onInitNaviSuccess() {
            super.onInitNaviSuccess()
            Log.d(TAG, "onInitNaviSuccess: ")
            onNaviInitialized(this@RoutePlanActivity)
        }
    }

    companion object {
        const val EXTRA_DATA_LIST_KEY = "EXTRA_DATA_LIST"
        @JvmStatic
        fun launch(locationList: ArrayList<OrderLocation>, context: Activity) {
            val intent = Intent(context, RoutePlanActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_DATA_LIST_KEY, locationList)
            context.startActivity(intent)
        }
    }

    private fun onRouteCalculated(activity: RoutePlanActivity) {
        activity.startNavigation()
    }

    private fun onNaviInitialized(activity: RoutePlanActivity) {
        activity.calculateRoute()
    }

    private fun startNavigation() {
        val activity = this
        // runOnUiThread puts the navigation start on the main thread, whichever thread delivered
        // the route-success callback.
        runOnUiThread { startNaviAndShow(activity) }
    }

    private fun startNaviAndShow(activity: RoutePlanActivity) {
        val start = AMapNavi.getInstance(BaseLibApplication.getInstance()).startNavi(NaviType.GPS)
        Log.d(TAG, "onCalculateRouteSuccess: $start")

        // 等待导航启动后，切换导航视图的显示模式
        Handler(Looper.getMainLooper()).postDelayed(
            { setShowModeCar(activity) },
            1000
        )
    }

    private fun setShowModeCar(activity: RoutePlanActivity) {
        activity.binding.navMapView.setShowMode(2)
    }


    override fun onPreCreate() {
        BarUtils.setStatusBarLightMode(this, true)
    }

    /**
     * A stop with a null name or null coordinates is still used, with an empty name or 0.0 in its
     * place, so it is never dropped.
     */
    private fun calculateRoute() {
        // 起点
        val start: NaviPoi = LocationHelper.createNaviPoi(
            locationList[0].locationName ?: "",
            locationList[0].lat ?: 0.0,
            locationList[0].lng ?: 0.0
        )
        // 终点
        val end: NaviPoi = LocationHelper.createNaviPoi(
            locationList[locationList.size - 1].locationName ?: "",
            locationList[locationList.size - 1].lat ?: 0.0,
            locationList[locationList.size - 1].lng ?: 0.0
        )

        // 途经点
        val wayStations: MutableList<NaviPoi> = ArrayList()
        // With five stops, index 0 is the start, index 4 is the end, and indexes 1 to 3 become
        // waypoints in order. With two stops the waypoint list stays empty, and with a single stop
        // the start and end are the same point.
        if (locationList.size >= 3) {
            for (i in 1 until locationList.size - 1) {
                val station = LocationHelper.createNaviPoi(
                    locationList[i].locationName ?: "",
                    locationList[i].lat ?: 0.0,
                    locationList[i].lng ?: 0.0
                )
                wayStations.add(station)
            }
        }

        // 传参
        AMapNavi.getInstance(this)
            .calculateDriveRoute(start, end, wayStations, 10)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the extra into a new ArrayList, or falls back to an empty list when the extra is
        // missing, so the lateinit field is set before any navigation callback reads it.
        locationList = intent.getParcelableArrayListExtra<OrderLocation>(EXTRA_DATA_LIST_KEY)?.let { ArrayList(it) } ?: arrayListOf()
        // The navigation view must receive onCreate with the saved state; pause, resume,
        // save-state and destroy are forwarded to it in the matching lifecycle methods.
        binding.navMapView.onCreate(savedInstanceState)
        binding.navMapView.setAMapNaviViewListener(this)
        val amapNavi = AMapNavi.getInstance(BaseLibApplication.getInstance())
        amapNavi.setUseInnerVoice(true, false)
        // Route calculation starts only from onInitNaviSuccess, so the flow cannot proceed without
        // this listener registration.
        amapNavi.addAMapNaviListener(naviListener)
    }


    override fun onDestroy() {
        super.onDestroy()
        binding.navMapView.onDestroy() //销毁地图
        // Releases the shared AMapNavi instance after its view has been destroyed.
        AMapNavi.destroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onLockMap(isLock: Boolean) {}
    override fun onNaviBackClick(): Boolean {
        // Returns false, so this listener does not consume the back press.
        return false
    }

    override fun onNaviCancel() {
        // Cancelling navigation in the view closes this screen.
        finish()
    }

    override fun onNaviMapMode(i: Int) {}
    @Deprecated("Deprecated in Java")
    override fun onNaviTurnClick() {}
    @Deprecated("Deprecated in Java")
    override fun onNextRoadClick() {}
    override fun onScanViewButtonClick() {}
    override fun onNaviViewLoaded() {}
    override fun getLayoutId(): Int = R.layout.activity_route_plan
    override fun onNaviSetting() {}
    override fun onNaviViewShowMode(i: Int) {}
    override fun onMapTypeChanged(mapType: Int) {}

    override fun onPause() {
        super.onPause()
        binding.navMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.navMapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.navMapView.onSaveInstanceState(outState)
    }
}
