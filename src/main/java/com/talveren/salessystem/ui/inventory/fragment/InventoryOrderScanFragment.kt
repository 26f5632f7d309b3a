/*
 * Runs the inventory-count scan screen on the shared product-matching fragment, using the common
 * scan layout and InventoryOrderScanViewModel. The back button goes through onBackPressed. The
 * confirm action collects the order, the confirm body, the unmatched items, the display items and
 * the required codes from the view model, then opens ProInventoryOrderConfirmActivity with them.
 */
package com.talveren.salessystem.ui.inventory.fragment

import android.view.View
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.LayoutScanCommonBinding
import com.talveren.salessystem.ui.inventory.activity.ProInventoryOrderConfirmActivity
import com.talveren.salessystem.ui.inventory.viewmodel.InventoryOrderScanViewModel
import com.talveren.salessystem.ui.scan.fragment.BaseProductMatchFragment
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode

class InventoryOrderScanFragment : BaseProductMatchFragment<LayoutScanCommonBinding, InventoryOrderScanViewModel>() {

    override fun getLayoutId(): Int = R.layout.layout_scan_common
    override fun getViewModelClass(): Class<InventoryOrderScanViewModel> = InventoryOrderScanViewModel::class.java
    override fun getTitleText(): String = "扫码盘库"

    override fun onBackClicked(view: View?) {
        onBackPressed()
    }
    override fun getSubmitTipsRes(): Int = R.string.scan_finished_plz_in_stock

    override fun initContent() {

    }


    override fun onRetry() {

    }


    override fun onSubmitClicked() = Unit


    override fun onConfirmClicked() {
        // The confirm body is read once and passed both to start and to buildShowItems. Each read
        // of receiptConfirmBody2 builds a new body, so this keeps the two arguments on the same
        // body.
        val receiptConfirmBody = productMatchViewModel.receiptConfirmBody2

        // A null order is replaced by an empty OrderDetailWithCode. The required codes are copied
        // into a new ArrayList before they are handed over.
        ProInventoryOrderConfirmActivity.start(
            mActivity,
            2,
            productMatchViewModel.orderDetailWithCode ?: OrderDetailWithCode(),
            receiptConfirmBody,
            productMatchViewModel.buildUnMatchItemsFromOrder(productMatchViewModel.orderDetailWithCode?.orderDetail),
            productMatchViewModel.buildShowItems(
                productMatchViewModel.orderDetailWithCode?.orderDetail,
                receiptConfirmBody
            ),
            ArrayList(productMatchViewModel.requiredCodes)
        )
    }
}
