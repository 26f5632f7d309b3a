/*
 * Binds each success-item row, showing a radio icon for the item's selected flag only while
 * isManage is true. In manage mode a row click flips the item's flag, redraws its icon and calls
 * the listener; otherwise clicks do nothing.
 */
package app.productcode

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.StockMatchCodeSuccessItem
import com.talveren.salessystem.databinding.ItemProductCodeSuccessBinding
import com.talveren.salessystem.utils.ItemAdapter

class ProductCodeSuccessAdapter(val itemCheckChangeListener: OnItemCheckChangeListener, var isManage: Boolean): ItemAdapter<StockMatchCodeSuccessItem, LinearLayout>(R.layout.item_product_code_success){
    override fun bindItem(mBinding: ViewDataBinding, data: StockMatchCodeSuccessItem) {
        val mItemBinding: ItemProductCodeSuccessBinding = mBinding as ItemProductCodeSuccessBinding
        mItemBinding.setItem(data)
        // Redraws the icon on every bind, so reused rows show the new item's state.
        updateCheckIcon(mItemBinding, data)
        // The click handler captures this row's item and binding; a rebind replaces it.
        mItemBinding.root.setOnClickListener { view: View ->  this.onItemClick(this, data, mItemBinding, view)}
        mItemBinding.selectorView.visibility = if(this.isManage) View.VISIBLE else View.GONE
    }

    // Selection can only be toggled while in manage mode
    private fun onItemClick(adapter: ProductCodeSuccessAdapter, data:StockMatchCodeSuccessItem, mItemBinding: ItemProductCodeSuccessBinding, v: View){
        if(adapter.isManage == false){
            return
        }
        // The flag lives on the data item, so it survives rebinding.
        data.selected = !data.selected
        adapter.updateCheckIcon(mItemBinding,data)
        adapter.itemCheckChangeListener.onChange()
    }

    fun updateCheckIcon(mItemBinding:ItemProductCodeSuccessBinding, data: StockMatchCodeSuccessItem){
        // Needs container from ItemAdapter to be non-null at bind time.
        mItemBinding.selectorView.setImageDrawable(if(data.selected)container!!.context.getDrawable(R.drawable.icon_radio_selector) else container!!.context.getDrawable(R.drawable.icon_radio_unselector))
    }
}
