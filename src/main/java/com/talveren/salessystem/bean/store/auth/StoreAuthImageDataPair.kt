/*
 * Two image items shown as one row; the second may be absent.
 */
package com.talveren.salessystem.bean.store.auth

import com.talveren.salessystem.utils.ItemAdapter.Item

/**
 * 店铺授权图片按两张一组展示
 */
class StoreAuthImageDataPair(
    var first: StoreAuthImageData,
    var second: StoreAuthImageData?
) : Item {
    override fun getItemType(): Int {
        // A row led by the upload item reports type 0; other rows use the Item default.
        if (this.first.isAdd) {
            return 0
        }
        return super.getItemType()
    }

}
