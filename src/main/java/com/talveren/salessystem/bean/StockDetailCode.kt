/*
 * A titled list item for ItemAdapter that sizes itself as a flex child.
 */
package com.talveren.salessystem.bean

import android.view.View
import android.view.ViewGroup

import com.talveren.salessystem.utils.FlexItemStyle
import com.talveren.salessystem.utils.ItemAdapter

class StockDetailCode(var title: String = "") : ItemAdapter.Item {
    fun getFlexLayoutParams(view: View): ViewGroup.LayoutParams {
        return FlexItemStyle().apply {
            // Just under a quarter, 0.24999 rather than 0.25.
            flexBasisPercent = 0.24999f
        }.toLayoutParams(view)
    }
}
