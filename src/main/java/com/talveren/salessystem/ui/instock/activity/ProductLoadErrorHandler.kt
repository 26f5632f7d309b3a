package com.talveren.salessystem.ui.instock.activity

import com.evralio.library_base.utils.ToastUtil
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * Callback when product details load fails or throws. Shows error toast, closes dialogs.
 */
internal class ProductLoadErrorHandler(
    private val fragment: InStockPurchaseOrderMatchConfirmFragment
) : Function0<Unit> {
    override fun invoke() {
        // Shown on the top activity, so the toast still appears if this fragment's activity is no
        // longer in front.
        ToastUtil.showErrorOnTopActivity("\u5546\u54c1\u4fe1\u606f\u83b7\u53d6\u5f02\u5e38")
        InStockPurchaseOrderMatchConfirmFragment.`access$dismissChooseDialog`(fragment)
        WaitDialog.dismiss()
    }
}
