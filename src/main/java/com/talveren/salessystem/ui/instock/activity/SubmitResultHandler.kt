/*
 * Reacts to each state of the in-stock submit result. Loading optionally shows a wait dialog and
 * returns, and a failure goes to the fragment's handleResult. Success closes the dialog and starts
 * a new session on the previous scan view model. It also wipes the purchase scan caches and stored
 * scan times and clears the Room cache table on the application executor. Finally it schedules
 * SubmitSuccessAction, sends a refresh event to Flutter and finishes ReceiptScanActivity.
 */
package com.talveren.salessystem.ui.instock.activity

import com.evralio.library_base.utils.AppManager as ActivityLifecycleRegistry
import androidx.room.Room
import com.talveren.rms.event.tracker.EventTracker
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.utils.LogUtils
import com.talveren.salessystem.utils.ScanCodeCache
import com.talveren.salessystem.utils.database.cache.CacheRoomDB
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.utils.delayFinish
import com.kongzue.dialogx.dialogs.WaitDialog
import app.flutter.route.FlutterHelper
import app.kv.AppStorage

/**
 * Callback for UIResult of submit operation. Success: cleans caches and finishes the scan page.
 * Error: delegates to handleResult.
 */
internal class SubmitResultHandler(
    private val isShowLoading: Boolean,
    private val fragment: InStockPurchaseOrderMatchConfirmFragment
) : Function1<UIResult<String>, Unit> {
    override fun invoke(confirmResult: UIResult<String>) {
        // Returning early means neither the error nor the success branch runs until a final state
        // arrives.
        if (confirmResult.isLoading) {
            if (isShowLoading) {
                LogUtils.logCallerInfo(fragment)
                WaitDialog.show("")
            }
            return
        }
        if (!confirmResult.isSuccess) {
            InStockPurchaseOrderMatchConfirmFragment.`access$handleResult`(fragment, confirmResult)
            return
        }
        WaitDialog.dismiss()
        fragment.preFragScanViewModel.prepareSession()
        // Resets the cached purchase scan session: matched codes, voucher and bad logs, receive
        // and broker codes, buyer id, and the first and last scan times, which are set to -1.
        ScanCodeCache.getInstance().clearByKey(
            ScanCodeCache.getInstance().receiptCodeMatchKey("recepipt", false)
        )
        ScanCodeCache.getInstance().saveVoucherLogs(ArrayList(), false)
        ScanCodeCache.getInstance().clearFastScanCodesByType("PURCHASE_IN_STOCK_SCAN_CODE")
        ScanCodeCache.getInstance().saveBadLogs(emptyList())
        ScanCodeCache.getInstance().saveReceiveCode(null, false)
        ScanCodeCache.getInstance().saveBrokerCode(null, false)
        ScanCodeCache.getInstance().saveBuyerId(null, false)
        ScanCodeCache.getInstance().setFirstScanProductTimePurchase(-1L)
        ScanCodeCache.getInstance().setLastScanProductTimePurchase(-1L)
        AppStorage.removeSaveScanStartTimeInProduct(false)
        fragment.productMatchViewModel.trackPageView()
        // Cleanup runs on the application executor instead of inline, because it builds a Room
        // database and deletes rows.
        GreeApplication.executor.execute { clearLocalCaches() }
        AppStorage.removeSaveScanStartTime(false)
        AppStorage.removeSaveScanEndTime(false)
        // delayFinish gets the activity, 500 ms and SubmitSuccessAction, which later reads the
        // fragment's current confirm data and this result.
        delayFinish(fragment.mActivity, 500L, SubmitSuccessAction(fragment, confirmResult))
        FlutterHelper.sendEventToFlutter("event_ref_enter_list_page")
        ActivityLifecycleRegistry.getInstance().finishActivity(ReceiptScanActivity::class.java)
    }

    companion object {
        /**
         * Clears local cache records after successful submission.
         */
        fun clearLocalCaches() {
            // Sends three tracking events whose ids are read from AppStorage for the auto, input
            // and photo scan modes.
            EventTracker.getInstance().trackEvent(null, AppStorage.getPurchaseAutoScanTrackEventId(), null)
            EventTracker.getInstance().trackEvent(null, AppStorage.getPurchaseInputScanTrackEventId(), null)
            EventTracker.getInstance().trackEvent(null, AppStorage.getPurchasePhotoScanTrackEventId(), null)
            // A new database instance is built on each call; with destructive migration, a schema
            // change drops the cache instead of failing.
            val cacheDb = Room.databaseBuilder(
                BaseApplication.getAppContext(),
                CacheRoomDB::class.java,
                "db_cache"
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
            cacheDb.cacheDao().deleteByType(0)
        }
    }
}
