/*
 * Shows each scanned product in a confirmation row by assigning it to the binding's scanProduct
 * variable, and all displayed fields come from that variable. The adapter starts without data, and
 * a holder that has no binding is left unbound.
 */
package com.talveren.salessystem.ui.inventory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.databinding.ItemInventoryScanConfirmBinding

class InventoryScanConfirmAdapter : BaseQuickAdapter<QuickScanProductBean, BaseDataBindingHolder<ItemInventoryScanConfirmBinding>>(R.layout.item_inventory_scan_confirm, null) {

    override fun convert(holder: BaseDataBindingHolder<ItemInventoryScanConfirmBinding>, item: QuickScanProductBean) {
        val dataBinding = holder.dataBinding
        dataBinding?.let { binding ->
            binding.scanProduct = item

        }
    }
}
