/*
 * Confirms how a batch of scanned goods is handled before it is submitted. The user picks a store,
 * a handling type, a reason and an optional remark. Scanned and unmatched products are read lazily
 * from the scan view model. The user's choices live on one shared IxbezoInfo object as a store id
 * and list indices, and the button state and the request body are both derived from that object.
 * initViews binds the views from IxbezoInfo and starts observing the store list, whose result
 * picks a default store. onSaveAction turns the state into an IxbezoConfirmBody, posts it through
 * the activity-scoped IxbezoViewModel, and routes each error to a dialog, a Flutter page or a
 * toast.
 */
package com.talveren.salessystem.ui.ixbezo.fragment

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.bean.LightStore
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.ixbezo.IxbezoBaseProd
import com.talveren.salessystem.bean.ixbezo.IxbezoConfirmBody
import com.talveren.salessystem.bean.ixbezo.IxbezoGroupProd
import com.talveren.salessystem.bean.ixbezo.IxbezoInfo
import com.talveren.salessystem.databinding.ActivityIxbezoScanConfirmBinding
import com.talveren.salessystem.ui.fastscanning.viewmodel.FastScanViewModel
import com.talveren.salessystem.ui.ixbezo.viewmodel.IxbezoViewModel
import com.talveren.salessystem.ui.scan.fragment.BaseReceiptConfirmFragment
import com.talveren.salessystem.utils.ApiErrorCodes
import com.talveren.salessystem.utils.DialogExecutor as DialogUtils
import com.talveren.salessystem.utils.ScanCodeCache
import com.evralio.library_base.utils.StatusBarUtils
import com.evralio.library_base.utils.ToastUtil
import com.evralio.library_base.utils.WaitDialogUtil
import com.evralio.library_base.utils.delayFinish
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import app.flutter.route.FlutterHelper

/**
 * 劣等品扫码确认页（Fragment）
 */
class IxbezoScanConfirmFragment : BaseReceiptConfirmFragment<ActivityIxbezoScanConfirmBinding, FastScanViewModel>() {

    companion object {
        const val EXTRA_INFO = "EXTRA_INFO"
        const val EXTRA_MATCH_GROUP = "EXTRA_MATCH_GROUP"
        const val EXTRA_UNMATCH_SINGLE = "EXTRA_UNMATCH_SINGLE"
        const val REQUEST_STORE = 125
        const val REQUEST_HANDLE_TYPE = 126
        const val REQUEST_REASON = 127
        const val REQUEST_RESERVED_128 = 128
        const val ERROR_CODE_RESERVED_3102 = 3102
        const val ERROR_CODE_RESERVED_3103 = 3103
        const val ERROR_CODE_RESERVED_3104 = 3104
        /**
         * Handled only in the type == 1 branch of onSaveAction, which is handle index 0.
         */
        const val ERROR_CODE_IN_INVENTORY = 3105
        /**
         * Handled only when the submitted type is not 1.
         */
        const val ERROR_CODE_INSUFFICIENT_REMAINING = 3111
    }

    // Loaded lazily from the scan view model on first access
    var ixbezoInfo: IxbezoInfo? = null
        get() {
            // Caches only a non-null result, so a null from the view model is queried again on the
            // next access.
            if (field == null) {
                field = productMatchViewModel?.ixbezoInfo
            }
            return field
        }

    var scannedProducts: ArrayList<QuickScanProductBean> = arrayListOf()
        get() {
            // Reloads whenever the list is empty, so an empty match list in the view model is
            // re-read on every access.
            if (field.isEmpty()) {
                field = productMatchViewModel?.matchedGroupList?.toCollection(ArrayList()) ?: arrayListOf()
            }
            return field
        }

    var unMatchedProducts: ArrayList<StockProductsBean> = arrayListOf()
        get() {
            if (field.isEmpty()) {
                // This reads the view model with !!, so it throws if productMatchViewModel is null. The
                // other getters fall back to null or an empty list instead.
                field = productMatchViewModel!!.unMatchedProductList.toCollection(ArrayList())
            }
            return field
        }

    /**
     * Indexed by ixbezoInfo.reasonIndex and sent as reasonIndex + 1. Index 4, the last entry,
     * together with handle index 0 makes a remark required.
     */
    val reasonOptions = listOf("机器破损", "机器零部件缺失", "火烧机", "机器运行故障", "其他")

    val viewModel: IxbezoViewModel by lazy {
        // Scoped to the activity, so other fragments of the same activity get the same
        // IxbezoViewModel instance.
        ViewModelProvider(mActivity)[IxbezoViewModel::class.java]
    }

