/*
 * Wraps two RoutePlanApi requests for the route map as LiveData streams of UIResult: one resolves
 * a single order's location, the other asks for a recommended route over several orders from a
 * starting point. Each method creates its own MutableLiveData, posts loading, runs the request
 * through CoroutineLauncher scoped to this ViewModel, and then posts a success or a failure.
 * Nothing is cached or shared between calls, so every call sends a fresh request and callers must
 * observe the LiveData it returns.
 */
package com.talveren.salessystem.ui.map.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.OrderLocation
import com.talveren.salessystem.bean.RecommendedRouteRequestData
import com.talveren.salessystem.bean.api.RoutePlanApi
import com.talveren.salessystem.utils.CoroutineLauncher
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

class RoutePlanViewModel (
    application: Application
) : AndroidViewModel(application) {

    //根据order获取定位信息
    fun getLocaionByOrderCodePunishmentNum(
        code: String?,
        address: String,
        punishmentNum: String?
    ): LiveData<UIResult<OrderLocation>> {

        // A new LiveData per call, so two overlapping calls never see each other's results.
        val liveData = MutableLiveData<UIResult<OrderLocation>>()

        // postValue is used because results are posted from the coroutine; pending posted values
        // are merged, so a fast response can replace loading before observers see it.
        liveData.postValue(UIResult.loading())

        CoroutineLauncher.launch(
            this,
            {
                val salesApi = RetrofitUtil.getSuspendService(RoutePlanApi::class.java)
                // The punishmentNum argument is sent as orderNo; address is never sent and only
                // labels the result. A null response throws at the !!.
                val response = salesApi.getLocationByOrderCodeOrderNo(code = code, orderNo = punishmentNum)!!

                if (response.isRequestSucceed && response.data != null) {
                    //success
                    if (response.data.isNullOrEmpty()) {
                        // A succeeded response with empty data is still reported as a failure,
                        // with the response code and a fixed message, so the UI never gets a
                        // location without data.
                        liveData.postValue(
                            UIResult.failed(
                                response.code,
                                "网络请求异常"
                            )
                        )
                        // Leaves only the launch lambda, skipping the success post below.
                        return@launch
                    }
                    // Pairs the caller's address, as display name, with the location data the
                    // server returned.
                    val orderLocation = OrderLocation().apply {
                        locationName = address
                        location = response.data
                    }
                    liveData.postValue(UIResult.success(orderLocation))

                } else {
                    //failed
                    liveData.postValue(
                        UIResult.failed(
                            response.code,
                            response.message ?: ""
                        )
                    )

                }

            },
            {
                // The second lambda is the error path: the exception itself is posted, with no
                // code or message.
                liveData.postValue(
                    UIResult.failed(
                        exception = it
                    )
                )
            }
        )

        // Returned before the request finishes; the result arrives later through this LiveData.
        return liveData
    }


    //根据order数组获取推荐路线
    fun getRouteByOrderCodes(
        code: List<String>,
        lat: Double,
        lng: Double
    ): LiveData<UIResult<List<OrderLocation>>> {

        val liveData = MutableLiveData<UIResult<List<OrderLocation>>>()

        liveData.postValue(UIResult.loading())

        CoroutineLauncher.launch(
            this,
            {
                val salesApi = RetrofitUtil.getSuspendService(RoutePlanApi::class.java)
                // Coordinates go out as strings built by templates, so lng 116.4 becomes "116.4";
                // the order list is passed as given, duplicates and empty lists included.
                val response = salesApi.getRecommendRouteByOrderCodes(
                    body = RecommendedRouteRequestData().apply {
                        orderIds = code
                        longitude = "$lng"
                        latitude = "$lat"
                    }
                )!!

                if (response.isRequestSucceed && response.data != null) {
                    //success
                    if (response.data.size < 2) {
                        liveData.postValue(
                            UIResult.failed(
                                response.code,
                                "网络请求异常"
                            )
                        )
                        return@launch
                    }

                    liveData.postValue(UIResult.success(response.data))

                } else {
                    //failed
                    liveData.postValue(
                        UIResult.failed(
                            response.code,
                            response.message ?: ""
                        )
                    )

                }

            },
            {
                // Same error path as the location request: only the exception is posted.
                liveData.postValue(
                    UIResult.failed(
                        exception = it
                    )
                )
            }
        )

        return liveData
    }


}
