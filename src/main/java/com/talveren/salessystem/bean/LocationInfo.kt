/*
 * Holds one location list entry with shop or store data; itemType, TYPE_STORE (1) or TYPE_SHOP
 * (2), tells the multi-type adapter which view type to use.
 */
package com.talveren.salessystem.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.evralio.library_base.bean.LocInfoEntity

class LocationInfo(
    override val itemType: Int,
    val shopLocation: ShopLocation?,
    val storeLocation: StoreLocation?,
    val name: String?,
    val address: String?,
    val locInfo: LocInfoEntity?
) : MultiItemEntity {

    companion object {
        const val TYPE_STORE = 1
        const val TYPE_SHOP = 2
    }
}
