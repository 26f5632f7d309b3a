/*
 * Shows the confirmation screen for a return-in stock receipt matched against orders, and submits
 * it. createIntent saves the confirm data and scan-limit data as JSON in AppStorage; the activity
 * reads them back lazily, and both match view models are set up from the limit data when first
 * used. Confirming shows a prompt and then calls submitInStock, which posts currentConfirmData
 * through matchOrderViewModel; handleSubmitError routes failures by error code. For barcode
 * conflicts, the remaining codes are rescanned and a Flutter dialog opens; if it returns
 * isContinue, submitConfirmData rebuilds the data and submits again.
 */
package com.talveren.salessystem.ui.instock.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.instock.ReceiptConfirmErrorProduct
import com.talveren.salessystem.bean.instock.ReturnInCustomer
import com.talveren.salessystem.bean.instock.ReturnInStockOrderMatchConfirmData
import com.talveren.salessystem.bean.instock.ReturnInStockOrderMatchScanLimitData
import com.talveren.salessystem.databinding.LayoutInstockReturnOrderMatchScanConfirmBinding
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel
import com.talveren.salessystem.ui.instock.viewmodel.InStockMatchOrderConfirmViewModel
import com.talveren.salessystem.ui.instock.viewmodel.InStockMatchOrderViewModel
import com.talveren.salessystem.ui.scan.confirm.BaseReceiptConfirmActivity
import com.talveren.salessystem.utils.GoodsUpdateDialogs
import com.talveren.salessystem.utils.ApiErrorCodes
import com.talveren.salessystem.utils.DialogExecutor as DialogUtils
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.utils.ToastUtil
import com.kongzue.dialogx.dialogs.WaitDialog

import app.kv.AppStorage
import app.flutter.route.FlutterHelper
import com.evralio.library_base.utils.AppManager as ActivityLifecycleRegistry

import kotlin.jvm.JvmStatic

class InStockReturnOrderMatchConfirmActivity : BaseReceiptConfirmActivity<LayoutInstockReturnOrderMatchScanConfirmBinding>() {

    /**
     * Holds the data that submitInStock actually sends. onConfirm sets it to confirmData, and
     * submitConfirmData sets it to a rebuilt copy. It must be assigned before submitInStock runs,
     * or lateinit access throws.
     */
    lateinit var currentConfirmData: ReturnInStockOrderMatchConfirmData

    // Confirm data handed over through AppStorage by createIntent
    val confirmData: ReturnInStockOrderMatchConfirmData? by lazy {
        // Read once for each activity instance, so later writes to AppStorage are not seen here.
        GsonUtils.fromJson(AppStorage.getReturnInStockConfirmData(), ReturnInStockOrderMatchConfirmData::class.java)
    }

    /**
     * Both match view models cast this to non-null when they are created, so createIntent must
     * have stored it before either one is first accessed.
     */
    val scanLimitData: ReturnInStockOrderMatchScanLimitData? by lazy {
        GsonUtils.fromJson(AppStorage.getReturnInStockLimitData(), ReturnInStockOrderMatchScanLimitData::class.java)
    }

    val productMatchViewModel: InStockMatchOrderConfirmViewModel by lazy {
        val viewModel = ViewModelProvider(this).get(InStockMatchOrderConfirmViewModel::class.java)
        // initReturnIn runs whenever this lazy is first read in an activity instance.
        // ViewModelProvider returns the same view model after recreation, so it can run again on
        // an existing instance.
        viewModel.initReturnIn(scanLimitData as ReturnInStockOrderMatchScanLimitData)
        viewModel
    }

    val matchOrderViewModel: InStockMatchOrderViewModel by lazy {
        val viewModel = ViewModelProvider(this).get(InStockMatchOrderViewModel::class.java)
        viewModel.initReturnIn(scanLimitData as ReturnInStockOrderMatchScanLimitData)
        viewModel
    }

