/*
 * Shows a transfer-in receipt confirmation screen that lists business orders with their matched
 * and unmatched products, lets the user pick a warehouse, and submits the receipt. createIntent
 * writes the confirm and limit data to AppStorage as JSON, and this activity parses them lazily
 * into confirmData and limitData; both order view models are initialized with limitData on first
 * access. Confirming points currentConfirmData at confirmData, asks the user, then posts it
 * through confirmTransfer; each failure code leads to a dialog or a Flutter page. On a
 * duplicate-barcode error, the conflicting barcodes are removed and matching is redone, a Flutter
 * page asks whether to continue, and a positive result rebuilds currentConfirmData and submits
 * again.
 */
package com.talveren.salessystem.ui.instock.activity

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.reflect.TypeToken
import com.talveren.salessystem.R
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.bean.instock.ReceiptConfirmErrorProduct
import com.talveren.salessystem.bean.instock.TransferInStockOrderMatchBusinessProd
import com.talveren.salessystem.bean.instock.TransferInStockOrderMatchConfirmData
import com.talveren.salessystem.bean.instock.TransferInStockOrderMatchScanLimitData
import com.talveren.salessystem.databinding.LayoutInstockTransferOrderMatchScanConfirmBinding
import com.talveren.salessystem.ui.instock.adapter.InStockTransferOrderMatchConfirmBusinessAdapter
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel
import com.talveren.salessystem.ui.instock.viewmodel.InStockMatchOrderConfirmViewModel
import com.talveren.salessystem.ui.instock.viewmodel.InStockMatchOrderViewModel
import com.talveren.salessystem.ui.scan.confirm.BaseReceiptConfirmActivity
import com.talveren.salessystem.utils.ApiErrorCodes.ErrorCodeConstants
import com.talveren.salessystem.utils.DialogExecutor as DialogUtils
import com.talveren.salessystem.utils.GoodsUpdateDialogs
import com.talveren.salessystem.utils.LinearItemDecoration
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.utils.ToastUtil
import com.kongzue.dialogx.dialogs.WaitDialog
import com.evralio.library_base.utils.AppManager as ActivityLifecycleRegistry
import app.kv.AppStorage
import app.flutter.route.FlutterHelper

/**
 * 调拨入库单匹配确认
 */
