/*
 * Loads the goods list for one warehouse, optionally filtered by a search keyword, and publishes
 * the server response through goodsData for the screen to observe.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.base.BaseViewModel
import com.evralio.library_base.bean.GoodsDataEntity
import com.evralio.library_base.http.retrofit.ApiConfig
import com.evralio.library_base.http.retrofit.InvoicingApi

class AddGoodsInStockViewModel(private val api: InvoicingApi) : BaseViewModel() {

    val goodsData = MutableLiveData<GoodsDataEntity>()

    /**
     * 加载商品数据（根据搜索关键词）
     */
    fun loadGoods(
        warehouseId: Int,
        searchStr: String? = ""
    ) {
        request(
            api.reqGoodsDataNew(
                ApiConfig.invoicingPath,
                warehouseId,
                key = searchStr
            ),
            onSuccess = { goodsData.value = it },
            onFail = {
                goodsData.value = goodsData.value
            }
        )
    }
}
