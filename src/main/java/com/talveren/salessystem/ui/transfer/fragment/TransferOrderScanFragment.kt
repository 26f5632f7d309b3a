/*
 * Drives the confirm step of the transfer scan screen. onConfirmClicked observes the store list
 * from the activity-scoped CommonStockViewModel, fills a missing in-store or out-store into the
 * cached TransferConfirmBody, and passes the body to confirm, which submits it through
 * TransferViewModel. isInStock on the match view model chooses the title, the submit tip, which
 * store side gets filled and the submit direction. A loading state shows a wait dialog, and every
 * success or failure dismisses all dialogs before acting.
 */
package com.talveren.salessystem.ui.transfer.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.TransferConfirmBody
import com.talveren.salessystem.databinding.ActivityBaseScanBinding
import com.talveren.salessystem.ui.instock.activity.InStockSuccessActivity
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel
import com.talveren.salessystem.ui.scan.fragment.BaseProductMatchFragment
import com.talveren.salessystem.ui.transfer.viewmodel.TransferProductMatchViewModel
import com.talveren.salessystem.ui.transfer.viewmodel.TransferViewModel
import com.talveren.salessystem.utils.database.DetectiveBarcodeRegistry
import com.talveren.salessystem.utils.database.TransferConfirmMatcher
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.utils.ToastUtil
import com.evralio.library_base.utils.WaitDialogUtil
import java.lang.ref.WeakReference

class TransferOrderScanFragment :
    BaseProductMatchFragment<ActivityBaseScanBinding, TransferProductMatchViewModel>() {

    companion object {
        fun newInstance(bundle: Bundle): TransferOrderScanFragment {
            return TransferOrderScanFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Scoped to the activity rather than the fragment, and created lazily on first use, once
     * mActivity is available.
     */
    private val stockViewModel by lazy {
        ViewModelProvider(mActivity)[CommonStockViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_base_scan
    }

    override fun getViewModelClass(): Class<TransferProductMatchViewModel> {
        return TransferProductMatchViewModel::class.java
    }

    override fun getTitleText(): String {
        // isInStock holds the EXTRA_IS_IN_STOCK flag the activity was started with.
        return if (viewModel.isInStock()) "扫码入库" else "扫码出库"
    }

    override fun getSubmitTipsRes(): Int {
        return if (viewModel.isInStock()) R.string.scan_finished_plz_in_stock else R.string.scan_finished_plz_out_stock
    }

    override fun initContent() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Bottom padding equal to the navigation bar height keeps the bottom of the scan layout
        // clear of that bar.
        binding.scanCommon.rootLayout.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
    }

    override fun onConfirmClicked() {
        // Observed with the activity as lifecycle owner. Each state of the store-list result
        // drives the dialog, and a success also triggers the submit.
        stockViewModel
            .getStoreListLiveData()
            .observe(mActivity) {
                when {
                    it.isLoading() -> WaitDialogUtil.showWaitDialog("")
                    it.isSuccess() -> {
                        WaitDialogUtil.dismissAll()
                        val confirmMatcher =
                            viewModel.createCacheInterceptor() as TransferConfirmMatcher
                        val confirmBody = confirmMatcher.confirmBody
                        // Fill in the first available store only when none was chosen yet
                        if (viewModel.isInStock()) {
                            // For example, an empty inStoreId with data [A, B] sets the in-store
                            // to A. If inStoreId is already set, or the data is null or empty, the
                            // body is left as is and is still submitted.
                            if (confirmBody.inStoreId.isNullOrEmpty()) it.data?.takeIf { it.isNotEmpty() }?.run {
                                confirmBody.inStoreId = first().id
                                confirmBody.inStoreName = first().name
                            }
                        } else {
                            // Same rule for the out side: the outStoreId and outStoreName fields
                            // are filled only when outStoreId is null or empty.
                            if (confirmBody.outStoreId.isNullOrEmpty()) it.data?.takeIf { it.isNotEmpty() }?.run {
                                confirmBody.outStoreId = first().id
                                confirmBody.outStoreName = first().name
                            }
                        }
                        confirm(confirmBody)
                    }
                    else -> if (DetectiveBarcodeRegistry.showDefectiveWarning(
                            WeakReference(mActivity),
                            it.getMyErrorCode(),
                            it.getErrorMsg()
                        )

                    ) WaitDialogUtil.dismissAll() else {
                        // Reached only when showDefectiveWarning returns false, so the raw error
                        // message is shown as a toast. When it returns true, the dialogs are
                        // dismissed and nothing more happens.
                        WaitDialogUtil.dismissAll()
                        ToastUtil.showErrorOnTopActivity(it.getErrorMsg())
                    }
                }
            }
    }

    /** Sends the order's scanned codes out or in; the success page opens, or the server's message shows. */
    private fun confirm(body: TransferConfirmBody) {
        // Each call observes the LiveData that confirmBody returns, with the activity as owner;
        // the flag selects the in or out direction.
        ViewModelProvider(mActivity)[TransferViewModel::class.java].confirmBody(body, viewModel.isInStock()).observe(mActivity) {
            when {
                it.isLoading() -> WaitDialogUtil.showWaitDialog("")
                it.isSuccess() -> {
                    WaitDialogUtil.dismissAll()
                    viewModel.prepareSession() // the order's kept codes are sent
                    // The activity is finished before the success page starts, but it is still
                    // used as the context for that launch. A null requisitionCode is passed as an
                    // empty string.
                    mActivity.finish()
                    InStockSuccessActivity.start(mActivity, 3, body.requisitionCode ?: "")
                }
                else -> {
                    WaitDialogUtil.dismissAll()
                    ToastUtil.showErrorOnTopActivity(it.getErrorMsg())
                }
            }
        }
    }

    override fun onRetry() {
    }

    override fun onSubmitClicked() {
    }
}
