/*
 * Binds matched products, showing the name, now-in count, waiting count and damaged count in each
 * row. A tap on llDamaged passes the row's item to the damagedClick callback. A tap on
 * llCodeDetail serialises a CodeDetail list with GsonUtils and opens the transparent Flutter page
 * purchaseProductCodeDetail, passing it under the key list. Both click bodies run through one
 * shared ActionGuard.
 */
package com.talveren.salessystem.ui.instock.adapter

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.instock.CodeDetail
import com.talveren.salessystem.bean.product.MatchProductShowItem
import com.talveren.salessystem.databinding.ItemInStockPurchaseProductMatchBinding
import com.talveren.salessystem.utils.ActionGuard
import com.talveren.salessystem.utils.CodeFormatter
import com.evralio.library_base.base.BaseActivity
import app.flutter.route.FlutterHelper

class InStockPurchaseProductMatchAdapter(val list : MutableList<MatchProductShowItem>, val damagedClick: (item: MatchProductShowItem) -> Unit) :
    BaseQuickAdapter<MatchProductShowItem, BaseDataBindingHolder<ItemInStockPurchaseProductMatchBinding>>(
        R.layout.item_in_stock_purchase_product_match, list
    ) {

    /**
     * One guard serves every row and both buttons, so whatever gating run applies covers all of
     * them together.
     */
    val clickDebouncer = ActionGuard()

    override fun convert(
        holder: BaseDataBindingHolder<ItemInStockPurchaseProductMatchBinding>,
        item: MatchProductShowItem
    ) {
        holder.dataBinding?.apply {
            tvName.text = CodeFormatter.formatName(item.name ?: "")
            tvNowInCount.text = item.nowNum.toString()
            tvWaitInCount.text = item.number.toString()
            tvDamagedCount.text = (item.bedNum ?: 0).toString() // no damaged goods noted yet: 0

            llDamaged.setOnClickListener {
                clickDebouncer.run {
                    damagedClick.invoke(item)
                }
            }

            llCodeDetail.setOnClickListener {
                clickDebouncer.run {
                    // Without sub-products, the product itself becomes the single CodeDetail,
                    // labelled 非套机 and carrying its own barcodes; otherwise CodeDetail entries are
                    // built from the sub-products with a null label.
                    if (item.matchSubProductVOList.isNullOrEmpty()) {
                        val list = listOf(CodeDetail(item.barcodes, item.name, "非套机"))
                        // context is cast to BaseActivity, so this adapter must sit in a
                        // BaseActivity.
                        FlutterHelper.jumpToTransparentFlutterPage("purchaseProductCodeDetail", hashMapOf("list" to GsonUtils.toJson(list)), context as BaseActivity)
                    } else {
                        val list = item.matchSubProductVOList?.map {
                            CodeDetail(it.barcodes, it.name, null)
                        }?.lastOrNull() ?: ""
                        FlutterHelper.jumpToTransparentFlutterPage("purchaseProductCodeDetail", hashMapOf("list" to GsonUtils.toJson(list)), context as BaseActivity)
                    }
                }
            }
        }
    }
}
