/*
 * Routes a thrown loading error into the LiveData as a failed UIResult, for use wherever a
 * (Throwable) -> Unit is expected.
 */
package com.talveren.salessystem.ui.specimen

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult

/**
 * 加载扫描限制数据的失败侧 sink：Throwable → [UIResult.failed]
 */
internal class ScanLimitFailureHandler(
    private val liveData: MutableLiveData<UIResult<SoldaNoLimitData>>,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        liveData.postValue(UIResult.failed(throwable))
    }
}
