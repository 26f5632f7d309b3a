/*
 * Throwable callback bound to the organisation shop warn info LiveData. It turns each error into a
 * failed UIResult and posts it there.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.warn.OrgShopOrderWarnInfo
import com.evralio.library_base.http.model.UIResult

internal class PostOrgWarnInfoFailureHandler(
    private val liveData: MutableLiveData<UIResult<OrgShopOrderWarnInfo>>,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // postValue allows posting from a background thread.
        liveData.postValue(UIResult.failed(throwable))
    }
}
