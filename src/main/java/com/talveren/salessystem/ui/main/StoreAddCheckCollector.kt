/*
 * Decides whether a new store may be added once the upstream flow emits, and posts either a
 * failure message or an empty success to the LiveData. The checks run in a fixed order. The dealer
 * config must exist. Auto outbound blocks the addition while any listed store is enabled. The main
 * store lookup must succeed. Finally, a duplicate main store or an existing type "4" store is
 * rejected. The first check that fails posts its result and stops.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.DealerConfig
import com.talveren.salessystem.bean.LightStore
import com.evralio.library_base.http.model.UIResult
import kotlinx.coroutines.flow.FlowCollector

internal class StoreAddCheckCollector<T>(
    private val dealerConfig: DealerConfig?,
    private val storeList: List<LightStore>,
    private val liveData: MutableLiveData<UIResult<String>>,
    private val model: MainViewModel,
    private val isMainStore: Boolean,
    private val checkFrontStore: Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A return inside this inline run leaves emit itself, so each failure posted below also
        // ends the checks.
        dealerConfig?.run {

            if (isAutoOutBound == true && storeList.isNotEmpty()) {

                val enableStore = storeList.firstOrNull {
                    it.isEnable == 1
                }

                if (enableStore != null) {
                    liveData.postValue(UIResult.failed("因启用自动出库，已启用仓库数量不允许超过1个"))
                    return
                }
            }

            val hasMainStore = model.hasMainStore()
            val boolean = hasMainStore?.data
            if (hasMainStore == null || !hasMainStore.isRequestSucceed || boolean == null) {
                liveData.postValue(UIResult.failed("数据获取异常"))
                return
            }
            //如果 要新增主仓且已存在主仓，那么提示重复
            if (boolean && isMainStore) {
                // Code 2 sets this case apart from the other failures, and its message asks
                // whether to continue.
                liveData.postValue(UIResult.failed(2, "已有主仓，是否继续新增？新增后原主仓自动变为普通仓"))
            } else if (checkFrontStore) {
                val indexOfFirst = storeList.any {
                    it.type == "4"
                }
                if (indexOfFirst) {
                    liveData.postValue(UIResult.failed("新增失败，已存在广佛前置仓。"))
                } else {
                    //没有  提交新增请求
                    liveData.postValue(UIResult.success(""))
                }
            } else {

                //没有  提交新增请求
                liveData.postValue(UIResult.success(""))
            }
        } ?: kotlin.run {
            liveData.postValue(UIResult.failed("数据获取异常"))
        }
    }
}
