/*
 * A titled block with a description and a mutable list of image items; getItemType only defers to
 * the Item default.
 */
package com.talveren.salessystem.bean.store.auth

import com.talveren.salessystem.utils.ItemAdapter.Item

/**
 * 店铺信息相关图片block展示
 */
class StoreAuthImageViewBlockData(
    val title: String,
    val desc: String,
    val dataList: MutableList<StoreAuthImageData>
) : Item {
    override fun getItemType(): Int {
        return super.getItemType()
    }
}