    val commonStockViewModel: CommonStockViewModel by lazy {
        ViewModelProvider(this).get(CommonStockViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            confirmData: ReturnInStockOrderMatchConfirmData,
            limitData: ReturnInStockOrderMatchScanLimitData
        ): Intent {
            // The data is handed over through AppStorage rather than Intent extras. The writes
            // happen when the intent is built, and the lazy properties above read the same keys
            // back.
            AppStorage.setReturnInStockLimitData(GsonUtils.toJson(limitData))
            AppStorage.setReturnInStockConfirmData(GsonUtils.toJson(confirmData))
            return Intent(context, InStockReturnOrderMatchConfirmActivity::class.java)
        }

        /**
         * STORE_REQUEST_CODE is passed to the store selector. CONTINUE_REQUEST_CODE is the code
         * that onActivityResult checks for the Flutter continue dialog.
         */
        const val STORE_REQUEST_CODE = 0x23
        const val CONTINUE_REQUEST_CODE = 0x20
    }

    override fun getLayoutId(): Int = R.layout.layout_instock_return_order_match_scan_confirm

    override fun getDefaultMatchType(): Int = 2

    override fun getStoreName(): String? = confirmData?.selectStore?.name

    /**
     * An empty store id disables confirming. handleSubmitError sets an empty id after
     * STORE_DISABLED, which forces the user to pick a store again.
     */
    override fun canConfirm(): Boolean{
        return super.canConfirm() &&
                !confirmData?.selectStore?.id.isNullOrEmpty()
    }

    override fun getCenterTitle(): String = "确认入库"

    override fun getConfirmTitle(): String = "确认入库"

    fun goBack(v: View?) {
        onBackPressed()
    }

    /**
     * Unmatched products are counted by barcodes, not by items: two items with 3 and 1 barcodes
     * give 4. The scanned total sums nowNum and treats null as 0: 2, null and 5 give 7.
     */
    override fun calculateCounts() {
        var unmatchedTotal = 0
        confirmData!!.unMatchProdutShow.forEach { item ->
            unmatchedTotal += item.barcodeList.size
        }
        setUnmatchedCount(unmatchedTotal)

        val scannedVal = confirmData!!.matchProductShow.sumOf { it.nowNum ?: 0 }
        setScannedTotal(scannedVal)

        setUnmatchedProducts(confirmData!!.unMatchProdutShow)
        setMatchedProducts(confirmData!!.matchProductShow)
    }

    override fun findViews() {
        super.findViews()
        // Customer name and phone are joined with a single space.
        binding.tvReturnCustomer.text = confirmData!!.customer.customerName + " " + confirmData!!.customer.customerPhone
        binding.tvSelectStoreName.text = getStoreName()
        binding.tvSelectStoreName.setOnClickListener {
            var id = confirmData?.selectStore?.id
            var name = confirmData?.selectStore?.name
            // The chosen id and name from the selector go to updateSelectStore.
            showStoreSelector(id, name, STORE_REQUEST_CODE) { storeId, storeName ->
                updateSelectStore(storeId, storeName)
            }
        }
    }

    /**
     * Changes selectStore in place on confirmData, so a later onConfirm sends the new store. The
     * same store object is also returned to the previous screen, and updateConfirmButton re-checks
     * canConfirm.
     */
    fun updateSelectStore(id: String?, name: String?) {
        confirmData!!.selectStore.id = id
        confirmData!!.selectStore.name = name
        binding.tvSelectStoreName.text = getStoreName()

        // 2. 通知上一个页面
        val resultIntent = Intent()
        resultIntent.putExtra("EXTRA_STORE", confirmData!!.selectStore)
        // Only takes effect when this activity finishes. Each call overwrites the result set by
        // the one before.
        setResult(Activity.RESULT_OK,  resultIntent)

        // 3. 更新按钮状态
        updateConfirmButton()
    }

    /**
     * Both branches submit only after the user confirms the dialog. The first warning, shown when
     * unmatched barcodes exist, says those products will be left out.
     */
    override fun onConfirm() {
        super.onConfirm()
        // The normal path submits the original confirm data unchanged. Only submitConfirmData
        // replaces it with rebuilt data.
        currentConfirmData = confirmData!!
        if (getUnmatchedCount() > 0) {
            DialogUtils.showMessageDialogWithTitleRes(
                mActivity,
                R.string.in_stock_tips,
                "本次入库会忽略未匹配单机商品，请确认是否继续入库？"
            ) {
                submitInStock()
            }
        } else {
            DialogUtils.showMessageDialogWithTitleRes(
                mActivity, R.string.in_stock_tips, "您确认入库吗？") {
                submitInStock()
            }
        }
    }

