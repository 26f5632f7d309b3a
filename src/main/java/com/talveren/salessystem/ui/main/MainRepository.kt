package com.talveren.salessystem.ui.main

import com.talveren.salessystem.bean.ClientSearchBean
import com.talveren.salessystem.bean.ShopLoactionList
import com.talveren.salessystem.bean.StorePage
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.base.BaseHttpService
import com.evralio.library_base.bean.DictMap
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil
import retrofit2.Response
import io.reactivex.Observable

/**
 * Each call builds its service from MainApi; getDictMap is the only suspend call here, the others
 * return Observable wrappers around a Retrofit Response.
 */
class MainRepository : BaseHttpService() {
    suspend fun getDictMap(): HttpData<DictMap> {
        return createSuspendService(MainApi::class.java).getDictMap()
    }

    /**
     * 获取搜索条件（列表在 HttpData 的 data 里：fastjson 解析器取出 data，同 MessageService）
     */
    fun getClientSearch(): Observable<Response<List<ClientSearchBean>>> {
        return RetrofitUtil.getFastJsonService(MainApi::class.java).getClientSearch()
    }

    fun getShopLocationList(): Observable<Response<ShopLoactionList>> {
        return createService(MainApi::class.java).getShopLocationList()
    }

    fun getStoreLocationList(): Observable<Response<StorePage>> {
        // Backed by the getStoreLocationListNew endpoint, not a getStoreLocationList one.
        return createService(MainApi::class.java).getStoreLocationListNew()
    }
}
