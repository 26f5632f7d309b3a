/*
 * Adapter that binds each list item to the layout's item variable and wires optional click
 * callbacks onto the row views with ids item and item2. Callbacks are attached during binding, so
 * listeners assigned later reach only rows bound afterwards.
 */
package com.evralio.library_base.widget.recyclerview

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.evralio.library_base.R
import com.draroza.driverclient.widget.recyclerview.RecyclerAdapter
import com.draroza.driverclient.widget.recyclerview.RecyclerHolder
import com.evralio.library_base.BR

/**
 * Description 简单的RecyclerView Adapter，使用DataBinding绑定数据
 */
class DataBindingAdapter<T>(context: Context?, list: List<T>?, @LayoutRes layoutId: Int) :
    RecyclerAdapter<T, ViewDataBinding>(context, list, layoutId) {
    interface PositionListener {
        fun accept(position: Int)
    }

    var itemClickListener: PositionListener? = null
    var secondaryClickListener: PositionListener? = null
    var viewClickListener: ((Int, View?) -> Unit)? = null

    override fun bindItem(holder: RecyclerHolder<ViewDataBinding>?, item: T, position: Int) {
        holder?.binding?.setVariable(BR.item, item)
        // Applies the binding now rather than at the next frame, so the row shows this item when
        // it is displayed.
        holder?.binding?.executePendingBindings()
        val itemRow = holder?.itemView?.findViewById<View?>(R.id.item)
        // The position is captured at bind time and passed unchanged when the row is clicked.
        if (itemClickListener != null && holder != null) {
            holder.itemView.findViewById<View>(R.id.item)?.setOnClickListener { view ->
                notifyItemClick(position, view)
            }
        }
        // Sets the click handler on the same view as above and replaces it, so when both listeners
        // exist only viewClickListener receives clicks.
        if (viewClickListener != null && holder != null) {
            holder.itemView.findViewById<View>(R.id.item)?.setOnClickListener {
                onViewClick(position, itemRow)
            }
        }
        if (secondaryClickListener != null && holder != null) {
            holder.itemView.findViewById<View>(R.id.item2)?.setOnClickListener { view ->
                notifySecondaryClick(position, view)
            }
        }
    }

    fun notifyItemClick(position: Int, view: View?) {
        itemClickListener!!.accept(position)
    }

    fun onViewClick(position: Int, itemRow: View?) {
        viewClickListener?.invoke(position, itemRow)
    }

    fun notifySecondaryClick(position: Int, view: View?) {
        secondaryClickListener!!.accept(position)
    }
}
