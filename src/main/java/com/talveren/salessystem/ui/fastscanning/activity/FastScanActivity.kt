/*
 * Opens a product scanning screen in one of several modes and loads the barcode data that mode
 * needs before any scanning UI is shown. Callers start it through the companion's starters, which
 * put store, remark and mode extras on an Intent. onAddInitFragment reads those extras into the
 * FastScanViewModel and picks a branch by operation type. Each branch shows the goods-update
 * dialog, observes one or two data loads, fills a mode-specific info object on the view model, and
 * only then calls attachFragment. A failed load goes to onResultError, and cancelling the dialog
 * finishes the screen.
 */
package com.talveren.salessystem.ui.fastscanning.activity

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.kv.AppStorage

import com.talveren.salessystem.bean.InOutStockInfo
import com.talveren.salessystem.bean.StockInitScanInfo
import com.talveren.salessystem.bean.TransferInfo
import com.talveren.salessystem.bean.ixbezo.IxbezoInfo
import com.talveren.salessystem.ui.fastscanning.fragment.FastScanFragment
import com.talveren.salessystem.ui.fastscanning.viewmodel.FastScanViewModel
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel
import com.talveren.salessystem.ui.repositoryinit.viewmodel.InitViewModel
import com.talveren.salessystem.ui.scan.activity.BaseProductMatchActivity
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel.OperationType
import com.talveren.salessystem.utils.GoodsUpdateDialogs
import com.talveren.salessystem.utils.ScanCodeCache
import com.evralio.library_base.base.BaseActivity
import com.kongzue.dialogx.dialogs.WaitDialog

import com.evralio.library_base.utils.AppManager as ActivityLifecycleRegistry

/**
 * Supplies the FastScanFragment and the mode-specific data setup that BaseProductMatchActivity
 * asks its subclasses for.
 */
class FastScanActivity : BaseProductMatchActivity() {

