/*
 * Fetches the store list as a suspend call through the InventoryApi service obtained from
 * RetrofitUtil, returning the wrapped HttpData unchanged.
 */
package store.api

import com.talveren.salessystem.bean.LightStore
import com.talveren.salessystem.bean.api.InventoryApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil

class StoreListRepository {
    companion object {
        suspend fun fetchStoreList(): HttpData<List<LightStore>> {
            return RetrofitUtil.getSuspendService(InventoryApi::class.java).getStoreList()
        }
    }
}
