/*
 * Hosts the order-match scan screen. initFragment copies the store and receipt strategy extras
 * into the activity-scoped MatchOrderViewModel, loads the code pool data through
 * CommonStockViewModel, and attaches the scan fragment only after the goods update dialog
 * finishes; cancelling that dialog closes the screen. A tap outside the focused EditText clears
 * its focus and hides the soft keyboard.
 */
package com.talveren.salessystem.ui.instock.activity

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.CodeCtrlCatRangeCodePoolShelveProd
import com.talveren.salessystem.ui.instock.fragment.MatchOrderScanFragment
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel
import com.talveren.salessystem.ui.instock.viewmodel.MatchOrderViewModel
import com.talveren.salessystem.ui.scan.activity.BaseProductMatchActivity
import com.talveren.salessystem.utils.GoodsUpdateDialogs
import com.evralio.library_base.base.BaseActivity
import com.evralio.library_base.http.model.UIResult
import com.kongzue.dialogx.dialogs.WaitDialog

class MatchOrderScanActivity : BaseProductMatchActivity() {
    /**
     * Last code pool result, also handed to the view model so the fragment can read it.
     */
    var codePoolShelveProd: CodeCtrlCatRangeCodePoolShelveProd? = null
    var storeId: String = ""
    var storeName = ""
    var receiptStrategyType = ""
    var codeLists: ArrayList<ArrayList<String>> = arrayListOf()
    override fun getLayoutId(): Int {
        return R.layout.activity_is_match_order_scan
    }

    override fun createFragment(): Fragment {
        return MatchOrderScanFragment.newInstance()
    }


    /**
     * Missing extras become empty strings instead of nulls.
     */
    override fun initFragment() {
        storeId = intent.getStringExtra(STORE_ID_EXTRA) ?: ""
        storeName = intent.getStringExtra(STORE_NAME_EXTRA) ?: ""
        receiptStrategyType = intent.getStringExtra(RECEIPT_STRATEGY_TYPE_EXTRA) ?: ""
        val stockViewModel =
            ViewModelProvider(this).get(CommonStockViewModel::class.java)
        // Scoped to the activity, so the fragment reads these store values from the same instance.
        val matchOrderVM = ViewModelProvider(this)[MatchOrderViewModel::class.java]
        matchOrderVM.storeId = storeId
        matchOrderVM.storeName = storeName
        matchOrderVM.operationMode = receiptStrategyType
        // The observer follows the activity lifecycle; a loading state shows the wait dialog until
        // success or error.
        stockViewModel.codePoolShelveProdResult()
            .observe(mActivity, object : Observer<UIResult<CodeCtrlCatRangeCodePoolShelveProd>> {
                override fun onChanged(value: UIResult<CodeCtrlCatRangeCodePoolShelveProd>) {
                    if (value.isLoading()) {
                        WaitDialog.show("")
                    } else if (value.isSuccess()) {
                        codePoolShelveProd = value.data
                        matchOrderVM.codePoolShelve = codePoolShelveProd
                        // The fragment is attached only from the finish callback, so it never
                        // starts before the goods update completes.
                        GoodsUpdateDialogs.show(mActivity, false,
                            onFinishUpdateProduct = {
                                WaitDialog.dismiss()
                                attachFragment()
                            }, onCancel = {
                                WaitDialog.dismiss()
                                finish()
                            }
                        )
                    } else {
                        // Any result that is neither loading nor success goes to onResultError
                        // after the dialog closes.
                        WaitDialog.dismiss()
                        onResultError(value)
                    }
                }
            })
    }

    /**
     * Strict inequalities count a touch exactly on the edge as outside. Example: an EditText at
     * left 0, width 100 treats rawX 100 as outside.
     */
    private fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        // 如果焦点不是 EditText，则忽略此事件
        return false
    }

    /**
     * Only ACTION_DOWN is checked, and every event still goes to super, so the tap is also handled
     * normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = mActivity.currentFocus
            if (isTouchOutsideEditText(view, ev)) {
                view?.clearFocus()
                KeyboardUtils.hideSoftInput(mActivity)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun goBack(view: View?) {
        onBackPressed()
    }

    companion object {
        const val STORE_ID_EXTRA = "EXTRA_STORE_ID"
        const val STORE_NAME_EXTRA = "EXTRA_STORE_NAME"
        const val RECEIPT_STRATEGY_TYPE_EXTRA = "EXTRA_RECEIPT_STRATEGY_TYPE"

        /**
         * The three values travel as string extras that initFragment reads back.
         */
        @JvmStatic
        fun launch(
            context: android.content.Context,
            storeId: String,
            storeName: String,
            receiptStrategyType: String        ) {
            val starter = Intent(context, MatchOrderScanActivity::class.java)
            starter.putExtra(STORE_ID_EXTRA, storeId)
            starter.putExtra(STORE_NAME_EXTRA, storeName)
            starter.putExtra(RECEIPT_STRATEGY_TYPE_EXTRA, receiptStrategyType)
            context.startActivity(starter)
        }
    }
}
