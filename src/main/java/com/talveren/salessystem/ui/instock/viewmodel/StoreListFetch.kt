package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.retrofit.RetrofitUtil

// 拉取仓库列表
suspend fun storeListFetch() =
    RetrofitUtil.getSuspendService(MainApi::class.java).getStoreListByOrgId()
