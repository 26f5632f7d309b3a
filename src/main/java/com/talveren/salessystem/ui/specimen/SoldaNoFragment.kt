/*
 * A barcode-scan screen built on BaseSoldaNoFragment. The viewModel's scanMode decides which
 * confirm fragment the confirm button pushes after the camera is released. In quick-in mode it
 * replaces the exit-dialog texts and the dialog's cancel action. That action clears the scanned
 * barcodes and turns off the exit check, then either pops the back stack or finishes the activity
 * and notifies Flutter. Match results whose log carries the scanner error code show a toast before
 * reaching the base handler.
 */
package com.talveren.salessystem.ui.specimen

import android.os.Bundle
import android.view.View
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.LayoutScanCommonBinding
import com.evralio.library_base.utils.ToastUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import app.flutter.route.FlutterHelper
import app.soldano.ScanState
import app.soldano.SpecimenScanner
import scan.MatchResult

class SoldaNoFragment : BaseSoldaNoFragment<LayoutScanCommonBinding>() {

    override fun getLayoutId(): Int = R.layout.layout_scan_common
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        titleView.text = "条码信息"
    }

    override fun getTitleText(): String {
        return "扫描商品条码"
    }

    override fun needInitScan(): Boolean {
        return true
    }

    override fun onConfirmClick() {
        // TYPE_IN and TYPE_QUICK_IN come from this companion and TYPE_OUT from SoldaNoLimitData.
        // Any other scanMode makes the confirm click do nothing.
        when (viewModel.scanMode) {
            TYPE_IN -> {
                releaseCameraAndPush(SoldaNoConfirmInFragment())
            }

            TYPE_QUICK_IN -> {
                // Quick-in runs loadScanProducts before the barcode list is reset to empty, and
                // only then releases the camera and navigates.
                viewModel.loadScanProducts()
                viewModel.resetAndScanBarcodes(emptyList())
                releaseCameraAndPush(SoldaNoConfirmQuickInFragment())
            }

            SoldaNoLimitData.TYPE_OUT -> {
                releaseCameraAndPush(SoldaNoConfirmOutFragment())
            }
        }
    }

    override fun onBackClick(view: View?) {
        // Flutter is notified only when this screen is the root of the back stack. The base back
        // handling runs in every case.
        if (activity.supportFragmentManager.backStackEntryCount == 0) {
            // 如果没有其他页面，发送返回事件给FLU
            FlutterHelper.sendEventToFlutter("event_sample_fast_up")
        }
        super.onBackClick(view)
    }

    /**
     * This flag gates needExitCheck. The dialog's cancel action clears it so that the exit it
     * triggers is not checked again.
     */
    var backEnabled = true

    override fun needExitCheck(): Boolean {
        return backEnabled
    }

    override fun getExitTipText(): String {
        if (viewModel.scanMode == TYPE_QUICK_IN) {
            return "检测到您有添加的样机信息，是否取消添加?"
        }
        return super.getExitTipText()
    }

    override fun getNotKeepText(): String {
        if (viewModel.scanMode == TYPE_QUICK_IN) {
            // The dialog text comes from the arguments, not from scanMode. If arguments is null,
            // type is null and does not equal TYPE_IN, so the second label is used.
            val type = arguments?.getInt(EXTRA_TYPE, TYPE_IN)
            return if (type == TYPE_IN) "放弃上样" else "取消添加"
        }

        return super.getNotKeepText()
    }

    override fun onBindExitDialog(dialog: CustomDialog?, dialogView: View?) {
        if (viewModel.scanMode == TYPE_QUICK_IN) {
            // The tv_cancel button leaves the screen and drops the barcodes, while tv_confirm only
            // closes the dialog and keeps scanning. Listeners are attached only if the views are
            // found.
            val btnConfirm = dialogView?.findViewById<View>(R.id.tv_confirm)
            val btnCancel = dialogView?.findViewById<View>(R.id.tv_cancel)
            btnCancel?.setOnClickListener { view ->
                dialog?.dismiss() // 点击取消关闭对话框
                // The flag is cleared before navigating so that any exit check reached by the pop
                // or finish passes straight through.
                backEnabled = false
                viewModel.resetAndScanBarcodes(emptyList())
                if (activity.supportFragmentManager.backStackEntryCount > 0) {
                    activity.supportFragmentManager.popBackStack()
                } else {
                    activity.finish()
                    // 只有在没有返回页面时才发送返回事件
                    FlutterHelper.sendEventToFlutter("event_sample_fast_up")
                }
            }
            btnConfirm?.setOnClickListener { view ->
                dialog?.dismiss()
            }
        }
    }

    override fun getKeepText(): String {
        if (viewModel.scanMode == TYPE_QUICK_IN) {
            val type = arguments?.getInt(EXTRA_TYPE, TYPE_IN)
            return if (type == TYPE_IN) "继续上样" else "继续添加"
        }
        return super.getKeepText()
    }

    override fun onMatchResult(result: MatchResult<ScanState, Int>?) {
        // A log with SpecimenScanner.ERROR_CODE also shows an error toast; every result, whether
        // shown or not, still goes to the base handler.
        if (result != null && !result.isUsed && result.log != null) {
            val item = result.log
            if (item != null) {
                if (item.resultCode == SpecimenScanner.ERROR_CODE) {
                    ToastUtil.showErrorOnTopActivity(result.logMessage)
                }
                super.onMatchResult(result)
                return
            }
        }
        super.onMatchResult(result)
    }

    override fun finishOnBack(): Boolean {
        return super.finishOnBack()
    }

    companion object {
        const val EXTRA_TYPE = "extra_type"


        /**
         * These values match SoldaNoLimitData.TYPE_IN and TYPE_QUICK_IN, and the scan modes
         * are compared against both.
         */
        const val TYPE_IN = 1
        const val TYPE_QUICK_IN = 2
        /**
         * For example, newInstance(TYPE_QUICK_IN) stores 2 under "extra_type". Only the exit texts
         * read this value back.
         */
        fun newInstance(type: Int): SoldaNoFragment {
            val args = Bundle().apply {
                putInt(EXTRA_TYPE, type)
            }
            return SoldaNoFragment().apply {
                arguments = args
            }
        }
    }
}
