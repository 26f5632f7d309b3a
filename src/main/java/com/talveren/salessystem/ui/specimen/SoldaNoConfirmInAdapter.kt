/*
 * Binds each specimen confirm-in item into a row of series header, product details, sample date
 * and an image upload slot. The upload slot has three states worked out from the item on every
 * bind: uploading with a progress bar, uploaded with the local file shown and a delete icon, or
 * empty with an upload prompt. Taps on the registered child views are passed on to the adapter's
 * child-click listener rather than handled here.
 */
package com.talveren.salessystem.ui.specimen

import android.util.Log
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.specimen.SpecimenConfirmInShowItem
import com.talveren.salessystem.databinding.ItemSpecimenInConfirmBinding
import com.talveren.salessystem.utils.ActionGuard
import com.evralio.library_base.utils.RoundedCornerTransform

class SoldaNoConfirmInAdapter(
    data: MutableList<SpecimenConfirmInShowItem>?,
) : BaseQuickAdapter<SpecimenConfirmInShowItem, BaseDataBindingHolder<ItemSpecimenInConfirmBinding>>(
    R.layout.item_specimen_in_confirm, data
) {


    init {
        // Makes the upload image, delete icon, time and delete views child-click targets, so their
        // taps reach the item-child click listener set on this adapter.
        addChildClickViewIds(
            R.id.iv_upload,
            R.id.iv_upload_delete,
            R.id.tv_time,
            R.id.tv_del
        )
    }

    val throttler = ActionGuard()
    override fun convert(
        holder: BaseDataBindingHolder<ItemSpecimenInConfirmBinding>,
        item: SpecimenConfirmInShowItem
    ) {
        holder.dataBinding?.apply {
            nameText.text = item.productData.name
            typeText.text = "样机类型：${if (item.isForSale) "实机" else "样机"}"
            skuText.text = "物料编码：${item.sku}"
            barcodeText.text = "物料条码：${item.barcode}"
            val sn = item.seriesName
            // A null or empty series name falls back to a placeholder; with a count of 3 the
            // header reads "无系列名(3)".
            headText.text = if (sn.isNullOrEmpty()) {
                "无系列名(${item.seriesCount})"
            } else {
                "${item.seriesName}(${item.seriesCount})"
            }
            // Rows flagged with isShowHeader show the series header and hide the dash line; all
            // other rows do the reverse.
            headText.visibility = if (item.isShowHeader) View.VISIBLE else View.GONE
            dashLine.visibility = if (item.isShowHeader.not()) View.VISIBLE else View.GONE

            timeText.text = "上样时间：${item.selectDate}"

            // Progress -1 with an empty URL shows the upload prompt, while progress 100 with an
            // empty URL still shows the bar.
            val isUploading =
                item.uploadProgress in 0..100 && item.imgUrl.isEmpty()
            uploadProgress.visibility = if (isUploading) View.VISIBLE else View.GONE


            Log.d("specimen", "convert: " + GsonUtils.toJson(item))
            if (isUploading) {//上传中
                // Clearing first stops a Glide load started for an earlier item on this recycled
                // view from replacing the image set here.
                Glide.with(uploadImage).clear(uploadImage)
                uploadImage.setImageResource(R.drawable.img_stock_order_confirm_uploading)
                uploadProgress.visibility = View.VISIBLE
                uploadProgress.progress = item.uploadProgress
                Glide.with(uploadImage).load(R.drawable.img_stock_order_confirm_uploading)
                    .into(uploadImage)

                uploadDeleteImage.visibility = View.GONE
            } else {//未在上传：已有图片或尚未上传
                Glide.with(uploadImage).clear(uploadImage)
                // A non-empty URL means the upload finished, so the local file is shown
                // center-cropped with rounded corners of 12.
                if (item.imgUrl.isNotEmpty()) {
                    uploadDeleteImage.visibility = View.VISIBLE
                    uploadProgress.visibility = View.GONE
                    Glide.with(uploadImage).load(item.file)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCornerTransform(context, 12)))
                        .into(uploadImage)

                } else {
                    uploadDeleteImage.visibility = View.GONE
                    Glide.with(uploadImage).load(R.drawable.img_spcimen_confirm_upload)
                        .into(uploadImage)
                }
            }
        }

    }


}
