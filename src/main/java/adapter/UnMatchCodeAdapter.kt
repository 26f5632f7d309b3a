/*
 * Shows one barcode string per row, taken from SingleItem.data.
 */
package adapter

import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.ItemInStockPurchaseProductUnMatchCodeBinding
import com.talveren.salessystem.utils.ItemAdapter
import com.talveren.salessystem.utils.SingleItem

/** One row per barcode of an unmatched or location-error product. */
class UnMatchCodeAdapter :
    ItemAdapter<SingleItem<String>, LinearLayout>(R.layout.item_in_stock_purchase_product_un_match_code) {
    /**
     * The code goes straight to the text view, not through a binding variable, so nothing waits on
     * executePendingBindings.
     */
    override fun bindItem(binding: ViewDataBinding, itemData: SingleItem<String>) {
        (binding as ItemInStockPurchaseProductUnMatchCodeBinding).tvCode.text = itemData.data
    }
}
