/*
 * Decides how the in-stock confirmation goes ahead. With the flag set, it shows a message dialog:
 * confirm runs the fragment's voucher check and cancel dismisses the wait dialog. Otherwise the
 * check runs at once.
 */
package com.talveren.salessystem.ui.instock.activity

import com.talveren.salessystem.R
import com.talveren.salessystem.utils.DialogExecutor as DialogUtils

/**
 * If isShowConfirmDialog is true, shows a confirm dialog first;
 * otherwise proceeds to checkVouchers directly.
 */
internal class ConfirmDialogAction(
    private val isShowConfirmDialog: Boolean,
    private val fragment: InStockPurchaseOrderMatchConfirmFragment
) : Function0<Unit> {
    override fun invoke() {
        if (isShowConfirmDialog) {
            DialogUtils.showMessageDialogWithCancel(
                fragment.mActivity,
                R.string.handle_tips,
                "您确认入库吗？",
                ConfirmClickListener(fragment),
                DismissClickListener()
            )
        } else {
            // Skips the prompt entirely, so no user input is needed.
            InStockPurchaseOrderMatchConfirmFragment.`access$checkVouchers`(fragment)
        }
    }
}
