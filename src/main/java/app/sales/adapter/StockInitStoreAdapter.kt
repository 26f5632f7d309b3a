/*
 * Binds each StockInitStoreItem into the stock-init store row by passing only its name to the
 * layout's data variable.
 */
package app.sales.adapter

import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.StockInitStoreItem
import com.talveren.salessystem.databinding.ItemStockInitStoreBinding
import com.talveren.salessystem.utils.ItemAdapter

class StockInitStoreAdapter :
    ItemAdapter<StockInitStoreItem, LinearLayout>(R.layout.item_stock_init_store) {
    override fun bindItem(binding: ViewDataBinding, itemData: StockInitStoreItem) {
        binding as ItemStockInitStoreBinding
        binding.setData(itemData.name)
    }
}
