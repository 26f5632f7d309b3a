/*
 * Shows the stock-check order confirmation screen on top of the shared order-confirm base class.
 * start() packs the operation type, order, confirm body, matched and unmatched display lists and
 * scanned codes into one object. It serialises that object with Gson into AppStorage and then
 * launches the activity. onPreCreate() reads the JSON back and fills the base class state. start()
 * must therefore run before the activity is created.
 */
package com.talveren.salessystem.ui.inventory.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.instock.InventoryOrderConfirmStartData
import com.talveren.salessystem.bean.product.MatchProductShowItem
import com.talveren.salessystem.bean.product.UnMatchProductShowItem
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode
import com.talveren.salessystem.databinding.ActivityInventoryOrderConfirmBinding
import com.talveren.salessystem.ui.scan.confirm.BaseProOrderConfirmActivity
import app.kv.AppStorage

class ProInventoryOrderConfirmActivity :
    BaseProOrderConfirmActivity<ActivityInventoryOrderConfirmBinding>() {


    companion object {

        @JvmStatic
        fun start(
            context: Context,
            fromType: Int,
            orderDetail: OrderDetailWithCode,
            confirmBody: ReceiptConfirmBody,
            unMatchShowList: ArrayList<UnMatchProductShowItem>,
            matchShowList: ArrayList<MatchProductShowItem>?,
            scanCode: ArrayList<String>
        ) {
            val intent: Intent = Intent(context, ProInventoryOrderConfirmActivity::class.java)
            val data = InventoryOrderConfirmStartData(
                fromType = fromType,
                orderDetail = orderDetail,
                confirmBody = confirmBody,
                unMatchShowList = unMatchShowList,
                matchProductShowList = matchShowList,
                scanCode = scanCode
            )
            // The intent itself carries nothing, so this stored JSON is the only channel to
            // onPreCreate().
            AppStorage.setInventoryOrderConfirmStartData(GsonUtils.toJson(data))
            context.startActivity(intent)
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_inventory_order_confirm
    }

    override fun onPreCreate() {
        super.onPreCreate()

        // Reads the JSON written by the most recent start(). Its contents decide operationType and
        // every list the base screen shows.
        val startData =
            GsonUtils.fromJson(
                AppStorage.getInventoryOrderConfirmStartData(),
                InventoryOrderConfirmStartData::class.java
            )

        operationType = startData.fromType
        orderDetailWithCode = startData.orderDetail
        setReceiptBody(startData.confirmBody)
        setUnmatchedProducts(startData.unMatchShowList)
        setMatchedProducts(startData.matchProductShowList)
        scannedCodes = startData.scanCode
    }

    fun goBack(view: View?) {
        onBackPressed()
    }

    override fun getStoreName(): String? {
        return super.getStoreName()
    }

    override fun bindListeners() {
        super.bindListeners()

        // inventory_all is the fallback, so a null order, a null range or any value other than "1"
        // or "2" shows the full-count label; for example, range "2" shows the by-category
        // spot-check text.
        var defType = getString(R.string.inventory_all)
        when (orderDetailWithCode?.orderDetail?.inventoryRange) {
            "0" -> {
                defType = getString(R.string.inventory_all)
            }

            "1" -> {
                defType = "抽盘-按商品"
            }

            "2" -> {
                defType = "抽盘-按品类"
            }
        }

        binding.typeText.text = defType

        // The divider in the scan count row is hidden on this screen.
        binding.scanCountBinding.vScanCountDivider.visibility = View.GONE


    }

}
