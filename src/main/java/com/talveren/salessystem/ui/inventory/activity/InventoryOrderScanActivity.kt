/*
 * Opens the stock-check order scan screen, hosting InventoryOrderScanFragment in the shared
 * product-match activity. start() writes the order's start time to ScanCodeCache and parks the
 * order in a companion field, because the intent carries no extras. initData() then passes that
 * order to the activity-scoped view model, so start() has to run before the activity is created.
 */
package com.talveren.salessystem.ui.inventory.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode
import com.talveren.salessystem.ui.inventory.fragment.InventoryOrderScanFragment
import com.talveren.salessystem.ui.inventory.viewmodel.InventoryOrderScanViewModel
import com.talveren.salessystem.ui.scan.activity.BaseProductMatchActivity
import com.talveren.salessystem.utils.ScanCodeCache

class InventoryOrderScanActivity : BaseProductMatchActivity() {


    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"

        /**
         * Written only by start() and read by initData(); it is not reset after use, so it keeps
         * the last order passed to start().
         */
        var currentOrderDetail: OrderDetailWithCode? = null

        @JvmStatic
        fun start(
            context: Context,
            orderDetailWithCode: OrderDetailWithCode
        ) {
            ScanCodeCache.getInstance().scanStartTimeOrderCheck =
                orderDetailWithCode.startTime //抽盘开始时间

            val intent = Intent(context, InventoryOrderScanActivity::class.java)
            //进入扫码页,将从订单传递过来的详情更新到下单viewModel中
            currentOrderDetail = orderDetailWithCode
            context.startActivity(intent)
        }
    }

    override fun createFragment(): Fragment {
        return InventoryOrderScanFragment()
    }

    override fun initData() {
        super.initData()

        // Scoped to mActivity, so anything that asks for this view model with this activity as
        // owner gets the same instance and its loaded order.
        val inventoryOrderScanViewModel = ViewModelProvider(mActivity).get(
            InventoryOrderScanViewModel::class.java
        )

        // Opened without going through start(), or recreated after the static field was lost
        // with the process, the screen has no order and closes.
        inventoryOrderScanViewModel.loadOrderDetail(currentOrderDetail ?: return finish())

    }

    fun goBack(view: View?) {
        onBackPressed()
    }
}
