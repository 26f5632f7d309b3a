/*
 * Extends ExpandCollapseLinearLayout with an expand setter, a way to rebuild its collapsible child
 * list, and a state listener. Every call of setupCollapseVisibility, including those from
 * setExpand and updateChildCount, stores the state in expandDefault and then notifies the
 * listener.
 */
package com.evralio.library_base.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The expand/collapse layout under the name the list items use, with the members they call: the
 * expand state is set from the bound item and every change is reported back to it.
 */
class ExpandableLinearLayout : ExpandCollapseLinearLayout {

    interface OnStateChangeListener {
        fun onStateChanged(expand: Boolean)
    }

    /** Whether the layout sits in a recycled list item, whose children are re-bound. */
    var isRecyclerView = false
        private set
    private var stateChangeListener: OnStateChangeListener? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setIsRecyclerView(isRecyclerView: Boolean) {
        this.isRecyclerView = isRecyclerView
    }

    fun setExpand(expand: Boolean) {
        expandDefault = expand
        setupCollapseVisibility(expand)
    }

    /** Re-splits the first [count] children into the always shown and the collapsible ones. */
    fun updateChildCount(count: Int) {
        // Does nothing when the superclass has no collapsible list.
        val views = collapsibleViews ?: return
        views.clear()
        // Example: with normalCount 2, count 5 and seven children, children 0 and 1 are made
        // visible, 2 to 4 become collapsible, and 5 and 6 are left as they are.
        for (i in 0 until minOf(count, childCount)) {
            val child = getChildAt(i) ?: continue
            if (i < normalCount) {
                child.visibility = VISIBLE
            } else {
                views.add(child)
            }
        }
        setupCollapseVisibility(expandDefault)
    }

    fun setOnStateChangeListener(listener: OnStateChangeListener?) {
        stateChangeListener = listener
    }

    override fun setupCollapseVisibility(expand: Boolean) {
        super.setupCollapseVisibility(expand)
        // Stored again here so that every path into this method keeps expandDefault current.
        expandDefault = expand
        stateChangeListener?.onStateChanged(expand)
    }
}
