/*
 * Scan page for receiving-voucher codes, built on BaseScanFragment, with VoucherScanViewModel
 * holding the scanned discharge code. Typing a code opens VoucherInputCodeDialog, and the camera
 * stays paused until the dialog closes. Confirm reports the code, then loads the purchase in-stock
 * scan limits through the activity's CommonStockViewModel. On success it opens
 * InStockOrderMatchScanActivity in purchase mode.
 */
package com.talveren.salessystem.ui.instock.fragment

import androidx.lifecycle.ViewModelProvider
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.FragmentVoucherSacnBinding
import com.talveren.salessystem.ui.instock.activity.InStockOrderMatchScanActivity
import com.talveren.salessystem.ui.instock.dialog.VoucherInputCodeDialog
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel
import com.talveren.salessystem.ui.instock.viewmodel.VoucherCodeStore
import com.talveren.salessystem.ui.instock.viewmodel.VoucherScanProcessor
import com.talveren.salessystem.ui.instock.viewmodel.VoucherScanViewModel
import com.talveren.salessystem.ui.scan.fragment.BaseScanFragment
import com.evralio.library_base.utils.ToastUtil
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.dialogs.BottomDialog
import app.kv.AppStorage

/**
 * 收货凭证扫码: scans the receiving-voucher codes that start a purchase in-stock (typed codes go
 * through VoucherInputCodeDialog). Confirming reports the discharge code to the server and opens the
 * purchase product scan with the purchase scan limits.
 */
class VoucherScanFragment :
    BaseScanFragment<VoucherCodeStore, FragmentVoucherSacnBinding, Int, VoucherScanProcessor, VoucherScanViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): VoucherScanFragment = VoucherScanFragment()
    }

    /**
     * Scoped to the activity, so this instance and its purchase-limit LiveData are shared with the
     * activity's other fragments.
     */
    private val commonStockViewModel by lazy {
        ViewModelProvider(mActivity)[CommonStockViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_voucher_sacn

    override fun getViewModelClass(): Class<VoucherScanViewModel> = VoucherScanViewModel::class.java

    override fun getTitleText(): String = "请扫收货凭证"

    override fun showInputCodeDialog() {
        val dialog = VoucherInputCodeDialog(this, viewModel, this)
        dialog.setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {
            override fun onDismiss(dialog: BottomDialog?) {
                super.onDismiss(dialog)
                // Runs on every dismissal, so the camera comes back whether the code was taken or
                // the dialog was cancelled.
                startCamera()
            }
        })
        dialog.show(mActivity)
        // The camera stays off while a code is typed.
        stopCamera()
    }

    override fun onConfirmClick() {
        val dischargeCode = viewModel.dischargeCode
        // A null code and an empty code both stop here, with the same prompt as the page title.
        if (dischargeCode.isNullOrEmpty()) {
            ToastUtil.showErrorOnTopActivity("请扫收货凭证")
            return
        }
        // The upload's result is not waited for, and the limit load starts right after it.
        viewModel.uploadScanVoucherCode(AppStorage.getServerTimeText(), dischargeCode)
        // forceRefresh true starts a new scan time, and isFast false keeps the normal clock. The
        // view model returns the same LiveData on every call and sets it to loading before this
        // observe, so the wait dialog shows first.
        commonStockViewModel.loadPurchaseInStockLimit(true, false).observe(viewLifecycleOwner) { result ->
            if (result.isLoading()) {
                WaitDialog.show("")
                return@observe
            }
            WaitDialog.dismiss()
            val limitData = result.data
            // A success without data is treated like a failure, and the result's error message is
            // shown.
            if (result.isSuccess() && limitData != null) {
                InStockOrderMatchScanActivity.start(mActivity, limitData, null, InStockOrderMatchScanActivity.TYPE_PURCHASE)
            } else {
                ToastUtil.showErrorOnTopActivity(result.getErrorMsg())
            }
        }
    }
}
