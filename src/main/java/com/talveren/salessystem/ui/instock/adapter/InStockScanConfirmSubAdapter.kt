/*
 * Binds one ProductSubItem into a row of a LinearLayout. The row shows the product title, the
 * waiting count after its label, and the scanned count after its label.
 */
package com.talveren.salessystem.ui.instock.adapter

import android.graphics.Color
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.SpanUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.LayoutInStockScanConfirmItemSubBinding
import com.talveren.salessystem.utils.BaseViewGroupAdapter

class InStockScanConfirmSubAdapter :
    BaseViewGroupAdapter<ProductSubItem, LinearLayout>(R.layout.layout_in_stock_scan_confirm_item_sub) {

    override fun onItemViewCreate(
        binding: ViewDataBinding,
        itemData: ProductSubItem
    ) {
        (binding as LayoutInStockScanConfirmItemSubBinding).run {
            nameText.text = itemData.productTitle
            waitInStockCountView.text = "待入数量：${itemData.waitCount}"
            // SpanUtils colors only the segment appended last, so the scan count gets the color
            // while its label stays plain. create() then writes the built text into the view.
            SpanUtils.with(thisInStockCountView)
                .append("已扫数量：").append(itemData.scanCount)
                .setForegroundColor(
                    Color.parseColor("#409EFF")
                )
                .create()
        }
    }
}
