/*
 * A permissive view model for confirm screens that answers every hook of BaseProductMatchViewModel
 * with a neutral value. The operation type is NULL, the required and sub-product codes are empty
 * lists, and session preparation and data-change callbacks do nothing. Both match rules and the
 * scan batch handler return true for any input. The class is open, so subclasses can override
 * single hooks and keep the accept-everything defaults for the rest.
 */
package com.talveren.salessystem.ui.scan.viewmodel

import android.app.Application
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.utils.database.ProductMatchManager
import com.talveren.salessystem.utils.database.ProductMatchRule
import com.talveren.salessystem.utils.database.ScanBatchHandler
import com.talveren.salessystem.utils.database.StockMatchRule
import java.util.concurrent.CopyOnWriteArrayList

open class CommonConfirmDataViewModel(application: Application) :
    BaseProductMatchViewModel(application) {

    override fun getOperationType(): BaseProductMatchViewModel.OperationType {
        return BaseProductMatchViewModel.OperationType.NULL
    }

    /**
     * Builds a new empty list on each call, so a caller that adds to it does not affect later
     * calls.
     */
    override fun getRequiredCodes(): MutableList<String?> {
        return ArrayList()
    }

    override fun prepareSession() {
    }

    override fun onDataChanged() {}

    override fun createCacheInterceptor(): ScanBatchHandler {
        return DefaultMatchCallback()
    }

    override fun createOrderInterceptor(): StockMatchRule {
        // The lambda passes all nine arguments to acceptMatch, which returns true whatever the
        // code, sub-code flag or duplicate flag.
        return StockMatchRule { outStockService, matchedGroupList, unMatchItem, normalizedCode, isSubCode, isDuplicate, exactMatches, acceptMatchedInOrderList, acceptableAggregateProducts -> acceptMatch(outStockService, matchedGroupList, unMatchItem, normalizedCode, isSubCode, isDuplicate, exactMatches, acceptMatchedInOrderList, acceptableAggregateProducts) }
    }

    override fun getSubProductCodes(): MutableList<String?> {
        return ArrayList()
    }

    /**
     * Works like createOrderInterceptor but for the unmatched path: the rule delegates to
     * acceptUnmatch, which also returns true.
     */
    override fun createScanDataSource(): ProductMatchRule {
        return ProductMatchRule {
            outStockService,
            matchedGroupList,
            unMatchItem,
            normalizedCode,
            isSubCode,
            isDuplicate,
            exactMatches,
            acceptMatchedInOrderList,
            acceptableAggregateProducts ->
            acceptUnmatch(
                outStockService,
                matchedGroupList,
                unMatchItem,
                normalizedCode,
                isSubCode,
                isDuplicate,
                exactMatches,
                acceptMatchedInOrderList,
                acceptableAggregateProducts
            )
        }
    }

    /**
     * Leaves both lists untouched and reports true, including when either list is null.
     */
    internal class DefaultMatchCallback : ScanBatchHandler() {
        override fun handleScan(
            mMatchedGroupList: CopyOnWriteArrayList<QuickScanProductBean>?,
            mUnMatchedProductList: CopyOnWriteArrayList<StockProductsBean>?
        ): Boolean {
            // 默认不处理
            return true
        }
    }


    /**
     * Both helpers ignore every parameter and return true, so the rules built above give the same
     * result for any scan.
     */
    companion object {
        private fun acceptUnmatch(
            instockLotoperService: ProductMatchManager,
            matchedGroupList: List<*>,
            unMatchItem: StockProductsBean,
            normalizedCode: String,
            isSubCode: Boolean,
            isDuplicate: Boolean,
            exactMatches: List<*>,
            acceptMatchedProductList: List<*>,
            acceptableAggregateProducts: Map<*, *>
        ): Boolean {
            return true
        }

        private fun acceptMatch(
            instockLotoperService: ProductMatchManager,
            matchedGroupList: List<*>,
            unMatchItem: StockProductsBean,
            normalizedCode: String,
            isSubCode: Boolean,
            isDuplicate: Boolean,
            exactMatches: List<*>,
            acceptMatchedProductList: List<*>,
            acceptableAggregateProducts: Map<*, *>
        ): Boolean {
            return true
        }
    }
}
