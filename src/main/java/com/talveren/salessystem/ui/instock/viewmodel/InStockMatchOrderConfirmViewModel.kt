/*
 * Confirm-step variant of the inbound matching view model: each data change replaces
 * matchedSaveCodes with the util's matched-and-saved list, and the tracker type follows the order
 * type, with unlisted types reported as 1.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import android.app.Application

class InStockMatchOrderConfirmViewModel(application: Application) :
    InStockMatchOrderViewModel(application) {
    var matchedSaveCodes: List<String> = ArrayList()

    override fun onDataChanged() {
        val matchList = productMatchUtil.successAndMatcherSaveList
        matchedSaveCodes = matchList
    }

    override fun getTrackerType(): Int {
        return when (getOrderType()) {
            OperationType.TRANSFER_IN -> 1
            OperationType.PURCHASE_IN -> 0
            OperationType.RETURN_IN -> 2
            else -> 1
        }
    }
}
