/*
 * Runs the screen for counting stock on a rough inventory order, with barcodes either typed in or
 * read from the camera. initView wires the listeners and loads the order through
 * commonStockViewModel.getCheckDetail. It stores the result with viewModel.loadOrderDetail, and
 * from then on viewModel.orderDetail.checkProductVOList is the single list that the adapter shows
 * and that every later step edits in place. Typed codes are padded and passed to
 * viewModel.scanBarcode, and camera matches arrive in onMatchResult. The finish button runs
 * checkAndSubmit. A barcode-error Flutter page opened from there reports back through
 * onActivityResult with REQUEST_CODE_BARCODE_ERROR, which can run the submission again.
 */
package com.talveren.salessystem.ui.inventory.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evralio.library_base.utils.AppManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.bean.InventoryStockEventbus
import com.talveren.salessystem.bean.instock.InventoryProductDelErrorData
import com.talveren.salessystem.bean.inventory.detail.CheckProductVO
import com.talveren.salessystem.bean.inventory.detail.InventoryDetailWithBarcodeCtrlCategory
import com.talveren.salessystem.databinding.FragmentInventoryRoughOrderScanBinding
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel
import com.talveren.salessystem.ui.inventory.adapter.InventoryRoughOrderProductAdapter
import com.talveren.salessystem.ui.inventory.viewmodel.InventoryRoughOrderScanViewModel
import com.talveren.salessystem.ui.scan.fragment.BaseScanFragment
import com.talveren.salessystem.utils.ApiErrorCodes
import com.talveren.salessystem.utils.DialogExecutor
import com.talveren.salessystem.utils.LinearItemDecoration
import com.talveren.salessystem.utils.database.DetectiveBarcodeRegistry
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.utils.ToastUtil
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout
import app.flutter.route.FlutterHelper
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import scan.MatchResult
import app.inventory.scan.RoughInventoryScan
import app.inventory.scan.ScanProduct
import org.greenrobot.eventbus.EventBus

class InventoryRoughOrderScanFragment : BaseScanFragment<ScanProduct, FragmentInventoryRoughOrderScanBinding, Int, RoughInventoryScan, InventoryRoughOrderScanViewModel>() {
    /**
     * A custom getter, so ViewModelProvider(this).get runs on every access; it still returns the
     * one instance cached in this fragment's ViewModelStore.
     */
    private val commonStockViewModel: CommonStockViewModel get() = ViewModelProvider(this).get(CommonStockViewModel::class.java)
    private var productAdapter2: InventoryRoughOrderProductAdapter? = null
    private var isFilterExpanded = false
    /**
     * Left-pads with '0' to 13 characters and keeps only the first 13 of longer input. For
     * example, "12345" becomes "0000000012345", and a 14-character code loses its last character.
     * The search field allows up to 30 characters, so truncation can happen.
     */
    fun padBarcodeTo13(input: String): String {
        val padded = input.padStart(13, '0')
        return padded.substring(0, minOf(13, padded.length))
    }

