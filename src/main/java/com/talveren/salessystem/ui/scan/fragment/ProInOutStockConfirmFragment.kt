/*
 * Drives the confirmation step of a manual stock-in or stock-out after fast scanning. The scan
 * view model's InOutStockInfo and location-error map are turned into a ReceiptConfirmBody, which
 * is rendered and later sent through commonStockViewModel as "enter" or "out". Submit errors are
 * routed by error code to dialogs, Flutter pages, or re-scan flows. Each re-scan flow resets scan
 * state, registers a one-shot match observer, replaces the view model's InOutStockInfo and
 * resubmits barcodes. The user's choice comes back through onActivityResult by request code.
 * stringResult and locationErrors carry the location-error data from onLocationError to that
 * result.
 */
package com.talveren.salessystem.ui.scan.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.InOutStockInfo
import com.talveren.salessystem.bean.LocationErrorProductData
import com.talveren.salessystem.bean.instock.ReceiptConfirmErrorProduct
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.bean.receiptorder.OrderDetail
import com.talveren.salessystem.ui.fastscanning.viewmodel.FastScanConfirmViewModel
import com.talveren.salessystem.ui.fastscanning.viewmodel.FastScanViewModel
import com.talveren.salessystem.ui.instock.activity.InStockSuccessActivity
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel.OperationType
import com.talveren.salessystem.utils.ApiErrorCodes
import com.talveren.salessystem.utils.ScanCodeCache
import com.evralio.library_base.utils.StatusBarUtils2 as StatusBarUtils
import com.talveren.salessystem.utils.DialogExecutor as DialogUtils
import com.blankj.utilcode.util.BarUtils
import com.talveren.salessystem.utils.LogUtils
import com.talveren.salessystem.utils.database.DetectiveBarcodeRegistry
import com.evralio.library_base.bean.Dict
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.utils.ToastUtil
import com.kongzue.dialogx.dialogs.WaitDialog
import app.kv.AppStorage
import app.flutter.route.FlutterHelper
import event.StockRefreshEvent
import org.greenrobot.eventbus.EventBus as EventDispatcher
import ui.event.EventMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import net.gardanex.CancelException
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * Generic over the binding type only; the view model type is fixed to FastScanViewModel, so
 * productMatchViewModel can be handed straight to confirmViewModelState.
 */
