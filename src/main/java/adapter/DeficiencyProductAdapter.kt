/*
 * Binds one plain string per row: the name text of the row layout shows SingleItem.data.
 */
package adapter

import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.ItemInStockPurchaseDeficiencyProductBinding
import com.talveren.salessystem.utils.ItemAdapter
import com.talveren.salessystem.utils.SingleItem

/** One row per missing sub-product name of an unmatched group product. */
class DeficiencyProductAdapter :
    ItemAdapter<SingleItem<String>, LinearLayout>(R.layout.item_in_stock_purchase_deficiency_product) {
    /**
     * The binding is cast to the class of the layout passed to ItemAdapter, and the name is
     * written straight to the view.
     */
    override fun bindItem(binding: ViewDataBinding, itemData: SingleItem<String>) {
        (binding as ItemInStockPurchaseDeficiencyProductBinding).nameText.text = itemData.data
    }
}
