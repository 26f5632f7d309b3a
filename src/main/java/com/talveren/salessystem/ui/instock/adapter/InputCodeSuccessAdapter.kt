/*
 * Shows each entered code string as one row in its tvCode view; the caller passes the layout,
 * which must generate ItemInputCodeSuccessBinding, and a null binding leaves the row untouched.
 */
package com.talveren.salessystem.ui.instock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.databinding.ItemInputCodeSuccessBinding

class InputCodeSuccessAdapter(layoutResId: Int) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemInputCodeSuccessBinding>>(layoutResId) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemInputCodeSuccessBinding>,
        item: String
    ) {
        holder.dataBinding?.tvCode?.text = item
    }
}
