/*
 * Runs the confirm step of a stock transfer: it edits a TransferInfo held by FastScanViewModel and
 * submits it through an activity-scoped TransferViewModel. initViews wires up the two store
 * pickers and the remark, and fills an empty source store from the store list. setInStore and
 * setOutStore change the shared TransferInfo, then rebind the layout and refresh the confirm
 * button. onSaveAction blocks a transfer where both stores are the same, and otherwise opens a
 * dialog whose confirm submits the transfer. The result is then routed to a success screen, a
 * dialog, a Flutter page or a toast.
 */
package com.talveren.salessystem.ui.transfer.fragment

import android.text.Editable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.google.gson.reflect.TypeToken
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.TransferEventbus
import com.talveren.salessystem.bean.TransferInfo
import com.talveren.salessystem.databinding.ActivityTransferScanConfirmBinding
import com.talveren.salessystem.ui.fastscanning.viewmodel.FastScanViewModel
import com.talveren.salessystem.ui.instock.activity.InStockSuccessActivity
import com.talveren.salessystem.ui.scan.fragment.BaseReceiptConfirmFragment
import com.talveren.salessystem.ui.transfer.viewmodel.TransferViewModel
import com.talveren.salessystem.utils.ApiErrorCodes
import com.talveren.salessystem.utils.DialogExecutor
import com.talveren.salessystem.utils.ScanCodeCache
import com.evralio.library_base.utils.StatusBarUtils
import com.talveren.salessystem.utils.database.DetectiveBarcodeRegistry
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.utils.ToastUtil
import com.evralio.library_base.utils.WaitDialogUtil
import com.kongzue.dialogx.dialogs.WaitDialog
import app.flutter.route.FlutterHelper
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

