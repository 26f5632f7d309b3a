/*
 * Lays out StockDetailCode entries inside a FlexboxLayout, with each entry showing its title.
 */
package adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.google.android.flexbox.FlexboxLayout
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.StockDetailCode
import com.talveren.salessystem.databinding.ItemStockDetailCodeBinding
import com.talveren.salessystem.utils.ItemAdapter

class StockDetailCodeAdapter :
    ItemAdapter<StockDetailCode, FlexboxLayout>(R.layout.item_stock_detail_code) {
    /**
     * Delegates to the item, so each entry decides its own flex layout parameters for the given
     * view instead of sharing one fixed set.
     */
    override fun getItemLayoutParams(
        itemView: View,
        itemData: StockDetailCode
    ): ViewGroup.LayoutParams? {
        return itemData.getFlexLayoutParams(itemView)
    }

    override fun bindItem(binding: ViewDataBinding, itemData: StockDetailCode) {
        (binding as ItemStockDetailCodeBinding).tvCode.text = itemData.title
    }
}