open class ProInOutStockConfirmFragment<B : ViewDataBinding> :
    BaseReceiptConfirmFragment<B, FastScanViewModel>() {

    /**
     * Reopens the matched-items dialog instead of starting a new scan.
     */
    override fun rescanAction() {
        showMatchedDialog()
    }

    /**
     * REQUEST_CODE_TRANSFER and REQUEST_CODE_RESCAN are the codes onActivityResult matches for
     * Flutter results, and REQUEST_CODE_STORE2 is passed to the store picker.
     */
    companion object {
        const val REQUEST_CODE = 0x3e9
        const val EXTRA_TYPE = "EXTRA_TYPE"
        const val REQUEST_CODE_STORE2 = 21
        const val REQUEST_CODE_TRANSFER = 0x164
        const val REQUEST_CODE_RESCAN = 0x165
    }

    /**
     * -1 means "not yet read"; getStockType fills it from the scan view model's typeInt, and 0 is
     * what isStockIn treats as stock-in.
     */
    private var stockType = -1
    /**
     * Taken once from the scan view model, so edits to store, remark, unit and switch write into
     * that object. After a re-scan replaces the view model's inOutStockInfo, this still points at
     * the earlier object, whose fields the re-scan copies forward.
     */
    private var stockInfo: InOutStockInfo? = null
    /**
     * An empty list doubles as "not loaded", so getContractCompanies reads AppStorage again on
     * every call while the stored list is empty.
     */
    private var contractCompanies: List<Dict> = mutableListOf()

    override fun getViewModelClass(): Class<FastScanViewModel> {
        return FastScanViewModel::class.java
    }

    override fun getTitleText(): String {
        return if (isStockIn()) "确认入库" else "确认出库"
    }

    /**
     * The layout follows the scan view model's operationType, while the title and texts follow
     * stockType; a null view model falls to the second layout.
     */
    override fun getLayoutId(): Int {
        return if (productMatchViewModel?.operationType == OperationType.IN) {
            R.layout.fragment_in_stock_confirm
        } else {
            R.layout.activity_pro_in_out_stock_confirm
        }
    }

    /**
     * Base view setup is deferred until the confirm body exists: super.initView runs only in the
     * success branch, so on an error the user sees just the toast and the base views are never
     * initialised.
     */
    override fun initView(savedInstanceState: Bundle?) {
        productMatchViewModel?.apply {
            // Every barcode list in locationErrorMap is flattened into one list so the body
            // builder knows which barcodes were flagged for location errors.
            val liveData =
                buildReceiptConfirmBodyLiveData(getStockInfo(), productMatchViewModel!!.locationErrorMap.values.flatten())
            liveData.observe(this@ProInOutStockConfirmFragment) {
                if (it.isLoading()) {
                    WaitDialog.show("")
                } else if (it.isSuccess()) {
                    WaitDialog.dismiss()
                    setReceiptBody(it.data)
                    super.initView(savedInstanceState)
                } else if (it.isError()) {
                    WaitDialog.dismiss()
                    ToastUtil.showErrorOnTopActivity(it.message)
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // totalNowNumber is read once here, so the bottom count is refreshed only when other code
        // rewrites this view.
        findViewById<TextView>(R.id.tv_bottom_count)?.text = "已选商品${totalNowNumber}套"
        findViewById<TextView>(R.id.tv_select_store_name)?.setOnClickListener(::onStoreSelectClick)
        findViewById<ImageView>(R.id.iv_unit)?.setOnClickListener(::onUnitSelectClick)
        findViewById<EditText>(R.id.et_remark)?.setText(getStockInfo()?.remark)
        getStockInfo()?.apply {
            // The remark switch starts on whenever a remark is already present. This overrides any
            // stored isRemarkCheck value.
            isRemarkCheck = !remark.isNullOrEmpty()
        }
        // The remark area is hidden only when isRemarkCheck is exactly false; with no stock info
        // the comparison is null != false, so the area stays visible while the switch below shows
        // unchecked.
        findViewById<ViewGroup>(R.id.fl_remark)?.visibility =
            if (getStockInfo()?.isRemarkCheck == false) View.GONE else View.VISIBLE
        findViewById<Switch>(R.id.sw_remark)?.isChecked = getStockInfo()?.isRemarkCheck == true
    }

    /**
     * Keeps the stock info's remark in step with every edit, so a later submit or re-scan copy
     * carries the current text.
     */
    override fun onRemarkChanged(s: Editable?) {
        super.onRemarkChanged(s)
        getStockInfo()?.remark = s.toString()
    }

    /**
     * Works in two stages. It first builds a ReceiptConfirmBody from the given info plus the scan
     * view model's flattened location errors, using the confirm view model. It then submits that
     * body and, on success, leaves the screen. Callers decide whether a loading dialog is shown
     * and whether the page is redrawn with the new body first.
     */
    private fun confirmToNet(
        inOutStockInfo: InOutStockInfo?,
        isShowLoading: Boolean = true,
        isRefreshPage: Boolean = false
    ) {
        // 网络请求
        getConfirmViewModel().buildReceiptConfirmBodyLiveData(inOutStockInfo, productMatchViewModel!!.locationErrorMap.values.flatten().toList())
            .observe(this@ProInOutStockConfirmFragment) {
                // onActivityResult passes isShowLoading = false, so resuming after a Flutter page
                // builds the body without a new dialog.
                if (it.isLoading()) {
                    if (isShowLoading) {
                        WaitDialog.show("")
                    }
                } else if (it.isSuccess()) {
                    // The redraw order matters: the body is set and counts loaded before the
                    // buttons and counters refresh. confirmViewModelState then rebuilds the
                    // matched list, and only after that is the rebuilt unmatched list shown.
                    if (isRefreshPage) {
                        setReceiptBody(it.data)
                        loadCounts()
                        refreshConfirmButton()
                        refreshCountViews()
                        productMatchViewModel?.apply {
                            confirmViewModelState(this)
                        }
                        setUnmatchedItems(productMatchViewModel?.unMatchShowList)
                    }
                    // A body with no receipt detail lines, or a null body, is never submitted; the
                    // dialog is closed and an error says at least one set is needed.
                    if (it.data?.inventoryReceiptDetailDTOS.isNullOrEmpty()) {
                        WaitDialog.dismiss()
                        ToastUtil.showErrorOnTopActivity(if (isStockIn()) "入库失败，本次入库数量至少1套" else "出库失败，本次出库数量至少1套")
                        return@observe
                    }
                    commonStockViewModel?.submitStockReceipt(
                        it.data!!,
                        if (isStockIn()) "enter" else "out"
                    )?.observe(this@ProInOutStockConfirmFragment, object : Observer<UIResult<*>> {
                        override fun onChanged(stringUIResult: UIResult<*>) {
                            when (stringUIResult.state) {
                                // On success the session is reset and a StockRefreshEvent is
                                // posted. The fast-scan codes cached under the stock type's string
                                // form are cleared, for example "0" for stock-in, and a
                                // delete-scan-record message goes out before the activity is
                                // finished.
                                UIResult.STATE_SUCCESS -> {//跳转入库成功页面

                                    WaitDialog.dismiss(mActivity)
                                    getConfirmViewModel().prepareSession()
                                    EventDispatcher.getDefault()
                                        .post(StockRefreshEvent())
                                    //清除缓存
                                    ScanCodeCache.getInstance()
                                        .clearFastScanCodesByType(getStockType().toString())


                                    LiveEventBus.get(EventMessage::class.java)
                                        .post(
                                            EventMessage(
                                                EventMessage.DELETE_SCAN_RECORD
                                            )
                                        )
                                    mActivity.finish()
                                    // Both branches open the same success page. Stock-in passes
                                    // the returned string positionally, stock-out as the named
                                    // argument code, and a null result becomes an empty string.
                                    if (isStockIn()) {
                                        InStockSuccessActivity.start(
                                            mActivity,
                                            getStockType(),
                                            stringUIResult.data as String? ?: ""
                                        )
                                    } else {
                                        InStockSuccessActivity.start(
                                            mActivity,
                                            getStockType(),
                                            code = stringUIResult.data as String? ?: ""
                                        )
                                    }
                                }

                                // Errors are checked in a fixed order: cancel, socket timeout or
                                // 504 first, then the defective-barcode registry, then the
                                // specific server codes, and finally a plain toast.
                                UIResult.STATE_ERROR -> {
                                    WaitDialog.dismiss(mActivity)
                                    if (stringUIResult.e is CancelException || stringUIResult.e is SocketTimeoutException || stringUIResult.errorCode == 504) {
                                        // This dialog's button action is empty, so the user stays
                                        // on the page with the current data.
                                        DialogUtils.showMessageWithButtonText(
                                            mActivity,
                                            getString(R.string.receipt_time_out_dialog_msg),
                                            getString(R.string.i_know)
                                        ) {

                                        }
                                    } else if (!DetectiveBarcodeRegistry.showDefectiveWarning(
                                            WeakReference(mActivity), stringUIResult.getMyErrorCode(), stringUIResult.getErrorMsg()
                                        )
                                    ) {
                                        if (stringUIResult.errorCode == ApiErrorCodes.ErrorCodeConstants.STORE_DISABLED) {
                                            DialogUtils.showMessageWithButtonText(
                                                mActivity,
                                                "仓库已被禁用，请更换！",
                                                "我知道了"
                                            ) {
                                                clickDebouncer.debounce {
                                                    // Clearing the store with empty strings empties
                                                    // storeId, so isConfirmEnabled turns false until
                                                    // another store is chosen.
                                                    applyStoreSelection("", "")
                                                }
                                            }

                                        } else if (stringUIResult.errorCode == ApiErrorCodes.ErrorCodeConstants.STORE_CHECKING) {
                                            DialogUtils.showMessageWithButtonText(
                                                mActivity,
                                                "仓库商品处于正在盘点中，无法处理。请盘库完成后再操作！",
                                                "确定",
                                                null
                                            )
                                        } else if (stringUIResult.errorCode == ApiErrorCodes.ErrorCodeConstants.BARCODE_NO_PERMISSION) {
                                            // The raw server message is passed as listJsonStr for
                                            // the Flutter page to render, with a tip worded for
                                            // the current direction.
                                            FlutterHelper.jumpToTransparentFlutterPage(
                                                "barcodePermissionDialogPage",
                                                HashMap<String, Any?>().apply {
                                                    put("listJsonStr", stringUIResult.message)
                                                    put(
                                                        "tips",
                                                        if (isStockIn()) "以下商品不处于条码管控范围内，请手动入库。"
                                                        else "以下商品不处于条码管控范围内，请手动出库。"
                                                    )
                                                },
                                                mActivity
                                            )
                                        } else if (stringUIResult.errorCode == ApiErrorCodes.ErrorCodeConstants.PRODUCT_OFF_SHELF) {
                                            FlutterHelper.jumpToTransparentFlutterPage(
                                                "barcodePermissionDialogPage",
                                                HashMap<String, Any?>().apply {
                                                    put("listJsonStr", stringUIResult.message)
                                                    put(
                                                        "tips", "以下商品已下架，不允许入库。"
                                                    )
                                                },
                                                mActivity
                                            )
                                        } else if (stringUIResult.errorCode == ApiErrorCodes.ErrorCodeConstants.BARCODE_NOT_EXIST) {
                                            FlutterHelper.jumpToTransparentFlutterPage(
                                                "barcodeNotExistDialogPage",
                                                HashMap<String, Any?>().apply {
                                                    put("listJsonStr", stringUIResult.message)
                                                },
                                                mActivity
                                            )
                                        } else if (stringUIResult.errorCode == ApiErrorCodes.ErrorCodeConstants.BARCODE_HAS_EXIST) {
                                            // The barcode-exists case uses reScanInOutStock's
                                            // default request code and the transferring case uses
                                            // REQUEST_CODE_TRANSFER. Both come back through the
                                            // same branch of onActivityResult.
                                            reScanInOutStock(
                                                stringUIResult as UIResult<String>,
                                                "barcodeHasExistDialogPage"
                                            )
                                        } else if (stringUIResult.errorCode == ApiErrorCodes.ErrorCodeConstants.BARCODE_TRANSFERRING) {
                                            reScanInOutStock(
                                                stringUIResult as UIResult<String>,
                                                "barcodeTransferringDialogPage",
                                                REQUEST_CODE_TRANSFER
                                            )
                                        } else if (stringUIResult.errorCode == ApiErrorCodes.ErrorCodeConstants.BARCODE_LOCATION_ERROR) {
                                            // The flag is set on the scan view model's info before
                                            // the flow starts, and reScanInOutStock copies it into
                                            // the confirm info it builds.
                                            productMatchViewModel?.inOutStockInfo?.isLocationErrorReScan = true
                                            onLocationError(
                                                stringUIResult as UIResult<String>,
                                                "barcodeTransferringDialogPage",
                                                REQUEST_CODE_RESCAN
                                            )
                                        } else if (stringUIResult.errorCode == ApiErrorCodes.ErrorCodeConstants.LOCATION_ERROR_REMOVED) {
                                            // The loading dialog opened here is closed later by
                                            // the redraw or submit path that handleRemovedErrors
                                            // starts through applyReScanState.
                                            WaitDialog.show("")
                                            handleRemovedErrors(stringUIResult as UIResult<String>)
                                        } else {
                                            ToastUtil.showErrorInActivity(mActivity, stringUIResult.getErrorMsg())
                                        }
                                    }
                                }
                            }
                        }
                    })
                } else if (it.isError()) {
                    // This branch handles a failure to build the body, before any submission was
                    // attempted.
                    WaitDialog.dismiss(mActivity)
                    ToastUtil.showErrorInActivity(mActivity, it.getErrorMsg())
                }
            }
    }

    override fun isConfirmEnabled(): Boolean {
        // Besides the base checks, a non-empty storeId is required, so clearing the store disables
        // the confirm button.
        return super.isConfirmEnabled() && getStockInfo()?.storeId?.isNotEmpty() == true
    }

    /**
     * While productMatchViewModel is null this keeps returning null and retries on the next call.
     */
    fun getStockInfo(): InOutStockInfo? {
        if (stockInfo == null) {
            productMatchViewModel?.apply { stockInfo = inOutStockInfo }
        }
        return stockInfo
    }

    /**
     * If the view model is missing the value stays -1, so isStockIn is false and every stock-out
     * text is used.
     */
    fun getStockType(): Int {
        if (stockType == -1) {
            productMatchViewModel?.apply { stockType = typeInt }
        }
        return stockType
    }

    override fun bindViews() {
        // Bottom padding equal to the status bar height is applied to the root before the base
        // binding runs.
        mBinding.root.setPadding(
            0, 0, 0, StatusBarUtils.getStatusBarHeight(
                requireContext()
            )
        )
        BarUtils.setNavBarLightMode(requireActivity(), true)
        super.bindViews()
        fillStoreName()
        fillContactsUnit()
        findViewById<TextView>(R.id.tv_order_type_name)?.text =
            if (isStockIn()) "手动入库" else "手动出库"
        findViewById<TextView>(R.id.tv_select_store_title)?.text =
            if (isStockIn()) "入库仓库" else "出库仓库"
        // Copies the stock type into the confirm view model so its body building uses the same
        // type, with 0 when there is no scan view model.
        getConfirmViewModel().typeInt = productMatchViewModel?.typeInt ?: 0
    }

    fun getContractCompanies(): List<Dict> {
        if (contractCompanies.isEmpty()) {
            contractCompanies = AppStorage.getContractCompanies()
        }
        return contractCompanies
    }

    /**
     * Names keep the order of getContractCompanies, so an index found in this list, as
     * showUnitPicker uses, lines up with the stored companies.
     */
    fun getContractCompanyNames(): ArrayList<String> {
        val companyNames = ArrayList<String>()
        for (company in getContractCompanies()) {
            val companyName = company.pageValue
            companyNames.add(companyName)
        }
        return companyNames
    }

    override fun getConfirmTitle(): String {
        return getTitleText()
    }

    /**
     * Scoped to this fragment and separate from productMatchViewModel; it builds bodies for
     * confirmToNet and holds the rebuilt info during the barcode-exists and transferring re-scans.
     */
    private val lazyConfirmViewModel: FastScanConfirmViewModel by lazy {
        ViewModelProvider(this).get(FastScanConfirmViewModel::class.java)
    }

    fun getConfirmViewModel(): FastScanConfirmViewModel {
        return lazyConfirmViewModel
    }

    fun onBackClick(view: View?) {
        onBackPressed()
    }

    fun fillContactsUnit() {
        val contactsUnit = findViewById<EditText>(R.id.et_contacts_unit)
        contactsUnit?.apply {
            setText(getStockInfo()?.contactsUnit)
        }
    }

    override fun getViewMode(): Int {
        // Stock-in reports view mode 1 and stock-out 3.
        return if (isStockIn()) 1 else 3
    }

    override fun getMaxScanCount(): Int {
        return 300
    }

    fun fillStoreName() {
        findViewById<TextView>(R.id.tv_select_store_name)?.apply {
            text = getStockInfo()?.storeName
        }
    }

    fun isStockIn(): Boolean {
        return getStockType() == 0
    }

    /**
     * Only RESULT_OK is handled; any other result code leaves the page as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 65 is the default request code of reScanInOutStock, so this branch handles the
                // barcode-exists page, and REQUEST_CODE_TRANSFER the transferring page. Submitting
                // again without a loading dialog relies on reScanInOutStock having already rebuilt
                // the confirm view model's inOutStockInfo.
                65, REQUEST_CODE_TRANSFER -> {
                    // Continuing requires isContinue to be exactly true; a missing key or any
                    // other value does nothing.
                    val resultMap = FlutterHelper.getActivityResultMap(data)
                    if (resultMap.containsKey("isContinue") && resultMap["isContinue"] == true) {
                        confirmToNet(
                            getConfirmViewModel().inOutStockInfo,
                            isShowLoading = false
                        )
                    }
                }

                // The saved location-error result is required, so this branch relies on
                // onLocationError having run earlier in this fragment instance. isContinue picks
                // between resubmitting after matching and only redrawing the page.
                REQUEST_CODE_RESCAN -> {
                    val resultMap = FlutterHelper.getActivityResultMap(data)
                    handleLocationErrors(stringResult!!,  resultMap.containsKey("isContinue") && resultMap["isContinue"] == true)

                }
            }
        }
    }

    /**
     * The picker starts on the current store, and its callback writes the chosen store back
     * through applyStoreSelection.
     */
    private fun showStorePicker() {
        startStoreSelectForResult(
            getStockInfo()?.storeId,
            getStockInfo()?.storeName,
            REQUEST_CODE_STORE2
        ) { storeId, storeName ->
            applyStoreSelection(storeId, storeName)
        }
    }

    /**
     * Writes the store into the stock info, then refreshes the label and the confirm button; empty
     * strings clear the selection.
     */
    private fun applyStoreSelection(storeId : String, name: String) {
        getStockInfo()?.storeId = storeId
        getStockInfo()?.storeName = name
        fillStoreName()
        refreshConfirmButton()
    }

    /**
     * Copies the view model's matched groups and unmatched products into its info, then rebuilds
     * the unmatched show list. Counts are loaded before the matched list is rebuilt from an empty
     * OrderDetail and ReceiptConfirmBody and displayed. The parameter shadows the property of the
     * same name.
     */
    private fun confirmViewModelState(productMatchViewModel: FastScanViewModel) {
        productMatchViewModel.inOutStockInfo!!.matchGroup = productMatchViewModel.matchedGroupList
        productMatchViewModel.inOutStockInfo!!.unMatchProduct = productMatchViewModel.unMatchedProductList
        productMatchViewModel.unMatchShowList = productMatchViewModel.buildUnMatchItemsFromLocal()
        loadCounts()
        productMatchViewModel.matchShowList = 
            productMatchViewModel.buildShowItems(OrderDetail(), ReceiptConfirmBody())
        
        setMatchedItems(productMatchViewModel.matchShowList)
    }

    /**
     * Set by onLocationError and read when the REQUEST_CODE_RESCAN result arrives.
     */
    private var stringResult : UIResult<String>? = null

    /**
     * Re-runs matching for the barcode-exists and transferring cases on the confirm view model.
     * Matching is redone without the barcodes the server listed, and the Flutter page opens once
     * the new match arrives. For example, required codes A, B, C with B in the error list
     * resubmits A and C.
     */
    fun reScanInOutStock(
        stringUIResult: UIResult<String>,
        pageName: String,
        requestCode: Int = 65
    ) {
        WaitDialog.show("")
        getConfirmViewModel().resetScanState()
        // Observers left by an earlier re-scan are dropped from both owners, so only the observer
        // registered below reacts to the next match result.
        getConfirmViewModel().matchResultObservable.removeObservers(mActivity)
        getConfirmViewModel().matchResultObservable.removeObservers(this);
        // The server message must be a JSON list of error products; a null parse result becomes an
        // empty list, and null barcodes inside each product are skipped.
        val errorProducts: List<ReceiptConfirmErrorProduct> =
            GsonUtils.fromJson(
                stringUIResult.message, object : TypeToken<List<ReceiptConfirmErrorProduct>>() {}.type
            ) ?: emptyList<ReceiptConfirmErrorProduct>()
        val transferringBarcodes = mutableListOf<String>()
        for (product in errorProducts) {
            transferringBarcodes.addAll(product.barcodeList?.filterNotNull() ?: emptyList())
        }
        // Both counts come from the first error product only, and are null when the list is empty.
        val matchNum: Int? = errorProducts.firstOrNull()?.mateNumber
        val unMatchNum: Int? = errorProducts.firstOrNull()?.unMateNumber
        getConfirmViewModel().matchResultObservable.observe(this) {
            // The isFromCache and isUsed checks consume each match result once. Because it is
            // marked used, a later re-observe of the same value does not reopen the page.
            if (it.isFromCache && !it.isUsed) {
                it.isUsed = true
                getConfirmViewModel().inOutStockInfo!!.matchGroup = it.matchedGroups
                getConfirmViewModel().inOutStockInfo!!.unMatchProduct = it.unMatchedList
                FlutterHelper.jumpToTransparentFlutterPageFromFragment(  //打开flutter页面
                    pageName,
                    HashMap<String, Any?>().apply {
                        put("listJsonStr", stringUIResult.message)
                        put("continueBtnStr", "继续入库")
                        put("matchedCount", matchNum)
                        put("noMatchCount", unMatchNum)
                    },
                    this,
                    requestCode
                )
            }
        }
        // The new info is assigned after the observer is registered but before the barcodes are
        // submitted, so the observer writes the match into this object. Its match lists start
        // empty.
        getConfirmViewModel().inOutStockInfo = (
            InOutStockInfo(
                startTime = getStockInfo()?.startTime ?: "",
                storeName = getStockInfo()?.storeName,
                storeId = getStockInfo()?.storeId,
                contactsUnit = getStockInfo()?.contactsUnit,
                remark = getStockInfo()?.remark,
                isRemarkCheck = getStockInfo()?.isRemarkCheck == true,
                matchGroup = emptyList(),
                unMatchProduct = emptyList(),
                categoryList = getStockInfo()?.categoryList ?: mutableListOf(),
                barcodePool = getStockInfo()?.barcodePool ?: mutableListOf(),
                transferOnWayBarcodes = getStockInfo()?.transferOnWayBarcodes ?: mutableListOf(),
                onShelvesProductSkuCodes = getStockInfo()?.onShelvesProductSkuCodes ?: mutableSetOf(),
                isLocationErrorReScan = productMatchViewModel?.inOutStockInfo?.isLocationErrorReScan?: false
            )
        )
        val codeList = getConfirmViewModel().requiredCodes
        // Every barcode named in any error product is dropped before resubmitting, including
        // duplicates.
        codeList.removeAll(transferringBarcodes)
        getConfirmViewModel().submitBarcodeList(codeList)
    }

    /**
     * Parses the location-error list and groups it by sku code for display, then opens the Flutter
     * page with the given request code. A parse exception falls back to an empty list, and the
     * parsed list is kept in locationErrors for handleLocationErrors.
     */
    fun onLocationError(
        result: UIResult<String>,
        pageName: String,
        requestCode: Int = 65
    ) {
        stringResult = result
        val errorProducts= LinkedHashMap<String, ReceiptConfirmErrorProduct>()
        var errorData: List<LocationErrorProductData>?
        try {
            errorData =
                GsonUtils.fromJson<List<LocationErrorProductData>?>(
                    result.message, object : TypeToken<List<LocationErrorProductData>>() {}.type
                )
        } catch (e: Exception) {
            errorData = emptyList()
        }
        locationErrors = errorData
        if (errorData != null) {
            // Grouping example: entries (S1, b1), (S1, b2), (S2, b3) give S1 with barcodes [b1,
            // b2] and number 2, and S2 with [b3] and number 1. The LinkedHashMap keeps first-seen
            // sku order.
            for (data in errorData) {
                if (errorProducts.containsKey(data.skuCode)) {
                    errorProducts[data.skuCode]?.barcodeList?.add(data?.barcode)
                    errorProducts[data.skuCode]?.number  = errorProducts[data.skuCode]?.barcodeList?.size
                } else {
                    errorProducts[data.skuCode?:""] = ReceiptConfirmErrorProduct(
                        mutableListOf(data?.barcode),//barcodeList
                        1,//number
                        data.skuCode,
                        data.productName,
                        null,
                        null
                    )
                }
            }
        }
        val allErrorBarcodes : MutableList<String> = mutableListOf()
        locationErrors?.forEach {
            allErrorBarcodes.add(it.barcode?:"")
        }
        FlutterHelper.jumpToTransparentFlutterPageFromFragment(
            pageName, HashMap<String, Any?>().apply {
                // The page receives the grouped products serialized again, not the raw server
                // message.
                put("listJsonStr", GsonUtils.toJson(errorProducts.values))
                put("continueBtnStr", "继续入库")
                put("title", "条码属地异常")
                put("removeTip", "以下条码属地异常无法入库，是否移除并继续提交其他商品完成入库?")
                put("removeTipColor", "#E33F3F")
            },
            this,
            requestCode
        )
    }

    /**
     * The latest parsed location-error list, written by onLocationError and read by
     * handleLocationErrors.
     */
    private var locationErrors : List<LocationErrorProductData>? = null
    /**
     * Rebuilds location-error state from the saved list and re-matches on the scan view model. The
     * required codes are read before resetScanState so the same list can be resubmitted
     * afterwards. continueAll decides whether the match leads straight to submission or only to a
     * page redraw.
     */
    private fun handleLocationErrors(result: UIResult<String>, continueAll: Boolean) {
        LogUtils.logCallerInfo(this)
        WaitDialog.show("")
        val currentScanViewModel = productMatchViewModel!!
        val requiredCodes = currentScanViewModel.requiredCodes
        currentScanViewModel.resetScanState()
        currentScanViewModel.matchResultObservable.removeObservers(mActivity)
        currentScanViewModel.matchResultObservable.removeObservers(this)

        // Null barcodes become empty strings here, and with no saved errors the set is empty.
        val removeIds = locationErrors?.map { it.barcode?: ""}?.toSet() ?: LinkedHashSet()
        // 用本次属地异常的条码重建 locationErrorMap
        currentScanViewModel.locationErrorMap.clear()
        // Each barcode maps to a one-element list; a barcode that repeats keeps only its last
        // entry.
        locationErrors?.forEach { data ->
            currentScanViewModel.locationErrorMap[data.barcode] = listOf(data)
        }

        val confirmedBarcodes = removeIds.toMutableList()
        // The flagged barcodes are saved as the view model's location-error codes.
        currentScanViewModel.saveLocationErrorCodes(confirmedBarcodes)

        applyReScanState(currentScanViewModel, continueAll)

        // The full required list is resubmitted; the flagged barcodes reach the next body build
        // through locationErrorMap.
        currentScanViewModel.submitBarcodeList(requiredCodes)
    }

    /**
     * Handles the server reporting that location-error barcodes were removed. Those barcodes are
     * dropped from locationErrorMap and from the cached codes, then matching runs again with
     * submission afterwards. It shows no loading dialog itself, because its caller already did.
     */
    private fun handleRemovedErrors(result: UIResult<String>) {
        LogUtils.logCallerInfo(this)
        val currentScanViewModel = productMatchViewModel!!
        val requiredCodes = currentScanViewModel.requiredCodes
        currentScanViewModel.resetScanState()
        currentScanViewModel.matchResultObservable.removeObservers(mActivity)
        currentScanViewModel.matchResultObservable.removeObservers(this)

        // 解析被移除的条码清单
        val removedErrors: List<LocationErrorProductData> =
            GsonUtils.fromJson(result.message, object : com.google.gson.reflect.TypeToken<List<LocationErrorProductData>>() {}.type) ?: emptyList()
        val removedBarcodes = mutableListOf<String>()
        for (error in removedErrors) {
            // Entries without a barcode are skipped and change nothing.
            val barcode = error.barcode ?: continue
            removedBarcodes.add(barcode)
            // 从 locationErrorMap 中移除
            currentScanViewModel.locationErrorMap.remove(barcode)
        }

        // 同步缓存中的 LocationErrorCodes
        val cached = currentScanViewModel.cachedLocationErrorCodes
        // The cached list is changed in place and then saved back.
        cached.removeAll(removedBarcodes)
        currentScanViewModel.saveLocationErrorCodes(cached)

        applyReScanState(currentScanViewModel, true)

        currentScanViewModel.submitBarcodeList(requiredCodes)
    }

    /**
     * 应用reScan状态
     * @param isAfterReScanConfirm 为 true 时匹配完成后直接提交，否则只刷新页面
     */
    private fun applyReScanState(currentScanViewModel: FastScanViewModel, isAfterReScanConfirm: Boolean) {
        LogUtils.logCallerInfo(this)
        currentScanViewModel.matchResultObservable.observe(this) { it ->
        if (it.isFromCache && !it.isUsed) {
                it.isUsed = true
                currentScanViewModel.inOutStockInfo!!.matchGroup = it.matchedGroups
                currentScanViewModel.inOutStockInfo!!.unMatchProduct = it.unMatchedList
                // When true, confirmToNet redraws the page and submits in one go; otherwise only a
                // body is built and the page redrawn, with no submission.
                if (isAfterReScanConfirm) {
                    confirmToNet(
                        currentScanViewModel.inOutStockInfo,
                        isShowLoading = true,
                        isRefreshPage = true
                    )
                } else {
                    // This body is built on the scan view model rather than the confirm view
                    // model, using its current location-error map.
                    val liveData =
                        currentScanViewModel.buildReceiptConfirmBodyLiveData(
                            currentScanViewModel.inOutStockInfo!!,
                            currentScanViewModel.locationErrorMap.values.flatten().toList()
                        )
                    liveData.observe(this@ProInOutStockConfirmFragment) { result ->
                        if (result.isSuccess()) {
                            setReceiptBody(result.data)
                            loadCounts()
                            refreshConfirmButton()
                            refreshCountViews()
                            currentScanViewModel.apply {
                                confirmViewModelState(currentScanViewModel)
                            }
                            setUnmatchedItems(productMatchViewModel?.unMatchShowList)
                            // The dialog is dismissed only after the redraw, so it stays up
                            // through the whole rebuild.
                            WaitDialog.dismiss()
                        } else if (result.isError()) {
                            WaitDialog.dismiss()
                            ToastUtil.showErrorInActivity(mActivity, result.getErrorMsg())
                        }
                    }
                }
            }
        }
        // Store, unit, remark, categories, barcode pool and the other copied fields come from
        // getStockInfo; match lists start empty until the observer above fills them.
        currentScanViewModel.inOutStockInfo = (
            InOutStockInfo(
                startTime = getStockInfo()?.startTime ?: "",
                storeName = getStockInfo()?.storeName,
                storeId = getStockInfo()?.storeId,
                contactsUnit = getStockInfo()?.contactsUnit,
                remark = getStockInfo()?.remark,
                isRemarkCheck = getStockInfo()?.isRemarkCheck == true,
                matchGroup = emptyList(),
                unMatchProduct = emptyList(),
                categoryList = getStockInfo()?.categoryList ?: mutableListOf(),
                barcodePool = getStockInfo()?.barcodePool ?: mutableListOf(),
                transferOnWayBarcodes = getStockInfo()?.transferOnWayBarcodes ?: mutableListOf(),
                onShelvesProductSkuCodes = getStockInfo()?.onShelvesProductSkuCodes ?: mutableSetOf(),
                isLocationErrorReScan = true
            )
        )
    }

    /**
     * Persists the switch state so the remark area and a later copy into a re-scan info agree.
     */
    override fun onRemarkToggled(checked: Boolean) {
        super.onRemarkToggled(checked)
        getStockInfo()?.isRemarkCheck = checked
    }

    /**
     * Without a store only a toast appears. Otherwise the confirm dialog is shown, and its action
     * submits the current stock info with loading shown and no redraw.
     */
    override fun onSaveAction() {
        super.onSaveAction()
        if (getStockInfo()?.storeId.isNullOrEmpty()) {
            if (isStockIn()) {
                ToastUtil.showObject(getString(R.string.please_choose_in_stock_store))
            } else {
                ToastUtil.showObject("请选择出库仓库")
            }
        } else {
            // Message choice: with zero unmatched barcodes each direction shows its "sure" text.
            // With unmatched barcodes stock-in still shows its "sure" text, while stock-out
            // switches to the ignore-unmatched tip.
            DialogUtils.showMessageResTitledDialog(
                mActivity,
                R.string.handle_tips,
                if (unmatchedBarcodeCount == 0) if (isStockIn()) R.string.sure_in_stock else R.string.sure_out_stock else if (isStockIn()) R.string.sure_in_stock else R.string.tips_out_stock_ignore_not_match
            ) {
                confirmToNet(getStockInfo())
            }
        }
    }

    private fun showUnitPicker() {
        val loadCompanyName = getContractCompanyNames()
        // The index is -1 when the current unit is null or not in the list.
        val checked = loadCompanyName.indexOf(getStockInfo()?.contactsUnit)
        requestStoreResult(
            "往来单位",
            loadCompanyName,
            checked,
            65
        ) {
            // The callback's index points into loadCompanyName, the list that was shown.
            getStockInfo()?.contactsUnit = loadCompanyName[it]
            fillContactsUnit()
        }
    }

    private fun onUnitSelectClick(view: View?) {
        // The debouncer drops rapid repeat taps so only one picker opens.
        clickDebouncer.debounce {
            showUnitPicker()
        }
    }

    private fun onStoreSelectClick(view: View?) {
        clickDebouncer.debounce {
            showStorePicker()
        }
    }
}
