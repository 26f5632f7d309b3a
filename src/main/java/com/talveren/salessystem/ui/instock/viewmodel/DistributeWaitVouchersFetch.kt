package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.CommonStockApi
import com.evralio.library_base.http.retrofit.RetrofitUtil

// 拉取待分货入库单
suspend fun distributeWaitVouchersFetch() = RetrofitUtil.getSuspendService(CommonStockApi::class.java).getDistributeWaitInVouchers()
