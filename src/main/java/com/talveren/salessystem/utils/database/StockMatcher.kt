package com.talveren.salessystem.utils.database

import android.app.Application
import com.talveren.salessystem.bean.StockMatchErrorItem
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean

/**
 * Holds the state for one barcode match and reports failures back to stockProductMatchUtil.
 */
data class StockMatcher(
    val stockProductMatchUtil: StockProductMatchUtil,
    val product: StockProductsBean,
    var barcode: String,
    val forCache: Boolean,
    val cacheCallback: Boolean,
    val groupList: MutableList<StockProductsBean>,
    val mShouldMatchedGroupMap: Map<Long, List<StockProductsBean>>,
    val mWeakApplication: Application,
    val matchGroupList: MutableList<QuickScanProductBean>
) {
    // When set, the barcode is also recorded in the util's list on error
    var barcodeRecorded: Boolean = false

    //接收匹配失败信息
    fun recordError(errorMsg: String = "", errorLogMsg: String = "", errorCode: Int = -1) {
        // The barcode is kept in successList even though the match failed.
        if (barcodeRecorded) {
            stockProductMatchUtil.successList.add(barcode)
        }
        // errorCode is stored as text, and -1 is used when no code is given.
        stockProductMatchUtil.errorList.add(StockMatchErrorItem(errorCode.toString(), errorLogMsg))
        // Called after both lists are updated, so the callback sees this error already recorded.
        stockProductMatchUtil.notifyMatcherResult(errorMsg, this)
    }

}
