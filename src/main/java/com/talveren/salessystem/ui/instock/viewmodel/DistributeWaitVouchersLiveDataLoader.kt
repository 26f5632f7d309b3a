/*
 * Fetches the vouchers awaiting distribution and posts either a success or a failure to the given
 * LiveData. Because it uses postValue, this suspend function can run off the main thread.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.api.CommonStockApi
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

// 加载待分货入库单，数据为空时回传空列表
suspend fun distributeWaitVouchersLiveDataLoader(liveData: MutableLiveData<UIResult<List<String>>>) {
    val waitVouchers = RetrofitUtil.getSuspendService(CommonStockApi::class.java).getDistributeWaitInVouchers()
    if (waitVouchers.isRequestSucceed()) {
        // Null data becomes an empty list, so a success on this path never carries null.
        liveData.postValue(UIResult.success(waitVouchers.data ?: emptyList()))
    } else {
        liveData.postValue(UIResult.failed(waitVouchers.code, waitVouchers.message))
    }
}
