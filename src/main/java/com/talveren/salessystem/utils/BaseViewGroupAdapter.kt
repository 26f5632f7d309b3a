/*
 * Mirrors a list of items as child views of a plain ViewGroup. The type of each item maps through
 * multiTypeArray to a layout, which is inflated with data binding and then filled by the subclass
 * in onItemViewCreate. mDataList and the children stay in step by index, shifted by one when a
 * header sits at child 0, and any footer is kept last. Data can be set before setupWithViewGroup
 * is called; until a ViewGroup is attached, changes touch only the list.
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

abstract class BaseViewGroupAdapter<T : BaseViewGroupAdapter.MultiItem, V : ViewGroup> {
    /**
     * Maps item type to layout resource id. A type with no entry reads as 0 from SparseIntArray.
     */
    private val multiTypeArray = SparseIntArray()
    private val mDataList = mutableListOf<T>()
    private val clickListenerList: MutableList<OnItemOrChildClickListener<T>> = mutableListOf()
    protected var viewGroup: V? = null
    private var headerView: View? = null
    private var footerView: View? = null
    var isHaveHeader = false
        get() = field
    var isHaveFooter = false
        get() = field

    companion object {
        /**
         * Equals MultiItem.TYPE_DEFAULT, so the single-layout constructor covers items that don't
         * override getItemType. It is also the default listener viewId, which means the whole
         * item.
         */
        const val PARENT_ID = -1 //当itemView就是根布局的时候
    }

    constructor() {}
    constructor(layoutId: Int) {
        addItemType(PARENT_ID, layoutId)
    }

    /**
     * Rebuilds every child: the header and footer go in first, then each item is inserted at its
     * index, plus one when a header exists. With a header, a footer and two items, item 0 is
     * inserted at 1 and pushes the footer to 2. Item 1 is then inserted at 2, which leaves the
     * footer last at 3.
     */
    fun setupWithViewGroup(viewGroup: V) {
        this.viewGroup = viewGroup
        viewGroup.removeAllViews()
        if (isHaveHeader) viewGroup.addView(headerView)
        if (isHaveFooter) viewGroup.addView(footerView)
        mDataList.forEachIndexed { index: Int, t: T -> addChildView(viewGroup, index, t) }
    }

    fun setmDataList(mDataList: List<T>?) {
        // The input is copied before clearing, so passing getmDataList() itself keeps its
        // contents. A null input gives an empty list.
        val newList = mDataList?.toList() ?: emptyList()
        this.mDataList.clear()
        this.mDataList.addAll(newList)
        viewGroup?.let { setupWithViewGroup(it) }
    }

    abstract fun onItemViewCreate(binding: ViewDataBinding, itemData: T)

    protected fun getContext(): Context? {
        return if (viewGroup != null) viewGroup!!.context else null
    }

    protected fun getResource():Resources? {
        return if (viewGroup != null) viewGroup!!.resources else null
    }

    private fun replaceChildView(viewGroup: V, i: Int, t: T) {
        val view = viewGroup.getChildAt(getChildViewIndex(i))
        // bind returns the binding already attached to this child, so the child is refreshed
        // instead of being inflated again.
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)!!
        val itemParentView = binding.root
        if (generalChildViewLayoutParams(itemParentView,t) != null) itemParentView.layoutParams = generalChildViewLayoutParams(itemParentView,t)
        setItemViewClickListeners(itemParentView, i, t)
        onItemViewCreate(binding, t)
    }

    /**
     * The layout is inflated without a parent, so the root's params come only from
     * generalChildViewLayoutParams. A null result leaves them to the defaults applied by addView.
     */
    private fun addChildView(viewGroup: V, i: Int, t: T) {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context),
            multiTypeArray[t.getItemType()],
            null,
            false
        )
        val itemParentView = binding.root
        if (generalChildViewLayoutParams(itemParentView,t) != null) itemParentView.layoutParams = generalChildViewLayoutParams(itemParentView,t)
        setItemViewClickListeners(itemParentView,i, t)
        viewGroup.addView(itemParentView, getChildViewIndex(i))
        onItemViewCreate(binding, t)
    }

    /**
     * 根据是否有头部来获得当前的childView
     */
    private fun getChildViewIndex(i: Int): Int = if (isHaveHeader) i + 1 else i

    /**
     * The position is looked up with indexOf at click time, so it follows later inserts and
     * removals. When items are equal, it reports the first match. A listener whose viewId isn't
     * found in the item is skipped.
     */
    private fun setItemViewClickListeners(itemParentView: View, index:Int, data: T) {
        for (listener in clickListenerList) {
            if (listener.viewId == PARENT_ID) {
                itemParentView.setOnClickListener {
                    listener.onClick(itemParentView, mDataList.indexOf(data), data)
                }
                continue
            }
            val view = itemParentView.findViewById<View>(listener.viewId) ?: continue
            view.setOnClickListener {
                listener.onClick(view, mDataList.indexOf(data), data)
            }
        }
    }

    protected open fun generalChildViewLayoutParams(v: View, t: T): ViewGroup.LayoutParams? = v.layoutParams

    /**
     * When the old and new types map to the same layout, the child is kept and only rebound.
     * Otherwise it is removed and a new one is inflated at the same position.
     */
    fun replaceItem(t: T, posit: Int) {
        val oldType = mDataList[posit].getItemType()
        mDataList[posit] = t
        viewGroup?.let {
            if (multiTypeArray[oldType] != multiTypeArray[t.getItemType()]) {
                it.removeViewAt(getChildViewIndex(posit))
                addChildView(it, posit, t)
            } else replaceChildView(it, posit, t)
        }
    }

    fun addItem(t: T, posit: Int) {
        mDataList.add(posit, t)
        viewGroup?.let { addChildView(it, posit, t) }
    }

    fun addItem(t: T) {
        Log.d("mmmmm", "addItem: $t")
        mDataList.add(t)
        // The index is size - 1 after adding, which places the new view just before any footer.
        viewGroup?.let { addChildView(it, mDataList.size - 1, t) }
    }

    fun removeItem(t: T) {
        // The index is taken before removal, because the child to drop sits at that position.
        val indexOf = mDataList.indexOf(t)
        if (indexOf == -1) return
        mDataList.remove(t)
        viewGroup?.removeViewAt(getChildViewIndex(indexOf))
    }

    fun removeItem(posit: Int) {
        mDataList.removeAt(posit)
        viewGroup?.removeViewAt(getChildViewIndex(posit))
    }

    fun addItemType(type: Int, layoutId: Int) {
        multiTypeArray.put(type, layoutId)
    }

    fun getmDataList(): List<T> = mDataList

    fun notifyItemChange(i: Int) {
        if (mDataList.size > i)
            notifyItemChange(mDataList[i], i)
    }

    fun notifyItemChange(data: T) {
        notifyItemChange(data, mDataList.indexOf(data))
    }

    fun notifyItemChange(data: T, i: Int) {
        viewGroup?.let {
            val binding = DataBindingUtil.bind<ViewDataBinding>(it.getChildAt(getChildViewIndex(i)))!!
            onItemViewCreate(binding, data)
        }
    }

    fun notifyAllItemChange() {
        viewGroup?.let {
            for (i in getmDataList().indices) {
                val binding = DataBindingUtil.bind<ViewDataBinding>(it.getChildAt(getChildViewIndex(i)))!!
                onItemViewCreate(binding, getmDataList()[i])
            }
        }
    }

    fun notifyDataListChange() {
        viewGroup?.let {
            setupWithViewGroup(it)
        }
    }

    fun setHeader(headerView: View) {
        this.headerView = headerView
        // An existing header occupies child 0, so it is removed before the new one goes in at 0.
        if (isHaveHeader) viewGroup?.removeViewAt(0)
        isHaveHeader = true
        viewGroup?.addView(headerView, 0)
    }

    fun setFooter(footerView: View) {
        this.footerView = footerView
        // The footer is kept as the last child, so the old one is removed from the end.
        if (isHaveFooter) viewGroup?.let {
            it.removeViewAt(it.childCount - 1)
        }
        isHaveFooter = true
        viewGroup?.addView(footerView)
    }

    fun removeFooter() {
        if (!isHaveFooter) return
        footerView = null
        viewGroup?.let {
            it.removeViewAt(it.childCount - 1)
        }
        isHaveFooter = false
    }

    fun addOnItemOrChildClickListener(itemOrChildClickListener: OnItemOrChildClickListener<T>) {
        clickListenerList.add(itemOrChildClickListener)
    }

    interface MultiItem {
        fun getItemType(): Int = TYPE_DEFAULT

        companion object {
            const val TYPE_DEFAULT = -1
        }
    }

    abstract class OnItemOrChildClickListener<T : MultiItem> {
        open val viewId: Int
            get() = PARENT_ID //默认是监听整个item条目
        abstract fun onClick(view: View, posit: Int, data: T)
    }
}
