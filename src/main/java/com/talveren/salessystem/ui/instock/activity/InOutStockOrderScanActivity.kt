/*
 * Opens a stock-out order scan screen. Both launchers record a scan start time in ScanCodeCache,
 * then start this activity with either an order id or a punishment number, plus fromType and a
 * custom menu path. When the initial fragment is due and fromType is 1, a wait dialog and
 * GoodsUpdateDialogs are shown. The order details are then loaded through CommonStockViewModel. On
 * success, an activity-scoped InOutStockOrderScanViewModel is initialized with the result before
 * the fragment is attached. On failure, the result is handed to onResultError.
 */
package com.talveren.salessystem.ui.instock.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talveren.salessystem.ui.instock.fragment.InOutStockOrderScanFragment
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel
import com.talveren.salessystem.ui.instock.viewmodel.InOutStockOrderScanViewModel
import com.talveren.salessystem.ui.scan.activity.BaseProductMatchActivity
import com.talveren.salessystem.utils.GoodsUpdateDialogs
import com.talveren.salessystem.utils.ScanCodeCache
import com.blankj.utilcode.util.TimeUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlin.jvm.JvmStatic

/**
 * 入库/出库订单扫码
 */
class InOutStockOrderScanActivity : BaseProductMatchActivity() {
    companion object {
        const val EXTRA_ID: String = "INTENT_ID"
        const val EXTRA_PUNISHMENT_NUM: String = "INTENT_PUNISHMENT_NUM"
        const val EXTRA_FROM_TYPE: String = "fromType"
        const val EXTRA_CUSTOM_MENU_PATH: String = "INTENT_CUSTOM_MENU_PATH"

        @JvmStatic
        fun launchWithId(context: Context, fromType: Int, customMenuPath: String, id: String) {
            // The start time is stamped before the activity starts, so every launch through either
            // helper resets it.
            ScanCodeCache.getInstance().setScanStartTimeOrderOut(TimeUtils.getNowString())
            context.startActivity(
                Intent(context, InOutStockOrderScanActivity::class.java)
                    .putExtra(EXTRA_ID, id)
                    .putExtra(EXTRA_FROM_TYPE, fromType)
                    .putExtra(EXTRA_CUSTOM_MENU_PATH, customMenuPath)
            )
        }

        @JvmStatic
        fun launchWithPunishment(context: Context, fromType: Int, customMenuPath: String, punishmentNum: String) {
            ScanCodeCache.getInstance().setScanStartTimeOrderOut(TimeUtils.getNowString())
            context.startActivity(
                Intent(context, InOutStockOrderScanActivity::class.java)
                    .putExtra(EXTRA_PUNISHMENT_NUM, punishmentNum)
                    .putExtra(EXTRA_FROM_TYPE, fromType)
                    .putExtra(EXTRA_CUSTOM_MENU_PATH, customMenuPath)
            )
        }
    }

    override fun createFragment(): Fragment = InOutStockOrderScanFragment()

    override fun onAddInitFragment() {
        // Falls back to 1 when the extra is absent, so such a launch still loads the order; any
        // other value skips loading, and the fragment is never attached here.
        val fromType = intent.getIntExtra(EXTRA_FROM_TYPE, 1)
        val id = intent.getStringExtra(EXTRA_ID)
        val punishmentNum = intent.getStringExtra(EXTRA_PUNISHMENT_NUM)
        val commonStockViewModel = ViewModelProvider(this)[CommonStockViewModel::class.java]
        if (fromType == 1) {
            WaitDialog.show("")
            // The first callback loads the order and the second closes the screen.
            GoodsUpdateDialogs.show(mActivity, false, {
                commonStockViewModel.getOrderDetailWithCode(id, "", punishmentNum, "out", "")
                    .observe(mActivity) { uiResult ->
                        if (uiResult.isLoading()) {
                            // Loading emissions are ignored, so the wait dialog stays up until a
                            // final success or failure arrives.
                            return@observe
                        }
                        WaitDialog.dismiss()
                        if (uiResult.isSuccess() && uiResult.data != null) {
                            // initialize runs before attachFragment, so the fragment attaches only
                            // once the shared view model holds the order data and menu path.
                            ViewModelProvider(mActivity)[InOutStockOrderScanViewModel::class.java]
                                .initialize(
                                    uiResult.data!!,
                                    intent.getStringExtra(EXTRA_CUSTOM_MENU_PATH) ?: ""
                                )
                            attachFragment()
                        } else {
                            onResultError(uiResult)
                        }
                    }
            }, {
                finish()
            })
        }
    }

    /**
     * Takes a View so it can serve as a layout click handler; it just defers to normal back
     * handling.
     */
    fun goBack(view: View?) {
        onBackPressed()
    }
}
