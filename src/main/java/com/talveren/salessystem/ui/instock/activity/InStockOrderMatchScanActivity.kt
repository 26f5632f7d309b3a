/*
 * Hosts in-stock order matching for purchase, return and transfer receipts, and the purchase
 * confirm page that follows it. The companion launchers record a scan start time for each
 * limit-data type and persist the limit data to MmkvStore, passing only small int extras. initData
 * reads the limit data back with a class picked from fromType and primes the view model for that
 * receipt type. In confirm mode the fragment is attached only once confirm data exists, either
 * restored from AppStorage JSON or built from a fresh InStockScanMatcher match, because
 * createFragment needs it. Destruction is announced by a broadcast.
 */
package com.talveren.salessystem.ui.instock.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.kv.AppStorage
import app.kv.MmkvStore
import com.blankj.utilcode.util.GsonUtils

import com.talveren.salessystem.bean.instock.DisChargeInfo
import com.talveren.salessystem.bean.instock.PurchaseInStockOrderMatchConfirmData
import com.talveren.salessystem.bean.instock.PurchaseInStockOrderMatchScanLimitData
import com.talveren.salessystem.bean.instock.ReturnInStockOrderMatchScanLimitData
import com.talveren.salessystem.bean.instock.TransferInStockOrderMatchScanLimitData
import com.talveren.salessystem.ui.instock.fragment.InStockOrderMatchScanFragment
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel
import com.talveren.salessystem.ui.instock.viewmodel.InStockMatchOrderViewModel
import com.talveren.salessystem.ui.scan.activity.BaseProductMatchActivity
import com.talveren.salessystem.utils.InStockScanMatcher
import com.talveren.salessystem.utils.ScanCodeCache
import com.evralio.library_base.utils.delayFinish
import com.kongzue.dialogx.dialogs.WaitDialog

class InStockOrderMatchScanActivity : BaseProductMatchActivity() {
    /**
     * Loaded from MmkvStore in initData; in confirm mode it is replaced by the cached or matched
     * purchase limit data before the confirm fragment is built.
     */
    var limitData: Parcelable? = null
    /**
     * Null until initFragment restores or builds it; createFragment dereferences it with !! in
     * confirm mode, so attachFragment must not run before it is set.
     */
    var confirmData: PurchaseInStockOrderMatchConfirmData? = null

    /**
     * Falls back to TYPE_PURCHASE when the extra is absent, as it is for both confirm launchers.
     */
    val purchaseFromType: Int by lazy {
        intent.getIntExtra(
            PURCHASE_FROM_TYPE_KEY,
            TYPE_PURCHASE
        )
    }

    val fromType: Int by lazy {
        intent.getIntExtra(FROM_TYPE_KEY, TYPE_PURCHASE)
    }
    /**
     * Falls back to TO_TYPE_RETURN; only startPurchaseConfirm and startFromCache put
     * TO_TYPE_CONFIRM, so start and startForResult lead to the scan fragment.
     */
    val purchaseToType: Int by lazy {
        intent.getIntExtra(
            PURCHASE_TO_TYPE_KEY,
            TO_TYPE_RETURN
        )
    }
    val fromFlag: Boolean by lazy {
        intent.getBooleanExtra(FROM_TYPE_KEY, false)
    }

    /**
     * Activity-scoped instance created on first access; initData primes it and the match callback
     * in initFragment reads its matched and unmatched lists.
     */
    val viewModel: InStockMatchOrderViewModel by lazy {
        ViewModelProvider(this)[InStockMatchOrderViewModel::class.java]
    }

