/*
 * Confirms a stock order in two requests. It first loads the order detail for the strategy, then
 * builds a confirm body from that detail with fields specific to the strategy, and posts the body
 * with a menu path. Both outcomes reach the given LiveData as a success or a failure, and a failed
 * detail load stops before the confirm call.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.R
import com.evralio.library_base.base.BaseLibApplication
import com.talveren.salessystem.bean.api.CommonStockApi
import com.talveren.salessystem.bean.receiptconfirm.OrderDetailToConfirmBodyHelper
import com.talveren.salessystem.bean.receiptorder.OrderDetail
import com.talveren.salessystem.utils.CodeFormatter
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

//订单确认
suspend fun CommonStockViewModel.confirmOrder(
    strategyType: String, code: String, id: String,
    onOrderDetailGet: ((OrderDetail) -> Unit)?, customerMenuPath: String?,
    resultLiveData: MutableLiveData<UIResult<String>>
) {
    val commonStockApi = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
    val getStockDetailResult = commonStockApi.getStockDetail(strategy_type = strategyType, code = code, id = id)
    if (!getStockDetailResult.isRequestSucceed()) {
        resultLiveData.postValue(UIResult.failed(getStockDetailResult.message))
        return
    }
    val orderDetail = getStockDetailResult.data
    // The callback sees the detail before the body is built, so the caller can show it even if
    // confirmation later fails.
    onOrderDetailGet?.invoke(orderDetail)
    // A non-empty path from the caller wins; otherwise the path comes from a string resource for
    // out, check or enter, and any other strategy leaves it null.
    val operatePath = if (customerMenuPath.isNullOrEmpty()) {
        when (strategyType) {
            "out" -> {
                BaseLibApplication.getInstance().getString(R.string.operate_path_outstock_confirm)
            }
            "check" -> {
                BaseLibApplication.getInstance().getString(R.string.operate_path_inventory_confirm)
            }
            "enter" -> {
                BaseLibApplication.getInstance().getString(R.string.operate_path_instock_confirm)
            }
            else -> null
        }
    } else customerMenuPath
    val repository = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
    val url = CodeFormatter.format(operatePath)
    val input =
        OrderDetailToConfirmBodyHelper.onDataSwitch(orderDetail, StrategyQuantityApplier(strategyType))
    //判断是否要增加操作类型，需要的话就增加
    when (strategyType) {
        "out" -> {
            input.operationType = 0
        }

        "check" -> {
            // A blank or non-numeric inventory range becomes null instead of throwing, for example
            // " 12 " gives 12.
            input.inventoryRange = orderDetail.inventoryRange.trim().toLongOrNull()
        }

        "enter" -> {
            input.operationType = 1
        }

        else -> {}
    }
    // recordWay is set to "1" for every strategy, after the fields specific to each strategy.
    input.recordWay = "1"

    val confirmResult = repository.confirmStock(strategy_type = strategyType, menuPath = url, body = input)
    if (confirmResult.isRequestSucceed()) {
        resultLiveData.postValue(UIResult.success(confirmResult.data))
    } else {
        resultLiveData.postValue(UIResult.failed(confirmResult.message))
    }
}
