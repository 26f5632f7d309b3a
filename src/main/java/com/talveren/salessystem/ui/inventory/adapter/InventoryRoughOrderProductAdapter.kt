/*
 * Lists the products of a rough stock check, with at most one row in edit mode at a time, tracked
 * by editingItem and editingPosition. The first tap on a row's edit button opens it for editing
 * and closes and rebinds the row that was open before. A second tap on the same row confirms the
 * entry, copying editCounting into checkNum and into every sub product. While a row is in edit
 * mode, each change in the number input stores the typed text and redraws the profit or loss as
 * the counted amount minus the stock amount.
 */
package com.talveren.salessystem.ui.inventory.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.bean.inventory.detail.CheckProductVO
import com.talveren.salessystem.databinding.ItemInventoryRoughOrderProductBinding
import com.evralio.library_base.utils.CommonUtils

class InventoryRoughOrderProductAdapter : BaseQuickAdapter<CheckProductVO, BaseDataBindingHolder<ItemInventoryRoughOrderProductBinding>>(R.layout.item_inventory_rough_order_product, null) {

    // 当前可编辑的列表项
   public var editingItem: CheckProductVO? = null
    /**
     * Called at the start of every edit button tap, before any edit state changes. The default
     * does nothing.
     */
    public var onEditChanged: () -> Unit = {}

    // 当前可编辑的列表项的下标位置
    public var editingPosition: Int = -1
    /**
     * Clears only the tracking fields. The item's isEditing and isBlue flags stay as they were.
     */
    fun resetEditing() {
        editingPosition = -1
        editingItem = null;
    }

    // 切换当前可编辑的列表项
    fun updateEditingItem(position: Int, newEditingItem: CheckProductVO) {
        // Clears isEditing on the previous item but not isBlue, and notifies no rows, so the
        // caller must refresh the affected rows.
        if (editingItem != null) {
            editingItem!!.isEditing = false
        }
        editingPosition = position
        newEditingItem.isEditing = true
        editingItem = newEditingItem
    }

