/*
 * Loads one page of install-no-out orders from SalesApi and turns each server order into a
 * StockBean, wrapped in a Page inside a UIResult LiveData. Only currentPage and pageSize are taken
 * from the request body; both are sent to the server and echoed into the Page. Mapping runs inside
 * the coroutine before anything but loading is posted. Server failures and exceptions are posted
 * as UIResult.success holding a Page built from the page numbers and a message, so observers find
 * errors by that message, not by the UIResult state.
 */
package com.talveren.salessystem.ui.order

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.widget.paging.Page
import com.talveren.salessystem.bean.api.HistoryProductDetailBean
import com.talveren.salessystem.bean.api.SalesApi
import com.talveren.salessystem.bean.api.StockBean
import com.talveren.salessystem.bean.api.StockOrderRequestBody
import com.talveren.salessystem.utils.CoroutineLauncher
import com.talveren.salessystem.utils.parseIntOrZero
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

class CommonOrderViewModel (
    application: Application
) : AndroidViewModel(application) {

    /**
     * 获取仅安未出列表
     */
    fun getInstallNoOutList(
        body: StockOrderRequestBody
    ): LiveData<UIResult<Page<StockBean>>> {

        val liveData = MutableLiveData<UIResult<Page<StockBean>>>()

        liveData.postValue(UIResult.loading())

        CoroutineLauncher.launch(
            this,
            {
                val salesApi = RetrofitUtil.getSuspendService(SalesApi::class.java)
                // Other fields of body are ignored here; a null response throws at the !!.
                val response = salesApi.getInstallNoOutOrders(
                    currentPage = body.currentPage,
                    pageSize = body.pageSize
                )!!
                if (response.isRequestSucceed && response.data != null) {
                    val items = response.data.items.map {
                        StockBean().apply {
                            // Every mapped item is flagged isInstallAndOut = 1, whatever the
                            // server sent.
                            isInstallAndOut = 1
                            // orderNo lands in punishmentNum, the value RoutePlanViewModel sends
                            // back as orderNo.
                            punishmentNum = it.orderNo
                            //收货人姓名
                            receiverName = it.receiverName
                            //收货地址
                            receiverAddress = it.receiverAddress
                            receiverMobile = it.receiverPhone
                            storeName = it.storeName
                            // The start time is used whole; a null start appears as the text
                            // "null" in reserveTime.
                            val reserveTimeStart = it.deliveryStartTime
                            // 结束时间只取末尾5位
                            val reserveTimeEnd =
                                if (!it.deliveryEndTime.isNullOrEmpty() && it.deliveryEndTime!!.length >= 5) {
                                    // Keeps the last 5 characters, so an end ending in "18:00"
                                    // gives "18:00" and reserveTime "S-18:00" for start S; an end
                                    // that is null or shorter than 5 leaves "S-".
                                    it.deliveryEndTime!!.substring(it.deliveryEndTime!!.length - 5, it.deliveryEndTime!!.length)
                                } else {
                                    ""
                                }
                            //预约时间
                            reserveTime = "$reserveTimeStart-$reserveTimeEnd"

                            //orderType 转换为 type
                            type = when (it.orderType) {
                                "101" -> {
                                    "16"
                                }
                                "102" -> {
                                    "18"
                                }
                                "103" -> {
                                    "18"
                                }
                                "40" -> {
                                    "4"
                                }
                                "50" -> {
                                    "7"
                                }
                                else -> {
                                    // Codes map as 101 to 16, 102 and 103 to 18, 40 to 4, 50 to 7;
                                    // any other code, null included, leaves type null.
                                    null
                                }
                            }

                            // A null orderItemVOS gives a null list, not an empty one. Quantity is
                            // ordered minus refunded, so num "5" and refundNum "2" give "3";
                            // ensureNumber is always "0".
                            historyProductDetailVOList = it.orderItemVOS?.map { items ->
                                HistoryProductDetailBean().apply {
                                    //机型名称
                                    name = items.skuName
                                    //下单数量
                                    number = (items.num.parseIntOrZero() - items.refundNum.parseIntOrZero()).toString()
                                    //已安装数量
                                    installedNumber = items.installNum
                                    //已保值数量
                                    ensureNumber = "0"
                                }
                            }
                        }
                    }
                    // The page uses the request's page numbers with the server's totalSize, not
                    // the mapped item count.
                    liveData.postValue(
                        UIResult.success(
                            Page.createFromDataWithTotal(
                                body.currentPage,
                                body.pageSize,
                                items,
                                response.data.totalSize
                            )
                        )
                    )

                } else {
                    // A server failure is posted as success carrying the server message, so the
                    // UIResult state alone never shows it.
                    liveData.postValue(
                        UIResult.success(
                            Page.create(
                                body.currentPage,
                                body.pageSize, msg = response.message
                            )
                        )
                    )
                }

            },
            {
                // Exceptions take the same shape, with the exception message or an empty string.
                liveData.postValue(
                    UIResult.success(
                        Page.create(
                            body.currentPage,
                            body.pageSize, msg = it.message ?: ""
                        )
                    )
                )
            }
        )

        // Returned at once; the page arrives later through this LiveData.
        return liveData
    }

}
