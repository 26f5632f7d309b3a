package com.talveren.salessystem.ui.instock.activity

import android.view.View

/**
 * Click listener: confirm button in dialog. Calls checkVouchers to proceed with submission.
 */
internal class ConfirmClickListener(
    private val fragment: InStockPurchaseOrderMatchConfirmFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Leads straight to voucher checking and the submission that follows it.
        InStockPurchaseOrderMatchConfirmFragment.`access$checkVouchers`(fragment)
    }
}
