/*
 * Opens the rough stock-check scan screen with InventoryRoughOrderScanFragment. Here the order id,
 * strategy and submit flag travel as intent extras, and initData() copies them into the
 * activity-scoped view model after the base class has set up.
 */
package com.talveren.salessystem.ui.inventory.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talveren.salessystem.ui.inventory.fragment.InventoryRoughOrderScanFragment
import com.talveren.salessystem.ui.inventory.viewmodel.InventoryRoughOrderScanViewModel
import com.talveren.salessystem.ui.scan.activity.BaseProductMatchActivity

class InventoryRoughOrderScanActivity : BaseProductMatchActivity() {


    companion object {

        const val EXTRA_ID = "EXTRA_ID"
        const val EXTRA_STRATEGY = "EXTRA_STRATEGY"
        const val EXTRA_IS_GREE = "EXTRA_IS_GREE"

        @JvmStatic
        fun start(context: Context, id: String, isGree: Boolean, strategy: String) {
            val intent: Intent =
                Intent(context, InventoryRoughOrderScanActivity::class.java)
                    .putExtra(EXTRA_ID, id)
                    .putExtra(EXTRA_IS_GREE, isGree)
                    .putExtra(EXTRA_STRATEGY, strategy)
            context.startActivity(intent)
        }
    }

    override fun createFragment(): Fragment {
        return InventoryRoughOrderScanFragment()
    }


    override fun initData() {
        super.initData()
        val viewModel =
            ViewModelProvider(this).get(InventoryRoughOrderScanViewModel::class.java)
        // Missing extras fall back to an empty id, an empty strategy and a false submittable flag,
        // so the view model never receives null.
        viewModel.orderId = intent.getStringExtra(EXTRA_ID) ?: ""
        // The value passed to start() as isGree becomes the view model's submittable setting.
        viewModel.submittable = intent.getBooleanExtra(EXTRA_IS_GREE, false)
        viewModel.strategy = intent.getStringExtra(EXTRA_STRATEGY) ?: ""
    }

    fun goBack(view: View?) {
        super.onBackPressed()
    }

}
