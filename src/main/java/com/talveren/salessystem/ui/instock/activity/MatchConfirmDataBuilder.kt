/*
 * Rebuilds the fragment's confirm data from a local product match result. It is used as an
 * observer of the match view model's results. For an unused cached result, it collects matched
 * show items, unmatched items, matched groups, unmatched products and save codes from the view
 * model. It keeps the main store from the scan-limit data and the discharge info from the
 * fragment's existing confirm data. It then closes the wait dialog and pushes the new data back
 * into the fragment.
 */
package com.talveren.salessystem.ui.instock.activity

import com.talveren.salessystem.bean.instock.PurchaseInStockOrderMatchConfirmData
import com.talveren.salessystem.bean.instock.PurchaseInStockOrderMatchScanLimitData
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * Callback invoked after local match to re-sync confirm data. Rebuilds currentConfirmData from
 * viewModel (match products, unmatch items, dischargeInfo, matched groups, etc.).
 */
internal class MatchConfirmDataBuilder(
    private val fragment: InStockPurchaseOrderMatchConfirmFragment,
    private val data: PurchaseInStockOrderMatchScanLimitData
) : Function1<BaseProductMatchViewModel.ProductMatchResult, Unit> {
    override fun invoke(productMatchResult: BaseProductMatchViewModel.ProductMatchResult) {
        // Checking and then setting the used flag turns a repeated or replayed emission of the
        // same result into a no-op, so the data is rebuilt at most once per result.
        if (productMatchResult.isFromCache && !productMatchResult.isUsed()) {
            productMatchResult.setUsed(true)
            val vm = fragment.productMatchViewModel
            val matchedItems = vm.buildMatchProductShowItems()
            val unmatchedItems = vm.buildUnMatchItemsFromLocal()
            val mainStore = data.mainStore
            // Discharge info is carried over from the confirm data the fragment already holds, not
            // taken from the view model.
            val dischargeInfoVm = InStockPurchaseOrderMatchConfirmFragment.`access$getConfirmDataOf`(fragment).dischargeInfo
            val matchGroups = vm.matchedGroupList.toCollection(ArrayList())
            val unmatchProducts = vm.unMatchedProductList.toCollection(ArrayList())
            val matchSaveCodes = vm.getProductMatchUtil().successAndMatcherSaveCode.toCollection(ArrayList())
            fragment.currentConfirmData = PurchaseInStockOrderMatchConfirmData(
                matchedItems, unmatchedItems, mainStore,
                1, dischargeInfoVm, matchGroups, unmatchProducts, matchSaveCodes
            )
            WaitDialog.dismiss()
            val fragment1 = fragment
            InStockPurchaseOrderMatchConfirmFragment.`access$updateConfirmData`(fragment1, fragment1.currentConfirmData)
        }
    }
}
