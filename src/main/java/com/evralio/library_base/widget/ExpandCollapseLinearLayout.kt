/*
 * A linear layout that shows its first normalCount children and hides the rest until they are
 * expanded. Each addView recomputes visibility and the collapsibleViews list from scratch, so the
 * split always follows the current child order. addExpandButton inflates a toggle and posts it as
 * a child; the toggle's checked state drives setupCollapseVisibility. readAttributes must run
 * before any child is added, because it creates the list that addView uses.
 */
package com.evralio.library_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.evralio.library_base.R
import com.evralio.library_base.databinding.LayoutExpandButtonBinding

/**
 * Linear layout enabling expanding and collapsing children.
 */
open class ExpandCollapseLinearLayout : LinearLayout {
    /**
     * The number of leading children that stay visible; it defaults to 5.
     */
    protected var normalCount = 0
    /**
     * The children at index normalCount and above, excluding the expand/collapse button once it is
     * found.
     */
    protected var collapsibleViews: MutableList<View>? = null
    private var showCollapseButton = false
    private var expandCollapseButtonId = 0
    protected var expandDefault = false

    constructor(context: Context?) : super(context) {
        readAttributes(null, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        readAttributes(attrs, defStyle)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs, 0)
    }

    /**
     * The other addView overloads in ViewGroup route here. For example, with normalCount 5 and 8
     * children, indices 0 to 4 become visible, and indices 5 to 7 are hidden (or visible when
     * expandDefault) and are listed as collapsible.
     */
    override fun addView(view: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(view, index, params)
        collapsibleViews!!.clear()
        for (i in 0 until normalCount) {
            // If there are fewer children than normalCount, the loop stops at the first missing
            // index.
            val childView = getChildAt(i) ?: break
            childView.visibility = VISIBLE
        }
        for (i in normalCount until childCount) {
            val childView = getChildAt(i)
            childView.visibility = if (expandDefault) VISIBLE else GONE
            collapsibleViews!!.add(childView)
        }

        // This stops the button from disappearing
        val button = findViewById<View>(expandCollapseButtonId)
        // The button is taken out of the collapsible list so that toggling cannot hide it. It is
        // shown only when there is something to collapse.
        if (showCollapseButton && childCount > normalCount && null != button) {
            button.visibility = VISIBLE
            collapsibleViews!!.remove(button)
        }
    }

    // Adds a view later on the UI thread, if there are collapsible children
    fun addViewLater(view: View?, params: LayoutParams?) {
        var params = params
        post {
            if (showCollapseButton && childCount > normalCount) {
                if (null == params) {
                    params = generateDefaultLayoutParams()
                }
                addView(view, params)
            }
        }
    }

    fun readAttributes(attrs: AttributeSet?, defStyle: Int) {
        collapsibleViews = ArrayList()

        // Each constructor calls this; defaults are 5 visible children, button shown, default
        // button id, and collapsed.
        val a = context.obtainStyledAttributes(attrs, R.styleable.Ui_ExpandCollapseLinearLayout, defStyle, 0)
        normalCount = a.getInt(R.styleable.Ui_ExpandCollapseLinearLayout_ui_normalCount, 5)
        showCollapseButton = a.getBoolean(R.styleable.Ui_ExpandCollapseLinearLayout_ui_showCollapseButton, true)
        expandCollapseButtonId = a.getResourceId(R.styleable.Ui_ExpandCollapseLinearLayout_ui_expandCollapseButtonId, R.id.ui_expand_collapse_button)
        expandDefault = a.getBoolean(R.styleable.Ui_ExpandCollapseLinearLayout_ui_expandDefault, false)
        a.recycle()
    }

    fun addExpandButton() {
        val binding = LayoutExpandButtonBinding.inflate(LayoutInflater.from(context))
        binding.toggleExpand.setOnCheckedChangeListener { _, isChecked ->
            setupCollapseVisibility(isChecked)
            // The icon is sized to 9dp square with 6dp padding; setCompoundDrawables needs
            // explicit bounds, which is why setBounds comes first.
            val expandCollapseIcon = resources.getDrawable(
                if (isChecked) R.drawable.ui_icon_expand_collapse_less else R.drawable.ui_icon_expand_collapse_more
            )
            expandCollapseIcon.setBounds(
                0,
                0, SizeUtils.dp2px(9f),
                SizeUtils.dp2px(9f)
            )
            binding.toggleExpand.compoundDrawablePadding = SizeUtils.dp2px(6f)
            binding.toggleExpand.setCompoundDrawables(null, null, expandCollapseIcon, null)
        }
        // The button is appended after the existing children, so addView makes it visible and
        // removes it from the collapsible list.
        addViewLater(binding.root, null)
    }

    /**
     * Open so that subclasses can change how expansion is applied.
     */
    open fun setupCollapseVisibility(expand: Boolean) {
        for (v in collapsibleViews!!) {
            if (v == null) {
                continue
            }
            v.visibility = if (expand) VISIBLE else GONE
        }
    }

}
