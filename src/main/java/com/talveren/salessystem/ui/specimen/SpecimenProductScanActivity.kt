/*
 * Hosts specimen product scanning. launch stores SoldaNoLimitData as JSON in AppStorage and starts
 * the activity with no extras, and limitData parses that JSON again on every access.
 * createFragment picks the screen from toType and specimenType. initData starts the matching
 * confirm mode on the activity-scoped SoldaNoViewModel and, for toType 3, loads the products of
 * the stored audit record. launchForRoute is the entry point from Flutter: it sets the mode and
 * shop on the view model, fetches the scan limits and calls launch on success.
 */
package com.talveren.salessystem.ui.specimen

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.talveren.salessystem.bean.specimen.SpecimenAuditData
import com.talveren.salessystem.ui.scan.activity.BaseProductMatchActivity
import app.flutter.route.FlutterHelper
import app.kv.AppStorage
import com.evralio.library_base.utils.ToastUtil
import com.kongzue.dialogx.dialogs.WaitDialog

class SpecimenProductScanActivity : BaseProductMatchActivity() {

    override fun createFragment(): Fragment {
        // For example, toType 1 with MODE_CONFIRM_SCAN gives SoldaNoConfirmQuickInFragment, and
        // toType 3 gives SoldaNoReConfirmQuickInFragment. ToType 1 with any other mode, and every
        // other toType, gives a TYPE_IN SoldaNoFragment.
        return when (limitData.toType) {
            1 -> {
                if (limitData.specimenType == SoldaNoViewModel.MODE_CONFIRM_SCAN) {
                    SoldaNoConfirmQuickInFragment()
                } else {
                    SoldaNoFragment.newInstance(SoldaNoFragment.TYPE_IN)
                }
            }
            3 -> { // 重新上交入库
                SoldaNoReConfirmQuickInFragment()
            }
            else -> {
                SoldaNoFragment.newInstance(SoldaNoFragment.TYPE_IN)
            }
        }
    }
    override fun initData() {
        super.initData()

        // A specimenType that matches none of the three modes starts nothing here.
        when (limitData.specimenType) {
            SoldaNoViewModel.MODE_CONFIRM_IN -> {
                ViewModelProvider(this)[SoldaNoViewModel::class.java].startConfirmIn(limitData)
            }
            SoldaNoViewModel.MODE_CONFIRM_SCAN -> {
                ViewModelProvider(this)[SoldaNoViewModel::class.java].startConfirmScan(limitData)
            }
            SoldaNoViewModel.MODE_CONFIRM_OUT -> {
                ViewModelProvider(this)[SoldaNoViewModel::class.java].startConfirmOut(limitData)
            }
        }

        // Runs after the mode start above and loads the previous order's products from the audit
        // record kept in AppStorage.
        if (limitData.toType == 3) {
            val specimenAuditData: SpecimenAuditData =
                GsonUtils.fromJson(AppStorage.getSpecimenAuditRecommitData(), SpecimenAuditData::class.java)
            //重新上交入库的时候去查询上一单返回的数据
            ViewModelProvider(this)[SoldaNoViewModel::class.java].loadAuditProducts(
                specimenAuditData,
                limitData
            )
        }
    }

    /**
     * Each read parses the stored JSON again, so createFragment and initData get separate copies;
     * the !! throws if parsing yields null.
     */
    val limitData: SoldaNoLimitData
        get() = GsonUtils.fromJson(
            AppStorage.getSpecimenProductScanLimitData(),
            SoldaNoLimitData::class.java
        )!!

    companion object {
        const val EXTRA_LIMIT_KEY = "EXTRA_LIMIT_DATA"

        @JvmStatic
        fun launch(context: Context, limitData: SoldaNoLimitData) {
            AppStorage.setSpecimenProductScanLimitData(GsonUtils.toJson(limitData))
            val launcher = Intent(context, SpecimenProductScanActivity::class.java)
            context.startActivity(launcher)
        }

        /**
         * The sample routes Flutter pushes to the native host: event_sample_scan (put samples on display),
         * event_sample_removed_scan (take them down), event_sample_fast_up (quick add). The shop's scan limits
         * are loaded first; an error is shown as a toast and nothing opens.
         */
        @JvmStatic
        fun launchForRoute(activity: FragmentActivity, pageName: String?, orgId: String?, orgName: String?) {
            val viewModel = ViewModelProvider(activity)[SoldaNoViewModel::class.java]
            // A null or unrecognised page name falls back to MODE_CONFIRM_IN.
            viewModel.scanMode = when (pageName) {
                "event_sample_removed_scan" -> SoldaNoViewModel.MODE_CONFIRM_OUT
                "event_sample_fast_up" -> SoldaNoViewModel.MODE_CONFIRM_SCAN
                else -> SoldaNoViewModel.MODE_CONFIRM_IN
            }
            viewModel.orgCode = orgId
            viewModel.orgName = orgName
            // The second argument is true for the put-on-display and quick-add modes and false for
            // removal.
            viewModel.getScanLimitData(orgId, viewModel.scanMode != SoldaNoViewModel.MODE_CONFIRM_OUT).observe(activity) {
                if (it.isLoading()) {
                    WaitDialog.show("")
                    // While loading, only the wait dialog is shown; returning here keeps it up
                    // until a success or error result arrives.
                    return@observe
                }
                WaitDialog.dismiss()
                // A success result with null data goes to the error branch and shows its message
                // as a toast.
                if (it.isSuccess() && it.data != null) {
                    launch(activity, it.data!!)
                } else {
                    ToastUtil.showErrorOnTopActivity(it.getErrorMsg())
                }
            }
        }
    }

    fun goBack(v: View?) {
        // With an empty back stack, Flutter is sent event_sample_fast_up before the back press
        // leaves the screen. With entries present, the back press pops a fragment and Flutter is
        // not notified.
        if (supportFragmentManager.backStackEntryCount == 0) {
            FlutterHelper.sendEventToFlutter("event_sample_fast_up")
        }
        onBackPressed()

    }

}
