/*
 * Opens the in/out stock order confirmation screen and hands it all of its start data through
 * AppStorage instead of intent extras. launch serializes the order detail, confirm body, matched
 * and unmatched lists, scanned codes, type and menu path into one JSON value, then starts the
 * activity. When the base class asks for counts, calculateCounts reads that JSON back, fills the
 * inherited fields and then defers to the base calculation. The stored value must therefore be
 * written before the activity computes its counts.
 */
package com.talveren.salessystem.ui.scan.confirm

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.instock.InOutStockOrderConfirmStartData
import com.talveren.salessystem.bean.product.MatchProductShowItem
import com.talveren.salessystem.bean.product.UnMatchProductShowItem
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode
import com.talveren.salessystem.databinding.LayoutProCommonOrderScanConfirmBinding
import app.kv.AppStorage

class ProInOutStockOrderConfirmActivity :
    BaseProOrderConfirmActivity<LayoutProCommonOrderScanConfirmBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.layout_pro_common_order_scan_confirm
    }

    /**
     * Deserializes the stored start data and copies each part into the base-class fields; the base
     * implementation is called only after every field has been assigned.
     */
    override fun calculateCounts() {
        val startData = GsonUtils.fromJson(
            AppStorage.getInOutStockOrderConfirmStartData(),
            InOutStockOrderConfirmStartData::class.java
        )
        orderDetailWithCode = startData.orderDetail
        mReceiptConfirmBody = startData.confirmBody
        mUnMatchedShowList = startData.unMatchShowList
        mMatchedProductShowList = startData.matchProductShowList
        operationType = startData.fromType
        operatorId = startData.customMenuPath
        // Null entries are dropped from the scanned codes; for example ["A", null, "B"] becomes a
        // mutable list ["A", "B"].
        scannedCodes = startData.scanCode.filterNotNull().toMutableList()
        super.calculateCounts()
    }

    companion object {
        @JvmStatic
        fun launch(
            context: Context,
            fromType: Int,
            customMenuPath: String,
            orderDetail: OrderDetailWithCode,
            confirmBody: ReceiptConfirmBody,
            unMatchShowList: ArrayList<UnMatchProductShowItem?>,
            mMatchedProductShowList: ArrayList<MatchProductShowItem?>?,
            scanCode: ArrayList<String?>
        ) {
            val launcher = Intent(context, ProInOutStockOrderConfirmActivity::class.java)
            // The intent carries no extras and the whole payload goes through AppStorage, so a
            // second launch replaces the stored value.
            AppStorage.setInOutStockOrderConfirmStartData(GsonUtils.toJson(
                InOutStockOrderConfirmStartData(
                    fromType,
                    customMenuPath,
                    orderDetail,
                    confirmBody,
                    unMatchShowList,
                    mMatchedProductShowList,
                    scanCode
                )
            ))
            context.startActivity(launcher)
        }
    }

    /**
     * Takes a View so it can serve as a layout click handler, and performs the normal back press.
     */
    fun goBack(v: View?) {
        onBackPressed()
    }
}
