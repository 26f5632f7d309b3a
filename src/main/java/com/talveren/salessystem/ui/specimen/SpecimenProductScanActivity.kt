package com.talveren.salessystem.ui.specimen

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.talveren.salessystem.bean.specimen.SpecimenAuditData
import com.talveren.salessystem.ui.scan.activity.BaseProductMatchActivity
import app.flutter.route.FlutterHelper
import app.kv.AppStorage

class SpecimenProductScanActivity : BaseProductMatchActivity() {

    override fun createFragment(): Fragment {
        // toType 1 with specimenType 2 uses the quick-in confirm page; toType 3 is a resubmission;
        // anything else falls back to the plain scan fragment.
        return when (limitData.toType) {
            1 -> {
                if (limitData.specimenType == 2) {
                    SoldaNoConfirmQuickInFragment()
                } else {
                    SoldaNoFragment.newInstance(1)
                }
            }
            3 -> { // 重新上交入库
                SoldaNoReConfirmQuickInFragment()
            }
            else -> {
                SoldaNoFragment.newInstance(1)
            }
        }
    }
    override fun initData() {
        super.initData()

        // specimenType picks the session kind: 1 confirm-in, 2 confirm-scan, 3 confirm-out; any
        // other value starts none.
        when (limitData.specimenType) {
            1 -> {
                ViewModelProvider(this)[SoldaNoViewModel::class.java].startConfirmIn(limitData)
            }
            2 -> {
                ViewModelProvider(this)[SoldaNoViewModel::class.java].startConfirmScan(limitData)
            }
            3 -> {
                ViewModelProvider(this)[SoldaNoViewModel::class.java].startConfirmOut(limitData)
            }
        }

        // A resubmission also needs the previous audit data, which must already be in AppStorage
        // or fromJson yields null and this fails.
        if (limitData.toType == 3) {
            val specimenAuditData: SpecimenAuditData =
                GsonUtils.fromJson(AppStorage.specimenAuditRecommitData, SpecimenAuditData::class.java)
            //重新上交入库的时候去查询上一单返回的数据
            ViewModelProvider(this)[SoldaNoViewModel::class.java].loadAuditProducts(
                specimenAuditData,
                limitData
            )
        }
    }

    /**
     * Each access parses the stored JSON again, so callers get a fresh object, and it throws if
     * nothing was stored.
     */
    val limitData: SoldaNoLimitData
        get() = GsonUtils.fromJson(
            AppStorage.specimenProductScanLimitData,
            SoldaNoLimitData::class.java
        )!!

    companion object {
        const val EXTRA_LIMIT_KEY = "EXTRA_LIMIT_DATA"

        @JvmStatic
        fun launch(context: Context, limitData: SoldaNoLimitData) {
            // Limit data is passed through AppStorage rather than the Intent, so EXTRA_LIMIT_KEY
            // is not read by this launch path.
            AppStorage.specimenProductScanLimitData = GsonUtils.toJson(limitData)
            val launcher = Intent(context, SpecimenProductScanActivity::class.java)
            context.startActivity(launcher)
        }
    }

    fun goBack(v: View?) {
        // The Flutter event is sent only when no fragment is stacked, so it fires when this back
        // press is about to leave the activity.
        if (supportFragmentManager.backStackEntryCount == 0) {
            FlutterHelper.sendEventToFlutter("event_sample_fast_up")
        }
        onBackPressed()

    }

}