    /**
     * Submits the count only when every product has a checkNum; otherwise it points the user at
     * the uncounted rows. On success it posts the events and closes the activity, and on failure
     * it sends each error to its own dialog or Flutter page.
     */
    private fun checkAndSubmit() {
        val list = viewModel.orderDetail.checkProductVOList
        // A null or empty product list stops here with a toast, so no request is sent.
        if (list.isNullOrEmpty()) {
            ToastUtil.showMessageIfEnabled(mActivity, getString(R.string.check_productList_null_tip))
            return
        }
        // A null checkNum marks a product as not yet counted; zero counts as counted.
        val unCheckAnyList = list.filter { it.checkNum == null }
        val hasUnCheckAny = unCheckAnyList.isNotEmpty()
        if (hasUnCheckAny) {
            DialogExecutor.showTipDialog(mActivity, "", "有部分盘点商品未完成，请进行盘点。", "我知道了") {
                actionGuard.run {
                    // This reordering runs only when the dialog button is tapped. It moves the
                    // uncounted rows to the top, keeping their relative order, and sets isBlue on
                    // them.
                    val deleteList = arrayListOf<CheckProductVO>()
                    for (item in list) {
                        if (item.checkNum == null) {
                            deleteList.add(item)
                        }
                    }
                    for (item1 in deleteList) {
                        item1.isBlue = true
                    }
                    // The list is the same object held by viewModel.orderDetail, so removeAll
                    // followed by addAll(0, …) also reorders the data that will later be
                    // submitted.
                    list.removeAll(deleteList)
                    list.addAll(0, deleteList)
                    list.forEach {
                        it.isEditing = false
                    }
                    // Editing state in the adapter is reset before the new list is set, which
                    // matches the isEditing flags cleared just above.
                    productAdapter2?.resetEditing()
                    productAdapter2?.setList(list)
                }
            }
            return
        }
        // The request body comes from viewModel.buildConfirmBody, and the result is observed on
        // the activity's lifecycle rather than the fragment's.
        commonStockViewModel.confirmCheck(viewModel.buildConfirmBody(), null).observe(mActivity, Observer {
            when (it.state) {
                UIResult.STATE_LOADING -> WaitDialog.show("")
                UIResult.STATE_SUCCESS -> {
                    WaitDialog.dismiss(mActivity)
                    // Two events are posted, "0" carrying the success toast and then a plain "1",
                    // before a success toast is shown on the current activity and this activity
                    // finishes.
                    EventBus.getDefault().post(InventoryStockEventbus("0").setShowToast(true).setToastString(getString(R.string.check_inventory_success)).setToastType(0))
                    EventBus.getDefault().post(InventoryStockEventbus("1"))
                    ToastUtil.showSuccessInActivity(AppManager.getInstance().currentActivity(), "操作成功")
                    mActivity.finish()
                }
                UIResult.STATE_ERROR -> {
                    // When showDefectiveWarning returns true it has already shown the warning, so
                    // the wait dialog is dismissed and no other error handling runs.
                    if (DetectiveBarcodeRegistry.showDefectiveWarning(WeakReference(mActivity), it.getMyErrorCode(), it.getErrorMsg())) {
                        WaitDialog.dismiss()
                        return@Observer
                    }
                    val params = HashMap<String, Any?>()
                    // The error code is converted with toInt. 3103 and 3107 both open the same
                    // transparent Flutter permission page, passing the raw message as listJsonStr
                    // with a different tip.
                    when (it.errorCode?.toInt()) {
                        3103 -> {
                            params["listJsonStr"] = it.message
                            params["tips"] = "以下商品处于条码管控范围内，请扫码入库。"
                            FlutterHelper.jumpToTransparentFlutterPage("barcodePermissionDialogPage", params, mActivity)
                        }
                        3107 -> {
                            params["listJsonStr"] = it.message
                            params["tips"] = "商品处于条码管控范围内,请进行精盘"
                            FlutterHelper.jumpToTransparentFlutterPage("barcodePermissionDialogPage", params, mActivity)
                        }
                        else -> {
                            // The abnormal-product message is parsed as JSON and the list is
                            // stored in viewModel.errorProducts. A parse failure is swallowed, and
                            // the page still opens, only without the "json" entry.
                            if (it.errorCode == ApiErrorCodes.ErrorCodeConstants.PRODUCT_ABNORMAL) {
                                try {
                                    val data = GsonUtils.fromJson(it.message, InventoryProductDelErrorData::class.java)
                                    viewModel.errorProducts = data.abnormalProductDTOList?.toMutableList()
                                    params["json"] = GsonUtils.toJson(data.abnormalProductDTOList)
                                }catch (e:Exception){
                                }

                                params["isShowCode"] = false
                                // Opened from the fragment with REQUEST_CODE_BARCODE_ERROR, so the
                                // page's answer comes back to onActivityResult below.
                                FlutterHelper.jumpToTransparentFlutterPageFromFragment("barcodeErrorDialogPage", params, this, REQUEST_CODE_BARCODE_ERROR)
                            } else if (it.errorCode == ApiErrorCodes.ErrorCodeConstants.CHECK_UNFINISHED) {

                                // After the tip, viewModel.updateProduct parses the error message
                                // into a LiveData of Boolean. On true the list is redrawn from
                                // orderDetail; on false a parse-error toast is shown.
                                DialogExecutor.showTipDialog(mActivity, "", "有部分盘点商品未完成，请进行盘点。", "我知道了") { _ ->
                                    actionGuard.run {
                                        val data = viewModel.updateProduct(it.getErrorMsg())
                                        data.observe(mActivity, Observer { removed ->
                                            if (removed) {
                                                productAdapter2?.setList(viewModel.orderDetail.checkProductVOList)
                                            } else {
                                                ToastUtil.showErrorOnTopActivity("数据解析异常")
                                            }
                                        })
                                    }
                                }
                            } else if (it.getErrorMsg().contains("仓库已被禁用")) {
                                // This branch matches on message text rather than error code.
                                DialogExecutor.showTipDialog(mActivity, "", it.getErrorMsg(), "我知道了", {})
                            } else {
                                ToastUtil.showMessageIfEnabled(mActivity, it.getErrorMsg())
                            }
                        }
                    }


                    // Every error path except the defective-warning early return reaches this
                    // dismiss, because that path dismisses the dialog itself.
                    WaitDialog.dismiss()
                }

            }
        })
    }

