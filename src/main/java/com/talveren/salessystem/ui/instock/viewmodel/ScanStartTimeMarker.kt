/*
 * Records the scan start by calling markScanDate with a phone code made of the device id followed
 * by the view model's scanMarkSuffix, and returns the server's HttpData string.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.CommonStockApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil
import com.evralio.library_base.utils.DeviceHelper

/**
 * 标记扫码开始时间：以设备标识加视图模型后缀为键请求 markScanDate。
 */
internal class ScanStartTimeMarker(private val viewModel: CommonStockViewModel) {
    suspend fun mark(): HttpData<String> {
        return RetrofitUtil.getSuspendService(CommonStockApi::class.java)
            .markScanDate(
                mobilePhoneCode = DeviceHelper.getDeviceId() + viewModel.scanMarkSuffix()
            )
    }
}