    /**
     * Every starter here builds an Intent for this activity, adds its own extras, and then goes
     * through startWithIntent, which adds the mode.
     */
    companion object Launcher {
        /**
         * Read once in onAddInitFragment with a default of 0 and stored as the view model's
         * typeInt.
         */
        const val TYPE_EXTRA = "type"

        /**
         * 备注参数
         */
        const val REMARK_EXTRA: String = "EXTRA_REMARK"

        /*
         * 调拨单是否检查备注
         */
        const val IS_REMARK_CHECK_EXTRA: String = "EXTRA_IS_REMARK_CHECK"

        /**
         * 门店ID参数
         */
        const val STORE_ID_EXTRA: String = "EXTRA_STORE_ID"

        /**
         * 门店名称参数
         */
        const val STORE_NAME_EXTRA: String = "EXTRA_STORE_NAME"

        /**
         * 单位参数
         */
        const val UNIT_EXTRA: String = "EXTRA_UNIT"

        /**
         * InOutStockInfo 出库入库参数
         */
        const val IN_OUT_STOCK_INFO_EXTRA: String = "EXTRA_IN_OUT_STOCK_INFO"

        /**
         * 调拨单入库门店ID参数
         */
        const val IN_STORE_ID_EXTRA: String = "EXTRA_IN_STORE_ID"

        /**
         * 调拨单入库门店名称参数
         */
        const val IN_STORE_NAME_EXTRA: String = "EXTRA_IN_STORE_NAME"

        /**
         * 调拨单出库门店ID参数
         */
        const val OUT_STORE_ID_EXTRA: String = "EXTRA_OUT_STORE_ID"

        /**
         * 调拨单出库门店名称参数
         */
        const val OUT_STORE_NAME_EXTRA: String = "EXTRA_OUT_STORE_NAME"

        /**
         * Read only in the INIT branch; when it is true, the activity below this one is closed
         * after the init info loads.
         */
        const val IS_FORM_LIST_EXTRA: String = "EXTRA_IS_FORM_LIST"

        /**
         * 是否定位告警重新扫描
         */
        const val LOCATION_ERROR_RE_SCAN_EXTRA: String = "EXTRA_LOCATION_ERROR_RE_SCAN"

        /**
         * Writes the mode into the caller's Intent and then starts it, so the mode is always set
         * last and can overwrite any TYPE_EXTRA the caller already put there.
         */
        @JvmStatic
        fun startWithIntent(activity: BaseActivity?, mode: Int, intent: Intent) {
            intent.putExtra(TYPE_EXTRA, mode)
            activity!!.startActivity(intent)
        }

        /**
         * Puts no store extras on the Intent, so in the INIT branch the store name and id read as
         * null and getInitInfo receives "".
         */
        @JvmStatic
        fun startInitMode(activity: BaseActivity?) {
            startWithIntent(activity, 4, Intent(activity, FastScanActivity::class.java))
        }


        /**
         * The remark-check flag comes from the remark itself: "" gives false and "abc" gives true.
         * The re-scan flag is false unless the caller passes it.
         */
        @JvmStatic
        fun startWithDetails(
            activity: BaseActivity?,
            mode: Int,
            remark: String,
            storeId: String,
            storeName: String,
            unit: String,
            isLocationErrorReScan: Boolean = false
        ) {
            val intent: Intent = Intent(activity, FastScanActivity::class.java)
            intent.putExtra(REMARK_EXTRA, remark)
            intent.putExtra(STORE_ID_EXTRA, storeId)
            intent.putExtra(STORE_NAME_EXTRA, storeName)
            intent.putExtra(UNIT_EXTRA, unit)
            intent.putExtra(IS_REMARK_CHECK_EXTRA, remark.isNotEmpty())
            intent.putExtra(LOCATION_ERROR_RE_SCAN_EXTRA, isLocationErrorReScan)
            startWithIntent(activity, mode, intent)
        }

        /**
         * 从列表进入扫码
         */
        @JvmStatic
        fun startFromList(activity: BaseActivity?, storeId: String, storeName: String, formList: Boolean) {
            val intent = Intent(activity, FastScanActivity::class.java)
            intent.putExtra(STORE_ID_EXTRA, storeId)
            intent.putExtra(STORE_NAME_EXTRA, storeName)
            intent.putExtra(IS_FORM_LIST_EXTRA, formList)
            startWithIntent(activity, -2, intent)
        }


        /**
         * Unlike startWithDetails, this takes the remark-check flag from the caller instead of
         * deriving it from the remark, and the remark may be null.
         */
        @JvmStatic
        fun startTransfer(
            activity: BaseActivity?,
            outStoreName: String?,
            outStoreId: String?,
            inStoreName: String?,
            inStoreId: String?,
            isRemarkCheck: Boolean,
            remark: String?
        ) {
            val intent = Intent(activity, FastScanActivity::class.java)
            intent.putExtra(REMARK_EXTRA, remark)
            intent.putExtra(IN_STORE_ID_EXTRA, inStoreId)
            intent.putExtra(IN_STORE_NAME_EXTRA, inStoreName)
            intent.putExtra(OUT_STORE_ID_EXTRA, outStoreId)
            intent.putExtra(OUT_STORE_NAME_EXTRA, outStoreName)
            intent.putExtra(IS_REMARK_CHECK_EXTRA, isRemarkCheck)

            startWithIntent(activity, 3, intent)
        }
    }

    /**
     * Null until onAddInitFragment assigns it. Inside that method the local name viewModel means
     * the CommonStockViewModel, so this field is reached through this.viewModel.
     */
    var viewModel: FastScanViewModel? = null

    /**
     * 必须实现的抽象函数一
     */
    override fun createFragment(): Fragment {
        return FastScanFragment()
    }

