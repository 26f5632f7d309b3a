/*
 * Fills each sub-product row from a ProductSubItem; the constructor flag only picks which waiting
 * label is shown.
 */
package adapter

import android.graphics.Color
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.SpanUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.LayoutInStockScanConfirmItemSubBinding
import com.talveren.salessystem.utils.ItemAdapter

/**
 * Sub-product rows of a set on the scan confirm list: the waiting count (in or out) and the
 * scanned count, the scanned count tinted.
 */
class ScanConfirmItemSubAdapter(private val isInStock: Boolean) :
    ItemAdapter<ProductSubItem, LinearLayout>(R.layout.layout_in_stock_scan_confirm_item_sub) {

    override fun bindItem(binding: ViewDataBinding, itemData: ProductSubItem) {
        (binding as LayoutInStockScanConfirmItemSubBinding).run {
            nameText.text = itemData.productTitle
            waitInStockCountView.text = (if (isInStock) "待入数量：" else "待出数量：") + itemData.waitCount
            // SpanUtils colours the text appended just before setForegroundColor, so only the
            // count is tinted, not its label. create() then writes the span into the view.
            SpanUtils.with(thisInStockCountView)
                .append("已扫数量：").append(itemData.scanCount)
                .setForegroundColor(Color.parseColor("#409EFF"))
                .create()
        }
    }
}
