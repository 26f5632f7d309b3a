/*
 * Describes one store authorization image tile; the factory methods set canDel and isAdd so that
 * getItemType sorts the tile into upload, template or removable image.
 */
package com.talveren.salessystem.bean.store.auth

import com.talveren.salessystem.utils.ItemAdapter.Item

/**
 * 店铺授权图片数据类，实现ItemAdapter中的Item接口
 */
data class StoreAuthImageData(
    val desc: String,
    val url: String,
    val canDel: Boolean,
    val isAdd: Boolean = false
) : Item {
    companion object {

        fun buildImageItem(url: String?) =
            StoreAuthImageData(desc = "查看大图", url = url ?: "", true)

        fun buildUploadItem() =
            StoreAuthImageData(desc = "", url = "", false, true)

        fun buildTemplateItem(desc: String?, url: String?) =
            StoreAuthImageData(desc = desc ?: "", url = url ?: "", false)

        const val TYPE_UPLOAD = 1
        const val TYPE_TEMPLATE = 2
        const val TYPE_IMAGE = 3
    }

    /**
     * isAdd is checked first, so a tile with both flags set counts as upload; buildImageItem sets
     * only canDel, giving TYPE_IMAGE (3).
     */
    override fun getItemType(): Int {
        return when {
            isAdd -> TYPE_UPLOAD
            canDel -> TYPE_IMAGE
            else -> TYPE_TEMPLATE
        }
    }
}
