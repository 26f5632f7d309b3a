/*
 * Runs the final confirm screen for in-stock (operationType 0), out-stock (1) and inventory-check
 * (2) orders on top of BaseReceiptConfirmActivity. A confirm flows onConfirm → submitConfirmBody →
 * checkConfirmBody (skipped for inventory) → a confirmation dialog → submitInOrOutInventory, which
 * posts the ReceiptConfirmBody through commonStockViewModel and reacts to its UIResult. On success
 * it clears the order's cached scan codes, closes the scan screen and notifies EventBus and
 * Flutter. On a version mismatch, queryOrderDetail reloads the order and either resubmits it or
 * re-matches the scanned codes through a ProductMatchManager. receiptBody, selectedStore and
 * operationType are shared by every step.
 */
package com.talveren.salessystem.ui.scan.confirm

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import net.gardanex.DataException
import com.hjq.http.exception.TimeoutException
import com.blankj.utilcode.util.GsonUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.bean.InStockEventbus
import com.talveren.salessystem.bean.InventoryStockEventbus
import com.talveren.salessystem.bean.LightStore
import com.talveren.salessystem.bean.OutStockEventbus
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.bean.receiptorder.OrderDetail
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode
import com.talveren.salessystem.ui.instock.activity.InOutStockOrderScanActivity
import com.talveren.salessystem.ui.instock.viewmodel.InOutStockOrderScanViewModel
import com.talveren.salessystem.ui.inventory.activity.InventoryOrderScanActivity
import com.talveren.salessystem.utils.ApiErrorCodes
import com.talveren.salessystem.utils.DialogExecutor as DialogUtils
import com.talveren.salessystem.utils.ScanCodeCache
import com.talveren.salessystem.utils.database.CategoryControlMatcher
import com.talveren.salessystem.utils.database.CategoryMatchStrategy
import com.talveren.salessystem.utils.database.CodeRangeRule
import com.talveren.salessystem.utils.database.DefectiveProductMatcher
import com.talveren.salessystem.utils.database.DetectiveBarcodeRegistry
import com.talveren.salessystem.utils.database.NotFoundStockProductMatcher
import com.talveren.salessystem.utils.database.ProductMatchManager
import com.talveren.salessystem.utils.database.ProductMatchRule
import com.talveren.salessystem.utils.database.ReceiptConfirmManager
import com.talveren.salessystem.utils.database.DialogExecutor as ReceiptMatcher
import com.talveren.salessystem.utils.database.ScanBatchHandler
import com.talveren.salessystem.utils.database.SkuMatchStrategy
import com.talveren.salessystem.utils.database.StockCountMatcher
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.utils.CommonUtils
import com.evralio.library_base.utils.DeviceHelper
import com.evralio.library_base.utils.ToastUtil
import com.evralio.library_base.utils.delayFinish
import com.kongzue.dialogx.dialogs.WaitDialog
import com.evralio.library_base.utils.AppManager as ActivityLifecycleRegistry
import app.flutter.route.FlutterHelper
import app.kv.AppStorage
import retrofit2.HttpException
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import org.greenrobot.eventbus.EventBus

/**
 * The mode comes only from operationType, which must be set along with orderDetailWithCode and
 * operatorId before initData runs. With the default -1, every when below falls to its else branch.
 */
open class BaseProOrderConfirmActivity<VB : ViewDataBinding> : BaseReceiptConfirmActivity<VB>() {
    companion object {

    }

    /**
     * Maps operationType to the base class's match type: 0 gives 2, 1 gives 4, 2 gives 5, and any
     * other value, including the unset -1, falls back to 2.
     */
    override fun getDefaultMatchType(): Int {
        return when(operationType){
            0 -> 2
            1 -> 4
            2 -> 5
            else -> {
                2
            }
        }
    }

    /**
     * In-stock and out-stock reuse the centre title as the button text, inventory uses the fixed
     * save label, and an unknown mode yields an empty string.
     */
    override fun getConfirmTitle(): String {
        return when(operationType){
            0,
            1 -> {
                getCenterTitle()
            }
            2 -> {
                "保存"
            }
            else -> {"" }
        }
    }

