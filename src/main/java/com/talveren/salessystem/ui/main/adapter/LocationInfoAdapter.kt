/*
 * Shows each LocationInfo in a data-bound list row by assigning it to the row binding's location
 * variable. Taps on view_location are delivered through the adapter's child-click listener.
 */
package com.talveren.salessystem.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.LocationInfo
import com.talveren.salessystem.databinding.ItemLocationInfoMainBinding

class LocationInfoAdapter :
    BaseQuickAdapter<LocationInfo, BaseDataBindingHolder<ItemLocationInfoMainBinding>>(R.layout.item_location_info_main) {
    init {
        // Registering this id lets a host receive taps on view_location through
        // setOnItemChildClickListener.
        addChildClickViewIds(R.id.view_location)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemLocationInfoMainBinding>, item: LocationInfo) {
        val dataBinding = holder.dataBinding
        dataBinding?.location = item
    }
}
