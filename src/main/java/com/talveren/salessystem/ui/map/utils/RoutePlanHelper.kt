/*
 * Starts AMap driving navigation and runs the route-planning flow from the current position to an
 * order's location. planRoute shows a wait dialog and requests one fix through LocationHelper. It
 * then asks RoutePlanViewModel for the destination by order code, the fix's address and
 * punishmentNum. On a successful, non-null result it opens RoutePlanActivity with two
 * OrderLocation entries: the current position first, then the destination. startNavigation stands
 * alone and hands the start, waypoints and end to AmapNaviPage.
 */
package com.talveren.salessystem.ui.map.utils

import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.evralio.library_base.base.BaseLibApplication
import com.talveren.salessystem.bean.OrderLocation
import com.talveren.salessystem.ui.map.activity.RoutePlanActivity
import com.talveren.salessystem.ui.map.viewmodel.RoutePlanViewModel
import com.evralio.library_base.base.BaseActivity
import com.evralio.library_base.utils.ToastUtil
import com.evralio.library_base.utils.WaitDialogUtil

object RoutePlanHelper {
    //启动路线规划
    @JvmStatic
    fun startNavigation(start: Poi, end: Poi, mid: List<Poi>) {
        // Waypoints are copied into a new mutable list in their given order; the type is driving
        // and the page opens in navigation mode.
        val naviParams = AmapNaviParams(
            start,
            mid.toMutableList(),
            end,
            AmapNaviType.DRIVER,
            AmapPageType.NAVI
        )

        // 设置是否使用内置语音播报功能，true：开启, false：关闭
        naviParams.setUseInnerVoice(true)

        // Uses the application instance as the context and passes no listener, so page events are
        // not reported back.
        AmapNaviPage.getInstance().showRouteActivity(
            BaseLibApplication.getInstance(),
            naviParams,
            null
        )
    }

    @JvmStatic
    fun openRoutePlan(orderLocations: ArrayList<OrderLocation>, context: BaseActivity) {
        RoutePlanActivity.launch(orderLocations, context)
    }

    @JvmStatic
    fun planRoute(orderCode:String?,punishmentNum:String?, mActivity: BaseActivity,routePlanViewModel: RoutePlanViewModel){
        // Every later branch calls dismissAll, so the dialog closes on success, on error and when
        // locating fails.
        WaitDialogUtil.showWaitDialog("路线规划中~")
        // requestLocation performs a single fix without the fragment's own dialog, so the dialog
        // shown above is the only one.
        LocationHelper.requestLocation(mActivity, object : LocationCallback {
            override fun onSuccess(location: AMapLocation) {
                WaitDialogUtil.dismissAll()
                LocationHelper.createPoi(
                    location.address,
                    location.latitude,
                    location.longitude
                )

                // Observed with the activity as owner, so updates stop when it is destroyed; each
                // planRoute call adds another observer.
                routePlanViewModel.getLocaionByOrderCodePunishmentNum(
                    orderCode,
                    location.address,
                    punishmentNum
                ).observe(mActivity) { result ->
                    if (result.isSuccess() && result.data != null) {
                        WaitDialogUtil.dismissAll()
                        // Order matters: the first entry is the start taken from the fix and the
                        // second is the destination.
                        val arrayList = ArrayList<OrderLocation>()
                        arrayList.add(OrderLocation(location.address, location.latitude, location.longitude))
                        arrayList.add(result.data!!)
                        openRoutePlan(arrayList, mActivity)
                    } else if (result.isLoading()) {
                        WaitDialogUtil.showWaitDialog("")
                    } else {
                        WaitDialogUtil.dismissAll()
                        ToastUtil.showErrorOnTopActivity(result.message)
                    }
                }
            }

            override fun onError(exception: Exception) {
                WaitDialogUtil.dismissAll()
                // Location failures appear as a toast with the exception's message.
                ToastUtil.showMessageIfEnabled(mActivity,exception.message)
            }
        })
    }
}
