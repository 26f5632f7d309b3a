/*
 * Requests the recently entered barcodes and returns the raw HttpData without checking whether the
 * request succeeded. The query key is DeviceHelper.getKeyPrefix() followed by the view model's
 * storeId(), so both should be available before fetch is called.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.CommonStockApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil
import com.evralio.library_base.utils.DeviceHelper

internal class RecentPurchaseInCodeFetcher(private val viewModel: CommonStockViewModel) {

    suspend fun fetch(): HttpData<List<String>> =
        RetrofitUtil
            .getSuspendService(CommonStockApi::class.java)
            .getRecentlyEnterBarcode(mobilePhoneCode = DeviceHelper.getKeyPrefix() + viewModel.storeId())
}