    /**
     * Confirming posts event "0" and closes the screen, so the user has to reopen the changed
     * order.
     */
    private fun showOrderModifiedDialog() {
        DialogExecutor.showConfirmDialog(mActivity, getString(R.string.handle_tips), getString(R.string.order_modify_tips)) {
            EventBus.getDefault().post(InventoryStockEventbus("0"))
            mActivity.finish()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The filters run in order. The first drops an insertion only when it is exactly one
        // space, so a pasted "a b" gets through. The second rejects the whole inserted chunk if it
        // contains any listed symbol, so pasting "ab#c" inserts nothing. The last caps the text at
        // 30 characters.
        binding.etKeywordSearchProduct.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                if (" " == source) {
                    return@InputFilter ""
                }
                return@InputFilter null
            },
            InputFilter { source, start, end, dest, dstart, dend ->
                when {
                    Pattern.compile("[`~!@#_\$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）— +|{}【】‘；：”“’。，、？]")
                        .matcher(source.toString()).find() -> ""
                    else -> null
                }
            },
            InputFilter.LengthFilter(30)
        )
        binding.tvRemark.movementMethod = ScrollingMovementMethod.getInstance()
        // Empty input and input shorter than 5 characters only show a tip. Longer input is padded
        // first, so "123456" is sent as "0000000123456".
        binding.btnSearch.setOnClickListener {
            actionGuard.run {
                val barcode = binding.etKeywordSearchProduct.text.toString()
                if (barcode.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.search_barcode_null_tip))
                } else if (barcode.length < 5) {
                    ToastUtils.showShort(getString(R.string.search_barcode_length_tip))
                } else {
                    viewModel.scanBarcode(padBarcodeTo13(barcode))
                }
            }
        }
        // Applies the same checks as the search button. Returning true consumes only the IME
        // search action; other actions return false so default handling continues.
        binding.etKeywordSearchProduct.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                actionGuard.run {
                    val barcode = binding.etKeywordSearchProduct.text.toString()
                    if (barcode.isEmpty()) {
                        ToastUtils.showShort(getString(R.string.search_barcode_null_tip))
                    } else if (barcode.length < 5) {
                        ToastUtils.showShort(getString(R.string.search_barcode_length_tip))
                    } else {
                        viewModel.scanBarcode(padBarcodeTo13(barcode))
                    }
                }

                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Returns false, so touches on the root are never consumed here.
        binding.root.setOnTouchListener { _, _ ->
            false
        }
        // Bottom padding equals the navigation bar height, which keeps the finish bar above the
        // system navigation buttons.
        binding.flFinish.setPadding(0, 0, 0, com.blankj.utilcode.util.BarUtils.getNavBarHeight())
        // When the order cannot be submitted, the scan area is removed. The preview is set
        // INVISIBLE rather than GONE, so it keeps its layout space.
        if (!viewModel.submittable) {
            binding.clScan.visibility = View.GONE
            binding.pvScan.visibility = View.INVISIBLE
        }
        binding.tvFinish.setOnClickListener {
            actionGuard.run {
                checkAndSubmit()
            }
        }

        // Saves the current orderDetail through submitCheck without confirming it. On success
        // Flutter is told to refresh the check list, and the activity finishes.
        binding.titleBar.setOnRightTvClickListener {
            actionGuard.run {
                val records = commonStockViewModel.submitCheck(viewModel.orderDetail)
                records.observe(this, Observer {
                    when (it.state) {
                        UIResult.STATE_LOADING -> {
                            WaitDialog.show("")
                        }
                        UIResult.STATE_SUCCESS -> {
                            WaitDialog.dismiss()
                            FlutterHelper.sendEventToFlutter("event_to_refresh_check_list_page")
                            ToastUtil.showSuccessOnTopActivity("保存成功")
                            mActivity.finish()
                        }
                        UIResult.STATE_ERROR -> {
                            WaitDialog.dismiss()
                            // Codes 5001 to 5004, or a message saying the order was changed, all
                            // lead to the order-modified dialog, and no further handling runs.
                            val ignore = it.getErrorMsg().contains("单据已被修改") || it.getErrorMsg().contains("单据已发生改变")
                            if (it.errorCode?.toInt() == 5001 || it.errorCode?.toInt() == 5002
                                || it.errorCode?.toInt() == 5003 || it.errorCode?.toInt() == 5004 || ignore) {
                                showOrderModifiedDialog()
                                return@Observer
                            }
                            val params = HashMap<String, Any?>()
                            // Unlike the confirm path, listJsonStr here is taken from getErrorMsg
                            // rather than message.
                            if (it.errorCode?.toInt() == 3103) {
                                params["listJsonStr"] = it.getErrorMsg()
                                params["tips"] = "以下商品处于条码管控范围内，请扫码入库。"
                                FlutterHelper.jumpToTransparentFlutterPage("barcodePermissionDialogPage", params, mActivity)
                                return@Observer
                            } else if (it.errorCode?.toInt() == 3107) {
                                params["listJsonStr"] = it.getErrorMsg()
                                params["tips"] = "商品处于条码管控范围内,请进行精盘"
                                FlutterHelper.jumpToTransparentFlutterPage("barcodePermissionDialogPage", params, mActivity)
                                return@Observer
                            } else {
                                if (it.errorCode == ApiErrorCodes.ErrorCodeConstants.STORE_DISABLED) {
                                    DialogExecutor.showKnownDialog(mActivity, "仓库已被禁用，请更换！", "我知道了", null)
                                } else {
                                    ToastUtil.showErrorOnTopActivity(it.getErrorMsg())
                                }
                            }
                        }
                    }
                })
            }
        }
        // Focuses the field first, then expands the bar and shows the keyboard.
        binding.llSearchButton.setOnClickListener {
            actionGuard.run {
                binding.etKeywordSearchProduct.requestFocus()
                updateSearchBar(true)
            }
        }
        // The overlay only ever collapses the header, while the title row toggles it.
        binding.vOverlay.setOnClickListener {
            actionGuard.run {
                isFilterExpanded = false
                updateHeaderInfo()
            }
        }
        binding.llBaseMsgTitle.setOnClickListener {
            actionGuard.run {
                isFilterExpanded = !isFilterExpanded
                updateHeaderInfo()
            }
        }
        // Focus moving anywhere except the search views, the list, or a DialogX layout collapses
        // the search bar. That hides the keyboard, and when the field is empty it also swaps back
        // to the button.
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener { _, newFocus ->
            val requireBinding = binding
            if (newFocus !== requireBinding.llSearchEdit &&
                newFocus !== requireBinding.llSearchButton &&
                newFocus !== requireBinding.etKeywordSearchProduct &&
                newFocus !== requireBinding.rvList &&
                newFocus !is DialogXBaseRelativeLayout) {
                updateSearchBar(false)
            }
        }
        // Editing a quantity in a row also collapses the search bar.
        productAdapter2 = InventoryRoughOrderProductAdapter().also {
            it.onEditChanged = { updateSearchBar(false) }
        }
        binding.rvList.adapter = productAdapter2
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.addItemDecoration(LinearItemDecoration.create(com.blankj.utilcode.util.SizeUtils.dp2px(16f), Color.parseColor("#ffffff")))
        // The load is keyed by viewModel.orderId and viewModel.strategy, and it is observed on the
        // activity's lifecycle.
        commonStockViewModel.getCheckDetail(
            viewModel.orderId, viewModel.strategy
        ).observe(mActivity, Observer<UIResult<InventoryDetailWithBarcodeCtrlCategory>> { result ->
            when (result.state) {
                UIResult.STATE_LOADING -> {
                    WaitDialog.show("")
                }
                UIResult.STATE_SUCCESS -> {
                    WaitDialog.dismiss()
                    if (result.data != null) {
                        val data = result.data!!
                        val checkReceiptDetail = data.checkReceiptDetail
                        // The view model is loaded before updateHeaderInfo runs, because
                        // updateHeaderInfo reads viewModel.orderDetail.
                        viewModel.loadOrderDetail(result.data!!)
                        // The range is compared as a string. A null inventoryRange becomes "null",
                        // so it falls through to the when, and any value other than 2, null
                        // included, shows the by-product label.
                        val createCheckRange: String = if ("0" == (checkReceiptDetail.inventoryRange).toString()) {
                            resources.getString(R.string.inventory_range_all_goods)
                        } else {
                            when (checkReceiptDetail.inventoryRange?.toInt()) {
                                2 -> "盘点范围：抽盘-按品类"
                                else -> "盘点范围：抽盘-按商品" // 1 商品
                            }
                        }
                        binding.tvScope.text  = createCheckRange
                        binding.setWareHouseName(checkReceiptDetail.storeName)
                        binding.tvRemark.setText(resources.getString(R.string.text_remart) + if (checkReceiptDetail.comment == null) "" else checkReceiptDetail.comment)
                        updateHeaderInfo()
                        checkReceiptDetail.checkProductVOList?.forEach {
                            // Each row's edit text starts from its checkNum, or "0" when
                            // uncounted; checkNum itself stays null.
                            it.editCounting = if (it.checkNum == null) "0" else it.checkNum.toString()
                        }
                        productAdapter2?.setList(checkReceiptDetail.checkProductVOList)
                        // Analysis is resumed here only when isGreeProductBool is true.
                        if(checkReceiptDetail.isGreeProductBool) resumeAnalysis()
                    } else {
                        ToastUtil.showErrorOnTopActivity("获取订单详情失败")
                    }
                }
                UIResult.STATE_ERROR -> {
                    WaitDialog.dismiss()
                    ToastUtil.showErrorOnTopActivity(result.getErrorMsg())
                }
            }
        })
    }
    override fun getLayoutId() = R.layout.fragment_inventory_rough_order_scan

    override fun getViewModelClass(): Class<InventoryRoughOrderScanViewModel> = InventoryRoughOrderScanViewModel::class.java

    override fun getTitleText() = "开始盘点"


    fun useEventBus() = false

    /**
     * A result that is null or already used only resumes scanning after 1000 ms. Marking the
     * result as used afterwards stops a redelivered result from being handled twice.
     */
    override fun onMatchResult(result: MatchResult<ScanProduct, Int>?) {
        if (result != null && !result.isUsed) {
            when {
                result.isSuccess -> {
                    // On a successful match the list is redrawn from orderDetail and the success
                    // sound plays.
                    productAdapter2?.setList(viewModel.orderDetail.checkProductVOList)
                    resumeScanDelayed(1000)
                    soundPlayer?.playSuccess()
                }
                result.message == GreeApplication.getResString(R.string.inventory_rough_product_scan_no_in_range) -> {
                    // For an out-of-range product, scanning resumes only from the dialog callback,
                    // so the camera waits until the hint is dismissed.
                    DialogExecutor.showHintDialog(mActivity, GreeApplication.getResString(R.string.inventory_rough_product_scan_no_in_range)) {
                        resumeScanDelayed(1000)
                    }
                }
                else -> {
                    ToastUtil.showMessageIfEnabled(mActivity, result.message)
                    resumeScanDelayed(1000)
                }
            }
            result.isUsed = true
        } else {
            resumeScanDelayed(1000)
        }
    }

    override fun initScan() {
        initCamera(false)
    }
    /**
     * With isSearch true, the keyboard is shown. With false, the keyboard is hidden and focus
     * cleared, but the edit field stays visible while it still holds text.
     */
    private fun updateSearchBar(isSearch: Boolean) {
        // The collapsed button replaces the edit field only when not searching and the current
        // text is empty (StringUtils.isEmpty).
        val isInput = !isSearch && com.blankj.utilcode.util.StringUtils.isEmpty(binding.etKeywordSearchProduct.text)
        val requireBinding = binding
        if (isSearch) {
            KeyboardUtils.showSoftInput(requireBinding.etKeywordSearchProduct)
        } else {
            KeyboardUtils.hideSoftInput(requireBinding.etKeywordSearchProduct)
            requireBinding.etKeywordSearchProduct.clearFocus()
        }
        requireBinding.llSearchEdit.visibility = if (isInput) View.GONE else View.VISIBLE
        requireBinding.llSearchButton.visibility = if (isInput) View.VISIBLE else View.GONE
    }
    private fun updateHeaderInfo() {
        val binding = binding
        binding.llBaseMsgContent.visibility = if (isFilterExpanded) View.VISIBLE else View.GONE
        // Maps the order's range code to a label: 0 is all goods, 1 is by product, 2 is by
        // category, and any other value gives an empty label.
        val createCheckRange = when (viewModel.orderDetail.inventoryRange) {
            0 -> resources.getString(R.string.inventory_all_goods)
            1 -> "抽盘-按商品" // 1 商品
            2 -> "抽盘-按品类"
            else -> ""      // 其他值
        }
        // When expanded the store line carries the warehouse label and the range line is cleared
        val text: String = if (isFilterExpanded) {
            binding.tvStoreHouse.text = resources.getString(R.string.nventory_warehouse_2) + viewModel.orderDetail.storeName
            binding.ivBaseMsgExpandIndicator.setImageResource(R.drawable.icon_store_select_arrow_up)
            ""
        } else {
            binding.ivBaseMsgExpandIndicator.setImageResource(R.drawable.icon_store_select_arrow_down)
            // When collapsed, the store line shows the bare store name, or "" if null, and the
            // title shows the range label.
            binding.tvStoreHouse.text = viewModel.orderDetail.storeName?:""
            createCheckRange
        }
        binding.tvInventoryWayTitle.text = text
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK answer to the barcode-error request is handled. A cancelled page leaves
        // errorProducts untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_BARCODE_ERROR) {
            val clickSure = FlutterHelper.getActivityResultMap(data)["clickSure"]
            // Confirming runs the whole checkAndSubmit again, including the check for uncounted
            // products. Any other answer clears the stored abnormal products.
            if (clickSure is Boolean && clickSure) {
                checkAndSubmit()
            } else {
                viewModel.errorProducts?.clear()
            }
        }
    }
    companion object {
        /**
         * Passed when opening the barcode-error page and matched in onActivityResult.
         */
        const val REQUEST_CODE_BARCODE_ERROR = 78
    }
}
