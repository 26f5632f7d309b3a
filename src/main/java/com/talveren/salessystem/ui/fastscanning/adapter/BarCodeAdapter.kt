package com.talveren.salessystem.ui.fastscanning.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.base.ItemWrapper

/**
 * 条码列表的Adapter
 */
class BarCodeAdapter(data: MutableList<ItemWrapper<*>>) :
    BaseMultiItemQuickAdapter<ItemWrapper<*>, BaseViewHolder>(data) {

    /**
     * Only view type 1 is registered, so every ItemWrapper handed to this adapter must carry type
     * 1, as toItemList in StockConfirmInitSubAdapter produces.
     */
    init {
        addItemType(1, R.layout.item_barcode)
    }

    override fun convert(holder: BaseViewHolder, item: ItemWrapper<*>) {
        val barcode = item.getData() as String
        // An empty barcode hides the row text instead of showing blank; the cast above throws if
        // the holder does not wrap a String.
        if (barcode.length > 0) {
            holder.setText(R.id.tv_barcode, barcode)
            holder.setVisible(R.id.tv_barcode, true)
        }else {
            holder.setVisible(R.id.tv_barcode, false)
        }

    }
}