    /**
     * Indexed by ixbezoInfo.handleIndex and sent as handleIndex + 1. Index 1 also hides rlUnit.
     */
    private val handleTypeOptions = listOf("标记次品", "恢复正常商品")

    override fun getViewModelClass() = FastScanViewModel::class.java

    override fun getTitleText(): String = "确认次品信息"

    override fun getConfirmTitle(): String = "完成"

    override fun getLayoutId() = R.layout.activity_ixbezo_scan_confirm

    override fun isRemarkEnabled(): Boolean = true

    override fun initViews() {
        // Runs super first so the base views exist. Then it binds this page's views and forces the
        // remark switch on if a remark is required.
        super.initViews()
        bindViews2()
        syncSwitchState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Pads the bottom by the navigation bar height so the content is not drawn under the
        // navigation bar.
        mBinding.root.setPadding(0, 0, 0, StatusBarUtils.getNavigationBarHeight(context))
        BarUtils.setNavBarLightMode(requireActivity(), true)
    }

    fun syncSwitchState() {
        // Only ever turns the switch on. Turning it off is left to the user through
        // onRemarkToggled.
        if (isRemarkRequired()) {
            getRemarkSwitch()?.isChecked = true
        }
    }

    fun onBackClick(view: View?) {
        onBackPressed()
    }

    /**
     * Example: storeId "12", handleIndex 0, reasonIndex 4, one scanned item and remark "  ". The
     * remark trims to empty, so this returns false. A store id of "" also returns false, which is
     * why clearing the store disables the button.
     */
    override fun isConfirmEnabled(): Boolean {
        val base = ixbezoInfo!!.storeId.isNotEmpty() &&
            ixbezoInfo!!.handleIndex >= 0 &&
            ixbezoInfo!!.reasonIndex >= 0 &&
            scannedProducts.isNotEmpty()
        // When a remark is required, enabling also depends on the trimmed remark being non-blank.
        return if (isRemarkRequired()) {
            base && ixbezoInfo!!.remark.trim().isNotEmpty()
        } else {
            base
        }
    }

    fun isRemarkRequired(): Boolean {
        // True only for reason index 4 combined with handle index 0.
        return ixbezoInfo!!.reasonIndex == 4 && ixbezoInfo!!.handleIndex == 0
    }

    override fun onRemarkChanged(editable: Editable?) {
        super.onRemarkChanged(editable)
        // Stores the raw text. Trimming happens only in the isConfirmEnabled check, so surrounding
        // spaces are kept and submitted.
        ixbezoInfo!!.remark = editable?.toString() ?: ""
        onDataChanged()
        refreshConfirmButton()
    }

    fun selectStore() {
        startStoreSelectForResult(ixbezoInfo!!.storeId, ixbezoInfo!!.storeName, REQUEST_STORE) { id, name ->
            setStoreInfo(id, name)
        }
    }

    override fun loadCounts() {
        // The unmatched total counts barcodes, not products. Two unmatched products with 3 and 2
        // barcodes show 5.
        setTotalNowNumber(scannedProducts.sumOf { it.count })
        setUnmatchedBarcodeCount(unMatchedProducts.sumOf { it.barcodeList.size })
    }