    companion object {
        const val FROM_TYPE_KEY = "EXTRA_FROM_TYPE"
        const val PURCHASE_TO_TYPE_KEY = "EXTRA_PURCHASE_TO_TYPE"
        const val PURCHASE_FROM_TYPE_KEY = "EXTRA_PURCHASE_FROM_TYPE"
        const val ACTIVITY_DESTROYED_ACTION = "inStockOrderMatchScan.ACTION_ACTIVITY_DESTROYED"
        /**
         * TYPE_RETURN and TO_TYPE_RETURN share the value 1 but travel under different extra keys,
         * so they do not collide.
         */
        const val TYPE_PURCHASE = 0
        const val TYPE_RETURN = 1
        const val TYPE_TRANSFER = 2
        const val TO_TYPE_RETURN = 1
        const val TO_TYPE_CONFIRM = 2
        const val LIMIT_DATA_KEY = "EXTRA_LIMIT_DATA"
        const val FROM_CACHE_KEY = "EXTRA_FROM_CACHE"
        /**
         * One fixed key, the class simple name followed by EXTRA_LIMIT_DATA, so every save writes
         * to the same slot that initData reads.
         */
        private fun buildLimitKey() = InStockOrderMatchScanActivity::class.simpleName + LIMIT_DATA_KEY

        /**
         * Limit data is stored here instead of in the Intent; initData reads it back with the
         * class chosen by fromType, so the fromType a caller passes has to match the type it
         * saved.
         */
        fun saveLimitData(parcelable: Parcelable) {
            MmkvStore.getInstance().putObject(buildLimitKey(), parcelable)
        }

        /**
         * @limitData 入库扫码的数据
         * @fromType 从哪进入的
         */
        @JvmStatic
        fun start(
            context: Context,
            limitData: Parcelable,
            purchaseFromType: Int?,
            fromType: Int
        ) {
            // Only the three known limit-data types record a start time; any other Parcelable is
            // still saved and launched without one.
            if (limitData is TransferInStockOrderMatchScanLimitData) {
                ScanCodeCache.getInstance().scanStartTimeTransferIn = limitData.startTime
            } else if (limitData is PurchaseInStockOrderMatchScanLimitData) {
                ScanCodeCache.getInstance().scanStartTimePurchaseIn = limitData.startTime
            } else if (limitData is ReturnInStockOrderMatchScanLimitData) {
                ScanCodeCache.getInstance().scanStartTimeReturnIn = limitData.startTime
            }
            val intent: Intent =
                Intent(
                    context,
                    InStockOrderMatchScanActivity::class.java
                ).putExtra(FROM_TYPE_KEY, fromType)
                    .putExtra(PURCHASE_FROM_TYPE_KEY, purchaseFromType)

            // Saved before startActivity so the value is in place when the new activity's initData
            // reads it.
            saveLimitData(limitData)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startForResult(
            context: Fragment,
            limitData: Parcelable,
            purchaseFromType: Int?,
            requestCode: Int,
            fromType: Int
        ) {
            if (limitData is TransferInStockOrderMatchScanLimitData) {
                ScanCodeCache.getInstance().scanStartTimeTransferIn = limitData.startTime
            } else if (limitData is PurchaseInStockOrderMatchScanLimitData) {
                ScanCodeCache.getInstance().scanStartTimePurchaseIn = limitData.startTime
            } else if (limitData is ReturnInStockOrderMatchScanLimitData) {
                ScanCodeCache.getInstance().scanStartTimeReturnIn = limitData.startTime
            }
            val intent: Intent =
                Intent(
                    context.context,
                    InStockOrderMatchScanActivity::class.java
                ).putExtra(FROM_TYPE_KEY, fromType)
                    .putExtra(PURCHASE_FROM_TYPE_KEY, purchaseFromType)

            saveLimitData(limitData)
            // Launched through the Fragment, so the result is delivered to that fragment; initData
            // sets RESULT_OK.
            context.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startPurchaseConfirm(context: Context) {
            // Confirm mode without saving new limit data: initData reads whatever saveLimitData
            // stored last, and initFragment then runs the match again.
            val intent: Intent =
                Intent(context, InStockOrderMatchScanActivity::class.java).putExtra(
                    FROM_TYPE_KEY,
                    TYPE_PURCHASE
                )
                    .putExtra(
                        PURCHASE_TO_TYPE_KEY,
                        TO_TYPE_CONFIRM
                    )
            context.startActivity(intent)
        }

        /**
         * Opens the purchase confirm page again with the confirm and limit data last saved in
         * AppStorage (InStockPurchaseOrderMatchConfirmFragment.start saves them), without matching
         * the codes again.
         */
        @JvmStatic
        fun startFromCache(context: Context) {
            context.startActivity(
                Intent(context, InStockOrderMatchScanActivity::class.java)
                    .putExtra(FROM_TYPE_KEY, TYPE_PURCHASE)
                    .putExtra(PURCHASE_TO_TYPE_KEY, TO_TYPE_CONFIRM)
                    .putExtra(FROM_CACHE_KEY, true)
            )
        }
    }

    override fun createFragment(): Fragment {
        // Confirm mode needs confirmData and a purchase limit data, so this must only be reached
        // after initFragment has set both; every other mode gets the scan fragment.
        return if (purchaseToType == TO_TYPE_CONFIRM)
            InStockPurchaseOrderMatchConfirmFragment.newInstance(
                this.confirmData!!,
                this.limitData as PurchaseInStockOrderMatchScanLimitData
            )
        else
            InStockOrderMatchScanFragment()
    }

    override fun initFragment() {
        // Scan mode uses the base class flow directly; confirm mode must wait for confirm data
        // before a fragment can be created.
        if (purchaseToType != TO_TYPE_CONFIRM) {
            super.initFragment()
            return
        }
        if (intent.getBooleanExtra(FROM_CACHE_KEY, false)) {
            // Both values are read as JSON strings from AppStorage; the limit data loaded here
            // replaces the value initData took from MmkvStore.
            confirmData = GsonUtils.fromJson(AppStorage.getPurchaseInStockConfirmData(), PurchaseInStockOrderMatchConfirmData::class.java)
            limitData = GsonUtils.fromJson(AppStorage.getPurchaseInStockLimitData(), PurchaseInStockOrderMatchScanLimitData::class.java)
            attachFragment()
            return
        }
        val viewModelCommon = ViewModelProvider(mActivity)[CommonStockViewModel::class.java]
        // Matches the scanned codes against the order while showing a loading dialog. On failure
        // the page closes through delayFinish and no fragment is attached. On success the dialog
        // is dismissed and confirm data is assembled from the view model's matched and unmatched
        // lists plus productMatchUtil's success list. The received limit data then becomes
        // limitData, and attachFragment runs so createFragment finds both values set.
        InStockScanMatcher.matchOrder(
            viewModelCommon,
            mActivity,
            viewModel,
            fromFlag,
            onError = {
                delayFinish {
                }
            },
            onSuccess = {
                WaitDialog.dismiss()
                confirmData = PurchaseInStockOrderMatchConfirmData(
                    viewModel.buildMatchProductShowItems(),
                    viewModel.buildUnMatchItemsFromLocal(),
                    it.mainStore,
                    1,
                    DisChargeInfo.empty(),
                    viewModel.matchedGroupList.toCollection(ArrayList()),
                    viewModel.unMatchedProductList.toCollection(ArrayList()),
                    viewModel.productMatchUtil.successAndMatcherSaveList.toCollection(
                        ArrayList()
                    )
                )
                this.limitData = it
                // rebuild the fragment now that the confirm data is ready
                attachFragment()
            },
            isShowLoading = true
        )
    }

    override fun initData() {
        // The class follows fromType: TYPE_PURCHASE reads purchase data, TYPE_RETURN reads return
        // data, and any other value, for example TYPE_TRANSFER, reads transfer data.
        this@InStockOrderMatchScanActivity.limitData = MmkvStore.getInstance()
            .getObject(
                buildLimitKey(),
                when (fromType) {
                    TYPE_PURCHASE -> PurchaseInStockOrderMatchScanLimitData::class.java
                    TYPE_RETURN -> ReturnInStockOrderMatchScanLimitData::class.java
                    else -> TransferInStockOrderMatchScanLimitData::class.java
                }
            )
        super.initData()
        // Set up front, so a caller using startForResult gets RESULT_OK when the page closes
        // unless another setResult replaces it.
        setResult(Activity.RESULT_OK)
        when (limitData) {
            is TransferInStockOrderMatchScanLimitData -> {
                viewModel.initTransferIn(limitData as TransferInStockOrderMatchScanLimitData)
            }

            is PurchaseInStockOrderMatchScanLimitData -> {
                // In confirm mode the purchase limit data is not fed to the view model here; the
                // confirm page takes its lists from the match in initFragment instead.
                if (purchaseToType != TO_TYPE_CONFIRM) {
                    viewModel.initPurchaseIn(
                        limitData as PurchaseInStockOrderMatchScanLimitData,
                        purchaseFromType
                    )
                }
                // Resets the view model only for purchase entry, when code location checking is
                // off and the limit data flags location error info for deletion.
                if (fromType == TYPE_PURCHASE && !AppStorage.isCheckCodeLocation() && limitData != null && (limitData as PurchaseInStockOrderMatchScanLimitData).isDelLocationErrorInfo) {
                    viewModel.resetViewModelState()
                }
            }

            is ReturnInStockOrderMatchScanLimitData -> {
                viewModel.initReturnIn(limitData as ReturnInStockOrderMatchScanLimitData)
            }
        }
    }

    fun goBack(view: View?) {
        // Click handler that behaves the same as the system back button.
        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sent after teardown so receivers registered for ACTIVITY_DESTROYED_ACTION learn the scan
        // page has closed; the intent carries no extras.
        sendBroadcast(Intent(ACTIVITY_DESTROYED_ACTION))
    }
}
