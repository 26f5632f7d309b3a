/*
 * Lists order matches as cards, each holding a nested list of receipt detail rows that share the
 * card's check state. A tap on the card header flips the card's check, pushes it down to the
 * detail rows and reports only the rows that changed. The nested adapter is kept in the product
 * list layout's tag, so rebinding the same items refreshes rows instead of rebuilding them.
 */
package com.talveren.salessystem.ui.instock.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.ordermatch.OrderProductMatchBean
import com.talveren.salessystem.databinding.ItemIsOrderMatchBinding
import adapter.IsOrderMatchListProductAdapter
import adapter.ReceiptMatchListener

class IsOrderMatchListAdapter : BaseQuickAdapter<OrderProductMatchBean, BaseDataBindingHolder<ItemIsOrderMatchBinding>>(
    R.layout.item_is_order_match
) {

    var productCheckChangeListener: ReceiptMatchListener? = null
    /**
     * In "enter" mode the address, time and receiver rows are hidden and every detail's gift flag
     * is cleared on each bind. Any other value shows those rows and leaves the flags alone.
     */
    var mode = "enter"

    override fun convert(
        holder: BaseDataBindingHolder<ItemIsOrderMatchBinding>,
        item: OrderProductMatchBean
    ) {
        val binding = holder.dataBinding!!
        binding.product = item

        binding.llAddress.visibility = if (mode == "enter") View.GONE else View.VISIBLE
        binding.llTime.visibility = if (mode == "enter") View.GONE else View.VISIBLE
        binding.llReceiver.visibility = if (mode == "enter") View.GONE else View.VISIBLE

        item.inventoryReceiptDetailMatchVOList?.forEach {
            if (mode == "enter") {
                it.isGiftBool = false
            }
        }

        var matchAdapter = IsOrderMatchListProductAdapter(item)
        val tag = binding.llProductList.tag
        val items = item.inventoryReceiptDetailMatchVOList
        // Reuse needs the tagged adapter's items to equal this item's list. A reused adapter keeps
        // the listener it was given when it was created.
        if (tag is IsOrderMatchListProductAdapter && tag.items == items) {
            matchAdapter = tag
            matchAdapter.rebindAll()
        } else {
            matchAdapter.setProductCheckChangeListener(productCheckChangeListener)
            matchAdapter.renderItems(binding.llProductList)
            matchAdapter.setItems(items)
            binding.llProductList.tag = matchAdapter
        }


        binding.llGoods.setOnClickListener {
            item.isCheck = !item.isCheck
            binding.product = item
            // For example, a card with three details, one already checked, that goes from
            // unchecked to checked yields two changed rows, which are updated, refreshed and sent
            // to the listener.
            val changed = item.inventoryReceiptDetailMatchVOList?.filter {
                it.isCheck != item.isCheck
            }?.toMutableList()
            (changed ?: listOf()).forEach {
                it.isCheck = item.isCheck
                matchAdapter.refreshItem(it)
            }

            productCheckChangeListener?.onMatched(
                changed ?: listOf(),
                item
            )
        }
    }
}
