/*
 * Restarts local matching for a barcode list under a given scan limit. Observers owned by both the
 * activity and the fragment are removed before the scan state is reset and the limit applied. A
 * fresh MatchConfirmDataBuilder observer is attached before the codes are submitted, so earlier
 * observers no longer react to this run's result.
 */
package com.talveren.salessystem.ui.instock.activity

import com.talveren.salessystem.bean.instock.PurchaseInStockOrderMatchScanLimitData

/**
 * Resets the view model's scan state, applies the scan limit, and submits the barcode list for
 * local matching.
 */
internal class ScanLimitLoader(
    private val fragment: InStockPurchaseOrderMatchConfirmFragment,
    private val data: PurchaseInStockOrderMatchScanLimitData,
    private val scanCode: List<String>
) : Function0<Unit> {
    override fun invoke() {
        fragment.productMatchViewModel.matchResultLiveData.removeObservers(fragment.mActivity)
        fragment.productMatchViewModel.matchResultLiveData.removeObservers(fragment)
        fragment.productMatchViewModel.resetScanState()
        fragment.productMatchViewModel.applyScanLimit(data)
        fragment.productMatchViewModel.matchResultLiveData.observe(fragment, FunctionObserver(MatchConfirmDataBuilder(fragment, data)))
        fragment.productMatchViewModel.submitBarcodeList(scanCode)
    }
}