    /**
     * 必须实现的抽象函数二
     */
    override fun onAddInitFragment() {
        val fastScanViewModel: FastScanViewModel =
            ViewModelProvider(this)[FastScanViewModel::class.java]
        // typeInt is set here, before getOperationType is called on the same view model below.
        fastScanViewModel.typeInt = intent.getIntExtra(TYPE_EXTRA,  0)
        viewModel = fastScanViewModel 
        // Shadows the field of the same name for the rest of this method.
        val viewModel: CommonStockViewModel = ViewModelProvider(this)[CommonStockViewModel::class.java]
        val initViewModel = ViewModelProvider(this)[InitViewModel::class.java]

        when (this.viewModel!!.getOperationType()) {
            OperationType.INIT -> {
                // The init start time comes from the stored server time before anything is loaded,
                // whereas the other branches take their start time from the loaded code pool.
                ScanCodeCache.getInstance().scanStartTimeOrderInit = AppStorage.getServerTimeText()
                WaitDialog.show("")
                val storeName = intent.getStringExtra(STORE_NAME_EXTRA)
                val shelveId = intent.getStringExtra(STORE_ID_EXTRA)
                // Holds only the shelf id and store name at first; the pools and barcode lists are
                // filled in after both loads finish.
                val initEntity = StockInitScanInfo(shelveId, storeName)
                WaitDialog.show("")
                // The first block starts loading and returns null. The trailing block dismisses
                // the wait dialog and closes the screen.
                GoodsUpdateDialogs.show(mActivity,false,
                    {
                        // The init info is loaded first, and the code pool is requested only
                        // inside its success case, so a failed init info never reaches the code
                        // pool.
                        initViewModel.getInitInfo(intent.getStringExtra(STORE_ID_EXTRA) ?: "")
                            .observe(mActivity) { result ->
                                if (result.isLoading()) return@observe
                                if (result.isSuccess()) {
                                    // When the scan was opened from a list, the page it was opened
                                    // from is closed through the lifecycle registry before this scan
                                    // goes on.
                                    if (intent.getBooleanExtra(IS_FORM_LIST_EXTRA, false)) {
                                        ActivityLifecycleRegistry.getInstance().run { finishActivity(activityBelow(this@FastScanActivity)) }
                                    }
                                    // The store id and name in the loaded result are overwritten
                                    // with the values from the Intent extras.
                                    result.data!!.storeId = intent.getStringExtra(STORE_ID_EXTRA)
                                    result.data!!.storeName = intent.getStringExtra(STORE_NAME_EXTRA)
                                    viewModel.getCodePool().observe(mActivity) { initMatchInfo ->
                                        if (!initMatchInfo.isLoading()) {
                                            if (initMatchInfo.isError()) {
                                                WaitDialog.dismiss()
                                                onResultError(initMatchInfo)
                                            } else {
                                                // If the code pool data is null, the entity keeps
                                                // only its store id and name, and the scan still
                                                // starts with it.
                                                if (initMatchInfo.data != null) {
                                                    // A new ArrayList is built, so the entity holds its
                                                    // own list and not the one in the loaded result.
                                                    if (initMatchInfo.data!!.barcodePool != null) initEntity.barcodePool =
                                                        ArrayList(
                                                            initMatchInfo.data!!.barcodePool!!
                                                        )
                                                    if (initMatchInfo.data!!.categoryList != null) initEntity.categoryList =
                                                        ArrayList(
                                                            initMatchInfo.data!!.categoryList!!
                                                        )
                                                    // These three lists come from the init info result,
                                                    // while the pools and in-transit barcodes come from
                                                    // the code pool result.
                                                    initEntity.unMatchBarcodes = result.data!!.unMatchBarcodes
                                                    initEntity.saveBarcodes = result.data!!.saveBarcodes
                                                    initEntity.newestCode = result.data!!.newestCode
                                                    initEntity.transferOnWayBarcodes = ArrayList(initMatchInfo.data!!.transferOnWayBarcodes)
                                                }
                                                // The entity is handed to the view model before the
                                                // fragment is attached, so the fragment sees a
                                                // started init scan.
                                                this.viewModel?.startStockInitScan(initEntity)
                                                attachFragment()
                                            }
                                        }
                                    }
                                } else {
                                    // A failed init info load dismisses the wait dialog before the
                                    // error is reported.
                                    WaitDialog.dismiss()
                                    onResultError(result)
                                }
                            }
                        null
                    }
                ) {
                    WaitDialog.dismiss()
                    finish()
                }
            }

            OperationType.IN, OperationType.OUT -> {
                // One call covers both directions; scanType below tells outbound (1) from inbound
                // (0) for the start time and cache clearing.
                val data = viewModel.getStoreCodePool(intent.getStringExtra(STORE_ID_EXTRA) ?: "")
                data.observe(mActivity) { result ->
                    if (result.isLoading()) {
                        WaitDialog.show("")
                    } else if (result.isError()) {
                        WaitDialog.dismiss()
                        onResultError(result)
                    } else {
                        GoodsUpdateDialogs.show(mActivity,false,
                            {

                                val result = result.data
                                // The start time from this result goes both to the scan cache and
                                // into the InOutStockInfo below.
                                val startTime = result!!.startTime
                                // Only typeInt 1 writes the outbound start time; every other
                                // value, including the default 0, writes the inbound one.
                                if (this.viewModel?.typeInt == 1) {
                                    ScanCodeCache.getInstance().scanStartTimeNoOrderOut = startTime
                                } else {
                                    ScanCodeCache.getInstance().scanStartTimeNoOrderIn = startTime
                                }
                                // prepareSession is called only when the location check is off and
                                // typeInt is 1.
                                if (!AppStorage.isCheckCodeLocation()) {
                                    if (this.viewModel?.typeInt == 1) {
                                        this.viewModel?.prepareSession()
                                    }
                                }
                                // Null category or barcode pools become empty mutable lists. The
                                // remark-check flag is true only for a non-empty remark, so a null
                                // remark gives false.
                                this.viewModel?.inOutStockInfo = (
                                    InOutStockInfo(
                                        startTime,
                                        intent.getStringExtra(STORE_NAME_EXTRA) ?: "",
                                        intent.getStringExtra(STORE_ID_EXTRA) ?: "",
                                        intent.getStringExtra(UNIT_EXTRA) ?: "",
                                        intent.getStringExtra(REMARK_EXTRA),
                                        !com.blankj.utilcode.util.StringUtils.isEmpty(intent.getStringExtra(REMARK_EXTRA)),
                                        ArrayList(),
                                        ArrayList(),
                                        (result.categoryList ?: emptyList()).toMutableList(),
                                        (result.barcodePool ?: emptyList()).toMutableList(),
                                        result.transferOnWayBarcodes.toMutableList(),
                                        result.onShelvesProductSkuCodes.toMutableSet(),
                                        intent.getBooleanExtra(LOCATION_ERROR_RE_SCAN_EXTRA, false)
                                    )
                                )
                                attachFragment()
                                null
                            }
                        ) {
                            WaitDialog.dismiss()
                            finish()
                        }
                    }
                }
            }

            // Success needs both a success status and non-null data; a success with null data is
            // reported through onResultError like an error.
            OperationType.TRANSFER -> viewModel.getCodePool().observe(mActivity) { result ->
                if (result.isLoading()) {
                    WaitDialog.show("")
                    return@observe
                }
                val codePool = result.data
                if (result.isSuccess() && codePool != null) {
                    GoodsUpdateDialogs.show(mActivity,false,
                        {
                            // The transfer start time is cached before the TransferInfo is built
                            // from the same code pool.
                            ScanCodeCache.getInstance().scanStartTimeNoOrderTransferIn = codePool.startTime
                            // Missing in-store id, in-store name or remark extras become "", and
                            // the remark-check flag defaults to false.
                            this.viewModel?.transferInfo = (
                                TransferInfo(
                                    intent.getStringExtra(OUT_STORE_ID_EXTRA)!!,
                                    intent.getStringExtra(OUT_STORE_NAME_EXTRA)!!,
                                    intent.getStringExtra(IN_STORE_ID_EXTRA) ?: "",
                                    intent.getStringExtra(IN_STORE_NAME_EXTRA) ?: "",
                                    emptyList(),
                                    emptyList(),
                                    intent.getStringExtra(REMARK_EXTRA) ?: "",
                                    intent.getBooleanExtra(IS_REMARK_CHECK_EXTRA,false),
                                    (codePool.categoryList ?: emptyList()).toMutableList(),
                                    (codePool.barcodePool ?: emptyList()).toMutableList(),
                                    codePool.transferOnWayBarcodes.toMutableList(),
                                )
                            )
                            attachFragment()
                            null
                        }
                    ) {
                        finish()
                    }
                } else {
                    WaitDialog.dismiss()
                    onResultError(result)
                }
            }

            OperationType.IXBEZO -> {
                // This is the only branch that passes true to the update dialog, and it loads the
                // ixbezo list only after the dialog callback runs.
                GoodsUpdateDialogs.show( mActivity,true, {
                    // The code pool is observed only once the dialog's first block runs, and
                    // loading emissions are skipped without showing a wait dialog.
                    viewModel.getCodePool().observe(mActivity) {
                        if (it.isLoading()) return@observe
                        if (it.isSuccess()) {
                            // Only the loaded in-transit barcodes are real data; the other IxbezoInfo fields
                            // start as zero, empty or false.
                            this.viewModel?.ixbezoInfo = IxbezoInfo(0, "", "", "", 0, false, it.data!!.transferOnWayBarcodes.toMutableList())
                            attachFragment()
                        } else {
                            onResultError(it)
                        }
                    }
                    null
                }) {
                    finish()
                }
            }

            OperationType.NULL, OperationType.TRANSFER_IN, OperationType.PURCHASE_IN, OperationType.RETURN_IN -> TODO()
            else -> {}
        }
    }

    /**
     * Takes a View so it can act as a click handler; the view is not used, and the call only
     * delegates to onBackPressed.
     */
    fun goBack(view: View?) {
        onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