    override fun getCenterTitle(): String {
        return when(operationType){
            0 -> "确认入库"
            1 -> "确认出库"
            2 -> "确认盘点单"
            else -> {""}
        }
    }

    /**
     * Only out-stock mode shows a store label (outStoreLabel from the base class); the other modes
     * return an empty string.
     */
    override fun getStoreTitle(): String {
        return if (operationType == 1){
            outStoreLabel
        } else ""
    }

    /**
     * Reads the name from selectedStore, which findViews and applyStoreSelection keep in step with
     * receiptBody.
     */
    override fun getStoreName(): String? {
        return selectedStore.name
    }

    override fun getCurrentOrder(): OrderDetailWithCode? {
        return orderDetailWithCode
    }

    override fun onConfirm() {
        super.onConfirm()
        // Falls back to a new empty ReceiptConfirmBody rather than skipping the submit path when
        // receiptBody is null.
        submitConfirmBody(receiptBody?: ReceiptConfirmBody())
    }

    /**
     * Besides the base checks, the button stays disabled while selectedStore has no id, for
     * example after the store-disabled dialog clears it through onClearStoreClick.
     */
    override fun canConfirm(): Boolean {
        if (!super.canConfirm()){
            return false
        }
        return !selectedStore.id.isNullOrEmpty()
    }

    /**
     * Inventory mode skips binding the order detail here. The view model is always created
     * afterwards, and because orderDetailWithCode is force-unwrapped, it must be non-null by this
     * point or this method throws.
     */
    override fun initData() {
        super.initData()
        if (!isInventoryCheckMode()) {
            bindOrderDetail(orderDetailWithCode?.orderDetail ?: OrderDetail())
        }
        val model = ViewModelProvider(this).get(InOutStockOrderScanViewModel::class.java)
        model.initialize(orderDetailWithCode!!, operatorId)
        inOutStockViewModel = model
    }

    /**
     * Clears the mode's cached scan codes for this order, closes any open scan screen of that type
     * and opens a fresh one before finishing itself. receiptBody is force-unwrapped in both
     * branches. In-stock mode (0) matches neither branch and only finishes.
     */
    override fun onRescanConfirm() {
        when(operationType){
            2 -> {
                ScanCodeCache.getInstance().clearInventoryScanCodes(receiptBody!!.id)
                ActivityLifecycleRegistry.getInstance().finishActivity(InventoryOrderScanActivity::class.java)
                InventoryOrderScanActivity.start(activity, orderDetailWithCode?: OrderDetailWithCode())
            }
            1 -> {
                ScanCodeCache.getInstance().clearOutstockCodes(receiptBody!!.id)
                ActivityLifecycleRegistry.getInstance().finishActivity(InOutStockOrderScanActivity::class.java)
                InOutStockOrderScanActivity.launchWithId(activity, operationType, operatorId, receiptBody!!.id)
            }
        }
        finish()
    }

    /**
     * Prefers the actual store over the planned one. If actualStoreId is non-empty, both id and
     * name come from the actual fields; otherwise both come from storeId/storeName, so id and name
     * never mix sources. selectedStore is filled before super.findViews runs.
     */
    override fun findViews() {
        val confirmBody = receiptBody
        val actualStoreId = confirmBody?.actualStoreId
        val storeId = if (actualStoreId.isNullOrEmpty()) {
            confirmBody?.storeId
        } else {
            confirmBody?.actualStoreId
        }
        val storeName = if (actualStoreId.isNullOrEmpty()) {
            confirmBody?.storeName
        } else {
            confirmBody?.actualStoreName
        }
        selectedStore = LightStore(storeId, storeName, "")
        super.findViews()
    }

    /**
     * Only in-stock and out-stock show a pending-product dialog; inventory and unknown modes do
     * nothing.
     */
    override fun onWaitProductConfirm(){
        if (operationType == 0){
            showMatchedDialogType9()
            return
        }

        if (operationType == 1){
            showMatchedDialogType9Secondary()
            return
        }
    }