    override fun onRescanConfirm() {
        super.onRescanConfirm()
        // Each rescan adds a new observer on mActivity. The returned limit data restarts the scan
        // screen through handleConfirmResult.
        commonStockViewModel.queryReturnInLimitData(confirmData!!.customer).observe(mActivity) {
            handleConfirmResult(it)
        }
    }

    /**
     * Called after the continue dialog, so it reads the state left in productMatchViewModel by the
     * rescan in handleErrorProducts. If no matched items remain, it shows a toast and submits
     * nothing.
     */
    fun submitConfirmData() {
        if(productMatchViewModel.buildMatchProductShowItems().isEmpty()){
            ToastUtil.showErrorOnTopActivity("入库失败，本次入库数量至少1套")
            return
        }
        val matchItems = productMatchViewModel.buildMatchProductShowItems()
        val unMatchItems = productMatchViewModel.buildUnMatchItemsFromLocal()
        val selectStore = confirmData!!.selectStore
        // Falls back to an empty ReturnInCustomer when the view model has no customer.
        val customer = productMatchViewModel.getReturnInCustomer() ?: ReturnInCustomer()
        val matchGroups = productMatchViewModel.matchedGroupList.toCollection(ArrayList())
        val unMatchProducts = productMatchViewModel.unMatchedProductList.toCollection(ArrayList())
        val scanCodes = productMatchViewModel.productMatchUtil.getScanBarcodeList().toCollection(ArrayList())
        val rematchedConfirmData = ReturnInStockOrderMatchConfirmData(
            matchItems,
            unMatchItems,
            selectStore,
            customer,
            matchGroups,
            unMatchProducts,
            scanCodes)
        currentConfirmData = rematchedConfirmData
        submitInStock()
    }

    /**
     * result.message holds a JSON list of error products; a null result becomes an empty list. All
     * non-null barcodes are collected, but the mate counts come from the first product only. The
     * view model is reset and set up again, then the required codes minus the error codes are
     * resubmitted. For example, required [A,B,C] with error [B] submits [A,C]. When the match
     * result arrives, the Flutter dialog opens with the original JSON.
     */
    fun handleErrorProducts(result: UIResult<String>, confirmButtonText: String, dialogDestinationRouter: String) {
        val errorProducts: List<ReceiptConfirmErrorProduct> = GsonUtils.fromJson<List<ReceiptConfirmErrorProduct>?>(
            result.message,
            object : TypeToken<List<ReceiptConfirmErrorProduct>>() {}.type
        ) ?: emptyList()
        val errorList = mutableListOf<String>()
        errorProducts.forEach { product: ReceiptConfirmErrorProduct -> errorList.addAll(product.barcodeList?.filterNotNull() ?: emptyList()) }
        val mateNumber = errorProducts.firstOrNull()?.mateNumber
        val unmateNumber = errorProducts.firstOrNull()?.unMateNumber

        productMatchViewModel.resetScanState()
        productMatchViewModel.initReturnIn(scanLimitData!!)
        productMatchViewModel.matchedSaveCodes = matchOrderViewModel.requiredCodes
        // Removing old observers first stops repeated errors from each opening another dialog for
        // one match result.
        productMatchViewModel.matchResultObservable.removeObservers(mActivity)
        productMatchViewModel.matchResultObservable.observe(mActivity) {
            WaitDialog.dismiss()
            val params = HashMap<String, Any?>()
            params["listJsonStr"] = result.message
            params["confirmText"] = confirmButtonText
            mateNumber?.let { params["mateNumber"] = it }
            unmateNumber?.let { params["unMateNumber"] = it }
            FlutterHelper.jumpToTransparentFlutterPage(dialogDestinationRouter, params, mActivity)
        }

        val remainingCodes = productMatchViewModel.requiredCodes.toMutableList()
        // removeAll drops every occurrence of each error barcode, including duplicates.
        remainingCodes.removeAll(errorList)
        // This wait dialog is dismissed inside the matchResultObservable observer above.
        WaitDialog.show("")
        productMatchViewModel.submitBarcodeList(remainingCodes)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the continue request is handled, and isContinue must be exactly
        // Boolean true.
        if (resultCode == Activity.RESULT_OK && requestCode == CONTINUE_REQUEST_CODE) {
            val resultMap = FlutterHelper.getActivityResultMap(data)
            if (resultMap.containsKey("isContinue") && resultMap["isContinue"] == true) {
                runOnResumeOnce { submitConfirmData() }
            }
        }
    }

