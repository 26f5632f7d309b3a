/*
 * Binds the product rows of a stock-receiving order detail list, one row per ProductInfo, with the
 * layout chosen by the item's itemType. init registers nine types against seven layouts. convert
 * casts the holder's binding to the class generated for that layout and hands the item to it.
 * Group rows rebuild their children into llChild through InStockDetailAdapter, single in and
 * part-in rows render their code list through StockDetailCodeAdapter with a tap to show or hide
 * it, and the part-in head row shows a top spacer whenever it is not first in the list.
 */
package com.talveren.salessystem.ui.instock.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.StockDetailCode
import com.talveren.salessystem.databinding.ItemInStockDetailInGroupBinding
import com.talveren.salessystem.databinding.ItemInStockDetailInSingleBinding
import com.talveren.salessystem.databinding.ItemInStockDetailPartInGroupBinding
import com.talveren.salessystem.databinding.ItemInStockDetailPartInSingleBinding
import com.talveren.salessystem.databinding.ItemInStockDetailPartTimeBinding
import com.talveren.salessystem.databinding.ItemInStockDetailWaitInGroupBinding
import com.talveren.salessystem.databinding.ItemInStockDetailWaitInSingleBinding
import adapter.InStockDetailAdapter
import adapter.ProductInfo
import adapter.StockDetailCodeAdapter

/**
 * 收货订单的商品明细适配器
 */
