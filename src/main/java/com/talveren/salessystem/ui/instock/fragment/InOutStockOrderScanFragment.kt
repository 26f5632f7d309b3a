/*
 * Scan screen for moving goods in or out against a receipt order, with the direction taken from
 * the view model's inStock flag. BaseProductMatchFragment carries the shared scan flow, and this
 * class supplies the layout, the view model type, the title and tip text, and the confirm step. On
 * confirm it builds a body from the view model's cache interceptor. It then opens the confirm
 * activity with the order detail, the unmatched items, the display items and the required codes.
 */
package com.talveren.salessystem.ui.instock.fragment

import android.view.View

import com.blankj.utilcode.util.GsonUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode
import com.talveren.salessystem.databinding.LayoutScanCommonBinding
import com.talveren.salessystem.ui.instock.viewmodel.InOutStockOrderScanViewModel
import com.talveren.salessystem.ui.scan.confirm.ProInOutStockOrderConfirmActivity
import com.talveren.salessystem.ui.scan.fragment.BaseProductMatchFragment
import com.talveren.salessystem.utils.database.ReceiptConfirmManager

class InOutStockOrderScanFragment : BaseProductMatchFragment<LayoutScanCommonBinding, InOutStockOrderScanViewModel>() {

    override fun getLayoutId(): Int = R.layout.layout_scan_common

    override fun getViewModelClass(): Class<InOutStockOrderScanViewModel> = InOutStockOrderScanViewModel::class.java

    /**
     * The title and the submit tip both follow inStock: true gives the stock-in text and false
     * gives the stock-out text.
     */
    override fun getTitleText(): String {
        return if (productMatchViewModel.inStock) "扫码入库" else "扫码出库"
    }

    override fun getSubmitTipsRes(): Int {
        return if (productMatchViewModel.inStock) R.string.scan_finished_plz_in_stock
        else R.string.scan_finished_plz_out_stock
    }

    override fun onBackClicked(view: View?) {
        onBackPressed()
    }

    override fun onConfirmClicked() {
        // The cast assumes this view model's cache interceptor is a ReceiptConfirmManager;
        // any other type throws ClassCastException here.
        val receiptMatcher = productMatchViewModel.createCacheInterceptor() as ReceiptConfirmManager
        // The built body is used twice, sent as is and fed to buildShowItems, so both see the same
        // scan state.
        receiptMatcher.buildConfirmBody().let {
            // inStock becomes a numeric flag, 0 for in and 1 for out. The order detail is rebuilt
            // from its stored JSON string, and requiredCodes is handed over as a new ArrayList.
            ProInOutStockOrderConfirmActivity.launch(
                mActivity,
                productMatchViewModel.inStock.run { if (this) 0 else 1 },
                productMatchViewModel.customMenuPath,
                GsonUtils.fromJson(productMatchViewModel.orderDetailWithCodeJsonStr, OrderDetailWithCode::class.java),
                it,
                productMatchViewModel.buildUnMatchItemsFromOrder(productMatchViewModel.orderDetail),
                productMatchViewModel.buildShowItems(productMatchViewModel.orderDetail,it),
                ArrayList(productMatchViewModel.requiredCodes)
            )
        }
    }

    override fun onSubmitClicked() {

    }

    override fun initContent() {

    }

    override fun onRetry() {

    }


}
