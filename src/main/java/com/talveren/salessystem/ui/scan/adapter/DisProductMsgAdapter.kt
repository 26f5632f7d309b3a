/*
 * Binds one row of the split-scan report list: success or error views, a nested code list, a
 * select indicator on the title and an expand/collapse toggle. Code checks from the nested list
 * and whole-row clicks in select mode both update the item and code isSelected flags. Both then
 * call the base notifySelectionChanged so the shared selection set stays in step.
 */
package com.talveren.salessystem.ui.scan.adapter

import android.view.View
import app.productcode.OnItemCheckChangeListener
import barcode.DisBarcodeListAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.product.ProductMessageItem
import com.talveren.salessystem.databinding.ItemProductMessageDisBinding

//分割上报数据新列表适配器
class DisProductMsgAdapter: BaseProductMsgAdapter<BaseDataBindingHolder<ItemProductMessageDisBinding>>(R.layout.item_product_message_dis, mutableListOf()) {

    override fun convert(holder: BaseDataBindingHolder<ItemProductMessageDisBinding>, item: ProductMessageItem) {
        val binding = holder.dataBinding!!
        binding.data = item
        binding.tvTitle.visibility = if (item.isSuccess) View.VISIBLE else View.GONE
        binding.flError.visibility = if (item.isSuccess) View.GONE else View.VISIBLE
        binding.tvCount.visibility = if (item.isShowCount) View.VISIBLE else View.GONE

        // 更新已选择（多选时会显示）
        item.isSelected = item.barcodeList.isNotEmpty()
        // With the line above, the item counts as selected only when it has codes and every code
        // is selected: no codes gives false, 2 of 3 gives false and 3 of 3 gives true.
        item.barcodeList.forEach { code ->
            item.isSelected = item.isSelected && code.isSelected
        }
        updateSelectIcon(binding, item)

        //barcode码
        val barcodeAdapter = DisBarcodeListAdapter(object : OnItemCheckChangeListener {
            // Runs when a code's check changes in the nested list, and recomputes the item flag
            // with the same all-selected rule used on bind.
            override fun onChange() {
                // 存在未选中码时，指示器显示为未选中
                item.isSelected = item.barcodeList.count { !it.isSelected } == 0
                updateSelectIcon(binding, item)
                // 通知已选是否变化
                notifySelectionChanged()
            }
        }, selectMode)
        barcodeAdapter.setBarcodes(item.barcodeList)
        barcodeAdapter.attachTo(binding.llCode)

        //点击整项，在多选模式下全选/全不选
        binding.root.setOnClickListener {
            // The new item state is copied to all codes, so one tap selects or clears the whole
            // row; the nested adapter is then refreshed.
            if (selectMode) {
                item.isSelected = !item.isSelected
                item.barcodeList.forEach { code ->
                    code.isSelected = item.isSelected
                }
                updateSelectIcon(binding, item)
                barcodeAdapter.refresh()
                // 通知已选是否变化
                notifySelectionChanged()
            }
        }

        // 展开/收起功能
        binding.llCode.setupCollapseVisibility(selectMode || item.isExpanded)
        // The argument above is true whenever select mode is on, whatever isExpanded holds, while
        // the label and arrow follow isExpanded alone.
        binding.tvExpandCollapse.text = if (item.isExpanded) "收起" else "展开"
        binding.tvExpandCollapse.setVectorDrawableRight(if (item.isExpanded) R.drawable.icon_scan_log_collapse_dis else R.drawable.icon_scan_log_expand_dis)
        binding.flExpandCollapse.setOnClickListener {
            // Flips only this item's isExpanded and updates the views in place, without a rebind.
            item.isExpanded = !item.isExpanded
            binding.llCode.setupCollapseVisibility(selectMode || item.isExpanded)
            binding.tvExpandCollapse.text = if (item.isExpanded) {
                "收起"
            } else {
                "展开"
            }
            binding.tvExpandCollapse.setVectorDrawableRight(if (item.isExpanded) {
                R.drawable.icon_scan_log_collapse_dis
            } else {
                R.drawable.icon_scan_log_expand_dis
            })
        }

        // 多选模式下或码不超过3条时不显示展开收起，否则显示
        binding.flExpandCollapse.visibility = if (selectMode || item.barcodeList.size <= 3) View.GONE else View.VISIBLE
        // The toggle above is hidden in select mode or with 3 or fewer codes, and 4 codes shows
        // it. The count's visibility is set here from isSuccess, after the isShowCount choice made
        // earlier.
        binding.tvCount.visibility = if (item.isSuccess) View.VISIBLE else View.GONE
        binding.tvCount.text = "数量  ${item.barcodeList.size}"
    }

    private fun updateSelectIcon(binding: ItemProductMessageDisBinding, item: ProductMessageItem) {
        // Outside select mode all four compound drawables of the title are removed, not just the
        // left one.
        if (selectMode) {
            binding.tvTitle.setVectorDrawableLeft(
                if (item.isSelected) R.drawable.icon_scan_select
                else R.drawable.icon_scan_un_select)
        } else {
            binding.tvTitle.setCompoundDrawables(null, null, null, null)
        }
    }
}
