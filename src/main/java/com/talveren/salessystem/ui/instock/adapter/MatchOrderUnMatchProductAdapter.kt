/*
 * Shows unmatched order products in two kinds of row: a group row that lists its sub products and
 * a single product row that lists its barcodes. The item type registered in init picks the layout,
 * and convert then fills that layout's nested list with a fresh adapter.
 */
package com.talveren.salessystem.ui.instock.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.ItemMatchOrderUnMatchGoupBinding
import com.talveren.salessystem.databinding.ItemMatchOrderUnMatchUngroupBinding
import com.talveren.salessystem.ui.instock.viewmodel.UnMatchOrderProduct
import adapter.UnMatchProductCode
import adapter.UnMatchProductCodeAdapter
import adapter.UnMatchSingleAdapter
import com.talveren.salessystem.utils.SingleItem

class MatchOrderUnMatchProductAdapter :
    BaseMultiItemQuickAdapter<UnMatchOrderProduct, BaseDataBindingHolder<ViewDataBinding>>() {


    init {
        addItemType(UnMatchOrderProduct.TYPE_GROUP, R.layout.item_match_order_un_match_goup)
        addItemType(UnMatchOrderProduct.TYPE_PRODUCT, R.layout.item_match_order_un_match_ungroup)
    }


    override fun convert(
        holder: BaseDataBindingHolder<ViewDataBinding>,
        item: UnMatchOrderProduct
    ) {
        val binding = holder.dataBinding
        // data binding variable id of the row item
        binding!!.setVariable(5, item)
        // hasSubProduct() must agree with the item type that chose the layout, or the cast below
        // throws ClassCastException.
        if (item.hasSubProduct()) {
            val binding = holder.dataBinding as ItemMatchOrderUnMatchGoupBinding
            val singleAdapter = UnMatchSingleAdapter()
            singleAdapter.renderItems(binding.singleLayout)
            // Each sub product is wrapped in SingleItem and drawn into the group row's
            // singleLayout.
            singleAdapter.setItems(item.subProduct?.map { SingleItem(it) })

        } else {
            val binding = holder.dataBinding as ItemMatchOrderUnMatchUngroupBinding
            val barcodeAdapter = UnMatchProductCodeAdapter()
            barcodeAdapter.renderItems(binding.codeListBinding.llCodeList)
            barcodeAdapter.setItems(item.barcodeList.map { UnMatchProductCode(it) })

        }
    }

}
