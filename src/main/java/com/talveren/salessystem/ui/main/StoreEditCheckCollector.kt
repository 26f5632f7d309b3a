/*
 * Checks whether a warehouse edit or disable may go ahead, once per value the flow emits, and
 * posts one String result to the LiveData. The emitted value itself is ignored. Only the
 * constructor inputs are checked: the dealer config, the store list, the edit flag, the new-main
 * flag and the target store id.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.DealerConfig
import com.talveren.salessystem.bean.LightStore
import com.evralio.library_base.http.model.UIResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emit posts one result, success("") or a failure, whichever branch is taken.
 */
class StoreEditCheckCollector<T>(
    private val config: DealerConfig?,
    private val storeList: List<LightStore>,
    private val isEdit: Boolean,
    private val resultLiveData: MutableLiveData<UIResult<String>>,
    private val isNewMain: Boolean,
    private val storeId: String
) : FlowCollector<T> {
    /**
     * A null config is posted as a failure before any store rule is checked.
     */
    override suspend fun emit(value: T) {
        if (config != null) {
            if (config.isAutoOutBound == true) {
                if (storeList.isNotEmpty()) {
                    // Only stores with isEnable == 1 count. For example, enabled stores [A] with
                    // storeId B and isEdit true fail. The same edit with storeId A succeeds.
                    val enableList = storeList.filter { it.isEnable == 1 }
                    val anyMatch = enableList.any { it.id == storeId }
                    // With auto outbound on, editing a store that is not already enabled fails
                    // while another store is enabled, keeping at most one enabled.
                    if (enableList.isNotEmpty() && !anyMatch && isEdit) {
                        resultLiveData.postValue(UIResult.failed("因启用自动出库，已启用仓库数量不允许超过1个"))
                    } else {
                        resultLiveData.postValue(UIResult.success(""))
                    }
                } else {
                    resultLiveData.postValue(UIResult.success(""))
                }
            } else {
                // Without auto outbound, the checks run in order and the first failing one returns
                // early: existing main warehouse, then type "4" conflict, then removal of the last
                // main.
                if (isEdit) {
                    //编辑时检查
                    val enableList = storeList.filter { it.isEnable == 1 && it.type == "3" }
                    if (enableList.isNotEmpty()) {
                        val anyMatch = enableList.any { it.id == storeId }
                        // This failure uses code 2 rather than a plain failure, so a caller can
                        // tell this confirm-style case apart. An example is enabled type "3"
                        // stores [A] being edited with storeId B.
                        if (!anyMatch) {
                            resultLiveData.postValue(
                                UIResult.failed(
                                    2,
                                    "已有主仓，是否继续修改？修改后原主仓自动变为普通仓"
                                )
                            )
                            return
                        }
                    }
                }
                if (isNewMain) {
                    // The target store itself is excluded, so a store that is already type "4" can
                    // keep that type.
                    val anyMatch = (storeList.filter { it.id != storeId }).any { it.type == "4" }
                    if (anyMatch) {
                        resultLiveData.postValue(UIResult.failed("编辑失败，已存在广佛前置仓。"))
                        return
                    }
                }
                // When isEdit is false, storeId must be in storeList, or first() throws
                // NoSuchElementException. A type "3" target is refused.
                if (!isEdit) {
                    val storeCache = storeList.first { it.id == storeId }
                    if (storeCache.type == "3") {
                        resultLiveData.postValue(UIResult.failed("至少保留一个主仓"))
                    } else {
                        resultLiveData.postValue(UIResult.success(""))
                    }
                } else {
                    resultLiveData.postValue(UIResult.success(""))
                }
            }

        } else {
            resultLiveData.postValue(UIResult.failed("数据获取异常"))
        }
    }
}
