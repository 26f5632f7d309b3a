/*
 * Holds optional flexbox child settings and turns them into FlexboxLayout.LayoutParams for a view.
 * Each null field keeps the value the new params start with, so a caller sets only what it needs.
 */
package com.talveren.salessystem.utils

import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayout

class FlexItemStyle(
    var order: Int? = null,
    var flexGrow: Float? = null,
    var flexShrink: Float? = null,
    var alignSelf: Int = AlignSelf.AUTO,
    var flexBasisPercent: Float? = null,
    var minWidth: Int? = null,
    var minHeight: Int? = null,
    var maxWidth: Int? = null,
    var maxHeight: Int? = null,
    var wrapBefore: Boolean? = null
) {
    fun toLayoutParams(view: View): ViewGroup.LayoutParams {
        // The new params start from the view's existing params, or from WRAP_CONTENT in both
        // directions when it has none, so width and height carry over.
        val newParams = FlexboxLayout.LayoutParams(view.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ))
        newParams.order = order ?: newParams.order
        newParams.flexGrow = flexGrow ?: newParams.flexGrow
        newParams.flexShrink = flexShrink ?: newParams.flexShrink
        // alignSelf is not nullable, so it is always written; its default AUTO defers to the
        // container's alignItems.
        newParams.alignSelf = alignSelf
        newParams.flexBasisPercent = flexBasisPercent ?: newParams.flexBasisPercent
        newParams.minWidth = minWidth ?: newParams.minWidth
        newParams.minHeight = minHeight ?: newParams.minHeight
        newParams.maxWidth = maxWidth ?: newParams.maxWidth
        newParams.maxHeight = maxHeight ?: newParams.maxHeight
        newParams.isWrapBefore = wrapBefore ?: newParams.isWrapBefore
        return newParams
    }
}
