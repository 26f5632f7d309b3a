/*
 * Holds a private copy of the child list and builds one bound row per child directly into a
 * LinearLayout, with no recycling. Rendering reads only that stored copy, so setItems has to come
 * first.
 */
package adapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talveren.salessystem.databinding.ItemInStockDetailInChildBinding
import com.talveren.salessystem.databinding.ItemInStockDetailPartInChildBinding
import com.talveren.salessystem.databinding.ItemInStockDetailWaitInChildBinding

/**
 * Sub-product rows of a group in the in-stock order detail. Each child carries its group's item
 * type, which picks the child layout: 30 stocked in, 20 partly in, anything else waiting.
 */
class InStockDetailAdapter {

    private val items: MutableList<ChildProductInfo> = mutableListOf()

    /**
     * The entries are copied, so later changes to the caller's list do not reach the rows; null
     * leaves the adapter empty.
     */
    fun setItems(list: List<ChildProductInfo>?) {
        items.clear()
        list?.let { items.addAll(it) }
    }

    /** Replaces the container's views with one row per child. */
    fun renderItems(container: LinearLayout) {
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        items.forEach { child ->
            val binding = when (child.itemType) {
                // Each row is inflated unattached and added afterwards. The layouts name their
                // variable differently: item here, data in the other two.
                30 -> ItemInStockDetailInChildBinding.inflate(inflater, container, false).also { it.setItem(child) }
                20 -> ItemInStockDetailPartInChildBinding.inflate(inflater, container, false).also { it.setData(child) }
                else -> ItemInStockDetailWaitInChildBinding.inflate(inflater, container, false).also { it.setData(child) }
            }
            // Applies the bound values at once instead of on the next frame.
            binding.executePendingBindings()
            container.addView(binding.root)
        }
    }
}