class InStockOrderDetailProductAdapter :
    BaseMultiItemQuickAdapter<ProductInfo, BaseDataBindingHolder<ViewDataBinding>>(null) {
    /**
     * The values follow a pattern: the tens digit marks the state (0 wait, 10 wait IMEI, 20 part
     * in, 30 in) and the units digit the row form (0 group, 1 single, 2 head), so 21 is a single
     * part-in row.
     */
    companion object {
        const val TYPE_WAIT_IN_GROUP = 0
        const val TYPE_WAIT_IN_SINGLE = 1
        const val TYPE_IN_GROUP = 30
        const val TYPE_IN_SINGLE = 31
        const val TYPE_PART_IN_GROUP = 20
        const val TYPE_PART_IN_SINGLE = 21
        const val TYPE_PART_IN_HEAD = 22
        const val TYPE_WAIT_IMEI_IN_GROUP = 10
        const val TYPE_WAIT_IMEI_IN_SINGLE = 11
    }

    /**
     * Both IMEI types reuse the wait layouts, so a type 11 row inflates
     * item_in_stock_detail_wait_in_single and convert must cast it to
     * ItemInStockDetailWaitInSingleBinding just like type 1; a new type needs an entry here and a
     * matching branch in convert.
     */
    init {
        addItemType(TYPE_WAIT_IN_GROUP, R.layout.item_in_stock_detail_wait_in_group)
        addItemType(TYPE_WAIT_IN_SINGLE, R.layout.item_in_stock_detail_wait_in_single)
        addItemType(TYPE_IN_GROUP, R.layout.item_in_stock_detail_in_group)
        addItemType(TYPE_IN_SINGLE, R.layout.item_in_stock_detail_in_single)
        addItemType(TYPE_PART_IN_HEAD, R.layout.item_in_stock_detail_part_time)
        addItemType(TYPE_PART_IN_GROUP, R.layout.item_in_stock_detail_part_in_group)
        addItemType(TYPE_PART_IN_SINGLE, R.layout.item_in_stock_detail_part_in_single)
        addItemType(TYPE_WAIT_IMEI_IN_GROUP, R.layout.item_in_stock_detail_wait_in_group)
        addItemType(TYPE_WAIT_IMEI_IN_SINGLE, R.layout.item_in_stock_detail_wait_in_single)

    }

    /**
     * Each branch casts holder.dataBinding to the binding of the layout registered in init for
     * that type, so a mismatch throws ClassCastException, and an itemType with no branch here
     * leaves its row unbound.
     */
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: ProductInfo) {
        when (item.itemType) {
            TYPE_WAIT_IN_SINGLE -> {
                val dataBinding: ItemInStockDetailWaitInSingleBinding =
                    holder.dataBinding as ItemInStockDetailWaitInSingleBinding
                dataBinding.item = item
            }

            TYPE_WAIT_IMEI_IN_SINGLE -> {
                val dataBinding: ItemInStockDetailWaitInSingleBinding =
                    holder.dataBinding as ItemInStockDetailWaitInSingleBinding
                dataBinding.item = item
            }

            // Group rows rebuild the child rows from item.childList on every bind, so a recycled
            // holder shows only the current item's children.
            TYPE_WAIT_IN_GROUP, TYPE_WAIT_IMEI_IN_GROUP -> {
                val dataBinding: ItemInStockDetailWaitInGroupBinding =
                    holder.dataBinding as ItemInStockDetailWaitInGroupBinding
                dataBinding.item = item
                val childAdapter = InStockDetailAdapter()
                childAdapter.setItems(item.childList)
                childAdapter.renderItems(dataBinding.llChild)
            }

            TYPE_IN_SINGLE -> {
                val dataBinding: ItemInStockDetailInSingleBinding =
                    holder.dataBinding as ItemInStockDetailInSingleBinding
                dataBinding.data = item
                // A null or empty codeList skips this block, so no code views are built and no
                // toggle listener is set; otherwise each code string is wrapped in StockDetailCode
                // and rendered into tlCode.
                item.codeList?.takeIf { it.isNotEmpty() }?.let {
                    val codeAdapter = StockDetailCodeAdapter()
                    val data = it.map { StockDetailCode(it) }
                    codeAdapter.setItems(data)
                    codeAdapter.renderItems((dataBinding.tlCode))
                    // The shown state lives on the item in isShowCodeList; the click flips it and
                    // updates tlCode visibility and the arrow icon directly instead of rebinding,
                    // so true shows the list with the up arrow and false hides it with the down
                    // arrow.
                    dataBinding.llCodeSwitch.setOnClickListener {
                        item.isShowCodeList = !item.isShowCodeList
                        dataBinding.tlCode.visibility = if (item.isShowCodeList) View.VISIBLE else View.GONE
                        dataBinding.ivCodeMsg.setImageResource(
                            if (item.isShowCodeList) R.drawable.icon_stock_detail_arrow_up
                            else R.drawable.icon_stock_detail_arrow_down
                        )
                    }
                }
            }

            // Same child rebuild as the wait group rows, but bound through the in-group binding's
            // item variable.
            TYPE_IN_GROUP -> {
                val dataBinding: ItemInStockDetailInGroupBinding =
                    holder.dataBinding as ItemInStockDetailInGroupBinding
                dataBinding.item = item
                val childAdapter = InStockDetailAdapter()
                childAdapter.setItems(item.childList)
                childAdapter.renderItems(dataBinding.llChild)
            }

            TYPE_PART_IN_HEAD -> {
                val dataBinding: ItemInStockDetailPartTimeBinding =
                    holder.dataBinding as ItemInStockDetailPartTimeBinding
                // The spacer is hidden only at adapter position 0, so a head row at the top has no
                // gap, while one at position 4 shows the spacer that separates it from the rows
                // above.
                dataBinding.viewPlaceHolder.isVisible = holder.bindingAdapterPosition != 0
                val binding: ItemInStockDetailPartTimeBinding =
                    holder.dataBinding as ItemInStockDetailPartTimeBinding
                binding.data = item
            }

            // Part-in group rows set the binding's data variable rather than item, then rebuild
            // their children into llChild.
            TYPE_PART_IN_GROUP -> {
                val dataBinding: ItemInStockDetailPartInGroupBinding =
                    holder.dataBinding as ItemInStockDetailPartInGroupBinding
                dataBinding.data = item
                val childAdapter = InStockDetailAdapter()
                childAdapter.setItems(item.childList)
                childAdapter.renderItems(dataBinding.llChild)
            }

            TYPE_PART_IN_SINGLE -> {
                val dataBinding: ItemInStockDetailPartInSingleBinding =
                    holder.dataBinding as ItemInStockDetailPartInSingleBinding
                dataBinding.data = item

                // Same code list and toggle as the in-single branch, bound through the part-in
                // single layout's views.
                item.codeList?.takeIf { it.isNotEmpty() }?.let {
                    val codeAdapter = StockDetailCodeAdapter()
                    val data = it.map { StockDetailCode(it) }
                    codeAdapter.setItems(data)
                    codeAdapter.renderItems(dataBinding.tlCode)
                    dataBinding.llCodeSwitch.setOnClickListener {
                        item.isShowCodeList = !item.isShowCodeList
                        dataBinding.tlCode.visibility = if (item.isShowCodeList) View.VISIBLE else View.GONE
                        dataBinding.ivCodeMsg.setImageResource(
                            if (item.isShowCodeList) R.drawable.icon_stock_detail_arrow_up
                            else R.drawable.icon_stock_detail_arrow_down
                        )
                    }
                }
            }
        }
    }
}