    /**
     * Opens the store picker preset with the current selection, and the picked id and name go
     * through applyStoreSelection. The value 43 is passed through unchanged.
     */
    override fun getStoreClickListener(): View.OnClickListener? {
        return  View.OnClickListener {
            showStoreSelector(selectedStore.id, selectedStore.name, 43) { storeId, storeName ->
                applyStoreSelection(storeId, storeName)
            }
        }
    }

    /** 是否为入库模式 */
    fun isInStockMode(): Boolean = operationType == 0

    /** 是否为出库模式 */
    fun isOutStockMode(): Boolean = operationType == 1

    /** 是否为盘库模式 */
    fun isInventoryCheckMode(): Boolean = operationType == 2

    /**
     * The order being confirmed. It must be set before initData, which force-unwraps it, and it is
     * reused when rescanning.
     */
    var orderDetailWithCode: OrderDetailWithCode? = null
    /**
     * Created in initData and used after a successful submit to record the store that was used.
     */
    var inOutStockViewModel: InOutStockOrderScanViewModel? = null

    /** 操作类型（0 入库 / 1 出库 / 2 盘库） */
    var operationType: Int = -1

    /**
     * Passed with every submit and to the view model and the relaunched scan screens.
     */
    var operatorId: String = ""

    /** 已扫描的条码列表 */
    var scannedCodes: MutableList<String> = mutableListOf()

    /** 已选择的仓库 */
    var selectedStore: LightStore = LightStore("", "", "")

    /**
     * The clicked view is ignored, and the dialog's confirm always submits with the loading dialog
     * shown.
     */
    private fun confirmSubmit(confirmBody: ReceiptConfirmBody, v: View) {
        submitInOrOutInventory(true, confirmBody)
    }

    /**
     * Writes the choice into both receiptBody (as the actual store) and selectedStore, then
     * refreshes the store views and the confirm button so canConfirm is checked again. Passing
     * empty strings clears the selection and disables confirming.
     */
    fun applyStoreSelection(storeId: String, storeName: String) {
        receiptBody?.actualStoreId = storeId
        receiptBody?.actualStoreName = storeName
        selectedStore.id = storeId
        selectedStore.name = storeName
        bindStoreViews()
        updateConfirmButton()
    }

    /** 处理确认按钮点击 */
    fun submitConfirmBody(confirmBody: ReceiptConfirmBody) {
        // 盘库模式直接提交，入出库校验数量后再提交
        if (isInventoryCheckMode()) {
            submitInOrOutInventory(true, confirmBody)
            return
        }
        // The confirmation dialog appears only when validation passes. Its text depends on
        // in-stock versus out-stock, and its confirm button goes through confirmSubmit.
        if (checkConfirmBody(confirmBody)) {
            val messageRes = if (isInStockMode()) R.string.sure_in_stock else R.string.sure_out_stock
            DialogUtils.showMessageResDialog(activity, R.string.handle_tips, messageRes) { confirmSubmit(confirmBody, it) }
        }
    }

    /** 校验确认单数据：仓库必填、数量不能全部为零、OMS采购出库单需上传凭证 */
    fun checkConfirmBody(confirmBody: ReceiptConfirmBody): Boolean {
        // isStoreMissing returns true when storeId or actualStoreId is non-empty, so this branch
        // fires only when both are empty.
        if (!isStoreMissing(confirmBody)) {
            ToastUtil.showErrorOnTopActivity("请选择仓库！")
            return false
        }

        // hasZeroNum starts true and is ANDed with each line's nowNumber == 0, so it ends true
        // only when every line is exactly zero. For example, [0, 0] gives true and [0, 3] gives
        // false. A null nowNumber counts as non-zero. An empty detail list leaves it true and
        // blocks the submit.
        var hasZeroNum = true
        confirmBody.inventoryReceiptDetailDTOS.forEach {
            val num = it.nowNumber
            hasZeroNum = hasZeroNum and if (num != null && num == 0L) true else false
        }

        if (hasZeroNum) {
            // Also closes a wait dialog that queryOrderDetail may have shown before revalidating.
            WaitDialog.dismiss()
            val messageRes = if (isInStockMode()) R.string.tips_in_stock_confirm_num else R.string.tips_out_stock_confirm_num
            ToastUtil.showNormalInActivity(activity, GreeApplication.getStringById(messageRes))
            return false
        }

        // 采购出库单OMS单据需要上传物流签字交货凭证
        val isPurchaseFromOms = getCurrentOrder()?.orderDetail?.isPurchaseOutStock == true
        val confirmBodyVoucherUrl = confirmBody.voucherUrl  // 这里为物流签字交货订单上传凭证
        val needsUpload = isPurchaseFromOms && getCurrentOrder()?.orderDetail?.isOMSOrder == true
        // A purchase-out order passes when a voucher URL is present or the order is not OMS.
        if (isPurchaseFromOms && (!confirmBodyVoucherUrl.isNullOrEmpty() || !needsUpload)) {
            return true
        }
        // Reached only for purchase-out OMS orders without a voucher. Orders that are not
        // purchase-out skip the voucher check entirely.
        if (isPurchaseFromOms) {
            ToastUtil.showErrorOnTopActivity("请上传物流签字交货凭证")
            return false
        }

        return true
    }

