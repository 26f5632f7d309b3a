/*
 * Holds the selection logic shared by the scan report product lists: a select-mode flag, the set
 * of chosen codes and a callback that reports whether anything is selected. Subclasses change item
 * and code isSelected flags and then call notifySelectionChanged, which rebuilds selectedCodes
 * from those flags and fires selectionListener.
 */
package com.talveren.salessystem.ui.scan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talveren.salessystem.bean.product.ProductMessageItem

//基础扫描上报数据分类列表适配器
abstract class BaseProductMsgAdapter<VH : BaseViewHolder>(layoutResId: Int, data: MutableList<ProductMessageItem>?) :
    BaseQuickAdapter<ProductMessageItem, VH>(layoutResId, data) {

    //是否处于多选模式
    var selectMode: Boolean = false
        set(value) {
            // Only a real change has any effect, so setting the same value again leaves the counts
            // and the selection as they are.
            if (value != field) {
                field = value
                data.forEach {
                    //多选模式下隐藏数量
                    it.isShowCount = !value
                }
                //清空已选
                selectedCodes.clear()
                // Item and code flags are not reset here, so the rebuilt set and the callback
                // reflect whatever flags are still set; clearSelection is what resets the flags.
                notifySelectionChanged()
            }
        }

    //已选择的码
    var selectedCodes: MutableSet<ProductMessageItem.ProductMessageCodeItem> = LinkedHashSet()

    //选择状态回调
    var selectionListener: (Boolean) -> Unit = {}

    /**
     * selectedCodes is rebuilt here from the current selection state of the items and codes.
     */
    fun notifySelectionChanged() {
        var hasSelection = false
        selectedCodes.clear()
        // A selected item adds all of its codes, and an unselected item adds only its selected
        // codes. For example, item A selected with 3 codes plus item B with 1 of 2 codes selected
        // gives 4 codes and true, while empty data gives false.
        data.forEach { item ->
            if (item.isSelected) {
                item.barcodeList?.let {
                    selectedCodes.addAll(it)
                }
                hasSelection = hasSelection || item.isSelected
            } else {
                item.barcodeList.forEach { code ->
                    //保存已选
                    if (code.isSelected) {
                        selectedCodes.add(code)
                    }
                    hasSelection = hasSelection || code.isSelected
                }
            }
        }
        selectionListener(hasSelection)
    }

    /**
     * Resets every item and code flag and empties the set, but it does not call selectionListener.
     */
    fun clearSelection() {
        selectedCodes.clear()
        data.forEach { item ->
            item.isSelected = false
            item.barcodeList.forEach { code ->
                code.isSelected = false
            }
        }
    }
}
