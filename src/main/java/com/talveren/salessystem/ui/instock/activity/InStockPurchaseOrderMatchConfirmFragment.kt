/*
 * Drives the final confirm step of a purchase in-stock. Matched, unmatched and location-error
 * products are shown on three ViewPager2 pages, the user edits damaged records and receiving
 * vouchers, and the result is sent through matchOrderViewModel.confirmPurchase. A submit started
 * by submitWithLoading first checks the dealer config; the save action then goes on to
 * checkBeforeSubmit, which may re-match the scan codes with productMatchViewModel and pass through
 * handleConfirmData before saveAndObserve sends the data. currentConfirmData is the payload each
 * submit reads, and notEnoughBadLogMap holds the damaged records sent with it. Flutter pages
 * opened along the way report back through onActivityResult by request code, and handleResultCode
 * turns server error codes into dialogs, re-matches or a resubmit.
 */
package com.talveren.salessystem.ui.instock.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.util.TypedValue
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.BarUtils
import com.google.gson.reflect.TypeToken
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.LocationErrorProductData
import com.talveren.salessystem.bean.instock.BadLog
import com.talveren.salessystem.bean.instock.BadLogFlutter
import com.talveren.salessystem.bean.instock.DisChargeInfo
import com.talveren.salessystem.bean.instock.ErrorVoucher
import com.talveren.salessystem.bean.instock.NotEnoughBadLogData
import com.talveren.salessystem.bean.instock.NotEnoughBadLogProduct
import com.talveren.salessystem.bean.instock.PurchaseInStockOrderMatchConfirmData
import com.talveren.salessystem.bean.instock.PurchaseInStockOrderMatchScanLimitData
import com.talveren.salessystem.bean.instock.ReceiptConfirmErrorProduct
import com.talveren.salessystem.bean.instock.VoucherLog
import com.talveren.salessystem.bean.product.MatchProductShowItem
import com.talveren.salessystem.bean.product.UnMatchProductShowItem
import com.talveren.salessystem.databinding.LayoutInstockPurchaseOrderMatchScanConfirmBinding
import com.talveren.salessystem.ui.instock.adapter.InStockPurchaseProductPageAdapter
import com.talveren.salessystem.ui.instock.viewmodel.InStockMatchOrderConfirmViewModel
import com.talveren.salessystem.ui.instock.viewmodel.InStockMatchOrderViewModel
import com.talveren.salessystem.ui.scan.fragment.BaseReceiptConfirmFragment
import com.talveren.salessystem.utils.ScanCodeCache
import com.talveren.salessystem.utils.ApiErrorCodes as Constants
import com.talveren.salessystem.utils.DialogExecutor as DialogUtils
import com.talveren.salessystem.utils.PermissionHelper
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.utils.StatusBarUtils
import com.evralio.library_base.utils.ToastUtil
import com.evralio.library_base.widget.TextViewDrawable
import com.kongzue.dialogx.dialogs.WaitDialog

import app.kv.AppStorage

import app.flutter.route.FlutterHelper
import com.evralio.library_base.utils.AppManager as ActivityLifecycleRegistry

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * The constructor values are used as given. newInstance hands in Gson copies, so the store edits
 * written into confirmData.selectStore and limitData.mainStore stay local to this fragment.
 * confirmData is a var because observeMatchState replaces it with the result of a re-match.
 */
