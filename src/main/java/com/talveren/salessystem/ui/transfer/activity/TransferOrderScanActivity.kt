/*
 * Opens the transfer-order scan screen. start packs the order detail and an in/out direction flag
 * into the intent, and the base activity hosts the fragment returned by createFragment. initData
 * copies those extras into the activity-scoped TransferProductMatchViewModel and derives the order
 * id from the stored detail, so anything that reads that view model on this activity sees the same
 * order and direction.
 */
package com.talveren.salessystem.ui.transfer.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talveren.salessystem.bean.TransferOrderDetail
import com.talveren.salessystem.ui.scan.activity.BaseProductMatchActivity
import com.talveren.salessystem.ui.transfer.fragment.TransferOrderScanFragment
import com.talveren.salessystem.ui.transfer.viewmodel.TransferProductMatchViewModel

class TransferOrderScanActivity : BaseProductMatchActivity() {

    companion object {
        const val EXTRA_ORDER_DETAIL_KEY = "EXTRA_ORDER_DETAIL"
        const val EXTRA_IS_IN_STOCK_KEY = "EXTRA_IS_IN_STOCK"

        @JvmStatic
        fun start(context: Context, transferOrderDetail: TransferOrderDetail, isInStock: Boolean) {
            val intent = Intent(context, TransferOrderScanActivity::class.java)
                .putExtra(EXTRA_IS_IN_STOCK_KEY, isInStock)
                .putExtra(EXTRA_ORDER_DETAIL_KEY, transferOrderDetail)
            context.startActivity(intent)
        }
    }

    override fun createFragment(): Fragment {
        // The fragment gets an empty bundle, so nothing reaches it through fragment arguments.
        return TransferOrderScanFragment.newInstance(bundleOf())
    }

    override fun initData() {
        super.initData()
        ViewModelProvider(this)
            .get(TransferProductMatchViewModel::class.java)
            .apply {
                // The !! throws if the activity was started without the order extra, for example
                // when it was not opened through start.
                updateOrderDetail(intent.getParcelableExtra(EXTRA_ORDER_DETAIL_KEY)!!)
                // When the flag is absent the screen defaults to stocking in.
                setInStock(intent.getBooleanExtra(EXTRA_IS_IN_STOCK_KEY, true))
                // If getOrderDetail or its id is null, ?.id.toString() yields the string "null"
                // instead of throwing.
                setOrderId(getOrderDetail()?.id.toString())
            }
    }

    /**
     * Takes a View so it can serve as a click handler, and simply delegates to onBackPressed.
     */
    fun goBack(view: View?) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
