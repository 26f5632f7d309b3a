/*
 * Lays out one block's pictures in a flex container, two per row, with an upload tile and image
 * tiles chosen by item type. Type 1 binds the upload tile, whose click reports the block title.
 * Types 2 and 3 share the image tile, and any other type leaves the inflated view unbound. Image
 * tiles load the url with a centre crop and rounded corners, open a preview on tap, and offer
 * delete only for items marked deletable.
 */
package com.talveren.salessystem.ui.storeinformation.auth.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.store.auth.StoreAuthImageData
import com.talveren.salessystem.databinding.LayoutStoreAuthImageShowItemBinding
import com.talveren.salessystem.databinding.LayoutStoreAuthImageUploadItemBinding
import com.talveren.salessystem.utils.FlexItemStyle
import com.talveren.salessystem.utils.ItemAdapter
import com.evralio.library_base.utils.RoundedCornerTransform

class StoreAuthImageItemAdapter(
    val previewImage: (String) -> Unit,
    val delImage: (String) -> Unit,
    val addImage: (String) -> Unit,
    var title: String
) : ItemAdapter<StoreAuthImageData, FlexboxLayout>(R.layout.layout_store_auth_image_show_item) {

    /**
     * Layouts are registered per item type; types 2 and 3 use the same layout as the constructor
     * default.
     */
    init {
        //view type为1时，添加上传按钮
        putItemLayout(1, R.layout.layout_store_auth_image_upload_item)
        //view type为2时,显示图片
        putItemLayout(2, R.layout.layout_store_auth_image_show_item)
        //view type为3时,显示图片
        putItemLayout(3, R.layout.layout_store_auth_image_show_item)
    }

    override fun bindItem(
        mbinding: ViewDataBinding,
        itemData: StoreAuthImageData
    ) {
        when (itemData.getItemType()) {
            1 -> {
                (mbinding as LayoutStoreAuthImageUploadItemBinding).flRoot.setOnClickListener { v ->
                    onAddClicked(v)
                }
            }

            2, 3 -> {
                bindShowItem(
                    mbinding as LayoutStoreAuthImageShowItemBinding,
                    itemData
                )
            }
        }
    }

    private fun onAddClicked(v: View) {
        addImage.invoke(title)
    }

    /**
     * Checked again at click time, since bindShowItem attaches the delete listener whether or not
     * the icon is shown.
     */
    private fun onDeleteClicked(data: StoreAuthImageData, v: View) {
        if (data.canDel) {
            delImage.invoke(data.url)
        }
    }

    private fun onPreviewClicked(
        data: StoreAuthImageData,
        v: View
    ) {
        previewImage.invoke(data.url)
    }

    /**
     * A basis of 0.49 fits two tiles per row with a little spare width; each tile is fixed at
     * 130dp high.
     */
    override fun getItemLayoutParams(
        viewGroup: View,
        block: StoreAuthImageData
    ): ViewGroup.LayoutParams? {
        return FlexItemStyle().apply {
            this.flexBasisPercent = 0.49F
        }.toLayoutParams(viewGroup).apply {
            height = SizeUtils.dp2px(130F)
        }
    }

    /**
     * 显示图片的item界面
     */
    fun bindShowItem(
        binding: LayoutStoreAuthImageShowItemBinding,
        data: StoreAuthImageData?,
    ) {
        // A null item leaves the view untouched, including any listeners set by an earlier bind.
        data?.run {
            // INVISIBLE rather than GONE keeps the icon's space, so the tile layout is the same
            // either way.
            binding.ivDel.visibility = if (canDel) View.VISIBLE else View.INVISIBLE
            Glide.with(binding.ivImage).load(data.url).apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCornerTransform(binding.ivImage.context, 8)
                )
            ).into(
                binding.ivImage
            )
            binding.tvDesc.text = data.desc
            binding.ivDel.setOnClickListener {
                onDeleteClicked(data, it)
            }
            binding.ivImage.setOnClickListener {
                onPreviewClicked(data, it)
            }
        }
    }
}
