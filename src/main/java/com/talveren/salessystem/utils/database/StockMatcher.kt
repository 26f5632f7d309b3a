package com.talveren.salessystem.utils.database

import android.app.Application
import com.talveren.salessystem.bean.StockMatchErrorItem
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean

/**
 * Holds the state for one barcode match and reports failures back to matchUtil.
 */
data class StockMatcher(
    val matchUtil: ProductMatchManager,
    val stockProduct: StockProductsBean,
    var barcodeText: String,
    val isForCache: Boolean,
    val isCacheCallback: Boolean,
    val groupItems: MutableList<StockProductsBean>,
    val mShouldMatchedGroupMap: Map<Long, List<StockProductsBean>>,
    val applicationContext: Application,
    val matchGroupList: MutableList<QuickScanProductBean>
) {
    // When set, the barcode is also recorded in the util's list on error
    var barcodeRecorded: Boolean = false

    fun isForCacheEnabled() = isForCache
    fun getScanCode() = barcodeText
    fun isMatcherSave() = barcodeRecorded

    //接收匹配失败信息
    fun recordError(errorMsg: String = "", errorLogMsg: String = "", errorCode: Int = -1) {
        // The barcode is kept in successList even though the match failed.
        if (barcodeRecorded) {
            matchUtil.successAndMatcherSaveList.add(barcodeText)
        }
        // errorCode is stored as text, and -1 is used when no code is given.
        matchUtil.errorItemList.add(StockMatchErrorItem(errorCode.toString(), errorLogMsg))
        // Called after both lists are updated, so the callback sees this error already recorded.
        matchUtil.notifyMatcherError(errorMsg, this)
    }

}