    fun submitInStock() {
        // Each call adds another observer bound to this activity's lifecycle.
        matchOrderViewModel.confirmReturn(currentConfirmData).observe(this) {
            when {
                it.isLoading() -> WaitDialog.show("")
                it.isSuccess() -> {
                    WaitDialog.dismiss()
                    // Tracks the store from the data that was submitted, which may be the rebuilt
                    // copy.
                    productMatchViewModel.trackEventUpdate(currentConfirmData.selectStore.id, currentConfirmData.selectStore.name)
                    FlutterHelper.sendEventToFlutter("event_ref_enter_list_page")
                    // On success, closes this screen, the scan screen and the customer-selection
                    // screen. The success toast appears on whichever activity the registry reports
                    // as current.
                    ActivityLifecycleRegistry.getInstance().finishCurrentActivity()
                    ActivityLifecycleRegistry.getInstance().finishActivity(InStockOrderMatchScanActivity::class.java)
                    ActivityLifecycleRegistry.getInstance().finishActivity(SelectReturnInCustomerActivity::class.java)
                    ToastUtil.showSuccessInActivity(ActivityLifecycleRegistry.getInstance().currentActivity(), "入库成功")
                    matchOrderViewModel.prepareSession()
                }
                it.isError() -> {
                    WaitDialog.dismiss()
                    handleSubmitError(it)
                }
                else -> {}
            }
        }
    }

    /**
     * Loading shows the wait dialog. Any result that is neither loading nor success is shown as an
     * error toast. On success, GoodsUpdateDialogs gets two callbacks: the first restarts the scan
     * flow with the new limit data, and the second only closes the wait dialog.
     */
    fun handleConfirmResult(result: UIResult<out Parcelable>) {
        when {
            result.isLoading() -> WaitDialog.show("")
            result.isSuccess() -> {
                GoodsUpdateDialogs.show(
                    mActivity,
                    false,
                    {
                        matchOrderViewModel.prepareSession()
                        ActivityLifecycleRegistry.getInstance().finishActivity(InStockOrderMatchScanActivity::class.java)
                        finish()
                        // finish() is called before launch, so the old confirm screen does not
                        // stay on the back stack under the restarted scan screen; result.data must not
                        // be null on success.
                        InStockOrderMatchScanActivity.start(mActivity, result.data!!, null, InStockOrderMatchScanActivity.TYPE_RETURN)
                    },
                    { WaitDialog.dismiss() }
                )
            }
            else -> {
                WaitDialog.dismiss()
                ToastUtil.showErrorOnTopActivity(result.getErrorMsg())
            }
        }
    }

    /**
     * Handles failures from submitInStock by error code. Any code not listed here falls back to an
     * error toast.
     */
    fun handleSubmitError(result: UIResult<String>) {
        when (result.errorCode) {
            ApiErrorCodes.ErrorCodeConstants.STORE_DISABLED -> {
                DialogUtils.showMessageWithButtonText(mActivity, "仓库已被禁用，请更换！", "我知道了") {
                    // Clearing the store is posted through helper rather than run inside the
                    // dialog callback. The empty id then disables confirming and is sent to the
                    // previous screen.
                    helper.post {
                        updateSelectStore("", "")
                    }
                }
            }
            ApiErrorCodes.ErrorCodeConstants.BARCODE_NO_PERMISSION -> {
                val params = HashMap<String, Any?>()
                // The raw JSON from the server is passed to the Flutter page without parsing it
                // here.
                params["listJsonStr"] = result.message
                params["tips"] = "以下商品不处于条码管控范围内，请手动入库。"
                FlutterHelper.jumpToTransparentFlutterPage("barcodePermissionDialogPage", params, mActivity)
            }
            // Existing and transferring barcodes share the same rescan flow and differ only in the
            // button text and dialog route.
            ApiErrorCodes.ErrorCodeConstants.BARCODE_EXISTS -> handleErrorProducts(result, "继续入库", "barcodeHasExistDialogPage")
            ApiErrorCodes.ErrorCodeConstants.BARCODE_TRANSFERRING -> handleErrorProducts(result, "确定", "barcodeTransferringDialogPage")
            else -> ToastUtil.showErrorOnTopActivity(result.getErrorMsg())
        }
    }

}
