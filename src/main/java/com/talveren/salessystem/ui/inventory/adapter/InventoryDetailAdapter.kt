/*
 * Binds inventory detail rows that show either a group section, where the child items are drawn
 * into llChildGroup by ChildGroupView, or a single section, where the item's codes are wrapped as
 * StockDetailCode and drawn into flCodeSingle by StockDetailCodeAdapter. The isGroup flag picks
 * the section through the binding's visibility variables. An empty child or code list hides that
 * section. Both switch areas flip the same isExpanded flag on the item, and each toggle updates
 * its own container, label and arrow icon.
 */
package com.talveren.salessystem.ui.inventory.adapter

import android.view.View
import adapter.StockDetailCodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.StockDetailCode
import com.talveren.salessystem.databinding.ItemInventoryDetailProdBinding
import com.talveren.salessystem.utils.ActionGuard
import inventory.detail.ChildGroupView
import inventory.detail.InventoryDetailProductInfo

class InventoryDetailAdapter(data: MutableList<InventoryDetailProductInfo>?) : BaseQuickAdapter<InventoryDetailProductInfo, BaseDataBindingHolder<ItemInventoryDetailProdBinding>>(
    R.layout.item_inventory_detail_prod,
    data
) {

    val actionGuard = ActionGuard()

    override fun convert(holder: BaseDataBindingHolder<ItemInventoryDetailProdBinding>, item: InventoryDetailProductInfo) {
        holder.dataBinding!!.let { binding ->
            val isVisibleGroup = item.isGroup
            val isVisibleSingle = !item.isGroup
            binding.inventoryItem = item
            binding.groupViewVisibility = if (isVisibleGroup) View.VISIBLE else View.GONE
            binding.singleViewVisibility = if (isVisibleSingle) View.VISIBLE else View.GONE
            // A null profitColor falls back to red_4b3b.
            binding.tvProfitLoss.setTextColor(context.resources.getColor(item.profitColor ?: R.color.red_4b3b))

            // Both listeners are set again on every bind and capture this row's item and binding,
            // so a recycled holder never acts on an earlier item.
            binding.llCodeSwitchGroup.setOnClickListener { view -> item.toggleChildGroupClick(binding, view) }
            binding.llCodeSwitchSingle.setOnClickListener { view -> item.toggleCodeGroupClick(binding, view) }
            if (isVisibleGroup) {
                var childItems = item.childItems
                // Only the first child's codeList is checked, so a null or empty list there hides
                // the whole group section, even if later children have codes.
                if (childItems?.firstOrNull()?.codeList.isNullOrEmpty()) {
                    // 子件为空，不显示
                    binding.groupViewVisibility = View.GONE
                    // This return comes after the listeners are set, so the switch still toggles a
                    // row whose section is hidden.
                    return
                }
                // A new renderer is built on each bind and fills the container again from the
                // current child list.
                val childGroupView = ChildGroupView()
                childGroupView.setItems(item.childItems)
                childGroupView.renderItems(binding.llChildGroup)

            } else {
                // When codes is null, children is null, and the check below treats it like an
                // empty list.
                var children = item.codes?.map { e -> StockDetailCode(e) }
                if (children.isNullOrEmpty()) {
                    // 子件为空，不显示
                    binding.singleViewVisibility = View.GONE
                    return
                }
                val childGroupView = StockDetailCodeAdapter()
                childGroupView.setItems(children)
                childGroupView.renderItems(binding.flCodeSingle)
            }
        }
    }

    // 展开/收起树形结构
    private fun InventoryDetailProductInfo.toggleChildGroupClick(binding: ItemInventoryDetailProdBinding, view: View) {
        // isExpanded is shared with toggleCodeGroupClick, but a row only shows one of the two
        // switches.
        isExpanded = !isExpanded
        binding.llChildGroup.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.tvExpandGroup.text = if (isExpanded) context.resources.getString(R.string.inventory_detail_collapse) else context.resources.getString(R.string.inventory_detail_expand)
        binding.ivExpandGroup.setImageResource(if (isExpanded) R.drawable.icon_arrow_up_blue else R.drawable.icon_arrow_down_blue)
    }

    // 展开/收起 码段
    private fun InventoryDetailProductInfo.toggleCodeGroupClick(binding: ItemInventoryDetailProdBinding, view: View) {
        isExpanded = !isExpanded
        binding.flCodeSingle.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.tvSwitchSingle.text = if (isExpanded) context.resources.getString(R.string.inventory_detail_collapse) else context.resources.getString(R.string.inventory_detail_expand)
        binding.ivSwitchSingle.setImageResource(if (isExpanded) R.drawable.icon_arrow_up_blue else R.drawable.icon_arrow_down_blue)
    }
}
