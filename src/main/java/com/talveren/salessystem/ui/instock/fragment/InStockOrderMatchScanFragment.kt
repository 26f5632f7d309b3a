/*
 * Drives the barcode-scanning step of in-stock order matching for purchase, transfer and return
 * orders, branching on the order type held by the shared productMatchViewModel. On confirm, it
 * resolves a warehouse store through CommonStockViewModel the first time and caches it in
 * selectStore. It then copies the matched groups, unmatched products, scanned codes and scan limit
 * data into a confirm payload. Purchase replaces this fragment with a confirm fragment, while
 * transfer and return launch confirm activities through pre-registered result launchers. For
 * purchase orders it also reports show and hide tracking events and decides the back behaviour
 * from the voucher setting and the scan count.
 */
package com.talveren.salessystem.ui.instock.fragment

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.kv.AppStorage
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.LightStore
import com.talveren.salessystem.bean.instock.DisChargeInfo
import com.talveren.salessystem.bean.instock.PurchaseInStockOrderMatchConfirmData
import com.talveren.salessystem.bean.instock.PurchaseInStockOrderMatchScanLimitData
import com.talveren.salessystem.bean.instock.ReturnInCustomer
import com.talveren.salessystem.bean.instock.ReturnInStockOrderMatchConfirmData
import com.talveren.salessystem.bean.instock.ReturnInStockOrderMatchScanLimitData
import com.talveren.salessystem.bean.instock.TransferInStockOrderMatchBusinessProd
import com.talveren.salessystem.bean.instock.TransferInStockOrderMatchConfirmData
import com.talveren.salessystem.bean.instock.TransferInStockOrderMatchScanLimitData
import com.talveren.salessystem.databinding.LayoutScanCommonBinding
import com.talveren.salessystem.ui.instock.activity.InStockPurchaseOrderMatchConfirmFragment
import com.talveren.salessystem.ui.instock.activity.InStockReturnOrderMatchConfirmActivity
import com.talveren.salessystem.ui.instock.activity.InStockTransferOrderMatchConfirmActivity
import com.talveren.salessystem.ui.instock.activity.ReceiptScanActivity
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel
import com.talveren.salessystem.ui.instock.viewmodel.InStockMatchOrderViewModel
import com.talveren.salessystem.ui.scan.fragment.BaseProductMatchFragment
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel.OperationType
import com.talveren.salessystem.utils.GoodsUpdateDialogs
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.utils.ToastUtil
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * 入库 - 订单比对扫码页（采购 / 调拨 / 退货）
 */
