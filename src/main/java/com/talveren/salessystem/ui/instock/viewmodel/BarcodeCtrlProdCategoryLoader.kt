/*
 * Wraps one suspend call to the injected stock API that fetches product categories, returning the
 * HttpData envelope unchecked.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.CommonStockApi
import com.talveren.salessystem.bean.instock.ProductCategory
import com.evralio.library_base.http.model.HttpData

class BarcodeCtrlProdCategoryLoader(private val api: CommonStockApi) {
    suspend fun load(): HttpData<List<ProductCategory>> {
        return api.getBarcodeCtrlProdCategory()
    }
}