    /** 提交入库/出库/盘库结果，统一处理加载、成功和失败状态 */
    fun submitInOrOutInventory(showLoading: Boolean, body: ReceiptConfirmBody) {
        val param = body
        // param is the same object as body, so every field set here stays on the caller's body,
        // which is receiptBody when the submit came from onConfirm.
        param.mobilePhoneCode = DeviceHelper.getDeviceId()

        // Each mode sets its own flags and endpoint name. In-stock sets isTogether 1 and
        // operationType 1 with "enter". Out-stock sets operationType 0, clears synergyVersion and
        // uses "out". Inventory sets isTogether 1 and uses "check". An unknown mode gets an empty
        // MediatorLiveData with no source, so its observer never fires.
        val uiResult = when (operationType) {
            0 -> {
                param.isTogether = 1
                param.operationType = 1
                commonStockViewModel!!.submitReceipt(param, "enter", operatorId)
            }
            1 -> {
                param.operationType = 0
                param.synergyVersion = null
                commonStockViewModel!!.submitReceipt(param, "out", operatorId)
            }
            2 -> {
                param.isTogether = 1
                commonStockViewModel!!.submitReceipt(param, "check", operatorId)
            }
            else -> MediatorLiveData<UIResult<String>>()
        }

        // Each call adds a new observer.
        uiResult.observe(activity, Observer {
            when (it.state) {
                UIResult.STATE_LOADING -> {
                    // queryOrderDetail passes false here because its own wait dialog is already
                    // showing.
                    if (showLoading) {
                        WaitDialog.show("")
                    }
                }
                UIResult.STATE_SUCCESS -> {
                    WaitDialog.dismiss()

                    // Records the store actually used: actualStoreId when non-empty, otherwise
                    // storeId. The name falls back to storeName only when actualStoreName is null.
                    inOutStockViewModel?.trackEventUpdate(
                        if (param.actualStoreId.isNullOrEmpty()) param.storeId else param.actualStoreId,
                        param.actualStoreName ?: param.storeName
                    )
                    when (operationType) {
                        0 -> {
                            ToastUtil.showSuccessOnTopActivity("入库成功")
                            // In-stock passes an empty block to delayFinish, while out-stock uses
                            // its block to refresh the Flutter out-stock list.
                            delayFinish {}

                            EventBus.getDefault().post(InStockEventbus("1"))
                            FlutterHelper.sendEventToFlutter("event_close_in_stock_detail")
                            FlutterHelper.sendEventToFlutter("event_ref_enter_list_page")
                            // Clears the cached scan codes for this order id, so a later scan of
                            // the same order starts empty.
                            ScanCodeCache.getInstance().clearInstockCodes(param.id)
                            ActivityLifecycleRegistry.getInstance().finishActivity(InOutStockOrderScanActivity::class.java)
                        }
                        1 -> {
                            ToastUtil.showSuccessOnTopActivity("出库成功")
                            delayFinish {
                                FlutterHelper.sendEventToFlutter("event_ref_out_list_page")
                            }

                            EventBus.getDefault().post(OutStockEventbus("1"))
                            FlutterHelper.sendEventToFlutter("event_close_out_stock_detail")
                            ScanCodeCache.getInstance().clearOutstockCodes(param.id)
                            ActivityLifecycleRegistry.getInstance().finishActivity(InOutStockOrderScanActivity::class.java)
                        }
                        2 -> {
                            ScanCodeCache.getInstance().clearInventoryScanCodes(param.id)
                            ActivityLifecycleRegistry.getInstance().finishActivity(InventoryOrderScanActivity::class.java)
                            EventBus.getDefault().post(InventoryStockEventbus("0"))
                            FlutterHelper.sendEventToFlutter("event_to_refresh_check_list_page")
                            // Inventory shows no success toast and finishes directly instead of
                            // going through delayFinish.
                            finish()
                        }
                    }
                }
                UIResult.STATE_ERROR -> {
                    WaitDialog.dismiss()
                    val errorCode = it.errorCode
                    // The default error is built from the UIResult code (or -1 when null) and its
                    // message. It is replaced below when an HTTP error body parses.
                    var error = HttpData.failed<Any>(
                        errorCode ?: -1, it.getErrorMsg()
                    )
                    // A defective-barcode warning, when shown, takes precedence over all other
                    // error handling.
                    if (DetectiveBarcodeRegistry.showDefectiveWarning(WeakReference(activity), it.getMyErrorCode(), it.getErrorMsg())) {
                        return@Observer
                    }
                    val exception = it.e
                    val rawError = it.getErrorMsg()
                    if (exception is HttpException) {
                        // Parses the error body JSON into HttpData. If the response or body is
                        // null or parsing fails, the default error is kept. The message is
                        // toasted, and handling then continues into the checks below.
                        error = try {
                            val responseBodyCache = exception.response()!!.errorBody()!!
                            GsonUtils.fromJson(responseBodyCache.string(), HttpData::class.java) as HttpData<Any>
                        } catch (e: Exception) {
                            e.printStackTrace()
                            error
                        }
                        ToastUtil.showErrorInActivity(activity, error.message)
                    } else if (exception is TimeoutException || exception is SocketTimeoutException || errorCode == 504) {
                        DialogUtils.showMessageWithButtonText(
                            activity, getString(R.string.receipt_time_out_dialog_msg), getString(R.string.i_know)
                        ) { dialog -> }
                        return@Observer
                    }

                    // A substring match on the localized order-modified text, used by the
                    // changed-order branch below.
                    val isOrderModified = error.message?.contains(getString(R.string.order_modify_msg)) == true

                    // The branches are tried in order and only the first match runs. The first two
                    // test error, which may come from the parsed body, while the rest test
                    // errorCode from the UIResult.
                    when {
                        getString(R.string.version_error_msg) == error.message -> {
                            if (isInStockMode() || isInventoryCheckMode()) {
                                // In-stock and inventory reload the order and may resubmit it;
                                // out-stock just reports that the order changed.
                                queryOrderDetail(param)
                            } else {
                                showOrderChangedDialog()
                            }
                        }
                        error.code == 5002 || error.code == 5003 || error.code == 5004 || isOrderModified -> {
                            showOrderChangedDialog()
                        }
                        errorCode == ApiErrorCodes.ErrorCodeConstants.STORE_DISABLED -> {
                            DialogUtils.showMessageWithButtonText(
                                activity, "仓库已被禁用，请更换！", "我知道了"
                            ) { onClearStoreClick(it) }
                        }
                        // Only out-stock opens the transferring popup, and the other modes do
                        // nothing for this code.
                        errorCode == ApiErrorCodes.ErrorCodeConstants.BARCODE_TRANSFERRING -> {
                            when (operationType) {
                                1 -> {
                                    val flutterParams = HashMap<String, Any?>()
                                    flutterParams["listJsonStr"] = it.getErrorMsg()
                                    FlutterHelper.jumpToTransparentFlutterPage("barcodeTransferringDialogPage", flutterParams, activity)
                                }
                            }
                        }
                        errorCode == ApiErrorCodes.ErrorCodeConstants.INVENTORY_BARCODE_NOT_CONTROLLED -> {
                            val flutterParams = HashMap<String, Any?>()
                            flutterParams["listJsonStr"] = it.getErrorMsg()
                            flutterParams["tips"] = "以下商品不处于条码管控范围内，请进行粗盘。"
                            FlutterHelper.jumpToTransparentFlutterPage("barcodePermissionDialogPage", flutterParams, activity)
                        }
                        errorCode == ApiErrorCodes.ErrorCodeConstants.STORE_IN_INVENTORY -> {
                            DialogUtils.showMessageWithButtonText(
                                activity,
                                "仓库商品处于正在盘点中，无法处理。请盘库完成后再操作！",
                                "确定",
                                null
                            )
                        }
                        // This branch and the next pass it.message as the list JSON, while the
                        // inventory branch above passes getErrorMsg().
                        errorCode == ApiErrorCodes.ErrorCodeConstants.BARCODE_NOT_CONTROLLED -> {
                            val flutterParams = HashMap<String, Any?>()
                            flutterParams["listJsonStr"] = it.message
                            flutterParams["tips"] = if (isInStockMode()) "以下商品不处于条码管控范围内，请手动入库。" else "以下商品不处于条码管控范围内，请手动出库。"
                            FlutterHelper.jumpToTransparentFlutterPage("barcodePermissionDialogPage", flutterParams, activity)
                        }
                        errorCode == ApiErrorCodes.ErrorCodeConstants.BARCODE_NOT_EXIST -> {
                            val flutterParams = HashMap<String, Any?>()
                            flutterParams["listJsonStr"] = it.message
                            FlutterHelper.jumpToTransparentFlutterPage("barcodeNotExistDialogPage", flutterParams, activity)
                        }
                        else -> {
                            // Unrecognised errors show the raw message from the UIResult, not the
                            // message from the parsed body.
                            ToastUtil.showErrorInActivity(activity, rawError)
                        }
                    }
                }
            }
        })
    }

