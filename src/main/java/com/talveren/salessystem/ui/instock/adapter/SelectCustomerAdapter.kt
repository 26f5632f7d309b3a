/*
 * Shows each return-in customer as a row with the customer's name and phone number. It sets no
 * click handling of its own, so selection is left to listeners the owner sets on the base adapter.
 */
package com.talveren.salessystem.ui.instock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.instock.ReturnInCustomer
import com.talveren.salessystem.databinding.LayoutReturnInCustomerBinding

class SelectCustomerAdapter : BaseQuickAdapter<ReturnInCustomer, BaseDataBindingHolder<LayoutReturnInCustomerBinding>>(R.layout.layout_return_in_customer) {

    override fun convert(holder: BaseDataBindingHolder<LayoutReturnInCustomerBinding>, item: ReturnInCustomer) {
        holder.dataBinding?.apply {
            name.text = item.customerName
            phone.text = item.customerPhone

        }
    }
    
}
