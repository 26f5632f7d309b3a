/*
 * Lists matched products, each with its own barcodes, and in select mode lets the user tick them.
 * A product's tick is recomputed from its barcodes on every bind. A row tap pushes the product's
 * state down to its barcodes, and SelectionChangeListener pushes barcode changes back up.
 */
package com.talveren.salessystem.ui.fastscanning.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.StockMatchSuccessItem
import com.talveren.salessystem.databinding.ItemProductSuccessBinding
import app.productcode.ProductCodeSuccessAdapter

class BarcodeMsgAdapter : BaseQuickAdapter<StockMatchSuccessItem, BaseDataBindingHolder<ItemProductSuccessBinding>>(R.layout.item_product_success) {
    /**
     * Changing the mode rebinds every row, so the check icons and the inner barcode adapters are
     * rebuilt with the new mode.
     */
    var selectMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(
        holder: BaseDataBindingHolder<ItemProductSuccessBinding>,
        item: StockMatchSuccessItem
    ) {
        val binding = holder.dataBinding!!
        binding.setData(item)
        item.selected = item.barcodeList.isNotEmpty() //列表为空时不选中

        // Example: barcodes selected [true, false] leave the product unselected; an empty list
        // also leaves it unselected, through the line above.
        for (barcode in item.barcodeList) {
            item.selected = item.selected && barcode.selected
        }
        updateCheckIcon(binding,item)

        val itemAdapter = ProductCodeSuccessAdapter(SelectionChangeListener(item,this,binding), selectMode)
        itemAdapter.setItems(item.barcodeList)
        itemAdapter.renderItems(binding.llCode)

        // Taps do nothing outside select mode; in it they flip the product and copy that value
        // onto each barcode before redrawing.
        binding.root.setOnClickListener {
            if (selectMode){
                item.selected = !item.selected
                for (barcode in item.barcodeList){
                    barcode.selected = item.selected
                }
                updateCheckIcon(binding,item)
                itemAdapter.rebindAll()
            }
        }
    }

    /**
     * 更新选中图标
     */
    fun updateCheckIcon(binding: ItemProductSuccessBinding,item:StockMatchSuccessItem){
        if (selectMode) {
            binding.tvTitle.setVectorDrawableLeft(if (item.selected) R.drawable.icon_radio_selector else R.drawable.icon_radio_unselector)
        }else {
            binding.tvTitle.setCompoundDrawables(null,null,null,null)
        }
    }

}
