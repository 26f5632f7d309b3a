/*
 * Fills the item_work_func layout for each WorkFunc inside a FlexboxLayout. The item's icon
 * resource becomes the background of the icon view, and its title goes to titleView.
 */
package com.talveren.salessystem.ui.activity.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.google.android.flexbox.FlexboxLayout
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.WorkFunc
import com.talveren.salessystem.databinding.ItemWorkFuncBinding
import com.talveren.salessystem.utils.ItemAdapter

class WorkFuncAdapter : ItemAdapter<WorkFunc, FlexboxLayout>(R.layout.item_work_func) {

    override fun bindItem(binding: ViewDataBinding, itemData: WorkFunc) {
        val itemBinding = binding as ItemWorkFuncBinding
        itemBinding.icon.setBackgroundResource(itemData.icon)
        itemBinding.titleView.setText(itemData.title)
    }

    override fun getItemLayoutParams(v: View, t: WorkFunc): ViewGroup.LayoutParams {
        // Each WorkFunc supplies its own flex layout params for the item view it was bound to.
        return t.getFlexLayoutParams(v)
    }
}