class InStockTransferOrderMatchConfirmActivity :
    BaseReceiptConfirmActivity<LayoutInstockTransferOrderMatchScanConfirmBinding>() {

    companion object {
        // 请求码：选择仓库
        const val SELECT_STORE_REQUEST_CODE = 543

        // 请求码：继续入库弹窗
        const val CONTINUE_REQUEST_CODE = 65

        /**
         * Both objects go to AppStorage as JSON instead of into intent extras, so this must run
         * before the activity starts; the lazy properties read whatever was stored last.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            confirmData: TransferInStockOrderMatchConfirmData,
            limitData: TransferInStockOrderMatchScanLimitData
        ): Intent {
            AppStorage.setTransferInStockConfirmData(GsonUtils.toJson(confirmData))
            AppStorage.setTransferInStockLimitData(GsonUtils.toJson(limitData))
            return Intent(context, InStockTransferOrderMatchConfirmActivity::class.java)
        }
    }

    /**
     * 当前确认页面需要渲染的数据
     */
    val confirmData by lazy {
        // Parsed once on first access; later store changes edit this in-memory object, not the
        // stored JSON.
        GsonUtils.fromJson(AppStorage.getTransferInStockConfirmData(), TransferInStockOrderMatchConfirmData::class.java)
    }

    /**
     * 限制扫码数据
     */
    val limitData by lazy {
        GsonUtils.fromJson(AppStorage.getTransferInStockLimitData(), TransferInStockOrderMatchScanLimitData::class.java)
    }

    /**
     * Supplies the scan-limit LiveData that onRescanConfirm observes.
     */
    val commonStockViewModel2 by lazy {
        ViewModelProvider(this).get(CommonStockViewModel::class.java)
    }

    /**
     * 当前确认页面需要提交的数据
     */
    lateinit var currentConfirmData: TransferInStockOrderMatchConfirmData

    override fun getLayoutId() = R.layout.layout_instock_transfer_order_match_scan_confirm

    /**
     * The apply block runs once per activity instance, so a recreated activity calls
     * initTransferIn again even when the ViewModel itself survived.
     */
    val matchOrderViewModel by lazy {
        ViewModelProvider(this).get(InStockMatchOrderViewModel::class.java).apply {
            initTransferIn(limitData)
        }
    }
    val matchOrderConfirmViewModel by lazy {
        ViewModelProvider(this).get(InStockMatchOrderConfirmViewModel::class.java).apply {
            initTransferIn(limitData)
        }
    }

    /**
     * The scanned total is a flag, not a count: with business orders whose matchproductCount is 0
     * and 3, find hits the second and the total becomes 1.
     */
    override fun calculateCounts() {
        super.calculateCounts()
        // 存在已匹配商品的业务单时计为1，否则为0
        setScannedTotal(confirmData.businessProdList.find { it.matchproductCount > 0 }?.let { 1 } ?: 0)
    }

    override fun findViews() {
        super.findViews()
        //业务数据
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            addItemDecoration(LinearItemDecoration.create(
                SizeUtils.dp2px(16f), GreeApplication.getColorById(R.color.color_f2f2f2)
            ))

            // The adapter gets the same list instance held by confirmData, so both refer to the
            // same business orders.
            adapter = InStockTransferOrderMatchConfirmBusinessAdapter(confirmData.businessProdList)
                .apply {
                    // A tap on a matched or unmatched area first sends that list to Flutter, then
                    // opens the dialog on the next UI pass; an empty list does nothing.
                    setOnItemChildClickListener { adapter, view, position ->
                        val item = data[position] as TransferInStockOrderMatchBusinessProd
                        when (view.id) {
                            R.id.ll_match_prod -> {
                                if (item.matchProduct.isNotEmpty()) {
                                    // Type 2 matches the value returned by getDefaultMatchType.
                                    sendMatchedListToFlutter(2, item.matchProduct)
                                    // post（）在主线程中执行，并确保在UI更新完成后再执行重置已匹配子单的操作
                                    binding.root.post {
                                        showMatchedDialogWithType(
                                            2, item.matchProduct
                                        )
                                    }
                                }
                            }

                            R.id.ll_un_match_prod -> {
                                if (item.unMatchProdut.isNotEmpty()) {
                                    sendUnmatchedJson(item.unMatchProdut)
                                    // post（）在主线程中执行，并确保在UI更新完成后再执行重置未匹配商品的操作
                                    binding.root.post {
                                        showUnmatchedDialog(item.unMatchProdut)
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Both conditions must hold: at least one business order with matched products and a non-empty
     * store id; clearing the store to "" after a disabled-store error makes this false.
     */
    override fun canConfirm(): Boolean {
        return confirmData.businessProdList.find { it.matchproductCount > 0 } != null &&
            !confirmData.selectStore.id.isNullOrEmpty()
    }


    override fun getConfirmTitle() = "确认入库"

    override fun getCenterTitle() = "确认入库"

    override fun getStoreTitle() = getStoreNamePrefix()

    override fun getStoreName() = confirmData.selectStore.name

    override fun getDefaultMatchType(): Int {
        return 2
    }

    override fun onConfirm() {
        super.onConfirm()
        // This assigns the reference and makes no copy, so later store edits through confirmData
        // also reach the submitted data until submitMatchedOrder replaces it.
        currentConfirmData = confirmData
        // If any business order still has unmatched products, the user is warned that they will be
        // ignored; otherwise a plain confirmation is shown; both dialogs lead to
        // confirmAndRefresh.
        currentConfirmData.businessProdList.firstOrNull { it.unMatchProductCount > 0 }?.let {
            DialogUtils.showMessageDialogWithTitleRes(
                mActivity, R.string.in_stock_tips,
                "本次入库会忽略未匹配单机商品，请确认是否继续入库？"
            ) {
                confirmAndRefresh()
            }
        } ?: DialogUtils.showMessageDialogWithTitleRes(
            mActivity, R.string.in_stock_tips, "您确认入库吗？"
        ) {
            confirmAndRefresh()
        }
    }

    override fun onRescanConfirm() {
        // Earlier observers are removed before observing, so each result is handled once.
        val scanLimitLiveData = commonStockViewModel2.scanLimitLiveData()
        scanLimitLiveData.removeObservers(mActivity)
        scanLimitLiveData.observe(mActivity) { result ->
            handleScanLimitResult(result)
        }
    }


    /**
     * Loading shows a wait dialog, errors dismiss it and toast, and success asks through the
     * goods-update dialog whether to rescan.
     */
    fun handleScanLimitResult(result: UIResult<out Parcelable>) {
        when {
            result.isLoading() -> {
                WaitDialog.show("")
            }
            result.isSuccess() -> {
                // The wait dialog stays open until the user confirms or cancels the goods-update
                // dialog.
                GoodsUpdateDialogs.show(mActivity, false, {
                    WaitDialog.dismiss()
                    matchOrderConfirmViewModel.prepareSession()
                    ActivityLifecycleRegistry.getInstance().finishScanPages()
                    ActivityLifecycleRegistry.getInstance().finishConfirmPages()
                    InStockOrderMatchScanActivity.start(mActivity, result.data!!, null, InStockOrderMatchScanActivity.TYPE_TRANSFER)
                }, {
                    WaitDialog.dismiss()
                })
            }
            else -> {
                WaitDialog.dismiss()
                ToastUtil.showErrorOnTopActivity(result.getErrorMsg())
            }
        }
    }

    /**
     * The selector gets the current store as its starting value and reports the choice through
     * updateSelectedStore.
     */
    override fun getStoreClickListener() = View.OnClickListener {
        // 跳转选择仓库页面
        showStoreSelector(
            confirmData.selectStore.id, confirmData.selectStore.name,
            SELECT_STORE_REQUEST_CODE,
            ::updateSelectedStore
        )
    }

    /**
     * Edits confirmData.selectStore in place, updates the header, and sets RESULT_OK with the
     * store so the caller receives the new choice; updateConfirmButton re-evaluates canConfirm, so
     * passing empty strings disables confirmation.
     */
    private fun updateSelectedStore(storeId: String, storeName: String) {
        confirmData.selectStore.id = storeId
        confirmData.selectStore.name = storeName
        binding.tvTopStore.text = storeName
        val result = Intent().apply {
            putExtra("EXTRA_STORE", confirmData.selectStore)
        }
        setResult(RESULT_OK, result)
        // 更新确认按钮状态
        updateConfirmButton()
    }

    fun goBack(view: View?) {
        onBackPressed()
    }

    /**
     * Every call observes a new LiveData returned by confirmTransfer.
     */
    private fun confirmAndRefresh() {
        matchOrderViewModel.confirmTransfer(currentConfirmData).observe(this) { result ->
            when {
                result.isLoading() -> {
                    WaitDialog.show("")
                }

                result.isSuccess() -> {
                    WaitDialog.dismiss()
                    // On success the Flutter list page is told to refresh and the session is reset
                    // before scan and confirm pages close; the toast is then shown on whichever
                    // activity is current after those pages finish, and the store is tracked last.
                    FlutterHelper.sendEventToFlutter("event_ref_enter_list_page")
                    matchOrderViewModel.prepareSession()
                    ActivityLifecycleRegistry.getInstance().finishScanPages()
                    ActivityLifecycleRegistry.getInstance().finishConfirmPages()
                    ToastUtil.showSuccessInActivity(
                        ActivityLifecycleRegistry.getInstance().currentActivity(),
                        "入库成功")
                    matchOrderConfirmViewModel.trackEventUpdate(currentConfirmData.selectStore.id,currentConfirmData.selectStore.name)
                }

                else -> {
                    WaitDialog.dismiss()
                    showConfirmError(result)
                }
            }
        }
    }

    /**
     * Chooses the reaction by server error code; only the duplicate-barcode case can lead to
     * another submission.
     */
    private fun showConfirmError(result: UIResult<String>) {
        when (result.errorCode) {
            ErrorCodeConstants.STORE_DISABLED -> {
                DialogUtils.showMessageWithButtonText(mActivity, "仓库已被禁用，请更换！", "我知道了") {
                    // 清空已选择的仓库
                    helper.post(Runnable {
                        updateSelectedStore("", "")
                    })
                }
            }

            ErrorCodeConstants.BARCODE_NOT_IN_TRANSIT -> {
                // 跳转错误弹窗
                val params = HashMap<String, Any?>()
                // For these Flutter dialogs, the error message is passed unchanged as the JSON
                // list to display.
                params["listJsonStr"] = result.message
                params["tips"] = "以下非调拨在途条码，请重新确认。"
                FlutterHelper.jumpToTransparentFlutterPage(
                    "barcodePermissionDialogPage", params, mActivity
                )
            }

            ErrorCodeConstants.TRANSIT_QUANTITY_INSUFFICIENT -> {
                // 跳转错误弹窗
                val params = HashMap<String, Any?>()
                params["listJsonStr"] = result.message
                params["tips"] = "调拨在途数量不足，请重新确认。"
                FlutterHelper.jumpToTransparentFlutterPage(
                    "barcodePermissionDialogPage", params, mActivity
                )
            }

            ErrorCodeConstants.STORE_IN_STOCKTAKING -> {
                DialogUtils.showMessageWithButtonText(
                    mActivity, "仓库商品处于正在盘点中，无法处理。请盘库完成后再操作！", "确定", null
                )
            }

            //调拨入重复
            ErrorCodeConstants.BARCODE_EXISTS -> {
                // The message holds a JSON list of conflicting products, which
                // showContinueErrorDialog parses.
                showContinueErrorDialog(
                    result,
                    "继续入库", "barcodeHasExistDialogPage",
                )
            }

            //商品不处于条码管控范围内
            ErrorCodeConstants.BARCODE_NOT_CONTROLLED -> {
                // 跳转错误弹窗
                val params = HashMap<String, Any?>()
                params["listJsonStr"] = result.message
                params["tips"] = "以下商品不处于条码管控范围内，请手动入库。"
                FlutterHelper.jumpToTransparentFlutterPage(
                    "barcodePermissionDialogPage",
                    params, mActivity
                )
            }
            // 调拨入库商品数量大于商品待调拨数量
            ErrorCodeConstants.QUANTITY_EXCEEDS_PENDING -> {
                DialogUtils.showMessageWithButtonText(
                    mActivity, "商品本次入库数量>待入库数量，请重新确认。", "确定", null
                )
            }

            else -> {
                // An unknown code whose message contains the defective-barcode text gets a dialog
                // with a title; any other message is shown as a toast.
                if (result.message?.contains("存在次品条码") == true) {
                    DialogUtils.showTitledMessageDialog(
                        mActivity, getString(R.string.handle_tips), result.message, "确认"
                    ) {}
                } else {
                    // 其他错误提示
                    ToastUtil.showErrorOnTopActivity(result.getErrorMsg())
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a continue result with RESULT_OK and isContinue equal to true leads anywhere; other
        // request codes and a cancelled result are ignored here.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                CONTINUE_REQUEST_CODE -> {
                    val resultData = FlutterHelper.getActivityResultMap(data)
                    if (resultData.containsKey("isContinue")
                        && resultData["isContinue"] == true
                    ) {
                        // Submission waits for the next resume, so it runs after the Flutter page
                        // has closed and this activity is in front again.
                        runOnResumeOnce {
                            submitMatchedOrder()
                        }
                    }
                }
            }
        }
    }

    private fun submitMatchedOrder() {
        // 校验是否入库商品非空
        if (matchOrderConfirmViewModel.buildMatchProductShowItems().isEmpty()) {
            ToastUtil.showErrorOnTopActivity("入库失败，本次入库数量至少1套")
            return
        }
       val result= matchOrderConfirmViewModel.matchTransferBusiness()
       result.observe(this){
           when {
               // Loading is ignored; only the final result is handled.
               it.isLoading() -> {

               }

               else -> {
                   WaitDialog.dismiss()
                   if (it.isSuccess()) {
                       // Keeps the current store but takes the business list from the response
                       // (empty if null) and the matched groups, unmatched products and scanned
                       // barcodes from the confirm view model; confirmData is not changed, so the
                       // list on screen stays as it was.
                       currentConfirmData = TransferInStockOrderMatchConfirmData(
                           currentConfirmData.selectStore,
                           it.data?.toCollection(ArrayList()) ?: ArrayList(),
                           matchOrderConfirmViewModel.matchedGroupList.toCollection(ArrayList()),
                           matchOrderConfirmViewModel.unMatchedProductList.toCollection(ArrayList()),
                           matchOrderConfirmViewModel.productMatchUtil.getScanBarcodeList().toCollection(ArrayList())
                       )
                       // 确认刷新页面
                       confirmAndRefresh()
                   } else {
                       ToastUtil.showErrorOnTopActivity(it.getErrorMsg())
                   }
               }

           }
       }
    }

    /**
     * Parses the message into the error product list and falls back to an empty list when parsing
     * yields null.
     */
    private fun showContinueErrorDialog(
        result: UIResult<String>,
        buttonText: String,
        flutterPageName: String
    ) {
        val listError = GsonUtils.fromJson<List<ReceiptConfirmErrorProduct>>(
            result.message, object : TypeToken<List<ReceiptConfirmErrorProduct>>() {}.type
        ) ?: emptyList()
        // Barcodes from every entry are merged and nulls dropped, while the quantities come from
        // the first entry only, or are null when the list is empty.
        val barcodeList = listError.flatMap { it.barcodeList?.filterNotNull() ?: emptyList() }
        val mateNumber = listError.firstOrNull()?.mateNumber
        val unMateNumber = listError.firstOrNull()?.unMateNumber
        // The confirm view model is reset and re-initialized, then given the required codes held
        // by matchOrderViewModel, so matching restarts from the full scanned set.
        matchOrderConfirmViewModel.resetScanState()
        matchOrderConfirmViewModel.initTransferIn(limitData)
        matchOrderConfirmViewModel.matchedSaveCodes = matchOrderViewModel.requiredCodes
        // 保证唯一观察者
        matchOrderConfirmViewModel.matchResultObservable.removeObservers(mActivity)
        // The observer is attached before submitBarcodeList below starts the request; on success
        // the Flutter page opens for a result with CONTINUE_REQUEST_CODE.
        matchOrderConfirmViewModel.matchResultObservable.observe(mActivity) {
            when {
                it.isSuccess -> {
                    WaitDialog.dismiss()
                    // 跳转带确认的弹窗，回传
                    val params = HashMap<String, Any?>()
                    params["listJsonStr"] = result.message
                    params["buttonText"] = buttonText
                    params["matchedQuantity"] = mateNumber
                    params["unMatchedQuantity"] = unMateNumber
                    FlutterHelper.jumpToTransparentFlutterPageForResult(
                        flutterPageName, params, mActivity, CONTINUE_REQUEST_CODE
                    )
                }

                else -> {
                    WaitDialog.dismiss()
                    ToastUtil.showErrorOnTopActivity(it.errorMessage)
                }
            }
        }
        // Removes every occurrence of each conflicting barcode: required codes A, B, C with B
        // reported give A, C to resubmit.
        val remainingCodes = matchOrderConfirmViewModel.requiredCodes.toMutableList()
            .apply { removeAll(barcodeList) }
        WaitDialog.show("")
        matchOrderConfirmViewModel.submitBarcodeList(remainingCodes)
    }


}
