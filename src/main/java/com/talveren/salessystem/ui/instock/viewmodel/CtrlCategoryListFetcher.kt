/*
 * Requests the barcode-controlled product categories from the CommonStockApi suspend service
 * obtained through RetrofitUtil, with no arguments.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.CommonStockApi
import com.talveren.salessystem.bean.instock.ProductCategory
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil

/**
 * 以默认参数请求条码管控的产品品类。
 */
internal object CtrlCategoryListFetcher {
    /**
     * The HttpData is returned as received; ScanLimitResultEmitter treats null data as an empty
     * list.
     */
    suspend fun fetch(): HttpData<List<ProductCategory>> {
        return RetrofitUtil.getSuspendService(CommonStockApi::class.java).getBarcodeCtrlProdCategory()
    }
}
