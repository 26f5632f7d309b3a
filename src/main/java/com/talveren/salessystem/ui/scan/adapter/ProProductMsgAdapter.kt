/*
 * Binds one row of the main-scan report list, with the same selection flow as the split list:
 * nested code list, title indicator and whole-row toggle in select mode, each followed by
 * notifySelectionChanged. It also handles error-only rows and a count that is hidden for receipt
 * scans. The expand state can be switched by a button or by a double tap on a hot area, and
 * isExpandable gates both, checked again at click time.
 */
package com.talveren.salessystem.ui.scan.adapter

import android.util.Log
import android.view.View
import app.productcode.OnItemCheckChangeListener
import barcode.ProBarcodeListAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.product.ProductMessageItem
import com.talveren.salessystem.databinding.ItemProductMessageBinding

//主扫上报数据新列表适配器
class ProProductMsgAdapter : BaseProductMsgAdapter<BaseDataBindingHolder<ItemProductMessageBinding>>(R.layout.item_product_message, mutableListOf()) {

    // 该item在当前状态下是否可以展开收起
    private fun isExpandable(item: ProductMessageItem): Boolean {
        // 多选时不可展开收起
        if (selectMode) {
            // For example, 10 codes in select mode gives false, while outside select mode 4 codes
            // gives true and 3 gives false.
            return false
        }
        // 数量大于3条可展开收起
        return item.barcodeList.size > 3
    }

    override fun convert(holder: BaseDataBindingHolder<ItemProductMessageBinding>, item: ProductMessageItem) {
        val binding = holder.dataBinding!!
        // the setter rebinds the row's title; the binding's public field of that name would keep a reused row's old product
        binding.setProductMessageItem(item)

        binding.tvErrorOnly.visibility = if (item.isErrorOnly) View.VISIBLE else View.GONE  // 仅有错误，有异常和条码的字样
        // Error-only rows hide both the hot area and the toggle button, whatever isExpandable
        // says.
        binding.llExpandCollapseHot.visibility = if (item.isErrorOnly) {
            View.GONE
        } else {
            View.VISIBLE  // 展开全部和点击区域隐藏
        }
        // 数量大于3条可展开收起
        binding.expandCollapseLayout.visibility = if (!item.isErrorOnly && isExpandable(item)) {
            View.VISIBLE
        } else {
            // 多选时不可展开收起
            View.GONE
        }
        binding.tvTitle.visibility = if (item.isSuccess) {
            View.VISIBLE
        } else {
            // 失败时显示具体错误
            View.GONE
        }
        binding.errorLayout.visibility = if (item.isSuccess) View.GONE else View.VISIBLE
        //扫码成功则展示 数量 的模块，小票扫码除外
        val isShowCountModel = item.isSuccess && item.isShowCount && !item.isReceiptScan
        binding.tvCount.visibility = if (isShowCountModel) View.VISIBLE else View.GONE
        binding.tvCountTitle.visibility = if (isShowCountModel) View.VISIBLE else View.GONE
        binding.tvCount.text = item.barcodeList.size.toString()

        //更新已选择（多选时会显示）
        item.isSelected = item.barcodeList.isNotEmpty()
        // The item shows as selected only if it has codes and all of them are selected, so an
        // empty list gives false.
        item.barcodeList.forEach { code ->
            item.isSelected = item.isSelected && code.isSelected
        }
        updateSelectIcon(binding, item)

        // barcode码
        val barcodeAdapter = ProBarcodeListAdapter(object : OnItemCheckChangeListener {
            // Fired by the nested list when a code's check changes; it re-derives the item flag
            // from the codes, redraws the icon and rebuilds the shared selection.
            override fun onChange() {
                // 存在未选中码时，指示器显示为未选中
                item.isSelected = item.barcodeList.count { !it.isSelected } == 0
                updateSelectIcon(binding, item)
                // 通知已选是否变化
                notifySelectionChanged()
            }
        }, selectMode)
        barcodeAdapter.setBarcodes(item.barcodeList)
        //绑定列表
        barcodeAdapter.attachTo(binding.llCode)

        //点击整项，在多选模式下全选/全不选
        binding.root.setOnClickListener {
            // Row clicks do nothing outside select mode; inside it, the new item state is copied
            // to every code so one tap selects or clears the row.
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
        // The code list gets true whenever select mode is on, independent of isExpanded, while the
        // label and arrow follow isExpanded only.
        binding.tvExpandCollapse.text = if (item.isExpanded) "收起" else "展开全部"
        binding.tvExpandCollapse.setVectorDrawableRight(
            if (item.isExpanded) R.drawable.icon_scan_log_collapse_dis
            else R.drawable.icon_scan_log_expand_dis
        )
        // 展开/收起 点击实现
        fun toggleExpanded(item: ProductMessageItem, binding: ItemProductMessageBinding) {
            // Updates the views in place, so a toggle needs no rebind; both the button and the hot
            // area call this.
            item.isExpanded = !item.isExpanded
            binding.llCode.setupCollapseVisibility(selectMode || item.isExpanded)
            binding.tvExpandCollapse.text = if (item.isExpanded) "收起" else "展开全部"
            binding.tvExpandCollapse.setVectorDrawableRight(
                if (item.isExpanded) R.drawable.icon_scan_log_collapse_dis
                else R.drawable.icon_scan_log_expand_dis
            )
        }
        // 按钮点击
        binding.expandCollapseLayout.setOnClickListener { toggleExpanded(item, binding) }
        // 热区点击：双击才切换
        if (!selectMode) {
            // Each bind creates a fresh listener, so lastClickTime starts at 0 and the first tap
            // only records its time.
            binding.llExpandCollapseHot.setOnClickListener(object : View.OnClickListener {
                var lastClickTime = 0L
                override fun onClick(view: View?) {
                    if (isExpandable(item)) {
                        val now = System.currentTimeMillis()
                        Log.d("GreeApplication", "onClick: ${now - lastClickTime}")
                        // 两次点击间隔不超过 300 ms 视为双击
                        if (now - lastClickTime <= 300) {
                            // Resetting to 0 makes a third quick tap start a new pair. For
                            // example, taps at 1000 and 1250 ms toggle, while taps at 1000 and
                            // 1400 ms do not, and 1400 becomes the new first tap.
                            lastClickTime = 0L
                            toggleExpanded(item, binding)
                        } else {
                            lastClickTime = now
                        }
                    }
                }
            })
        } else {
            //多选时不允许展开收起
            binding.llExpandCollapseHot.setOnClickListener(null)
            // In select mode the hot area loses its listener and its clickability, so no double
            // tap can toggle it.
            binding.llExpandCollapseHot.isClickable = false
        }
    }

    // 更新选择图标显示
    private fun updateSelectIcon(binding: ItemProductMessageBinding, item: ProductMessageItem) {
        if (selectMode) {
            binding.tvTitle.setVectorDrawableLeft(
                if (item.isSelected) R.drawable.icon_scan_select
                else R.drawable.icon_scan_un_select
            )
        } else {
            // As in the split list, all four compound drawables are cleared outside select mode.
            binding.tvTitle.setCompoundDrawables(null, null, null, null)  //关闭多选后，移除左侧选中状态图标
        }
    }
}
