/*
 * Shows a success screen after an inbound, outbound or transfer operation. start packs the type,
 * id and code into extras; loadData picks the title, tip and confirm action from the type, and the
 * confirm button opens the matching Flutter detail page and finishes. Back and goBack both post
 * TransferEventbus on the way out.
 */
package com.talveren.salessystem.ui.instock.activity

import android.content.Context
import android.content.Intent
import android.view.View
import app.flutter.route.FlutterHelper
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.TransferEventbus
import com.talveren.salessystem.databinding.ActivityInStockSuccessBinding
import com.evralio.library_base.base.BaseViewModel
import com.evralio.library_base.base.BaseVmActivity
import org.greenrobot.eventbus.EventBus

//   入库成功页面
class InStockSuccessActivity(override val layoutResId: Int = R.layout.activity_in_stock_success) :
    BaseVmActivity<BaseViewModel, ActivityInStockSuccessBinding>() {

    companion object {
        const val EXTRA_TYPE = "type"  //类型 0入库成功，1出库成功，3调拨成功，
        const val EXTRA_ID = "EXTRA_ID"
        const val EXTRA_CODE = "EXTRA_CODE"

        /**
         * id and code default to empty strings, and the detail pages then receive "".
         */
        fun start(context: Context, type: Int, id: String = "", code: String = "") {
            val starter = Intent(context, InStockSuccessActivity::class.java)
            starter.putExtra(EXTRA_TYPE, type)
            starter.putExtra(EXTRA_ID, id)
            starter.putExtra(EXTRA_CODE, code)
            context.startActivity(starter)
        }
    }

    /**
     * The getter builds a new BaseViewModel on each access.
     */
    override val viewModel: BaseViewModel
        get() = BaseViewModel()

    override fun loadData() {
        setStatusBarFitWindow(false)
        val type = intent.getIntExtra(EXTRA_TYPE, 0)
        val id = intent.getStringExtra(EXTRA_ID)
        val code = intent.getStringExtra(EXTRA_CODE)
        // A missing type extra reads as 0; types other than 0, 1 and 3 leave the confirm button
        // without a listener.
        if (type == 0) {
            mBinding.titleBar.getCenterText().text = "入库成功"
            mBinding.btnConfirm.setOnClickListener {
                FlutterHelper.sendEventToFlutter("event_close_create_page")
                FlutterHelper.openInStockDetail(id ?: "", 0)
                this.finish()
            }
        } else if (type == 1) {
            mBinding.titleBar.getCenterText().text = "出库成功"
            // Outbound passes both the id and the code to the detail page.
            mBinding.btnConfirm.setOnClickListener {
                FlutterHelper.sendEventToFlutter("event_close_create_page")
                FlutterHelper.openOutStockDetail(id ?: "", code ?: "", "", 0)
                this.finish()
            }
            mBinding.tvTip.text = getString(R.string.out_stock_success_tip)
        } else if (3 == type) {
            mBinding.titleBar.getCenterText().text = ("调拨成功")
            // The transfer branch posts the event before finishing and opens the detail by code
            // afterwards.
            mBinding.btnConfirm.setOnClickListener {
                EventBus.getDefault().post(TransferEventbus())
                this.finish()
                FlutterHelper.openTransfersDetailByCode(id ?: "")
            }
            mBinding.tvTip.text = getString(R.string.transfer_success_tip)

        }
    }

    /**
     * Sends the close event first; onBackPressed then also posts TransferEventbus.
     */
    fun goBack(view: View?) {
        FlutterHelper.sendEventToFlutter("event_close_create_page")
        onBackPressed()
    }

    override fun onBackPressed() {
        EventBus.getDefault().post(TransferEventbus())
        super.onBackPressed()
    }
}