    /**
     * Maps every scanned item to an IxbezoGroupProd and every unmatched product to an
     * IxbezoBaseProd. It then submits them all in one body.
     */
    override fun onSaveAction() {
        val productList = scannedProducts.map { item ->
            val myNum = if (item.isGroupProduct) {
                // Only the first sub-item is used. With 7 barcodes and groupNum 3, integer
                // division gives 2. A groupNum that converts to 0 throws ArithmeticException.
                item.subItemList[0].barcodeList.size / item.subItemList[0].groupNum.toInt()
            } else {
                item.product.barcodeList.size
            }
            // A group item sends its sub-products and an empty barcodeList. A single item sends
            // its own barcodes and an empty sub-product list.
            IxbezoGroupProd(
                skuCode = item.product.skuCode,
                number = myNum,
                barcodeList = if (item.isGroupProduct) emptyList() else item.product.barcodeList,
                subProductItemDTOList = if (item.isGroupProduct) item.subItemList.map { IxbezoBaseProd(it.skuCode, it.barcodeList.size, it.barcodeList) } else emptyList(),
            )
        }
        // Both reasonType and type are 1-based. The remark is sent only while the switch is
        // checked. A store id that is not numeric is sent as 0.
        val body = IxbezoConfirmBody(
            reasonType = ixbezoInfo!!.reasonIndex + 1,
            remark = if (ixbezoInfo!!.isRemarkChecked) ixbezoInfo!!.remark else "",
            storeId = (ixbezoInfo?.storeId?.toLongOrNull() ?: 0L),
            type = ixbezoInfo!!.handleIndex + 1,
            ixbezoNumList = productList,
            ixbezoSkuNumList = unMatchedProducts.map {
                IxbezoBaseProd(skuCode = it.skuCode, number = it.barcodeList.size, barcodeList = it.barcodeList)
            }
        )
        // Observed on the activity lifecycle. Each loading emission shows the wait dialog, and
        // every other emission dismisses it before the result is handled.
        viewModel.confirm(body).observe(mActivity) { res ->
            if (res.isLoading()) {
                WaitDialogUtil.showWaitDialog(mActivity)
            } else {
                WaitDialogUtil.dismiss(mActivity)
                if (res.isSuccess()) {
                    // On success it tells the Flutter side to refresh, clears the cached fast-scan
                    // codes of type "4", shows a toast and closes the activity after 2000 ms.
                    FlutterHelper.sendEventToFlutter("event_to_refresh_pro_ixbezo_management_page")
                    ScanCodeCache.getInstance().clearFastScanCodesByType("4")
                    ToastUtil.showSuccessInActivity(mActivity, "操作成功！")
                    mActivity.delayFinish(2000L) {
                    }
                } else {
                    // Branch order matters. A message containing any of these words is shown as
                    // plain text even when its errorCode matches a later branch.
                    when {
                        res.message?.contains("次品") == true || res.message?.contains("库存") == true || res.message?.contains("条码不存在") == true -> {
                            val finalMsg = res.message
                            DialogUtils.showMessageDialog(
                                mActivity,
                                finalMsg,
                            ) { }
                        }

                        res.errorCode == ApiErrorCodes.ErrorCodeConstants.BARCODE_TRANSFERRING -> {
                            val param = HashMap<String, Any?>()
                            // The server message is forwarded unchanged as listJsonStr for the
                            // Flutter dialog page to parse.
                            param["listJsonStr"] = res.message
                            FlutterHelper.jumpToTransparentFlutterPage("barcodeTransferringDialogPage", param, mActivity)
                        }

                        res.errorCode == ApiErrorCodes.ErrorCodeConstants.STORE_DISABLED -> {
                            DialogUtils.showSingleButtonDialog(mActivity, "仓库已被禁用，请更换！", "我知道了") {
                                getClickDebouncer().debounce {
                                    // Clearing the store empties storeId, which disables the
                                    // confirm button until another store is picked.
                                    setStoreInfo("", "")
                                }
                            }
                        }

                        res.errorCode == ApiErrorCodes.ErrorCodeConstants.BARCODE_NOT_EXIST || res.errorCode == ApiErrorCodes.ErrorCodeConstants.BARCODE_MISSING -> {
                            val param = HashMap<String, Any?>()
                            param["listJsonStr"] = res.message
                            FlutterHelper.jumpToTransparentFlutterPage("barcodeNotExistDialogPage", param, mActivity)
                        }

                        // Type 1 corresponds to handle index 0.
                        body!!.type == 1 -> {
                            when {
                                res.errorCode == ERROR_CODE_IN_INVENTORY -> {
                                    DialogUtils.showSingleButtonDialog(mActivity, "仓库商品处于正在盘点中，无法处理。请盘库完成后再操作！", "确定", null)
                                }

                                else -> ToastUtil.showErrorOnTopActivity(res.message)
                            }
                        }

                        else -> {
                            when {
                                res.errorCode == ERROR_CODE_INSUFFICIENT_REMAINING -> {
                                    DialogUtils.showSingleButtonDialog(mActivity, "残次品数不足！", "确定", null)
                                }

                                else -> ToastUtil.showErrorInActivity(mActivity, res.getErrorMsg())
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onStoreClick(v: View) = getClickDebouncer().debounce {
        selectStore()
    }

    override fun onRemarkToggled(checked: Boolean) {
        // While a remark is required, an attempt to uncheck is reverted: the switch goes back on
        // and the layout is shown. isRemarkChecked is left as it was.
        if (isRemarkRequired() && !checked) {
            getRemarkSwitch()?.isChecked = true
            getRemarkLayout()?.visibility = View.VISIBLE
        } else {
            ixbezoInfo!!.isRemarkChecked = checked
        }
    }

    private fun bindViews2() {
        // Must be observed before any store is chosen, because its success result either sets the
        // default store or re-resolves the chosen one.
        commonStockViewModel!!.getStoreListLiveData().observe(mActivity) { res ->
            if (res.isLoading()) {
                WaitDialogUtil.showWaitDialog(mActivity)
            } else {
                WaitDialogUtil.dismiss(mActivity)
                if (res.isSuccess()) {
                    // Default to the store of type "3" when none is chosen yet, else the chosen one; fall back to the first store
                    val store: LightStore = (if (ixbezoInfo!!.storeId.isEmpty()) {
                        // Example: with no store chosen and stores of types "1" and "3", the type
                        // "3" store is picked. If none matches, the first store is used, and an
                        // empty list makes first() throw.
                        res.data!!.firstOrNull { it.type == "3" }
                    } else {
                        res.data!!.firstOrNull { it.id == ixbezoInfo!!.storeId }
                    }) ?: res.data!!.first()
                    setStoreInfo(store.id, store.name)
                    // The store picker is clickable only after a store list has loaded
                    // successfully.
                    mBinding!!.tvStock.setOnClickListener { onStoreClick(it) }
                } else {
                    ToastUtil.showErrorOnTopActivity(res.getErrorMsg())
                }
            }
        }
        with(mBinding!!) {
            // Indexes the option lists directly, so handleIndex and reasonIndex must already be
            // valid here. A value of -1 would throw IndexOutOfBoundsException.
            etRemark.setText(ixbezoInfo!!.remark)
            getRemarkLayout()?.visibility = if (ixbezoInfo!!.isRemarkChecked) View.VISIBLE else View.GONE
            tvStockType.text = handleTypeOptions[ixbezoInfo!!.handleIndex]
            tvStockType.setOnClickListener { v -> onHandleTypeClick(v) }
            rlUnit.visibility = if (ixbezoInfo!!.handleIndex != 1) View.VISIBLE else View.GONE
            tvReason.setText(reasonOptions[ixbezoInfo!!.reasonIndex])
            tvReason.setOnClickListener { v -> onReasonClick(v) }
            ivTypeHelp.setOnClickListener { v -> onCustomDialogClick(v) }
        }
    }

    private fun onHandleTypeClick(v: View) = getClickDebouncer().debounce {
        showHandleTypeSelector()
    }

    private fun showHandleTypeSelector() {
        // After a pick it updates the label and rlUnit, then re-syncs the remark switch, since the
        // required state depends on handleIndex. Last, it refreshes the confirm button.
        requestStoreResult("处理类型", handleTypeOptions, ixbezoInfo!!.handleIndex, REQUEST_HANDLE_TYPE) { selectedIndex ->
            ixbezoInfo!!.handleIndex = selectedIndex
            mBinding!!.tvStockType.text = handleTypeOptions[ixbezoInfo!!.handleIndex]
            mBinding!!.rlUnit.visibility = if (ixbezoInfo!!.handleIndex != 1) View.VISIBLE else View.GONE
            syncSwitchState()
            refreshConfirmButton()
        }
    }

    private fun onReasonClick(v: View) = getClickDebouncer().debounce {
        showReasonSelector()
    }

    private fun showReasonSelector() {
        // Passes an empty title. Re-syncing the switch is needed here too, because reasonIndex
        // also decides whether a remark is required.
        requestStoreResult("", reasonOptions, ixbezoInfo!!.reasonIndex, REQUEST_REASON) { selectedIndex ->
            ixbezoInfo!!.reasonIndex = selectedIndex
            mBinding!!.tvReason.text = reasonOptions[ixbezoInfo!!.reasonIndex]
            syncSwitchState()
            refreshConfirmButton()
        }
    }

    private fun onCustomDialogClick(v: View) = getClickDebouncer().debounce {
        showConfirmDialog()
    }

    private fun showConfirmDialog() {
        // Not cancelable by outside taps or back, so the only way to close it is the tv_confirm
        // button in HandleTypeDialogView.
        CustomDialog.build()
            .setCancelable(false)
            .setMaskColor(BaseApplication.instance2.resources.getColor(R.color.black50))
            .setCustomView(HandleTypeDialogView())
            .show(mActivity)
    }

    private fun setStoreInfo(id: String?, name: String?) {
        // Null id and name are stored as empty strings. The confirm button and the data-changed
        // hook run after the label is updated.
        ixbezoInfo!!.storeId = id ?: ""
        ixbezoInfo!!.storeName = name ?: ""
        mBinding!!.tvStock.text = name ?: ""
        refreshConfirmButton()
        onDataChanged()
    }

    fun onDataChanged() = Unit

    /**
     * Inflates the handle-type help layout, and its tv_confirm button dismisses the dialog.
     */
    class HandleTypeDialogView : OnBindView<CustomDialog>(R.layout.dialog_ixbezo_confirm_handle_type) {
        override fun onBind(dialog: CustomDialog, v: View) {
            val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
            tvConfirm.setOnClickListener { dismissDialog(dialog, it) }
        }

        private fun dismissDialog(dialog: CustomDialog, v: View) {
            dialog.dismiss()
        }
    }

}
