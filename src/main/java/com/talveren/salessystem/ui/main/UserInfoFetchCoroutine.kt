/*
 * Loads user info through the model's repository, stores the user type, and for some types loads
 * org warn info and open order status into the model. Two nested try blocks keep the failures
 * apart. A failure of the user info call is posted to resultLiveData and returns null. A failure
 * of the follow-up calls only goes through NetExceptionFilter, and the user info is still
 * returned.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import app.kv.AppStorage
import com.talveren.salessystem.bean.api.FranchiseApi
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.NetExceptionFilter
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil
import com.evralio.library_base.http.retrofit.UserInfoEntity

// 拉取用户信息并保存用户类型；对应类型下再拉取预警信息和开单状态
internal suspend fun fetchUserInfo(model: com.talveren.salessystem.ui.main.MainViewModel, resultLiveData: MutableLiveData<UIResult<Int>>): HttpData<UserInfoEntity>? {
    try {
        val data = model.repository.getService(FranchiseApi::class.java).getUserInfo()
        // A null response or payload stores type 0.
        val userType = data?.data?.type ?: 0
        AppStorage.setType(userType)
        try {
            // The function returns right after saving the type unless AppStorage reports type 130
            // or 140.
            if (AppStorage.isType130() || AppStorage.isType140()) {
                val mainApi = RetrofitUtil.getSuspendService(MainApi::class.java)
                // This call passes no orgId, unlike orgShopWarnInfoCoroutine, and a null payload
                // sets model.orgShopWarnInfo to null.
                val orgWarn = mainApi.getOrgShopOrderWarnInfo()
                model.orgShopWarnInfo = orgWarn?.data
                val openOrderStatus = RetrofitUtil.getSuspendService(MainApi::class.java).getOpenOrderStatus()
                model.handleOpenOrderStatus(openOrderStatus)
            }
        } catch (e: Exception) {
            // The false flag marks these follow-up errors as non-fatal. They are swallowed here so
            // that data is still returned.
            NetExceptionFilter.onFilter(e, false)
        }
        return data
    } catch (e: Exception) {
        // The user info call or setType failed. This is filtered with true, and resultLiveData is
        // written only on this path.
        NetExceptionFilter.onFilter(e, true)
        resultLiveData.postValue(UIResult.failed(e.message ?: ""))
        return null
    }
}
