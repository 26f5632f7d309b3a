/*
 * Binds each SpecimenQuickInConfirmShowItem to a data-bound row in a grouped list. Each row shows
 * the name, a type label chosen by isForSale, the SKU and a date with a red asterisk. A row can
 * also show a group header. The row's background and bottom margin depend on the next item in
 * `data`, so that each group closes with a rounded bottom edge. The image area shows either the
 * photo with a delete icon or an upload placeholder, and taps on the registered child views go to
 * the host's child-click listener.
 */
package com.talveren.salessystem.ui.specimen

import android.util.Log
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.bean.specimen.SpecimenQuickInConfirmShowItem
import com.talveren.salessystem.databinding.ItemSpecimenQuickInConfirmBinding
import com.talveren.salessystem.utils.ActionGuard
import com.evralio.library_base.utils.RoundedCornerTransform
import com.evralio.library_base.utils.SpanTextBuilder
import com.bumptech.glide.request.RequestOptions

class SoldaNoConfirmQuickInAdapter(data: MutableList<SpecimenQuickInConfirmShowItem>?) : BaseQuickAdapter<SpecimenQuickInConfirmShowItem, BaseDataBindingHolder<ItemSpecimenQuickInConfirmBinding>>(
    R.layout.item_specimen_quick_in_confirm, data
) {

    val helper = ActionGuard()

    init {
        // Registering these ids makes BaseQuickAdapter pass taps on the upload, delete-upload,
        // time and delete views to the child-click listener instead of the item-click listener.
        addChildClickViewIds(R.id.iv_upload, R.id.iv_upload_delete,R.id.tv_time,R.id.tv_del)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSpecimenQuickInConfirmBinding>, item: SpecimenQuickInConfirmShowItem) {
        holder.dataBinding?.apply {
            nameText.text = item.productData.name
            typeText.text = "样机类型：   " + if (item.isForSale) "实机" else "空样"
            skuText.text = "物料编码：   " + item.sku
            // When seriesName is null or empty, the header falls back to a fixed label plus the
            // count, so a count of 3 gives "无系列名(3)".
            headText.text = if (item.seriesName.isNullOrEmpty()) "无系列名(${item.seriesCount})" else "${item.seriesName}(${item.seriesCount})"
            headText.isVisible = item.isShowHeader
            // The top margin is only ever set, never reset. A recycled row that hides its header
            // leaves the view GONE, so any margin left over from earlier use has no visible
            // effect.
            if (item.isShowHeader) {
                (headText.layoutParams as LinearLayout.LayoutParams).topMargin = SizeUtils.dp2px(12f)
            }
            // The dashed divider is shown only on rows that do not start a group.
            dashLine.isGone = item.isShowHeader
            timeText.text = SpanTextBuilder.newBuilder("上样时间：")
                .append("* ")
                .setForegroundColor(GreeApplication.getColorById(R.color.color_e33f3f))
                .append(item.selectDate)
                .build()

            var nextItem: SpecimenQuickInConfirmShowItem? = null
            // indexOf matches by equality and returns the first equal element, so the neighbour
            // lookup depends on item equality rather than on the holder's position.
            val indexOf = data.indexOf(item)
            if (indexOf < data.size - 1) {
                nextItem = data[indexOf + 1]
            }
            // For rows A(header), B, C(header): A's next row is B, so A gets a white background
            // and no margin. B's next row starts a group, so B gets a rounded bottom. C is last,
            // so C gets a rounded bottom plus a 12dp bottom margin.
            if (nextItem != null) {
                if (nextItem.isShowHeader) {
                    swipeMenuLayout.setBackgroundResource(R.drawable.bg_corner_white_bottom_12)
                } else {
                    swipeMenuLayout.setBackgroundResource(R.color.white)
                }
                (swipeMenuLayout.layoutParams as LinearLayout.LayoutParams).bottomMargin = SizeUtils.dp2px(0f)
            } else {
                swipeMenuLayout.setBackgroundResource(R.drawable.bg_corner_white_bottom_12)
                (swipeMenuLayout.layoutParams as LinearLayout.LayoutParams).bottomMargin = SizeUtils.dp2px(12f)
            }
            Log.d("specimen", "convert: " + GsonUtils.toJson(item))
            // Rows are recycled, so any earlier Glide request on the placeholder view is cleared
            // before the view is reused.
            Glide.with(uploadImage).clear(uploadImage)
            if (item.imgUrl.isNotEmpty()) {

                // The placeholder icon and its stroked background are removed while a photo is
                // present.
                uploadImage.setImageDrawable(null)
                uploadImage.background = null
                uploadDeleteImage.isVisible = true
                // A non-null fileUri wins over imgUrl. The image is centre-cropped first and then
                // given rounded corners.
                Glide.with(uploadFileImage)
                    .load(if (item.fileUri == null) item.imgUrl else item.fileUri)

                    .apply(RequestOptions().transform(CenterCrop(), RoundedCornerTransform(context, 12)))
                    .into(uploadFileImage)
            } else {
                // This clears the photo view so that a recycled row does not keep the previous
                // item's image.
                Glide.with(uploadFileImage).clear(uploadFileImage)
                uploadDeleteImage.isVisible = false
                uploadImage.setImageResource(R.drawable.icon_store_auth_image_take_pic)
                uploadImage.setBackgroundResource(R.drawable.bg_stroke_d3_solid_f8)
            }
        }

    }


}