class InStockPurchaseOrderMatchConfirmFragment(
    private var confirmData: PurchaseInStockOrderMatchConfirmData,
    private val limitData: PurchaseInStockOrderMatchScanLimitData,

    ) :
    BaseReceiptConfirmFragment<LayoutInstockPurchaseOrderMatchScanConfirmBinding, InStockMatchOrderViewModel>() {

    /**
     * Scoped to the host activity, so this instance is shared with any other fragment of that
     * activity that asks for it. Its location-error maps, required codes and matchResultObservable
     * carry the scan state that loadCounts, refreshAdapters and the location-error re-match read.
     */
    val preFragScanViewModel: InStockMatchOrderViewModel by lazy {
        ViewModelProvider(mActivity).get(
            InStockMatchOrderViewModel::class.java
        )
    }
    /**
     * Scoped to this fragment and set up with limitData on first access. It does the actual
     * confirmPurchase call, the page show/hide tracking and prepareSession, and its requiredCodes
     * are the base code list for showReceiptErrorDialog.
     */
    val matchOrderViewModel: InStockMatchOrderViewModel by lazy {
        ViewModelProvider(this).get(InStockMatchOrderViewModel::class.java).apply {
            initPurchaseIn(limitData)
        }
    }

    /**
     * A second fragment-scoped view model, of a different class, used only to re-run matching over
     * an edited code list: checkBeforeSubmit feeds it the server's code list, and
     * showReceiptErrorDialog feeds it the required codes minus the rejected barcodes. Its matched
     * and unmatched output becomes new confirm data.
     */
    val productMatchViewModel: InStockMatchOrderConfirmViewModel by lazy {
        ViewModelProvider(this).get(InStockMatchOrderConfirmViewModel::class.java).apply {
            initPurchaseIn(limitData)
        }
    }

    /**
     * Created in initViews. The damaged-record result and observeMatchState both call into it, so
     * neither can run before initViews.
     */
    lateinit var pageAdapter: InStockPurchaseProductPageAdapter
    /**
     * Set by showErrorDialog when the server reports location errors. The TRANSFER_REQUEST_CODE
     * result needs it to start handleLocationReScan, and while it is non-null onBackPressed
     * returns to the scan screen with isDelLocationErrorInfo false.
     */
    private var errorResult: UIResult<String>? = null
    private var pendingResult: UIResult<String>? = null
    /**
     * Damaged records keyed by skuCode, kept in insertion order. They are loaded from the
     * ScanCodeCache in initViews and written back on each edit.
     */
    val badLogMap: MutableMap<String, BadLog> = LinkedHashMap()
    /**
     * The damaged records actually sent with confirmPurchase. onSaveAction and the remind-page
     * result copy badLogMap into it as is; the damaged-dialog result rebuilds it from the user's
     * adjusted counts and keeps the photos from badLogMap.
     */
    var notEnoughBadLogMap: MutableMap<String, BadLog> = LinkedHashMap()
    /**
     * Scan start time as a string, read once in initViews and passed to trackEventHide; a start
     * time stored later is not picked up.
     */
    var cacheVersion: String = ""

    /**
     * Refilled by refreshAdapters from preFragScanViewModel.locationErrorProductShowMap and handed
     * to the page adapter as its third list.
     */
    val unMatchedItems: MutableList<UnMatchProductShowItem> = ArrayList()
    /**
     * This list and the two beside it are handed to the page adapter by reference. refreshAdapters
     * clears and refills them in place, so the adapter shows new content after a notify call
     * without being rebuilt.
     */
    var matchedShowItems: ArrayList<MatchProductShowItem> = ArrayList<MatchProductShowItem>()

    /**
     * Location errors parsed by showErrorDialog; handleLocationReScan writes their barcodes back
     * as the saved location-error codes before re-matching.
     */
    private var locationErrors: List<LocationErrorProductData> = ArrayList()
    private var pendingLocationErrors: List<LocationErrorProductData> = ArrayList()


    var unMatchItemsList = ArrayList<UnMatchProductShowItem>()

    /**
     * Each submit reads this. onSaveAction, the remind result, submitConfirm and
     * onVoucherDialogConfirm assign it before calling submitWithLoading, and observeMatchState
     * replaces it after a re-match. The damaged-dialog result resubmits with whatever value it
     * already holds; reading it before any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var currentConfirmData: PurchaseInStockOrderMatchConfirmData
    companion object {

        /**
         * These request codes sort the results of Flutter pages in onActivityResult. They must
         * stay distinct from each other and from the literal 65 that the error dialogs use.
         */
        const val VOUCHER_REQUEST_CODE = 64

        const val BAD_LOG_REQUEST_CODE = 63

        const val REMIND_REQUEST_CODE = 99

        const val DAMAGED_REQUEST_CODE = 100

        const val TRANSFER_REQUEST_CODE = 102

        /**
         * The Gson round trip builds new objects from the JSON, so the fragment can change store
         * and discharge fields without touching the caller's instances.
         */
        @JvmStatic
        fun newInstance(
            confirmData: PurchaseInStockOrderMatchConfirmData,
            limitData: PurchaseInStockOrderMatchScanLimitData
        ): InStockPurchaseOrderMatchConfirmFragment {
            val limitJson = GsonUtils.toJson(limitData)
            val newConfirm = GsonUtils.fromJson(
                GsonUtils.toJson(confirmData),
                PurchaseInStockOrderMatchConfirmData::class.java
            )
            val newLimit = GsonUtils.fromJson(
                limitJson,
                PurchaseInStockOrderMatchScanLimitData::class.java
            )

            return InStockPurchaseOrderMatchConfirmFragment(
                newConfirm,
                newLimit
            )
        }

        @JvmStatic
        fun start(
            context: Context,
            confirmData: PurchaseInStockOrderMatchConfirmData,
            limitData: PurchaseInStockOrderMatchScanLimitData
        ) {
            // The data goes through AppStorage as JSON rather than Intent extras. The activity
            // reads it back in startFromCache, so the two save calls must come before the start.
            AppStorage.setPurchaseInStockLimitData(GsonUtils.toJson(limitData))

            AppStorage.setPurchaseInStockConfirmData(GsonUtils.toJson(confirmData))
            InStockOrderMatchScanActivity.startFromCache(context)
        }
    }

    override fun getViewModelClass(): Class<InStockMatchOrderViewModel> {
        return InStockMatchOrderViewModel::class.java
    }

    override fun getLayoutId(): Int = R.layout.layout_instock_purchase_order_match_scan_confirm

    override fun getTitleText(): String = "确认入库"
    override fun getStoreName(): String? = confirmData.selectStore.name

    override fun getConfirmTitle(): String = "确认入库"
    override fun getTopStoreHint(): String = "本次入库仓库 :"

    override fun getViewMode(): Int = 2

    /**
     * A null nowNum counts as 0. Example: items with nowNum 3 and null give 3, but an empty store
     * id still disables confirm, which is what updateSelectedStore("", "") produces after
     * STORE_DISABLED.
     */
    override fun isConfirmEnabled(): Boolean {
        val qty = confirmData.matchProductShow.sumOf { it.nowNum ?: 0 }
        return qty > 0 && !confirmData.selectStore.id.isNullOrEmpty()
    }

    /**
     * The unmatched count is counted in barcodes, not items: two unmatched items holding 2 and 3
     * barcodes give 5. The matched count is the nowNum sum, and the location-error count is the
     * barcode total from the activity-scoped view model.
     */
    override fun loadCounts() {
        // Set unmatched barcode count
        val unmatchedBarcodeCount = confirmData.unMatchProdutShow.sumOf { it.barcodeList.size }
        setUnmatchedBarcodeCount(unmatchedBarcodeCount)

        // Set matched item count
        val matchedQty = confirmData.matchProductShow.sumOf { it.nowNum ?: 0 }
        setTotalNowNumber(matchedQty)

        setUnmatchedItems(confirmData.unMatchProdutShow)
        setMatchedItems(confirmData.matchProductShow)

        val errCount = preFragScanViewModel.locationErrorProductShowMap.values.sumOf { it.barcodeList.size }
        setLocationErrCount(errCount)
    }

    /**
     * Order matters here. showVoucherLogs builds dischargeInfo before any submit path reads it,
     * the damaged records are clamped onto matchProductShow before refreshAdapters copies that
     * list, and refreshAdapters fills the three lists before the page adapter receives them.
     */
    override fun initViews() {
        super.initViews()
        val voucherLog = ScanCodeCache.getInstance().getVoucherLogs(false)
        showVoucherLogs(voucherLog)
        val badLog = ScanCodeCache.getInstance().getBadLogs()
        badLogMap.clear()
        // When the cache has no damaged records, the items keep whatever bedNum and bedPhotoFile
        // they arrived with.
        if (badLog.isNotEmpty()) {
            // Matched counts by sku come from the base class's matched items, which loadCounts set
            // through setMatchedItems.
            val skuMatchCountMap = HashMap<String?, Int>()
            getMatchedItems()?.forEach {
                skuMatchCountMap[it.skuCode] = it.nowNum ?: 0
            }
            badLog.forEach {
                // A null skuCode is keyed as "", so several such records collapse into one, with
                // the last one kept.
                badLogMap[it.skuCode ?: ""] = it
            }
            confirmData.matchProductShow.forEach {
                val log = badLogMap[it.skuCode ?: ""]
                val matchCount = skuMatchCountMap[it.skuCode] ?: 0
                // The damaged count may not exceed the matched count
                if (matchCount < (log?.bedNum ?: 0) && log != null) {
                    log.bedNum = matchCount
                }
                // Items without a cached record get bedNum and bedPhotoFile set to null, so values
                // from an earlier pass are cleared.
                it.bedNum = log?.bedNum
                it.bedPhotoFile = log?.bedPhotoFile
            }
        }
        refreshAdapters()
        // Tapping an item's damaged entry opens the Flutter edit window with its current damaged
        // count, nowNum as maxnum (the upper limit the user may enter) and its photo list. The
        // edited record comes back under BAD_LOG_REQUEST_CODE.
        pageAdapter = InStockPurchaseProductPageAdapter(matchedShowItems, unMatchItemsList, unMatchedItems) { item ->
            val json = GsonUtils.toJson(
                mapOf(
                    "skucode" to item.skuCode,
                    "num" to (item.bedNum ?: 0),
                    "maxnum" to (item.nowNum ?: 0),
                    "url" to (item.bedPhotoFile ?: emptyList())
                )
            )
            FlutterHelper.jumpToTransparentFlutterPageFromFragment(
                "editWornInfoWindow",
                hashMapOf<String, Any?>("json" to json),
                this,
                BAD_LOG_REQUEST_CODE
            )
        }
        mBinding.vpProduct.adapter = pageAdapter
        // clickDebouncer wraps each click so that rapid repeat taps do not start the action twice.
        mBinding.tvConfirm.setOnClickListener { clickDebouncer.execute { onConfirmClick() } }
        // Leaves this screen: startReceiptScan finishes both scan activities and this one, then
        // opens the receipt scan.
        mBinding.flIvScanVoucher.setOnClickListener { clickDebouncer.execute { startReceiptScan(false, false) } }
        cacheVersion = AppStorage.getSaveScanStartTime(false).toString()
        mBinding.tvTopStore.setOnClickListener(getStoreSelectListener())
        refreshSummary()
        mBinding.llMatchCount.setOnClickListener { clickDebouncer.execute { selectTab(0) } }
        mBinding.llUnMatchCount.setOnClickListener { clickDebouncer.execute { selectTab(1) } }
        mBinding.llLocationErr.setOnClickListener { clickDebouncer.execute { selectTab(2) } }
        // Tab clicks and swipes both end in selectTab. selectTab sets currentItem; when the page
        // is already showing, ViewPager2 does not fire onPageSelected again, so the two do not
        // loop.
        mBinding.vpProduct.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectTab(position)
            }
        })
    }

    override fun getStoreSelectListener(): View.OnClickListener =
        View.OnClickListener { onStoreSelectClick(it) }

    override fun initStatusBar() {
        StatusBarUtils.setTranslucent(mActivity)
        val root = mBinding.root
        // Bottom padding equal to the navigation bar height keeps the layout clear of the bar once
        // the status bar is translucent.
        root.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
        BarUtils.setStatusBarLightMode(requireActivity(), true)
        super.initStatusBar()
    }

    override fun onResume() {
        super.onResume()
        // The show event and the hide event in onPause share this fragment's hashCode as their id,
        // which pairs them.
        matchOrderViewModel.trackEventShow(
            this@InStockPurchaseOrderMatchConfirmFragment.hashCode().toString(),
            "确认入库",
            "InStockPurchaseOrderMatchConfirmActivity"
        )
    }

    override fun onPause() {
        super.onPause()
        // 使用缓存的版本号
        matchOrderViewModel.trackEventHide(
            this@InStockPurchaseOrderMatchConfirmFragment.hashCode().toString(),
            "确认入库",
            "InStockPurchaseOrderMatchConfirmActivity",
            cacheVersion
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                DAMAGED_REQUEST_CODE -> {
                    val data = FlutterHelper.getActivityResultMap(intent)
                    // The damaged dialog returns isConfirm and json. On confirm, the returned
                    // counts replace notEnoughBadLogMap and the submit goes through the dealer
                    // check again; otherwise only the loading dialog is closed.
                    if (data.containsKey("isConfirm") && data.containsKey("json")) {
                        val isConfirm = data["isConfirm"] as Boolean
                        if (isConfirm) {
                            val json = data["json"] as String
                            val damagedProducts =
                                GsonUtils.fromJson(json, NotEnoughBadLogData::class.java)

                            damagedProducts?.let {
                                notEnoughBadLogMap.clear()
                                damagedProducts.products.forEach { products ->
                                    notEnoughBadLogMap[products.skuCode ?: ""] = BadLog(
                                        products.damagedNum,
                                        badLogMap[products.skuCode ?: ""]?.bedPhotoFile,
                                        products.skuCode ?: ""
                                    )
                                }
                                // Proceed with the submission
                                mActivity.runOnUiThread {
                                    submitWithLoading(false)
                                }
                            }
                            return
                        }
                    }
                    WaitDialog.dismiss()
                }

                REMIND_REQUEST_CODE -> {
                    val data = FlutterHelper.getActivityResultMap(intent)
                    // The remind window returns either rescanning, which goes back to the receipt
                    // scan, or a no-voucher reason with remarks and an image.
                    if (data.containsKey("rescanning")) {
                        startReceiptScan(false, false)
                    } else if (data.containsKey("reassons")) {
                        // Storing a non-empty reason means that checkDealerConfigAndProceed,
                        // seeing no vouchers but a reason, moves on instead of opening this window
                        // again.
                        confirmData.dischargeInfo.noVoucherCodeReason =
                            data["reassons"] as String
                        confirmData.dischargeInfo.supplementaryExplanation =
                            data["remarks"] as String
                        confirmData.dischargeInfo.paperVoucherUrl =
                            data["img"] as String

                        // currentConfirmData becomes the same object as confirmData, so the
                        // discharge fields just set are the ones submitted.
                        currentConfirmData = confirmData
                        notEnoughBadLogMap.clear()
                        notEnoughBadLogMap.putAll(badLogMap)
                        submitWithLoading(false)
                    }
                }

                BAD_LOG_REQUEST_CODE -> {
                    val activityResult = intent?.getSerializableExtra("ActivityResult")
                    val data = activityResult as? Map<*, *>
                    val purchaseBadLogJson = data?.get("json") as String?
                    val flutterBadLog = GsonUtils.fromJson(purchaseBadLogJson, BadLogFlutter::class.java)
                    // An unknown skucode is ignored. A match updates the item, drops null photo
                    // entries, stores the record in badLogMap and writes the whole map back to the
                    // cache.
                    if (purchaseBadLogJson != null) {
                        val todoItem = confirmData.matchProductShow.find {
                            it.skuCode == flutterBadLog.skucode
                        }
                        if (todoItem != null) {
                            todoItem.bedPhotoFile = flutterBadLog.url?.filterNotNull()
                            todoItem.bedNum = flutterBadLog.num
                            badLogMap[todoItem.skuCode ?: ""] =
                                BadLog(todoItem.bedNum, todoItem.bedPhotoFile, todoItem.skuCode)

                            ScanCodeCache.getInstance().saveBadLogs(badLogMap.values.toList())
                            mActivity.runOnUiThread {
                                // The item refresh is posted 100 ms later on the pager's message
                                // queue rather than run at once.
                                mBinding.vpProduct.postDelayed({
                                    pageAdapter.refreshMatchItem(todoItem)
                                }, 100L)
                            }
                        }
                    }
                }

                VOUCHER_REQUEST_CODE -> {
                    val activityResult = intent?.getSerializableExtra("ActivityResult")
                    val data = activityResult as? Map<*, *>
                    if (data != null) {
                        val receivingVoucher = data["list"] as String?
                        receivingVoucher?.let {
                            // A voucher list that fails to parse becomes empty, which clears the
                            // saved voucher codes and voucher logs and makes the label show "--".
                            val voucherLogList: List<VoucherLog> = try {
                                GsonUtils.fromJson<List<VoucherLog>>(
                                    it,
                                    object : TypeToken<List<VoucherLog>>() {}.type
                                )
                            } catch (e: Exception) {
                                emptyList()
                            }
                            // The codes are saved under the receipt key first, then the full logs,
                            // and showVoucherLogs rebuilds dischargeInfo from the new list.
                            ScanCodeCache.getInstance().saveCodesForKey(
                                getReceiptType(),
                                voucherLogList.map { v1 -> v1.voucherCode },
                            )
                            ScanCodeCache.getInstance().saveVoucherLogs(voucherLogList, false)
                            showVoucherLogs(voucherLogList.toCollection(ArrayList()))
                        }
                    }
                }
                TRANSFER_REQUEST_CODE -> {
                    mActivity.runOnUiThread {
                        val data = FlutterHelper.getActivityResultMap(intent)
                        val result = errorResult
                        // Continues only when the page returns isContinue true and a location
                        // error was recorded. The re-scan then runs with isConfirmNet true, so a
                        // non-empty re-match is submitted.
                        if (data["isContinue"] == true && result != null) {
                            handleLocationReScan(result, true)
                        } else {
                            WaitDialog.dismiss()
                        }
                    }
                }
                65 -> {
                    val data = FlutterHelper.getActivityResultMap(intent)
                    // Request code 65 comes from showReceiptErrorDialog and is the default of
                    // showErrorDialog. Continuing submits the data that productMatchViewModel just
                    // re-matched.
                    if (data.containsKey("isContinue") && data["isContinue"] == true) {
                        mActivity.runOnUiThread {
                            submitConfirm()
                        }
                    } else {
                        WaitDialog.dismiss()
                    }
                }
            }
        }
    }

    fun onBackClick(view: View?) {
        onBackPressed()
    }

    /**
     * Copying badLogMap makes the submitted damaged records equal the current edits. Passing true
     * to submitWithLoading routes through checkBeforeSubmit.
     */
    override fun onSaveAction() {
        super.onSaveAction()
        currentConfirmData = confirmData
        notEnoughBadLogMap.clear()
        notEnoughBadLogMap.putAll(badLogMap)
        commonStockViewModel?.resetData()
        submitWithLoading(true)
    }

    override fun onRescanConfirmed() {
        // Both branches prepare a new session and restart the scan activity with limitData;
        // fromType 0 also finishes every activity first.
        if (confirmData.fromType == 0) {
            ActivityLifecycleRegistry.getInstance().finishAll()
            matchOrderViewModel.prepareSession()
            InStockOrderMatchScanActivity.start(mActivity, limitData, confirmData.fromType, InStockOrderMatchScanActivity.TYPE_PURCHASE)
            mActivity.finish()
        } else {
            matchOrderViewModel.prepareSession()
            InStockOrderMatchScanActivity.start(mActivity, limitData, confirmData.fromType, InStockOrderMatchScanActivity.TYPE_PURCHASE)
            mActivity.finish()
        }
    }

    override fun onSubmitSuccess() {
        super.onSubmitSuccess()
        // The purchase's scan session ends with it: its codes, scan times, vouchers and damaged records are cleared,
        // so the next purchase starts a new scan.
        matchOrderViewModel.prepareSession()
        ScanCodeCache.getInstance().clearByKey(getReceiptType())
        ScanCodeCache.getInstance().saveVoucherLogs(ArrayList(), false)
        ScanCodeCache.getInstance().saveBadLogs(emptyList())
        ScanCodeCache.getInstance().saveReceiveCode(null, false)
        ScanCodeCache.getInstance().saveBrokerCode(null, false)
        ScanCodeCache.getInstance().saveBuyerId(null, false)
        AppStorage.removeSaveScanStartTime(false)
        AppStorage.removeSaveScanEndTime(false)
        // The scan and receipt screens are closed and the stack is returned to main, then the
        // chosen store is saved to the cache.
        ActivityLifecycleRegistry.getInstance().finishActivity(InStockOrderMatchScanActivity::class.java)
        ActivityLifecycleRegistry.getInstance().finishActivity(ReceiptScanActivity::class.java)
        ActivityLifecycleRegistry.getInstance().finishToMain()
        ScanCodeCache.getInstance().savePurchaseInStore(confirmData.selectStore)
    }

    private fun onStoreSelectClick(view: View) {
        startStoreSelectForResult(
            confirmData.selectStore.id,
            confirmData.selectStore.name,
            543
        ) { id, name ->
            updateSelectedStore(id, name)
        }
    }

    private fun updateSelectedStore(id: String, name: String) {
        confirmData.selectStore.id = id
        confirmData.selectStore.name = name
        // The store is also written to limitData, so later restarts of the scan activity from
        // onRescanConfirmed or exitWithLocationFlag carry it.
        limitData.mainStore = confirmData.selectStore
        mBinding.tvTopStore.text = name
        refreshConfirmButton()
    }

    private fun submitWithLoading(fromPrint: Boolean) {
        // Dismissing before showing leaves one loading dialog, even when one is already open.
        WaitDialog.dismiss()
        WaitDialog.show("")
        // checkDealerConfigAndProceed reads currentConfirmData at once, so it must already be
        // assigned. fromPrint true adds the voucher and recent-code checks of checkBeforeSubmit;
        // false goes straight to saveAndObserve.
        checkDealerConfigAndProceed {
            if (fromPrint) {
                checkBeforeSubmit()
            } else {
                saveAndObserve(false)
            }
        }
    }

    private fun submitConfirm() {
        // Runs after the user continues from a barcode error dialog; the new payload comes from
        // productMatchViewModel's re-match, not from the screen's data.
        if (productMatchViewModel.buildMatchProductShowItems().isEmpty()) {
            ToastUtil.show("入库失败，本次入库数量至少1套")
            return
        }
        val newConfirmData = PurchaseInStockOrderMatchConfirmData(
            productMatchViewModel.buildMatchProductShowItems(),
            productMatchViewModel.buildUnMatchItemsFromLocal(),
            confirmData.selectStore,
            dischargeInfo = confirmData.dischargeInfo,
            matchProduct = productMatchViewModel.matchedGroupList.toCollection(ArrayList()),
            unMatchProduct = productMatchViewModel.unMatchedProductList.toCollection(ArrayList()),
            scanCode = productMatchViewModel.productMatchUtil.successAndMatcherSaveList
                .toCollection(ArrayList())
        )

        currentConfirmData = newConfirmData
        submitWithLoading(false)
    }

    private fun checkBeforeSubmit() {
        // A null voucher list counts as 0 FX vouchers.
        val fxCount = confirmData.dischargeInfo.receivingVoucher?.count {
            it.voucherCode.startsWith("FX")
        } ?: 0
        // Vouchers starting with FX must be all or none. Example: 1 of 3 FX gives allFx false and
        // fxCount 1, so the alert stops the submit; 0 of 3 or 3 of 3 goes on.
        val allFx = fxCount > 0 && fxCount == confirmData.dischargeInfo.receivingVoucher?.size
        // Purchase orders shipped from a service warehouse must be stocked in separately
        if (!allFx && fxCount != 0) {
            hideLoading()
            DialogUtils.showAlert(
                mActivity,
                "服务商仓库发货的采购单需单独入库。",
                "我知道了"
            ) { }
            return
        }
        // The scan limit is loaded again; its recent scan codes decide whether this submission
        // must be re-matched first.
        val data = commonStockViewModel!!.loadScanLimit(false, false)
        data.observe(this) { result ->
            if (result.isSuccess()) {
                val limitResult = result.data!!
                val recentScanCodes = limitResult.recentScanCode.toCollection(ArrayList())
                val scanCodes = currentConfirmData.scanCode.toCollection(ArrayList())
                if (recentScanCodes.isNotEmpty()) {
                    // Example: scan codes [A, B, C], recent [B] and init list [X] give [X, A, C]
                    // as the list to re-match.
                    scanCodes.removeAll(recentScanCodes)
                    scanCodes.addAll(0, limitResult.initCodeList)
                    PermissionHelper.check(mActivity, false, {
                        // The fromCache and used flags make each cached match result drive only
                        // one handleConfirmData call, even if the observable emits it again.
                        productMatchViewModel.matchResultObservable.observe(this) { state ->
                            if (state.fromCache && !state.used) {
                                state.used = true
                                WaitDialog.dismiss()
                                handleConfirmData(
                                    PurchaseInStockOrderMatchConfirmData(
                                        productMatchViewModel.buildMatchProductShowItems(),
                                        productMatchViewModel.buildUnMatchItemsFromLocal(),
                                        currentConfirmData.selectStore,
                                        currentConfirmData.fromType,
                                        currentConfirmData.dischargeInfo,
                                        productMatchViewModel.matchedGroupList.toCollection(ArrayList()),
                                        productMatchViewModel.unMatchedProductList.toCollection(ArrayList()),
                                        productMatchViewModel.productMatchUtil.successAndMatcherSaveList
                                            .toCollection(ArrayList())
                                    )
                                )
                            }
                        }
                        // initPurchaseIn runs with the fresh limit result before the codes are
                        // submitted, so the re-match uses the server's limits.
                        productMatchViewModel.initPurchaseIn(limitResult)
                        productMatchViewModel.submitBarcodeList(scanCodes)
                    }, {
                        WaitDialog.dismiss()
                    })
                } else {
                    // Without recent scan codes the current payload is saved unchanged.
                    saveAndObserve(false)
                }
            } else if (result.isError()) {
                WaitDialog.dismiss()
                ToastUtil.show(result.getErrorMsg())
            } else if (result.isLoading()) {
                WaitDialog.dismiss()
                WaitDialog.show("")
            }
        }
    }

    private fun checkDealerConfigAndProceed(onSuccess: () -> Unit) {

        val disChargeInfo = currentConfirmData.dischargeInfo
        // Computed from the stored flag before the dealer config loads, so it reflects the
        // previous voucher setting.
        val isCacheHaveVoucherAndIsOpenVoucher =
            AppStorage.isVoucherOpen() && !disChargeInfo.receivingVoucher.isNullOrEmpty()
        // A loading result is ignored here; only success and error are handled.
        val data = mainViewModel!!.loadDealerConfig()

        data.observe(this) {
            if (it.isSuccess()) {
                val dealerConfig = it.data?.first
                if (dealerConfig == null) {
                    WaitDialog.dismiss()
                    ToastUtil.show("数据异常")
                } else {
                    // The stored voucher flag and the voucher label follow the fresh config before
                    // anything else is decided.
                    AppStorage.setVoucherOpen(dealerConfig.isVerificationOfReceipt == true)
                    mBinding.tvVoucherNum.visibility =
                        if (AppStorage.isVoucherOpen()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    val vouchers = disChargeInfo.receivingVoucher ?: emptyList()
                    // Three outcomes. With verification on, a submit needs at least one voucher or
                    // a no-voucher reason, otherwise the remind window opens. With verification
                    // now off after having been on and vouchers present, the user must confirm
                    // submitting goods only. In every other case it proceeds.
                    if (dealerConfig.isVerificationOfReceipt == true) {
                        if (vouchers.isEmpty() && disChargeInfo.noVoucherCodeReason.isNullOrEmpty()) {
                            WaitDialog.dismiss()

                            FlutterHelper.jumpToTransparentFlutterPageFromFragment(
                                "confirmInstockRemindWindow",
                                HashMap<String, Any?>(),
                                this@InStockPurchaseOrderMatchConfirmFragment,
                                REMIND_REQUEST_CODE
                            )

                            // Leaves only the observer lambda; onSuccess is not called, and the
                            // remind result resubmits later.
                            return@observe
                        }
                        onSuccess()

                    } else if (isCacheHaveVoucherAndIsOpenVoucher) {
                        WaitDialog.dismiss()
                        DialogUtils.showConfirm(
                            mActivity,
                            R.string.handle_tips,
                            "管理员关闭采购入库收货凭证验证，是否确定仅提交收货商品信息?"
                        ) {
                            WaitDialog.dismiss()
                            WaitDialog.show("")
                            onSuccess()
                        }
                    } else {
                        onSuccess()
                    }
                }
            } else if (it.isError()) {
                WaitDialog.dismiss()

                ToastUtil.show(it.message)
            }
        }
    }

    private fun saveAndObserve(fromPrint: Boolean = true) {
        // All location-error records held by the activity-scoped view model are flattened into one
        // list and sent with the payload.
        val saveData = matchOrderViewModel.confirmPurchase(
            currentConfirmData,
            notEnoughBadLogMap,
            preFragScanViewModel.locationErrorProductDataMap.values.flatten()
        )
        saveData.observe(this) {
            if (it.isSuccess()) {
                WaitDialog.dismiss()
                onSubmitSuccess()
            } else if (it.isError()) {
                handleResultCode(it)
            } else if (it.isLoading() && fromPrint) {
                // A loading state re-shows the dialog only when fromPrint is true.
                WaitDialog.dismiss()
                WaitDialog.show("")
            }
        }
    }

    private fun showVoucherLogs(receivingVoucher: List<VoucherLog>) {
        // dischargeInfo is replaced as a whole from the cached broker, buyer and receive codes,
        // the current server time and the given voucher list.
        confirmData.dischargeInfo =
            DisChargeInfo(
                ScanCodeCache.getInstance().getBrokerCode(false),
                ScanCodeCache.getInstance().getBuyerId(false),
                ScanCodeCache.getInstance().getReceiveCode(false),
                TimeUtils.millis2String(AppStorage.getServerTime()),
                "",
                "",
                receivingVoucher,
                if (receivingVoucher.isNotEmpty()) {
                    try {
                        // The earliest voucher scan time is the one with the smallest parsed
                        // millisecond value; an exception while parsing leaves the field empty.
                        receivingVoucher.minByOrNull {
                            TimeUtils.string2Millis(it.scanVoucherTime)
                        }?.scanVoucherTime ?: ""
                    } catch (e: Exception) {
                        ""
                    }

                } else "",
                ""
            )
        // Tapping the voucher label opens the Flutter voucher editor through onSubmitClick.
        mBinding.tvVoucherNum.setOnClickListener { view ->
            onSubmitClick()
        }
        mBinding.tvVoucherNum.visibility = if (AppStorage.isVoucherOpen()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Codes are joined with a full-width comma; an empty list shows "--".
        val voucherTxt = receivingVoucher.map { option ->
            option.voucherCode
        }.joinToString("，")
        mBinding.tvVoucherNum.text =
            "收货凭证:${if (voucherTxt.isEmpty()) "--" else voucherTxt}"
        mBinding.flIvScanVoucher.visibility = if (AppStorage.isVoucherOpen()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun showReceiptErrorDialog(
        result: UIResult<String>,
        buttonStr: String,
        path: String,
        tip: String = "在途条码不参与采购,是否确定移除?",
        title: String = "异常商品条码"
    ) {
        // A null or empty message gives no products; the barcodes of all products are collected
        // for removal, but the matched counts come from the first product only.
        val products = GsonUtils.fromJson<List<ReceiptConfirmErrorProduct>>(
            result.message,
            object : TypeToken<List<ReceiptConfirmErrorProduct>>() {}.type
        ) ?: emptyList()
        val allBarcodes = ArrayList<String>()
        products.forEach {
            allBarcodes.addAll(it.barcodeList?.filterNotNull() ?: emptyList())
        }

        val mateNumber = products.firstOrNull()?.mateNumber
        val unMateNumber = products.firstOrNull()?.unMateNumber
        // productMatchViewModel is reset and set up again, and earlier observers of both owners
        // are removed, so only the observer below reacts to this re-match.
        productMatchViewModel.resetScanState()

        productMatchViewModel.initPurchaseIn(limitData)
        productMatchViewModel.matchedSaveCodes = matchOrderViewModel.requiredCodes
        productMatchViewModel.matchResultObservable.removeObservers(mActivity)
        productMatchViewModel.matchResultObservable.removeObservers(this)
        // The dialog opens only after the re-match without the rejected barcodes has produced a
        // result. Continuing returns under request code 65 and submits that result.
        productMatchViewModel.matchResultObservable.observe(this) { state ->
            if (state.fromCache && !state.used) {
                state.used = true
                WaitDialog.dismiss()
                val params = HashMap<String, Any?>()
                params["listJsonStr"] = result.message
                params["continueBtnStr"] = buttonStr
                params["removeTip"] = tip
                params["title"] = title
                params["mateNumber"] = mateNumber
                params["unMateNumber"] = unMateNumber
                FlutterHelper.jumpToTransparentFlutterPageFromFragment(path, params, this, 65)
            }
        }
        // Example: required codes [A, B, C] with B rejected are re-matched as [A, C].
        val receiveJsonList = productMatchViewModel.requiredCodes.toMutableList()
        receiveJsonList.removeAll(allBarcodes)
        productMatchViewModel.submitBarcodeList(receiveJsonList)
    }

    /**
     * Cache key under which the receipt codes are saved and later cleared.
     */
    private fun getReceiptType(): String = ScanCodeCache.getInstance().receiptCodeMatchKey("recepipt", false)

    private fun exportVoucherData() {
        val receivingVoucher =
            GsonUtils.toJson(confirmData.dischargeInfo.receivingVoucher)
        // The editor receives the current vouchers as JSON and the sku codes of the matched
        // products; its result returns under VOUCHER_REQUEST_CODE.
        val scanCodeList = confirmData.matchProduct.map {
            it.product.skuCode
        }.toMutableList()
        FlutterHelper.openEditVoucherPageFromFragment(
            this,
            VOUCHER_REQUEST_CODE, receivingVoucher, scanCodeList
        )
    }

    private fun onSubmitClick() {
        clickDebouncer.execute {
            exportVoucherData()
        }
    }

    private fun onVoucherDialogConfirm(num: Int?, realConfirmData: PurchaseInStockOrderMatchConfirmData) {
        // Only an exact 0 blocks; a null count goes on to submit.
        if (num != null && num == 0) {   //判断是否有待入库商品
            ToastUtil.show("入库失败，本次入库数量至少1套")
        } else {
            currentConfirmData = realConfirmData

            submitWithLoading(false)
        }
    }

    private fun startReceiptScan(finalSkip: Boolean, toQuickConfirm: Boolean) {
        // With permission granted, both scan activities and this activity are finished before the
        // receipt scan opens; a refusal does nothing.
        PermissionHelper.check(mActivity, true, {
            ActivityLifecycleRegistry.getInstance().finishActivity(ReceiptScanActivity::class.java)
            ActivityLifecycleRegistry.getInstance().finishActivity(InStockOrderMatchScanActivity::class.java)
            mActivity.finish()
            ReceiptScanActivity.launch(mActivity, toQuickConfirm, finalSkip)
        }, {})
    }

    private fun observeMatchState(isConfirmNet: Boolean) {
        // Reacts once per cached match result of the activity-scoped view model, rebuilding the
        // payload from the re-match while keeping the current dischargeInfo.
        preFragScanViewModel.matchResultObservable.observe(this) { data ->
            if (data.fromCache && !data.used) {

                data.used = true
                // First update the scan data
                val newConfirmData = PurchaseInStockOrderMatchConfirmData(
                    preFragScanViewModel.buildMatchProductShowItems(),
                    preFragScanViewModel.buildUnMatchItemsFromLocal(),
                    currentConfirmData.selectStore,
                    currentConfirmData.fromType,
                    confirmData.dischargeInfo,
                    preFragScanViewModel.matchedGroupList.toCollection(ArrayList()),
                    preFragScanViewModel.unMatchedProductList.toCollection(ArrayList()),
                    preFragScanViewModel.productMatchUtil.successAndMatcherSaveList
                        .toCollection(ArrayList())
                )

                currentConfirmData = newConfirmData

                // confirmData and currentConfirmData now point to the same object, so later edits
                // on the screen reach the submitted payload.
                confirmData = currentConfirmData
                refreshAdapters()
                // Update all counts and UI
                pageAdapter.notifyAllAdapters()
                // loadCounts must run before the check below, since getTotalNowNumber returns the
                // value it just set.
                loadCounts()
                refreshConfirmButton()
                refreshCountViews()
                refreshSummary()
                // Only re-matches triggered by a submit path save again, and only when at least
                // one unit matched.
                if (isConfirmNet) {
                    if (getTotalNowNumber() <= 0) {
                        WaitDialog.dismiss()
                        ToastUtil.show("入库失败，本次入库数量至少1套")
                    } else {
                        saveAndObserve(false)
                    }
                } else {
                    WaitDialog.dismiss()
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // After a location error, back restarts the scan with isDelLocationErrorInfo false;
        // fromType 1 restarts it with true; any other case uses the base behaviour.
        if (errorResult != null) {
            return exitWithLocationFlag(false)
        }
        return if (confirmData.fromType == 1) exitWithLocationFlag(true) else super.onBackPressed()
    }

    private fun exitWithLocationFlag(
        isDelLocationErrorInfo: Boolean
    ): Boolean {
        ActivityLifecycleRegistry.getInstance().finishActivity(ReceiptScanActivity::class.java)
        mActivity.finish()
        // The flag is set on limitData before start, so the restarted scan activity receives it.
        // fromType is always 1 here, and returning true marks the back press as handled.
        limitData.isDelLocationErrorInfo = isDelLocationErrorInfo
        InStockOrderMatchScanActivity.start(
            mActivity,
            limitData,
            1,
            InStockOrderMatchScanActivity.TYPE_PURCHASE
        )
        return true
    }

    private fun refreshSummary() {
        mBinding.tvUnMatchTab.text = "未匹配 ${getUnmatchedBarcodeCount()}"
        mBinding.tvMatchTab.text = "已匹配 ${getTotalNowNumber()}"
        // Total barcode count of the location error items
        val totalBarcodeCount = preFragScanViewModel.locationErrorProductShowMap.values.sumOf { it.barcodeList.size }
        mBinding.tvLocationErrTab.text = "属地异常 $totalBarcodeCount"
    }

    private fun refreshAdapters() {
        unMatchedItems.clear()
        unMatchedItems += preFragScanViewModel.locationErrorProductShowMap.values.toList()
        matchedShowItems.clear()
        matchedShowItems += confirmData.matchProductShow
        unMatchItemsList.clear()
        unMatchItemsList += confirmData.unMatchProdutShow
    }

    private fun selectTab(index: Int) {
        val normalWeight = TypedValue()
        // Font weights are read from dimension resources as floats through a resolved TypedValue.
        resources.getValue(R.dimen.base_font_weight_normal, normalWeight, true)
        val mediumWeight = TypedValue()
        resources.getValue(R.dimen.font_weight_medium, mediumWeight, true)
        mBinding.vpProduct.currentItem = index
        val indicators = listOf<View>(
            mBinding.tvMatchIndicator,
            mBinding.tvUnMatchIndicator,
            mBinding.tvLocationErrIndicator
        )
        val tabs = listOf<TextViewDrawable>(
            mBinding.tvMatchTab,
            mBinding.tvUnMatchTab,
            mBinding.tvLocationErrTab
        )
        // Index i selects the i-th indicator and tab in these lists, the same order as the pager
        // pages and the tab click handlers.
        indicators.forEachIndexed { i, view ->
            view.visibility = if (index == i) View.VISIBLE else View.GONE
        }
        // The active tab gets the blue color and medium weight; the others get the grey color and
        // normal weight.
        tabs.forEachIndexed { i, tab ->
            tab.setTextColor(
                resources.getColor(if (index != i) R.color.color_99 else R.color.color_409eff)
            )
            tab.setBoldWidth(if (index == i) mediumWeight.float else normalWeight.float)
        }
    }

    private fun handleConfirmData(data: PurchaseInStockOrderMatchConfirmData) {
        // 数据校验
        val totalQty: Int? = data.matchProductShow?.sumOf { it?.nowNum ?: 0 }
        // A null total is not treated as 0 and passes this check.
        if (totalQty == 0) {
            ToastUtil.show("入库失败，本次入库数量至少1套")
        } else {
            val unMatchedQty = data.unMatchProdutShow.sumOf { it.barcodeList.size }
            val badLogList = badLogMap.values.toMutableList()
            val newMatchedMap = mutableMapOf<String?, MatchProductShowItem>()
            val totalMatchedMap = mutableMapOf<String?, MatchProductShowItem>()

            // totalMatchedMap starts from the screen's current items and is then overwritten by
            // the new ones, so a sku that vanished from the re-match can still be found by name.
            this.confirmData.matchProductShow.forEach {
                totalMatchedMap[it.skuCode] = it
            }

            data.matchProductShow.forEach {
                newMatchedMap[it.skuCode] = it
                totalMatchedMap[it.skuCode] = it
            }

            // Damaged records whose product is gone or now has fewer units than reported
            val flaggedBadLogs: MutableList<BadLog> = mutableListOf()
            // Flags a damaged record when its sku is missing from the new match or now has fewer
            // units than reported.
            badLogList.forEach {
                if (newMatchedMap.containsKey(it.skuCode)) {
                    // The elvis operators bind tighter than the comparison, so null counts compare
                    // as 0. Example: bedNum 4 against nowNum 2 is flagged.
                    if (newMatchedMap[it.skuCode]!!.nowNum ?: 0 < it.bedNum ?: 0)
                        flaggedBadLogs.add(it)
                } else {
                    flaggedBadLogs.add(it)
                }
            }
            val notEnoughProducts = flaggedBadLogs.map {
                // For a vanished sku, the name and nowNum shown come from the screen's previous
                // item.
                val item = newMatchedMap[it.skuCode] ?: totalMatchedMap[it.skuCode]
                NotEnoughBadLogProduct(
                    item?.name,
                    it.skuCode,
                    it.bedNum,
                    item?.nowNum ?: 0
                )
            }.toMutableList()

            val params = NotEnoughBadLogData(
                totalQty, unMatchedQty,
                notEnoughProducts
            )

            // With nothing flagged the user only confirms the totals; otherwise the damaged dialog
            // lets them adjust, and its result comes back under DAMAGED_REQUEST_CODE.
            if (notEnoughProducts.isEmpty()) {

                DialogUtils.showConfirm(
                    mActivity,
                    R.string.mutli_person_in_stock_tips,
                    "本次入库最新匹配成套机${totalQty}套，未匹配单机${unMatchedQty}台"
                ) {
                    onVoucherDialogConfirm(totalQty, data)
                }

            } else {
                FlutterHelper.jumpToTransparentFlutterPageFromFragment(
                    "collaborationEnterDamagedDialog",
                    hashMapOf<String, Any?>("jsonString" to GsonUtils.toJson(params)),
                    this@InStockPurchaseOrderMatchConfirmFragment,
                    DAMAGED_REQUEST_CODE
                )
            }
        }
    }

    private fun handleResultCode(
        result: UIResult<String>
    ) {
        // Location errors that are removed automatically keep the loading dialog
        val shouldDismissDialog =
            result.errorCode != Constants.ErrorCode.LOCATION_ERROR_RESCAN

        // The loading dialog stays for LOCATION_ERROR_RESCAN, because that case re-matches and
        // submits again at once.
        if (shouldDismissDialog) {
            WaitDialog.dismiss()
        }

        when (result.errorCode) {
            // The message lists location errors that drop out automatically; they are removed and
            // the rest is resubmitted.
            Constants.ErrorCode.LOCATION_ERROR_RESCAN -> {
                handleLocationErrorsChanged(result)
            }

            Constants.ErrorCode.QUANTITY_EXCEEDED -> {
                hideLoading()
                DialogUtils.showAlert(
                    mActivity,
                    "商品本次入库数量>待入库数量，请重新确认。",
                    "确定",
                    null
                )
            }

            Constants.ErrorCode.VOUCHER_NO_PRODUCT -> {
                hideLoading()
                try {
                    // The message is a comma-separated list of voucher codes, each wrapped in
                    // brackets for display. Example: "A1,B2" becomes 【A1】 and 【B2】.
                    val codes = result.message?.split(",") ?: emptyList<String>()
                    val errorVouchers = codes.map {
                        ErrorVoucher("【$it】")
                    }
                    val json = GsonUtils.toJson(errorVouchers.toList())
                    val items = json ?: "[]"
                    val params = HashMap<String, Any?>()
                    params["listJsonStr"] = items
                    params["tips"] = "收货凭证没有待入库商品，请重新确认"
                    FlutterHelper.jumpToTransparentFlutterPage(
                        "barcodePermissionDialogPage",
                        params,
                        mActivity
                    )
                } catch (e: Exception) {
                    ToastUtil.show("数据解析异常")
                }
            }

            Constants.ErrorCode.SERVICE_WAREHOUSE_ORDER -> {
                hideLoading()
                DialogUtils.showAlert(
                    mActivity,
                    "服务商仓库发货的采购单需单独入库。",
                    "我知道了"
                ) { }
            }

            Constants.ErrorCode.BARCODE_NOT_CONTROLLED -> {
                hideLoading()
                WaitDialog.dismiss()
                val params = HashMap<String, Any?>()
                params["listJsonStr"] = result.message
                params["tips"] = "以下商品不处于条码管控范围内，请手动入库。"
                FlutterHelper.jumpToTransparentFlutterPage("barcodePermissionDialogPage", params, mActivity)
            }

            // Shows the barcode-exists dialog after a re-match without those barcodes; continuing
            // submits under request code 65.
            Constants.ErrorCode.BARCODE_EXISTS -> {
                showReceiptErrorDialog(
                    result,
                    "继续入库",
                    "barcodeHasExistDialogPage"
                )
            }

            // The list is kept in errorResult and locationErrors, and the transfer dialog's result
            // arrives under TRANSFER_REQUEST_CODE.
            Constants.ErrorCode.LOCATION_ERROR -> {
                showErrorDialog(result, "barcodeTransferringDialogPage", TRANSFER_REQUEST_CODE)
            }

            Constants.ErrorCode.STORE_DISABLED -> {
                DialogUtils.showAlert(
                    mActivity,
                    "仓库已被禁用，请更换！",
                    "我知道了"
                ) {
                    // Clearing the store makes isConfirmEnabled false until another store is
                    // picked.
                    clickDebouncer.execute { updateSelectedStore("", "") }
                }
            }

            // Same flow as BARCODE_EXISTS, with the transfer dialog page and a removal prompt.
            Constants.ErrorCode.BARCODE_EXISTS_REMOVABLE -> {
                showReceiptErrorDialog(
                    result,
                    "确定",
                    "barcodeTransferringDialogPage",
                    "以下商品条码已存在无法入库，是否移除并继续提交其他商品完成入库?"
                )
            }

            else -> {

                hideLoading()
                val errorMsg = result.getErrorMsg() ?: ""
                // The server rejected a damaged count above the inbound count; the same flagging
                // as in handleConfirmData runs over currentConfirmData, and the damaged dialog
                // opens directly.
                if (errorMsg.contains("商品包装破损数量不能大于本次入库数量")) {
                    // Recalculate numbers for validation
                    val changedMatchedQty: Int? =
                        currentConfirmData.matchProductShow?.sumOf { it?.nowNum ?: 0 }
                    val changedUnmatchedQty =
                        currentConfirmData.unMatchProdutShow.sumOf { it.barcodeList.size }

                    val badLogList = badLogMap.values.toMutableList()
                    val newMatchedMap = mutableMapOf<String?, MatchProductShowItem>()
                    val totalMatchedMap = mutableMapOf<String?, MatchProductShowItem>()

                    // Both maps come from the same list here, so a vanished sku is shown with a
                    // null name and nowNum 0.
                    currentConfirmData.matchProductShow.forEach {
                        totalMatchedMap[it.skuCode] = it
                    }

                    currentConfirmData.matchProductShow.forEach {
                        newMatchedMap[it.skuCode] = it
                        totalMatchedMap[it.skuCode] = it
                    }

                    val flaggedBadLogs: MutableList<BadLog> = mutableListOf()
                    badLogList.forEach {
                        if (newMatchedMap.containsKey(it.skuCode)) {
                            if (newMatchedMap[it.skuCode]!!.nowNum ?: 0 < it.bedNum ?: 0)
                                flaggedBadLogs.add(it)
                        } else {
                            flaggedBadLogs.add(it)
                        }
                    }

                    val notEnoughProducts = flaggedBadLogs.map {
                        val item = newMatchedMap[it.skuCode] ?: totalMatchedMap[it.skuCode]
                        NotEnoughBadLogProduct(
                            item?.name,
                            it.skuCode,
                            it.bedNum,
                            item?.nowNum ?: 0
                        )
                    }.toMutableList()

                    val params = NotEnoughBadLogData(
                        changedMatchedQty, changedUnmatchedQty,
                        notEnoughProducts
                    )

                    FlutterHelper.jumpToTransparentFlutterPageFromFragment(
                        "collaborationEnterDamagedDialog",
                        hashMapOf<String, Any?>("jsonString" to GsonUtils.toJson(params)),
                        this@InStockPurchaseOrderMatchConfirmFragment,
                        DAMAGED_REQUEST_CODE
                    )
                    return
                }
                // A message containing this phrase is shown as an alert; any other message is
                // shown as a toast.
                if (errorMsg.contains("正在盘点中")) {
                    DialogUtils.showAlert(
                        mActivity,
                        result.getErrorMsg(),
                        "确定"
                    ) { }
                } else {
                    ToastUtil.show(result.getErrorMsg())
                }
            }
        }
    }

    private fun handleLocationReScan(
        result: UIResult<String>,
        isConfirmNet: Boolean
    ) {
        WaitDialog.show("")
        // Pending codes are merged in before resetScanState, so no scanned code is lost from the
        // re-match.
        val currentMatchedProducts = preFragScanViewModel.requiredCodes.toMutableList()
        // Pending location-error codes are added to the required codes, so the full scan goes into
        // the re-match.
        currentMatchedProducts.addAll(preFragScanViewModel.getLocationErrorCodes())
        preFragScanViewModel.resetScanState()
        // Remove observers
        preFragScanViewModel.matchResultObservable.removeObservers(mActivity)
        preFragScanViewModel.matchResultObservable.removeObservers(this)
        // LinkedHashSet drops duplicate barcodes and keeps first-seen order.
        val errorBarcodes = LinkedHashSet<String>()
        locationErrors.forEach { locationErr ->
            locationErr.barcode?.let { errorBarcodes.add(it) }
        }
        preFragScanViewModel.saveLocationErrorCodes(errorBarcodes.toMutableList())
        preFragScanViewModel.locationErrorProductDataMap.clear()
        // One entry per barcode, holding a single-item list; a null barcode is keyed as "".
        locationErrors.forEach { locationErr ->
            preFragScanViewModel.locationErrorProductDataMap[locationErr.barcode ?: ""] = listOf(locationErr)
        }
        // The observer must be attached before submitBarcodeList so that the result is caught.
        observeMatchState(isConfirmNet)
        Log.d(
            "updateCodeCache",
            "locationErrReScanInOutStockRefreshShow: " + GsonUtils.toJson(currentMatchedProducts)
        )
        preFragScanViewModel.submitBarcodeList(currentMatchedProducts)
    }

    private fun handleLocationErrorsChanged(
        result: UIResult<String>
    ) {
        // The code list is taken before the saved location-error codes are reduced below.
        val currentMatchedProducts = preFragScanViewModel.requiredCodes.toMutableList()
        currentMatchedProducts.addAll(preFragScanViewModel.getLocationErrorCodes())
        preFragScanViewModel.resetScanState()
        // Remove observers
        preFragScanViewModel.matchResultObservable.removeObservers(mActivity)
        preFragScanViewModel.matchResultObservable.removeObservers(this)
        val locationErrors =
            GsonUtils.fromJson<List<LocationErrorProductData>>(
                result.message,
                object : TypeToken<List<LocationErrorProductData>>() {}.type
            ) ?: emptyList()
        val locationErrorBarcodes = LinkedHashSet<String>()
        // Each reported barcode is dropped from the location-error data map as it is collected.
        locationErrors.forEach { locationErr ->
            locationErr.barcode?.let { barcode ->
                locationErrorBarcodes.add(barcode)
                preFragScanViewModel.locationErrorProductDataMap.remove(barcode)
            }
        }

        // Example: saved location-error codes [A, B] and reported [B] leave [A].
        val updatedList = ((preFragScanViewModel.getLocationErrorCodes()
            ?: mutableListOf()) as MutableList<String>).apply {
            removeAll(locationErrorBarcodes)
        }

        preFragScanViewModel.saveLocationErrorCodes(updatedList)
        // Passing true makes the re-match submit again when at least one unit matched.
        observeMatchState(true)
        preFragScanViewModel.submitBarcodeList(currentMatchedProducts)
    }

    private fun showErrorDialog(
        result: UIResult<String>,
        requestCode: String,
        actionType: Int = 65
    ) {
        // errorResult stays set after the dialog, which changes both the TRANSFER result handling
        // and onBackPressed.
        errorResult = result
        val dataMap = LinkedHashMap<String, ReceiptConfirmErrorProduct>()
        // A message that fails to parse is treated as an empty error list.
        val parsedErrors: List<LocationErrorProductData> = try {
            GsonUtils.fromJson<List<LocationErrorProductData>>(
                result.message,
                object : TypeToken<List<LocationErrorProductData>>() {}.type
            ) ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
        locationErrors = parsedErrors

        // Groups errors by sku, with number equal to the barcode count. Example: (S1,a), (S1,b),
        // (S2,c) give S1 [a, b] with 2 and S2 [c] with 1.
        parsedErrors.forEach {
            if (dataMap.containsKey(it.skuCode)) {
                val product = dataMap[it.skuCode]
                product?.barcodeList?.add(it.barcode)
                if (product != null) {
                    product.number = product.barcodeList?.size
                }
            } else
                dataMap[it.skuCode ?: ""] = ReceiptConfirmErrorProduct(
                    mutableListOf(it.barcode),
                    1,
                    it.skuCode,
                    it.productName,
                    null,
                    null
                )
        }

        val allErrors = dataMap.values.toList()
        val allBarcodes = ArrayList<String>()
        allErrors.forEach {
            allBarcodes.addAll(it.barcodeList?.filterNotNull() ?: emptyList())
        }

        val data = HashMap<String, Any?>()
        data["listJsonStr"] = GsonUtils.toJson(allErrors)
        data["continueBtnStr"] = "继续入库"
        data["title"] = "条码属地异常"
        data["removeTip"] = "以下条码属地异常无法入库，是否移除并继续提交其他商品完成入库?"
        data["removeTipColor"] = "#E33F3F"
        // requestCode names the Flutter route here, and actionType is the real request code, 65
        // unless a caller passes another.
        FlutterHelper.jumpToTransparentFlutterPageFromFragment(
            requestCode,
            data,
            this,
            actionType
        )
    }

    private fun hideLoading() {}
}