    private fun onClearStoreClick(v: View?) {
        // Clears the store through helper.throttle. The empty id then keeps canConfirm false until
        // a new store is picked.
        helper.throttle { applyStoreSelection("", "") }
    }

    fun handleRequestError(e: Throwable?) {
        WaitDialog.dismiss(activity)
        // Only a DataException carrying HttpData whose message contains "删除" is treated as a changed order.
        // Everything else shows the message as a toast.
        if (e is DataException && e.data is HttpData<*>) {
            val http = e.data as HttpData<*>
            if (http.message?.contains("删除") == true) {
                showOrderChangedDialog()
                return
            }
        }
        ToastUtil.showObject(e?.message)
    }

    fun isStoreMissing(confirmBody: ReceiptConfirmBody): Boolean {
        // Returns true when a store is present, meaning storeId or actualStoreId is non-empty.
        // checkConfirmBody negates it.
        return !CommonUtils.isEmptyObject(confirmBody.storeId) || !CommonUtils.isEmptyObject(confirmBody.actualStoreId)
    }

    fun showOrderChangedDialog() {
        // On acknowledging, posts both the "0" and "1" variants of the in-stock and out-stock
        // events before finishing, whatever the current mode.
        DialogUtils.showNormalTips(activity, getString(R.string.handle_tips), getString(R.string.order_modify_tips)) {
            EventBus.getDefault().post(InStockEventbus("0"))
            EventBus.getDefault().post(InStockEventbus("1"))

            EventBus.getDefault().post(OutStockEventbus("0"))
            EventBus.getDefault().post(OutStockEventbus("1"))
            finish()
        }
    }

