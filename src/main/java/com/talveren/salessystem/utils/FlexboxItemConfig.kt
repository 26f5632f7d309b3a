/*
 * Builds FlexboxLayout layout params for a view from optional overrides. The view's existing
 * params are copied first, and each null override keeps the copied value. The result is only
 * returned, so the caller must apply it to the view.
 */
package com.talveren.salessystem.utils

import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayout

class FlexboxItemConfig(
    var order: Int? = null,
    var flexGrow: Float? = null,
    var flexShrink: Float? = null,
    var alignSelf: Int = -1,
    var flexBasisPercent: Float? = null,
    var minWidth: Int? = null,
    var minHeight: Int? = null,
    var maxWidth: Int? = null,
    var maxHeight: Int? = null,
    var wrapBefore: Boolean? = null
) {

    fun build(view: View): ViewGroup.LayoutParams = FlexboxLayout.LayoutParams(
        view.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    ).let {
        it.order = order ?: it.order
        it.flexGrow = flexGrow ?: it.flexGrow
        it.flexShrink = flexShrink ?: it.flexShrink
        // Unlike the other fields, alignSelf is not nullable and is always written, so the view's
        // previous alignSelf is replaced even when this config keeps its default.
        it.alignSelf = alignSelf
        it.flexBasisPercent = flexBasisPercent ?: it.flexBasisPercent
        it.minWidth = minWidth ?: it.minWidth
        it.minHeight = minHeight ?: it.minHeight
        it.maxWidth = maxWidth ?: it.maxWidth
        it.maxHeight = maxHeight ?: it.maxHeight
        it.isWrapBefore = wrapBefore ?: it.isWrapBefore
        it
    }
}
