package inventory.detail

import adapter.StockDetailCodeAdapter
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.StockDetailCode
import com.talveren.salessystem.databinding.ItemInventoryDetailProdChildBinding
import com.talveren.salessystem.utils.ItemAdapter

class ChildGroupView:ItemAdapter<InventoryDetailChildProduct, LinearLayout>() {
    init {
        putItemLayout(-1,R.layout.item_inventory_detail_prod_child)
    }

    override fun bindData(binding: ViewDataBinding, itemData: InventoryDetailChildProduct) {
        // This throws ClassCastException if the registered layout yields another binding type.
        val itemBinding=binding as ItemInventoryDetailProdChildBinding
        itemBinding.setItem(itemData)
        // A null codeList skips rendering tlCode entirely; an empty list still renders an adapter
        // with no items.
        itemData.codeList?.map { codeRecord->
            StockDetailCode(
                codeRecord
            )
        }?.let {
            StockDetailCodeAdapter().apply {
                items=it
            }.renderItems(itemBinding.tlCode)

        }
    }
}