    /** 重新查询单据详情；版本号变化时用最新单据重新匹配已扫描的条码 */
    fun queryOrderDetail(confirmBody: ReceiptConfirmBody) {
        // This wait dialog is left up for the resubmit and rematch paths, which dismiss it
        // themselves.
        WaitDialog.show(activity, "")
        commonStockViewModel!!.getOrderDetailWithCode(
            confirmBody.id ?: "", "", "",
            when (operationType) {
                0 -> "enter"
                1 -> "out"
                2 -> "check"
                else -> ""
            },
            when (confirmBody.inventoryRange.toInt()) {
                0 -> "overall"
                1 -> "commodity"
                2 -> "category"
                else -> ""
            }
        ).observe(
            activity,
            Observer {
                when {
                    it.isError() -> {
                        handleRequestError(it.e)
                    }
                    it.isSuccess() -> {
                        val details = it.data!!
                        val orderDetail = details.orderDetail!!
                        // Checks run in order: a store change or status "1" or "4" ends with the
                        // changed-order dialog before the version comparison is used.
                        val hasChanged = confirmBody.version.toLong() != orderDetail.version
                        val isStoreChanged = orderDetail.storeId != confirmBody.storeId
                        val isInStoreStatus = orderDetail.status == "1"
                        val isConfigStoreStatus = orderDetail.status == "4"
                        if (isStoreChanged || isInStoreStatus || isConfigStoreStatus) {
                            showOrderChangedDialog()
                            return@Observer
                        }
                        // When the version is unchanged, the body is revalidated and submitted
                        // with showLoading false, because the wait dialog is still up. If
                        // validation fails, the dialog is simply closed.
                        if (!hasChanged) {
                            if (checkConfirmBody(confirmBody)) {
                                submitInOrOutInventory(false, confirmBody)
                            } else {
                                WaitDialog.dismiss(activity)
                            }
                            return@Observer
                        }

                        // 先加入全部条码，但去重
                        val set = LinkedHashSet<String?>()
                        // For example, scannedCodes [A, B, A, C] with matchCode [B] and
                        // unMatchCode [D] become {A, B, C}, then [A, C], then [D, A, C]. The
                        // LinkedHashSet keeps first-seen order.
                        set.addAll(scannedCodes)
                        val list: MutableList<String?> = ArrayList<String?>(set)
                        // 移除已匹配的条码
                        if (details.matchCode != null) {
                            list.removeAll(details.matchCode)
                        }
                        // 先把未匹配的从需要重扫的条码开始放
                        if (details.unMatchCode != null) {
                            list.addAll(0, details.unMatchCode)
                        }
                        // The manager is seeded with the server's matched codes and driven by
                        // interceptors chosen per mode.
                        val manager = ProductMatchManager(activity)
                        manager.setQuickScanInitBarcodes(details.matchCode)
                        val dataSyncInterceptor: ScanBatchHandler
                        val orderCheckInterceptor: ProductMatchRule
                        // This branch decides which concrete type dataSyncInterceptor holds.
                        // onQuickScanGroups casts it back based on the same mode check, so the two
                        // must stay in step.
                        if (isInventoryCheckMode()) {
                            // 盘点单：从去匹配好的商品清空掉，重新扫码匹配添加商品
                            details.orderDetail?.cleanInventoryDetailBarcode()
                            dataSyncInterceptor = ReceiptConfirmManager(details.orderDetail)
                            // Range "1" matches against the order's history product list and "2"
                            // against its category list. "0" or any other value uses
                            // NotFoundStockProductMatcher.
                            orderCheckInterceptor = when(details.orderDetail?.inventoryRange){
                                "0" -> {
                                    NotFoundStockProductMatcher()
                                }
                                "1" -> {
                                    SkuMatchStrategy().apply {
                                        setProducts(details.orderDetail?.historyProductDetailVOList)
                                    }
                                }
                                "2" -> {
                                    CategoryMatchStrategy().apply {
                                        addCategories(details.orderDetail?.checkByCategoryVOList)
                                    }
                                }
                                else ->{
                                    NotFoundStockProductMatcher()
                                }
                            }
                        } else {
                            // In-stock and out-stock orders count against the reloaded
                            // orderDetail, and the count matcher is told whether this is in-stock.
                            orderCheckInterceptor = StockCountMatcher()
                            dataSyncInterceptor = ReceiptMatcher()
                            dataSyncInterceptor.initData(orderDetail)
                            orderCheckInterceptor.initCountData(orderDetail, isInStockMode())
                        }

                        manager.setOrderCheckInterceptor(orderCheckInterceptor)
                        manager.setDataSyncInterceptor(dataSyncInterceptor)
                        manager.setDefectiveInterceptor(DefectiveProductMatcher())
                        // 重置扫码条件
                        manager.clearInterceptors()
                        // 采购出库单条码匹配范围
                        if (details.orderDetail.isPurchaseOutStock) {
                            //加入拦截器
                            val outOrderPurchaseCode = details.outOrderPurchaseCode
                            // Adds a code-range rule built from outOrderPurchaseCode that carries
                            // the return-barcode mismatch message.
                            manager.addInterceptor(
                                CodeRangeRule(
                                    true, outOrderPurchaseCode, "商品条码与网批申请退货条码不一致，请重新核对。"
                                )
                            )
                        }
                        // 条码管控条件
                        if (AppStorage.isControlBarcode()) {
                            // Inventory and out-stock each get their own rejection text, while
                            // in-stock gets an empty message.
                            val errorMsg =
                                if (isInventoryCheckMode())
                                    "商品不处于条码管控范围内，无法扫码，请进行粗盘。"
                                else if (isOutStockMode())
                                    "商品不处于条码管控范围内，无法扫码，请手动" + "出库。"
                                else ""
                            val categoryLimitInterceptor = CategoryControlMatcher(details.barcodeCtrlCategoryList, errorMsg)
                            manager.addInterceptor(categoryLimitInterceptor)
                        }
                        manager.setQuickScanCallback(object : ProductMatchManager.QuickScanCallback {
                            override fun onQuickScanGroups(
                                matchedGroupList: MutableList<QuickScanProductBean>,
                                unMatchedProductList: MutableList<StockProductsBean>,
                                forceComplete: Boolean
                            ) {
                                // Counts matched units. A group counts its first sub-item's
                                // barcodes divided by that sub-item's groupNum, so 6 barcodes with
                                // groupNum 2 count as 3. A single product counts its barcodes.
                                var confirmNum = 0
                                for (group in matchedGroupList) {
                                    confirmNum += if (group.isGroupProduct()) (group.getSubItemList()[0]!!.barcodeList.size / group.getSubItemList()[0]!!.groupNum.toLong()).toInt() else group.getProduct().getBarcodeList().size
                                }
                                // Each unmatched product adds all of its barcodes.
                                var unConfirmNum = 0
                                for (bean in unMatchedProductList) {
                                    unConfirmNum += bean.getBarcodeList().size
                                }

                                // Builds the body from whichever sync handler the mode branch
                                // assigned. Inventory builds from the handler's own state, while
                                // in-stock and out-stock build from the reloaded orderDetail.
                                val confirmBody = if (isInventoryCheckMode()) (dataSyncInterceptor as ReceiptConfirmManager).buildConfirmBody() else (dataSyncInterceptor as ReceiptMatcher).buildConfirmBody(orderDetail)
                                WaitDialog.dismiss()
                                // Shows the matched and unmatched counts. Confirming submits the
                                // rebuilt body with the loading dialog, and cancelling does
                                // nothing.
                                DialogUtils.showMessageDialogWithCancel(activity, R.string.handle_tips, getString(
                                    R.string.match_count_tips, confirmNum, unConfirmNum),{confirmAfterMatch(confirmBody, it)},{ dismissClick(it)})
                            }

                            private fun confirmAfterMatch(confirmBody: ReceiptConfirmBody, v: View) {
                                submitInOrOutInventory(true, confirmBody)
                            }

                            private fun dismissClick(v: View) {
                            }

                            override fun onQuickScanProduct(
                                productsBean: StockProductsBean?,
                                groupProductsBean: MutableList<QuickScanProductBean>?,
                                unMatchedGreeProductList: MutableList<StockProductsBean>?,
                                msg: String?
                            ) {
                                // A list scan reports through onQuickScanGroups only.
                            }

                            // A scan error closes the wait dialog and shows the message, and no
                            // submit follows.
                            override fun onScanError(code: Int, msg: String?, barcode: String?) {
                                WaitDialog.dismiss()
                                ToastUtil.showErrorInActivity(activity, msg)
                            }
                        })
                        // Starts matching the rebuilt list, with results arriving through the
                        // callback above.
                        manager.scanBarcodeList(list)
                    }
                    else -> {
                    }
                }
            })
    }
}