    override fun convert(holder: BaseDataBindingHolder<ItemInventoryRoughOrderProductBinding>, bean: CheckProductVO) {
        val dataBinding = holder.dataBinding
        dataBinding?.let { binding ->

            binding.contentLayout.setBackgroundResource(if (bean.isBlue) R.drawable.shape_stroke_409eff_width1_corner12 else R.drawable.shape_stroke_d8_width1_corner12)
            val tvInventoryProfitLoss = binding.profitLoss
            // A bind outside edit mode resets editCounting from checkNum; a row in edit mode keeps
            // its unconfirmed input when it is rebound.
            if (!bean.isEditing) bean.editCounting = if (bean.checkNum == null) "0" else bean.checkNum.toString()

            // A row bound in edit mode registers itself again, so the tracking fields stay in step
            // after the list is refreshed or reordered.
            if (bean.isEditing) {
                editingItem = bean;
                editingPosition = getItemPosition(bean);

            }

            binding.editText.text =
                if (bean.isEditing) {
                    context.resources.getString(R.string.common_confirm2)
                } else {
                    context.resources.getString(R.string.edit)
                }
            if (!bean.isEditing) {
                binding.editText.background = ResourcesCompat.getDrawable(
                    BaseApplication.getInstance2().resources,
                    R.drawable.round_stroke_blue_bg_26, null)
                binding.editText.setTextColor(BaseApplication.getInstance2().resources.getColor(R.color.color_409eff))
            } else {
                binding.editText.background = ResourcesCompat.getDrawable(
                    BaseApplication.getInstance2().resources,
                    R.drawable.bg_corner_blue, null)
                binding.editText.setTextColor(BaseApplication.getInstance2().resources.getColor(R.color.white))
            }
            binding.numInput.visibility =if (bean.isEditing) View.VISIBLE else View.GONE
            // Shows "-" when no count has been confirmed yet, while editCounting falls back to
            // "0".
            binding.nowCount.text =if (bean.checkNum == null) "-" else bean.checkNum.toString()
            binding.nowCount.visibility = if (bean.isEditing) View.GONE else View.VISIBLE
            binding.title.text = bean.name
            binding.quantity.text = if (bean.stockNum != null) bean.stockNum.toString() else "0"
            // Profit or loss always comes from editCounting, so an edited row shows its
            // unconfirmed input.
            updateProfitLoss(holder, bean, tvInventoryProfitLoss, bean.editCounting ?: "")

            binding.editFrame.setOnClickListener {view -> onEditButtonClick(bean, binding,view)}
            binding.numInput.setDefaultValue(bean.editCounting)
            // Each bind replaces the listener so that it writes to this row's bean and profit text
            // view.
            binding.numInput.setOnChangeLisener {s: String? ->  onEditCountChanged(bean, holder, tvInventoryProfitLoss, s)}
        }
    }
    private fun updateProfitLoss(holder: BaseDataBindingHolder<ItemInventoryRoughOrderProductBinding>,  vo: CheckProductVO, view: TextView,  s: String) {
        // s must be blank or an integer string. Any other text makes toInt throw, and that
        // exception is not caught here.
        val editCount = if (CommonUtils.isEmptyObject(s)) 0 else s.toInt()
        var stockCount = 0
        try {
            // A null stockNum counts as 0, and a NumberFormatException also leaves stockCount at 0.
            stockCount = vo.stockNum?.toInt() ?: 0
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        // A count of zero, whether blank or "0", shows the stock amount itself instead of 0 minus
        // the stock. For example, a stock of 4 with no count shows 4, not -4.
        if (editCount == 0) { //未修改 现存量-库存量
            if (stockCount == 0) {
                view.text = "0"
            } else {
                view.text = (if(stockCount > 0) context.resources.getString(R.string.text_empty2) else "") + stockCount
            }
            try {
                // The text is parsed back into a number for the colour. If the parse fails, the
                // exception is swallowed and the text and colour stay as they were set above.
                showProfitLoss(holder.dataBinding!!.profitLossDes, view, view.text.toString().toInt())
            } catch (_: NumberFormatException) {

            }
        } else {
            // For example, a count of 5 with a stock of 3 gives 2, which is shown as "+2" in
            // green. A count of 2 gives -1, shown in red.
            view.text = (editCount - stockCount).toString()
            showProfitLoss(holder.dataBinding!!.profitLossDes, view, editCount - stockCount)
        }
    }

    private fun onEditButtonClick(bean: CheckProductVO, binding: ItemInventoryRoughOrderProductBinding, view: View) {
        onEditChanged()
        val position = getItemPosition(bean)

        // A tap on another row closes the open row and opens this one. A tap on the open row
        // confirms its entry.
        if (position != editingPosition) {
            if (editingPosition != -1) {
                editingItem?.isBlue = false
                // When editingPosition is not -1, editingItem must be non-null, or this throws.
                editingItem!!.isEditing = false
                notifyItemChanged(editingPosition)
            }
            bean.isBlue = true
            bean.isEditing = true
            editingItem = bean
            editingPosition = position
            notifyItemChanged(position)
        } else {
            editingItem!!.isEditing = false
            // Clearing focus ends typing in the input before the count is committed.
            binding.numInput.clearFocus()
            // 确认后如果有子件 自动同步
            editingItem!!.editCounting = editingItem!!.editCounting?.ifBlank { "0" }
            // Confirming commits the typed text to checkNum; a blank editCounting is turned into
            // "0" above, and a null one falls back to "0".
            editingItem!!.checkNum = (editingItem!!.editCounting?: "0").toInt();
            // A sub product list that is empty or null is skipped, leaving those sub products
            // untouched.
            if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(editingItem!!.subProductList)) {
                editingItem!!.subProductList!!.forEach {
                        e ->  run {
                            var num = editingItem!!.editCounting ?: "0";
                            // Each sub product gets the confirmed count (one of each per set, as
                            // when the order is loaded), e.g. 3 entered gives 3 for every sub product.
                            e.checkNum = num.toInt().toString();
                    }
                }
            }
            // editingItem is left set after confirming, but with editingPosition at -1, the next
            // tap on another row does not try to close it.
            editingPosition = -1
            editingItem!!.isBlue = false
            // The row is rebound outside edit mode, so it shows the new checkNum and resets
            // editCounting from it.
            notifyItemChanged(position)
        }
    }

   private fun onEditCountChanged(
        bean: CheckProductVO,
        holder: BaseDataBindingHolder<ItemInventoryRoughOrderProductBinding>,
        tvInventoryProfitLoss: TextView,
        s: String?,
    ) {
        bean.editCounting = s
        // Assumes the input never reports a null value, or this throws.
        updateProfitLoss(holder, bean, tvInventoryProfitLoss, s!!)
    }

    /**
     * 显示商品盈亏情况
     *
     * @param profitLossValue 正数表示盈利；0表示持平；负数表示亏损
     */
    private fun showProfitLoss(titleView: TextView, valueView: TextView, profitLossValue: Int) {
        titleView.text = context.resources.getString(R.string.inventory_profit_loss)
        // Positive values get an explicit "+" prefix, while negative values already carry their
        // minus sign.
        valueView.text = if (profitLossValue > 0) "+$profitLossValue" else profitLossValue.toString()
        // Zero uses the neutral colour, a gain uses green and a loss uses red.
        if (profitLossValue == 0) {
            valueView!!.setTextColor(context.resources.getColor(R.color.color_3b4058))
        } else {
            valueView!!.setTextColor(context.resources.getColor(if (profitLossValue > 0) R.color.green_c41a else R.color.color_e33f3f))
        }
    }
}
