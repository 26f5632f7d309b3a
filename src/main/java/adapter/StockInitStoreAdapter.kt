/*
 * Shows DialogListItem entries as selectable rows, binding the name as layout data and marking
 * whether each one is chosen.
 */
package adapter

import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding

import com.talveren.salessystem.R
import com.talveren.salessystem.bean.DialogListItem
import com.talveren.salessystem.databinding.ItemStockInitStoreBinding
import com.talveren.salessystem.utils.ItemAdapter

class StockInitStoreAdapter :
    ItemAdapter<DialogListItem, LinearLayout>(R.layout.item_stock_init_store) {
    /**
     * The binding is cast to the concrete generated type, so this adapter only works with the
     * item_stock_init_store layout.
     */
    override fun bindItem(binding: ViewDataBinding, itemData: DialogListItem) {
        (binding as ItemStockInitStoreBinding).apply {
            this.data = itemData.name
            // isChecked drives the view's selected state, which the layout can use to style the
            // chosen row.
            this.tvItemValue.isSelected = itemData.isChecked
        }
    }

}
