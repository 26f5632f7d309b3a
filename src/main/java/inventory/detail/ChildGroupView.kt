/*
 * Binds one child-product row: the row receives its item, then each code string is wrapped in a
 * StockDetailCode, and a new StockDetailCodeAdapter renders them into the row's tlCode container.
 */
package inventory.detail

import adapter.StockDetailCodeAdapter
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.StockDetailCode
import com.talveren.salessystem.databinding.ItemInventoryDetailProdChildBinding
import com.talveren.salessystem.utils.ItemAdapter

class ChildGroupView:ItemAdapter<InventoryDetailChildProduct, LinearLayout>(R.layout.item_inventory_detail_prod_child) {
    init {
        putItemLayout(-1,R.layout.item_inventory_detail_prod_child)
    }

    override fun bindItem(binding: ViewDataBinding, itemData: InventoryDetailChildProduct) {
        // The cast holds only when the bound layout is item_inventory_detail_prod_child.
        val itemBinding=binding as ItemInventoryDetailProdChildBinding
        itemBinding.setSubProductItem(itemData)
        // A null codeList leaves tlCode untouched, while an empty list still renders an adapter
        // with no items.
        itemData.codeList?.map { codeRecord->
            StockDetailCode(
                codeRecord
            )
        }?.let {
            StockDetailCodeAdapter().apply {
                setItems(it)
            }.renderItems(itemBinding.tlCode)

        }
    }
}