class TransferScanConfirmFragment :
    BaseReceiptConfirmFragment<ActivityTransferScanConfirmBinding, FastScanViewModel>() {

    /**
     * The reference is read once, on first access, and cached, so every edit below changes this
     * one object in place; if the view model later swaps in a new TransferInfo, this fragment
     * keeps the old one. The cast and !! throw if productMatchViewModel is null.
     */
    val transferInfo: TransferInfo? by lazy {
        (productMatchViewModel!! as FastScanViewModel).transferInfo
    }

    /**
     * Scoped to mActivity, so any other component of the same activity that asks
     * ViewModelProvider(mActivity) gets this same instance.
     */
    val transferViewModel: TransferViewModel by lazy {
        ViewModelProvider(mActivity).get(TransferViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_transfer_scan_confirm

    override fun getTitleText(): String = "确认调拨"

    override fun getViewModelClass(): Class<FastScanViewModel> =
        FastScanViewModel::class.java

    override fun getViewMode(): Int = 8

    override fun getRemarkMaxLength(): Int = 300

    override fun initViews() {
        super.initViews()
        mBinding.tvInStoreName.setOnClickListener {
            // The picker callback gives id first and name second, while setInStore takes name
            // first, so the arguments are swapped on purpose here and in the source-store handler
            // below.
            startStoreSelectForResult(transferInfo?.inStoreId, transferInfo?.inStoreName, REQUEST_CODE_IN_STORE) { id, name ->
                setInStore(name, id)
            }
        }
        mBinding.tvOutStoreName.setOnClickListener {
            startStoreSelectForResult(transferInfo?.outStoreId, transferInfo?.outStoreName, REQUEST_CODE_OUT_STORE) { id, name ->
                setOutStore(name, id)
            }
        }
        mBinding.etRemark.setText(transferInfo?.remark)
        // Stays unchecked when there is no TransferInfo.
        mBinding.swRemark.setChecked(transferInfo != null && transferInfo!!.isRemarkChecked)
        loadOutStoreIfEmpty()
    }

    private fun loadOutStoreIfEmpty() {
        // isNullOrEmpty is also true when transferInfo is null, so the list still loads then, but
        // the assignments below do nothing.
        if (transferInfo?.outStoreId.isNullOrEmpty()) {
            transferViewModel.loadStoreList().observe(mActivity) { result ->
                // 0: loading, 1: success, 2: error
                when (result.state) {
                    UIResult.STATE_LOADING -> WaitDialog.show(mActivity, "")
                    UIResult.STATE_SUCCESS -> {
                        WaitDialog.dismiss()
                        // Every store of type "3" is applied in turn, so if several match, the
                        // last one wins; if none match, outStoreId stays empty and
                        // isConfirmEnabled keeps the button off. A null id or name becomes "".
                        result.data?.forEach { store ->
                            if (store.type == "3") {
                                transferInfo?.outStoreId = store.id ?: ""
                                transferInfo?.outStoreName = store.name ?: ""
                                // Rebinds and refreshes the confirm button, like setOutStore.
                                bindTransferInfo()
                                refreshConfirmButton()
                            }
                        }
                    }
                    UIResult.STATE_ERROR -> {
                        WaitDialog.dismiss()
                        ToastUtil.showErrorOnTopActivity("获取主仓失败！")
                    }
                    else -> {}
                }
            }
        }
    }

    fun onBackClick(v: View?) {
        onBackPressed()
    }

    private fun setInStore(storeName: String, storeId: String) {
        transferInfo?.inStoreName = storeName
        transferInfo?.inStoreId = storeId
        bindTransferInfo()
        refreshConfirmButton()
    }

    private fun setOutStore(storeName: String, storeId: String) {
        transferInfo?.outStoreName = storeName
        transferInfo?.outStoreId = storeId
        bindTransferInfo()
        refreshConfirmButton()
    }

    private fun bindTransferInfo() {
        mBinding.setTransferInfo(transferInfo)
    }

    override fun onRemarkChanged(edt: Editable?) {
        super.onRemarkChanged(edt)
        transferInfo?.remark = edt.toString()
    }

    override fun onRemarkToggled(isChecked: Boolean) {
        super.onRemarkToggled(isChecked)
        transferInfo?.isRemarkChecked = isChecked
    }

    /**
     * Needs at least one matched group and both store ids to be non-empty; for example, one group
     * with inStoreId "A" and outStoreId "" is disabled. The !! throws if transferInfo is null.
     */
    override fun isConfirmEnabled(): Boolean {
        return transferInfo!!.matchGroupList.isNotEmpty() &&
            transferInfo!!.inStoreId.isNotEmpty() &&
            transferInfo!!.outStoreId.isNotEmpty()
    }

    /**
     * Matched items are summed by each group's matchNumInt, and unmatched items are counted by
     * barcodes, not groups. Two matched groups of 2 and 3 show 5; two unmatched groups with 1 and
     * 4 barcodes also show 5.
     */
    override fun loadCounts() {
        var matchedNum = 0
        var unmatchedBarcodeNum = 0
        transferInfo?.matchGroupList?.forEach { group ->
            matchedNum += group.product.matchNumInt
        }
        setTotalNowNumber(matchedNum)
        transferInfo?.unMatchProductList?.forEach { group ->
            unmatchedBarcodeNum += group.barcodeList.size
        }
        setUnmatchedBarcodeCount(unmatchedBarcodeNum)
    }

    override fun bindViews() {
        // The bottom padding equals the navigation bar height, so the confirm area is not drawn
        // under that bar.
        mBinding.root.setPadding(0, 0, 0, StatusBarUtils.getNavigationBarHeight(requireContext()))
        BarUtils.setStatusBarLightMode(requireActivity(), true)
        super.bindViews()
        bindTransferInfo()
        // The remark panel is visible only when a TransferInfo exists and its remark toggle is on.
        if (transferInfo != null && transferInfo!!.isRemarkChecked) {
            remarkLayout?.visibility = View.VISIBLE
        } else {
            remarkLayout?.visibility = View.GONE
        }
    }

    override fun getConfirmTitle(): String = "完成调拨"

    override fun onSaveAction() {
        // Compares ids, not names. Two empty ids are also equal and land here, and so do two nulls
        // when transferInfo is null. The tip's button callback takes no action.
        if (transferInfo?.outStoreId == transferInfo?.inStoreId) {
            DialogExecutor.showNormalTips(
                mActivity,
                getString(R.string.handle_tips),
                getString(R.string.transfer_store_same_tips)
            ) { v: View -> onSameStoreConfirmClick(v) }
            return
        }
        // The transfer is sent only from this dialog's confirm callback, onUnmatchConfirmClick.
        DialogExecutor.showMessageDialogWithTitleRes(
            mActivity,
            R.string.handle_tips,
            getString(R.string.transfer_unmatched_tips)
        ) { v: View -> onUnmatchConfirmClick(v) }
    }

    fun onSameStoreConfirmClick(v: View) {}

    fun onUnmatchConfirmClick(v: View) {
        // Each call starts a new request and a new observer tied to mActivity's lifecycle. The !!
        // throws if transferInfo is null.
        transferViewModel.confirmTransfer(transferInfo!!).observe(mActivity) { result ->
            // 0: loading, 1: success, 2: error
            when (result.state) {
                UIResult.STATE_LOADING -> WaitDialogUtil.showWaitDialog(mActivity, "")
                UIResult.STATE_SUCCESS -> {
                    WaitDialogUtil.dismiss(mActivity)
                    EventBus.getDefault().post(TransferEventbus())
                    // The activity is finished before the success screen starts. finish only
                    // schedules the close, so mActivity can still launch InStockSuccessActivity
                    // with the returned data, or "" if there is none.
                    FlutterHelper.sendEventToFlutter("event_transfer_success_pop_root")
                    ScanCodeCache.getInstance().clearFastScanCodesByType("3")
                    mActivity.finish()
                    InStockSuccessActivity.start(
                        mActivity,
                        3,
                        result.data ?: "",
                        ""
                    )
                }
                UIResult.STATE_ERROR -> {
                    WaitDialogUtil.dismiss(mActivity)
                    // A null message becomes "". A message with the insufficient-stock text is
                    // handled before any error code is checked.
                    val msg = result.e?.message?.let { it } ?: ""
                    if (msg.contains("库存不足")) {
                        DialogExecutor.showNormalTips(
                            mActivity,
                            getString(R.string.handle_tips),
                            "调出仓库存不足！"
                        ) { v: View -> onDismissClick(v) }
                    } else {
                        when (result.errorCode) {
                            ApiErrorCodes.ErrorCode.STORE_DISABLED -> DialogExecutor.showMessageWithButtonText(
                                mActivity,
                                "仓库已被禁用，请更换！",
                                "我知道了"
                            ) { v: View -> onRetryClick(result, v) }

                            // This case and the two other barcode cases pass result.message to a
                            // transparent Flutter page as listJsonStr, and each case names a
                            // different page.
                            ApiErrorCodes.ErrorCode.BARCODE_TRANSFERRING -> {
                                val map = HashMap<String, Any?>()
                                map["listJsonStr"] = result.message
                                FlutterHelper.jumpToTransparentFlutterPage(
                                    "barcodeTransferringDialogPage",
                                    map,
                                    mActivity
                                )
                            }

                            ApiErrorCodes.ErrorCode.BARCODE_NO_PERMISSION -> {
                                val map = HashMap<String, Any?>()
                                map["listJsonStr"] = result.message
                                map["tips"] = "以下商品不处于条码管控范围内，请手动入库。"
                                FlutterHelper.jumpToTransparentFlutterPage(
                                    "barcodePermissionDialogPage",
                                    map,
                                    mActivity
                                )
                            }

                            // The null callback means this dialog only needs to be acknowledged.
                            ApiErrorCodes.ErrorCode.STOCK_TAKING -> DialogExecutor.showMessageWithButtonText(
                                mActivity,
                                "仓库商品处于正在盘点中，无法处理。请盘库完成后再操作！",
                                "确定",
                                null
                            )

                            ApiErrorCodes.ErrorCode.BARCODE_NOT_EXIST -> {
                                val map = HashMap<String, Any?>()
                                map["listJsonStr"] = result.message
                                FlutterHelper.jumpToTransparentFlutterPage(
                                    "barcodeNotExistDialogPage",
                                    map,
                                    mActivity
                                )
                            }

                            else -> if (!DetectiveBarcodeRegistry.showDefectiveWarning(
                                    WeakReference(mActivity),
                                    result.getMyErrorCode(),
                                    result.getErrorMsg()
                                )
                            ) {
                                // Runs only when the registry reports that it did not show a
                                // defective-barcode warning itself; the activity is passed wrapped
                                // in a WeakReference.
                                ToastUtil.showErrorOnTopActivity(result.getErrorMsg())
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun onDismissClick(v: View) {}

    private fun onRetryClick(result: UIResult<String?>, v: View) {
        // The stores are cleared through clickDebouncer's post, not directly in the click handler.
        clickDebouncer.post { clearInvalidStores(result) }
    }

    // The error message carries the ids of the disabled stores as a JSON array
    private fun clearInvalidStores(result: UIResult<String?>) {
        // A null message falls back to "[]", so nothing changes. With ["A","B"] and outStoreId
        // "A", only the source store is cleared. Both checks run for each id, so a store used as
        // both source and destination clears both sides.
        val stores = GsonUtils.fromJson(result.getErrorMsg() ?: "[]", object : TypeToken<List<String>>() {}.type) as List<String>
        stores.forEach { storeId ->
            if (storeId == transferInfo?.outStoreId) {
                // Clearing goes through setOutStore, so the layout is rebound and the empty id
                // turns the confirm button off.
                setOutStore("", "")
            }
            if (storeId == transferInfo?.inStoreId) {
                setInStore("", "")
            }
        }
    }

    companion object {
        /**
         * Passed to startStoreSelectForResult to tell the destination-store picker launch apart
         * from the source-store one.
         */
        const val REQUEST_CODE_IN_STORE = 43
        const val REQUEST_CODE_OUT_STORE = 44
        const val REQUEST_CODE_SCAN = 892
    }
}
