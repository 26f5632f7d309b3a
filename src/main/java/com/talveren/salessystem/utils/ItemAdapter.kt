/*
 * Renders a list of data items as data-bound child views directly inside a plain ViewGroup, with
 * an optional header kept at child index 0 and an optional footer kept last. renderItems attaches
 * the container and rebuilds all children. After that, addItem, insertItem, removeItem and
 * setItemAt change both the list and the matching child view, while the refresh and rebind methods
 * rerun the subclass's bindItem on existing views. Until a container is attached, these calls
 * change only items. getChildViewIndex turns an item position into a child position by adding one
 * when a header is present.
 */
package com.talveren.salessystem.utils

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class ItemAdapter<T : ItemAdapter.Item, V : ViewGroup>(layoutId: Int) {

    /**
     * Maps each item type to a layout resource. Every type an item returns from getItemType must
     * be registered through putItemLayout before its view is inflated.
     */
    private val itemLayouts = SparseIntArray()
    var items: MutableList<T> = mutableListOf()
        private set
    var container: V? = null

    private var listeners: MutableList<ItemClickListener<T>> = ArrayList()

    // 是否已经设置头部
    var hasHeader: Boolean = false

    // 是否已经设置底部
    var hasFooter: Boolean = false

    private var headerView: View? = null
    private var footerView: View? = null

    init {
        putItemLayout(Item.DEFAULT_ITEM_TYPE, layoutId)
    }

    protected abstract fun bindItem(binding: ViewDataBinding, itemData: T)

    fun addHeaderView(headerView: View) {
        this.headerView = headerView
        // A second header replaces the first: child 0 is removed before the new header is inserted
        // there.
        if (hasHeader) {
            container?.removeViewAt(0)
        }
        hasHeader = true
        container?.addView(headerView, 0)
    }

    private fun bindClickListeners(itemParentView: View, index: Int, data: T) {
        for (listener in listeners) {
            // Positions are looked up with indexOf at click time instead of being captured from
            // index, so they follow later inserts and removals; equal items report the first
            // match. A later listener on the same view replaces an earlier one, because
            // setOnClickListener keeps only one.
            if (listener.childId == NO_VIEW_ID) itemParentView.setOnClickListener {
                listener.onClick(itemParentView, items.indexOf(data), data)
            }
            else {
                val view = itemParentView.findViewById<View>(listener.childId)
                view?.setOnClickListener {
                    listener.onClick(view, items.indexOf(data), data)
                }
            }
        }
    }

    fun setItems(list: List<T>?) {
        items.clear()
        items.addAll(list.orEmpty())
        container?.let { renderItems(it) }
    }

    fun renderItems(viewGroup: V) {
        this.container = viewGroup
        viewGroup.removeAllViews()
        if (hasHeader) {
            viewGroup.addView(headerView)
        }
        // The footer is added right after the header, and items are then inserted at
        // getChildViewIndex, which places them before the footer. With a header, a footer and two
        // items, the children go [H, F], then [H, I0, F], then [H, I0, I1, F].
        if (hasFooter) {
            viewGroup.addView(footerView)
        }
        for (i in items.indices) {
            addItemView(viewGroup, i, items[i])
        }
    }

    fun addOnItemOrChildClickListener(itemOrChildClickListener: ItemClickListener<T>) {
        listeners.add(itemOrChildClickListener)
    }

    private fun addItemView(viewGroup: V, i: Int, t: T) {

        // The view is inflated with no parent, so the inflater gives its root no layout params.
        // getItemLayoutParams lets a subclass supply them; otherwise addView falls back to the
        // container's defaults.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context), itemLayouts[t.getItemType()], null, false
        )

        val itemView = binding.root
        if (getItemLayoutParams(itemView, t) != null) {
            itemView.layoutParams = getItemLayoutParams(itemView, t)
        }
        bindClickListeners(itemView, i, t)
        viewGroup.addView(itemView, getChildViewIndex(i))
        bindItem(binding, t)
    }

    protected open fun getItemLayoutParams(v: View, t: T): ViewGroup.LayoutParams? =
        v.layoutParams

    fun addItem(t: T) {
        Log.d("mmmmm", "addItem: $t")
        items.add(t)
        container?.let { addItemView(it, items.size - 1, t) }
    }

    fun insertItem(t: T, posit: Int) {
        items.add(posit, t)
        container?.let { addItemView(it, posit, t) }
    }

    // 对应的布局中要有ViewDatabinding
    fun putItemLayout(itemType: Int, layoutId: Int) {
        itemLayouts.put(itemType, layoutId)
    }

    fun getChildViewIndex(i: Int): Int {
        return if (hasHeader) i + 1 else i
    }

    fun getContext(): Context? {
        return container?.context
    }

    fun getResources(): Resources? {
        return container?.resources
    }

    fun rebindAll() {
        container?.let {
            for (i in items.indices) {
                // A missing child at the shifted position is skipped instead of being bound.
                val childAt = it.getChildAt(getChildViewIndex(i))
                if (childAt != null) {
                    val binding =
                        DataBindingUtil.bind<ViewDataBinding>(childAt)
                    bindItem(binding!!, items[i])
                }
            }
        }

    }

    fun refresh() {
        container?.let { renderItems(it) }
    }

    fun refreshItemAt(i: Int) {
        // Indexes at or past the end of the list are ignored.
        if (items.size >= i + 1) rebindItem(items[i], i)
    }

    fun refreshItem(data: T) {
        rebindItem(data, items.indexOf(data))
    }

    private fun rebindItem(data: T, i: Int) {
        container?.let {
            val binding = DataBindingUtil.bind<ViewDataBinding>(
                it.getChildAt(
                    getChildViewIndex(
                        i
                    )
                )
            )
            bindItem(binding!!, data)
        }
    }

    fun removeFooterView() {
        if (hasFooter) {
            footerView = null
            // The footer is taken to be the last child, which holds because items are inserted at
            // indexes before it.
            container?.removeViewAt(container!!.childCount - 1)
            hasFooter = false
        }
    }

    fun removeItemAt(i: Int) {
        items.removeAt(i)
        container?.removeViewAt(getChildViewIndex(i))
    }

    fun removeItem(t: T) {
        val indexOf = items.indexOf(t)
        if (indexOf != -1) {
            items.remove(t)
            container?.removeViewAt(getChildViewIndex(indexOf))
        }
    }

    private fun rebindItemView(viewGroup: V, i: Int, t: T) {
        val binding =
            DataBindingUtil.bind<ViewDataBinding>(viewGroup.getChildAt(getChildViewIndex(i)))

        val itemView = binding!!.root

        if (getItemLayoutParams(itemView, t) != null) {
            itemView.layoutParams = getItemLayoutParams(itemView, t)
        }
        // Unlike rebindItem, this also reattaches the click listeners to the reused view.
        bindClickListeners(itemView, i, t)
        bindItem(binding, t)
    }

    fun setItemAt(t: T, posit: Int) {
        items[posit] = t
        container?.let { rebindItemView(it, posit, t) }
    }

    fun addFooterView(footerView: View) {
        this.footerView = footerView
        if (hasFooter) {
            container?.removeViewAt(container!!.childCount - 1)
        }
        hasFooter = true
        container?.addView(footerView)
    }


    interface Item {

        fun getItemType(): Int {
            return DEFAULT_ITEM_TYPE
        }

        companion object {
            const val DEFAULT_ITEM_TYPE = -1
        }
    }

    abstract class ItemClickListener<T : Item> {
        open val childId: Int
            get() = NO_VIEW_ID

        abstract fun onClick(view: View, posit: Int, data: T)
    }

    companion object {
        const val NO_VIEW_ID = -1
    }
}