class InStockOrderMatchScanFragment :
    BaseProductMatchFragment<LayoutScanCommonBinding, InStockMatchOrderViewModel>() {

    companion object {
        /**
         * 仓库选择
         */
        const val EXTRA_STORE_KEY = "EXTRA_STORE"

        /**
         * Boolean extra that getBackAction sets on the host activity's result in the purchase
         * flow; it is true when at least one scanLogList entry reports success.
         */
        const val EXTRA_HAVE_SUCCESS_CODE_KEY = "EXTRA_HAVE_SUCCESS_CODE"
    }

    /**
     * Holds the store chosen on a confirm click and is read only after an isInitialized check. It
     * may hold a placeholder with an empty id, and that empty id makes the next confirm query the
     * store list again.
     */
    lateinit var selectStore: LightStore

    /**
     * Scoped to this fragment and created on first use; the shown code uses it only for
     * queryStoreList in the confirm branches.
     */
    private val commonStockViewModel by lazy {
        ViewModelProvider(
            this
        )[CommonStockViewModel::class.java]
    }

    /**
     * The three launchers are registered as field initializers because the Activity Result API
     * requires registration before the fragment is created; launching happens later from the
     * confirm methods.
     */
    private val transferResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onTransferActivityResult(result)
        }

    private val purchaseResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPurchaseActivityResult(result)
        }

    private val returnResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onReturnActivityResult(result)
        }

    override fun getLayoutId(): Int = R.layout.layout_scan_common

    override fun getSubmitTipsRes(): Int = R.string.scan_finished_plz_in_stock

    override fun initContent() {
    }

    override fun getViewModelClass(): Class<InStockMatchOrderViewModel> =
        InStockMatchOrderViewModel::class.java

    override fun getTitleText(): String = "扫描商品条码"

    override fun onRetry() {
    }

    override fun onResume() {
        super.onResume()
        // Tracking runs only for purchase orders; hashCode() serves as the id that pairs this show
        // event with the hide event sent from onPause.
        if (productMatchViewModel.getOrderType() == OperationType.PURCHASE_IN) {
            productMatchViewModel.trackEventShow(
                hashCode().toString(),
                "扫描商品",
                "InStockOrderMatchScanFragment"
            )
        }
    }

    override fun onPause() {
        super.onPause()
        if (productMatchViewModel.getOrderType() == OperationType.PURCHASE_IN) {
            // The hide event also carries the scan start time read from AppStorage, converted to a
            // string.
            productMatchViewModel.trackEventHide(
                hashCode().toString(),
                "扫描商品",
                "InStockOrderMatchScanFragment",
                AppStorage.getSaveScanStartTime(false).toString()
            )
        }
    }

    override fun onConfirmClicked() {
        when (productMatchViewModel.getOrderType()) {
            OperationType.PURCHASE_IN -> {
                // 采购入库
                if (!this::selectStore.isInitialized || selectStore.id.isNullOrEmpty()) {
                    // The store is resolved lazily on the first confirm and kept in selectStore.
                    // Later confirms reuse it without querying again once it has a usable id.
                    commonStockViewModel.queryStoreList()
                        .observe(this, Observer {
                            // The LiveData reports a loading state before the final result, so the
                            // wait dialog is shown then and the observer waits for the next
                            // emission.
                            if (it.isLoading()) {
                                WaitDialog.show("")
                                return@Observer
                            }
                            WaitDialog.dismiss()
                            val data = it.data
                            if (it.isSuccess() && data != null) {

                                // Prefers the first store whose type is "3", otherwise the first
                                // store, otherwise an empty placeholder. For example, [A type "1",
                                // B type "3"] gives B, [A type "1"] gives A, and an empty list
                                // gives the placeholder.
                                selectStore = data.firstOrNull { store ->
                                    store?.type == "3"
                                } ?: data.firstOrNull() ?: LightStore("", "", "")

                                if (selectStore.id.isNullOrEmpty()) {
                                    // Reached when the successful result held no usable store, so
                                    // the message comes from that same result; selectStore keeps
                                    // the empty id, so the next click queries again.
                                    ToastUtil.showErrorOnTopActivity(it.getErrorMsg())
                                    return@Observer
                                }

                                openPurchaseConfirm()

                            }
                        })
                } else {
                    openPurchaseConfirm()
                }
            }

            // Transfer first asks the view model to match business products and only then resolves
            // the store, so two requests can run in sequence under one wait dialog.
            OperationType.TRANSFER_IN -> {
                // 调拨入库
                productMatchViewModel.matchTransferBusiness()
                    .observe(this, Observer {
                        if (it.isLoading()) {
                            WaitDialog.show("")
                            return@Observer
                        }
                        if (it.isSuccess()) {
                            // Here `it` is the transfer match result, which is handed on to
                            // openTransferConfirm once a store is known.
                            if (!this::selectStore.isInitialized || selectStore.id.isNullOrEmpty()) {
                                commonStockViewModel.queryStoreList()
                                    .observe(this, Observer { storeResult ->
                                        if (storeResult.isLoading()) {
                                            // The wait dialog is already showing from the outer
                                            // loading state, so the inner observer only waits and
                                            // does not show it again.
                                            return@Observer
                                        }
                                        WaitDialog.dismiss()
                                        val data = storeResult.data
                                        if (storeResult.isSuccess() && data != null) {

                                            selectStore = data.firstOrNull { store ->
                                                store?.type == "3"
                                            } ?: data.firstOrNull() ?: LightStore("", "", "")

                                            // A placeholder store with an empty id opens nothing
                                            // and shows no message in this branch.
                                            if (!selectStore.id.isNullOrEmpty()) {
                                                openTransferConfirm(it)
                                            }
                                            return@Observer
                                        }
                                        // Reached when the store query failed or returned null
                                        // data.
                                        ToastUtil.showErrorOnTopActivity(storeResult.getErrorMsg())
                                    })
                            } else {
                                openTransferConfirm(it)
                            }
                        } else {
                            // A failed transfer match closes the wait dialog and shows the error;
                            // no store query is made.
                            WaitDialog.dismiss()
                            ToastUtil.showErrorOnTopActivity(it.getErrorMsg())
                        }
                    })
            }

            // Follows the same store resolution as purchase, but ends by launching the return
            // confirm activity.
            OperationType.RETURN_IN -> {
                // 退货入库
                if (!this::selectStore.isInitialized || selectStore.id.isNullOrEmpty()) {
                    commonStockViewModel.queryStoreList()
                        .observe(this, Observer {
                            if (it.isLoading()) {
                                WaitDialog.show("")
                                return@Observer
                            }
                            WaitDialog.dismiss()
                            val data = it.data
                            if (it.isSuccess() && data != null) {

                                selectStore = data.firstOrNull { store ->
                                    store?.type == "3"
                                } ?: data.firstOrNull() ?: LightStore("", "", "")

                                if (selectStore.id.isNullOrEmpty()) {
                                    ToastUtil.showErrorOnTopActivity(it.getErrorMsg())
                                    return@Observer
                                }

                                openReturnConfirm()

                            }
                        })
                } else {
                    openReturnConfirm()
                }
            }

            else -> {
            }
        }
    }

    override fun onSubmitClicked() {
    }

    private fun openPurchaseConfirm() {
        // Purchase stays in the same activity by swapping in the confirm fragment. Each list is
        // copied into a new ArrayList, so later changes in the view model do not reach the
        // payload. The cast throws if the scan limit data is not the purchase type.
        replaceFragment(
            InStockPurchaseOrderMatchConfirmFragment.newInstance(
                PurchaseInStockOrderMatchConfirmData(
                    matchProductShow = productMatchViewModel.buildMatchProductShowItems(),
                    unMatchProdutShow = productMatchViewModel.buildUnMatchItemsFromLocal(),
                    selectStore = selectStore,
                    dischargeInfo = DisChargeInfo.empty(),
                    matchProduct = productMatchViewModel.matchedGroupList.toCollection(arrayListOf()),
                    unMatchProduct = productMatchViewModel.unMatchedProductList.toCollection(arrayListOf()),
                    scanCode = productMatchViewModel.productMatchUtil.successAndMatcherSaveList
                        .toCollection(arrayListOf()),
                ), productMatchViewModel.getScanLimitData() as PurchaseInStockOrderMatchScanLimitData
            )
        )
    }

    /**
     * Unlike purchase, the scanned codes here come from getScanBarcodeList(). A null business
     * product list becomes an empty list, and the result returns to onTransferActivityResult.
     */
    private fun openTransferConfirm(result: UIResult<List<TransferInStockOrderMatchBusinessProd>>) {
        transferResultLauncher.launch(
            InStockTransferOrderMatchConfirmActivity.createIntent(
                requireContext(),
                TransferInStockOrderMatchConfirmData(
                    selectStore = selectStore,
                    businessProdList = result.data?.toCollection(arrayListOf()) ?: arrayListOf(),
                    matchProduct = productMatchViewModel.matchedGroupList.toCollection(arrayListOf()),
                    unMatchProduct = productMatchViewModel.unMatchedProductList.toCollection(arrayListOf()),
                    scanCode = productMatchViewModel.productMatchUtil.getScanBarcodeList()
                        .toCollection(arrayListOf()),
                ), productMatchViewModel.getScanLimitData() as TransferInStockOrderMatchScanLimitData
            )
        )
    }

    /**
     * scanLimitData must be ReturnInStockOrderMatchScanLimitData, or the cast throws. A null
     * getReturnInCustomer() is replaced by an empty ReturnInCustomer.
     */
    private fun openReturnConfirm() {
        // The launched activity's result is delivered to onReturnActivityResult through
        // returnResultLauncher.
        returnResultLauncher.launch(
            InStockReturnOrderMatchConfirmActivity.createIntent(
                requireContext(), ReturnInStockOrderMatchConfirmData(
                    matchProductShow = productMatchViewModel.buildMatchProductShowItems(),
                    unMatchProdutShow = productMatchViewModel.buildUnMatchItemsFromLocal(),
                    selectStore = selectStore,
                    matchProduct = productMatchViewModel.matchedGroupList.toCollection(arrayListOf()),
                    unMatchProduct = productMatchViewModel.unMatchedProductList.toCollection(arrayListOf()),
                    customer = productMatchViewModel.getReturnInCustomer() ?: ReturnInCustomer(),
                    scanCode = productMatchViewModel.productMatchUtil.getScanBarcodeList()
                        .toCollection(arrayListOf()),
                ), productMatchViewModel.getScanLimitData() as ReturnInStockOrderMatchScanLimitData
            )
        )
    }

    private fun onTransferActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
        }
    }

    private fun onPurchaseActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
        }
    }

    private fun onReturnActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
        }
    }

    /**
     * 业务完成弹框
     */
    fun showCompleteDialog(finalSkip: Boolean, toQuickConfirm: Boolean) {
        // On finish, this closes the wait dialog, finishes the host activity and starts
        // ReceiptScanActivity with the two flags passed in reverse parameter order. Cancelling
        // only collapses the bottom sheet and closes the wait dialog, leaving the user on this
        // screen.
        GoodsUpdateDialogs.show(
            baseActivity = mActivity,
            cancelable = true,
            onFinishUpdateProduct = {
                WaitDialog.dismiss()
                mActivity.finish()
                ReceiptScanActivity.launch(mActivity, toQuickConfirm, finalSkip)
            },
            onCancel = {
                collapseBottomSheet()
                WaitDialog.dismiss()
            }
        )
    }

    /**
     * Returns true only for purchase orders with the voucher setting on or exactly one scan. For
     * example, a purchase with voucher off and a scan count of 1 gives true, and a transfer order
     * always gives false.
     */
    fun isVoucherFlow(): Boolean {
        // 采购入库下，凭证开启或扫码数为 1
        return OperationType.PURCHASE_IN == productMatchViewModel.getOrderType() &&
            (AppStorage.isVoucherOpen() || productMatchViewModel.getScanCount() == 1)
    }

    override fun shouldShowExitDialog(): Boolean {
        // The exit dialog is suppressed only for purchase orders with the voucher setting on;
        // every other case shows it.
        return productMatchViewModel.getOrderType() != OperationType.PURCHASE_IN || !AppStorage.isVoucherOpen()
    }

    override fun getBackAction(): Int {
        // 采购入库：凭证开启且扫码数为 1 时弹出完成弹框
        if (OperationType.PURCHASE_IN == productMatchViewModel.getOrderType()) {
            // For a purchase with one scan and voucher on, this shows the completion dialog and
            // returns 1. For a purchase with voucher off or a different scan count, it sets
            // RESULT_OK with the success flag and falls through to -1.
            if (productMatchViewModel.getScanCount() == 1 && AppStorage.isVoucherOpen()) {
                showCompleteDialog(false, false)
                return 1
            } else {
                // 手动设置返回结果码
                mActivity.setResult(
                    Activity.RESULT_OK, Intent().putExtra(
                        EXTRA_HAVE_SUCCESS_CODE_KEY,
                        productMatchViewModel.productMatchUtil.scanLogList.firstOrNull { it.isSuccess() } != null
                    )
                )
            }
        }
        // Non-purchase orders reach here without setting any activity result.
        return -1
    }
}
