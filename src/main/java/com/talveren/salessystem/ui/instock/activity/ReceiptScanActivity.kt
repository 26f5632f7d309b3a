/*
 * Hosts the receipt voucher scan screen. launch records a scan start time when needed and passes
 * the quick-confirm and skip flags as extras, which initData hands to
 * VoucherScanViewModel.restoreState. The screen sends show and hide tracking events and stores a
 * scan end time on each stop. A PurchaseInSuccessPopEvent clears the scan code cache, closes the
 * screen and tells Flutter to refresh its list page.
 */
package com.talveren.salessystem.ui.instock.activity

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.flutter.route.FlutterHelper
import app.kv.AppStorage
import com.blankj.utilcode.util.KeyboardUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.event.PurchaseInSuccessPopEvent
import com.talveren.salessystem.ui.instock.fragment.VoucherScanFragment
import com.talveren.salessystem.ui.instock.viewmodel.VoucherScanViewModel
import com.talveren.salessystem.ui.scan.activity.BaseProductMatchActivity
import com.evralio.library_base.base.BaseActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.evralio.library_base.event.BindEventBus

/**
 * 收货扫码
 */
@BindEventBus
class ReceiptScanActivity : BaseProductMatchActivity() {

    /**
     * Set in initData; onResume, onStop and onMessage read it, so they need initData to have run.
     */
    lateinit var viewModel: VoucherScanViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_is_match_order_scan
    }

    override fun createFragment(): Fragment {
        return VoucherScanFragment.newInstance()
    }

    /**
     * Missing extras read as false for both flags.
     */
    override fun initData() {
        super.initData()
        viewModel = ViewModelProvider(this)[VoucherScanViewModel::class.java]
        viewModel.restoreState(
            intent.getBooleanExtra(QUICK_CONFIRM_EXTRA, false),
            intent.getBooleanExtra(
                SKIP_EXTRA, false
            )
        )
    }

    /**
     * Same edge rule as the other scan screen: a touch on the exact border counts as outside.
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
     * Only ACTION_DOWN is checked, and the event always goes on to super.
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

    /**
     * Delivered on the main thread. The cache is cleared before finish, and the Flutter refresh
     * event is sent afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(msgEvent: PurchaseInSuccessPopEvent) {
        viewModel.clearScanCodeCache()
        finish()
        FlutterHelper.sendEventToFlutter("event_ref_enter_list_page")
    }

    override fun onResume() {
        super.onResume()
        // The hashCode id pairs this show event with the hide event in onStop.
        viewModel.trackShowEventAsync(hashCode().toString(), "请扫收货凭证", "ReceiptScanActivity")
    }

    override fun onStop() {
        super.onStop()
        // The start time is read under the view model's warehousing flag, the same flag used to
        // store the end time below.
        viewModel.trackHideEventAsync(
            hashCode().toString(), "请扫收货凭证", "ReceiptScanActivity",
            AppStorage.getSaveScanStartTime(viewModel.warehousing).toString()
        )
        AppStorage.setSaveScanEndTime(AppStorage.getServerTime(),viewModel.warehousing)
    }

    companion object {
        const val STORE_ID_EXTRA = "EXTRA_STORE_ID"
        const val STORE_NAME_EXTRA = "EXTRA_STORE_NAME"
        const val QUICK_CONFIRM_EXTRA = "EXTRA_IS_TO_QUICK_CONFIRM"
        const val SKIP_EXTRA = "EXTRA_SKIP"

        @JvmStatic
        fun launch(context: BaseActivity, quickConfirm: Boolean, skip: Boolean) {
            // The start time is overwritten with the server time only when the stored value equals
            // 1; any other stored start is kept.
            if (AppStorage.getSaveScanStartTime(quickConfirm)==1L){
                AppStorage.setSaveScanStartTime(AppStorage.getServerTime(),quickConfirm)
            }
            val starter = Intent(context, ReceiptScanActivity::class.java)
            starter.putExtra(QUICK_CONFIRM_EXTRA, quickConfirm)
            starter.putExtra(SKIP_EXTRA, skip)
            context.startActivity(starter)
        }
    }

}
