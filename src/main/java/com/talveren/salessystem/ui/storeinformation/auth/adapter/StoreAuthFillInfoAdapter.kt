/*
 * Renders each image block as a titled section whose pictures are handled by a nested
 * StoreAuthImageItemAdapter. Each bind builds a fresh child adapter and keeps it by title, so the
 * screen can later update a block's pictures by title alone.
 */
package com.talveren.salessystem.ui.storeinformation.auth.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.SizeUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.store.auth.StoreAuthImageViewBlockData
import com.talveren.salessystem.databinding.LayoutStoreAuthFillInfoImageItemBinding
import com.talveren.salessystem.utils.ItemAdapter

class StoreAuthFillInfoAdapter(
    private val addImage: (String) -> Unit,
    val delImage: (String, String) -> Unit,
    val previewImage: (String) -> Unit,
) : ItemAdapter<StoreAuthImageViewBlockData, LinearLayout>(R.layout.layout_store_auth_fill_info_image_item) {

    // 标题 to 图片 item 的适配器
    private val itemAdapters = linkedMapOf<String, StoreAuthImageItemAdapter>()

    override fun bindItem(binding: ViewDataBinding, itemData: StoreAuthImageViewBlockData) {
        (binding as LayoutStoreAuthFillInfoImageItemBinding).apply {
            tvDesc.text = itemData.desc
            tvTitle.text = itemData.title
            // The child only knows the image url, so its delete callback is wrapped to add this
            // block's title as the second argument.
            val adapter = StoreAuthImageItemAdapter(
                previewImage,
                { delImage.invoke(it, itemData.title) },
                addImage,
                itemData.title,
            )
            itemAdapters[itemData.title] = adapter
            adapter.run {
                renderItems(llImg)
                setItems(itemData.dataList)
            }
        }
    }

    /**
     * Removes the picture at picPosition from the block with this title; an unknown title does
     * nothing.
     */
    fun refreshItem(title: String, picPosition: Int) {
        itemAdapters[title]?.removeItemAt(picPosition)
    }

    /**
     * 刷新 [fromIndex] 及之后的所有图片
     */
    fun removeImagesFrom(title: String, fromIndex: Int) {
        // Refreshes each item at or after fromIndex without removing any; for example, four
        // pictures with fromIndex 2 refresh indexes 2 and 3.
        itemAdapters[title]?.run {
            items.forEachIndexed { index, storeAuthImageData ->
                if (index >= fromIndex) {
                    refreshItemAt(index)
                }
            }
        }
    }

    override fun getItemLayoutParams(
        viewGroup: View,
        block: StoreAuthImageViewBlockData
    ): ViewGroup.LayoutParams? {
        // Full width, height fitting the content.
        return LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = SizeUtils.dp2px(16F)
        }
    }
}
