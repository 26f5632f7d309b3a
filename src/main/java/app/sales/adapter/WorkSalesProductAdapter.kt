/*
 * Binds order lines into the sales product row: a picture through Glide, the name, quantity and
 * price text, a strike price, a gift tag, and at most one child line in the embedded sub-item
 * layout. Price text comes from PriceUtils, and isProject goes into both the amount limit and the
 * strike-price call. The main row and the child row format price the same way, with bindChildItem
 * handling the child.
 */
package app.sales.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.api.OrderManagerApi
import com.talveren.salessystem.databinding.ItemWorkSalesMainProductBinding
import com.talveren.salessystem.databinding.LayoutSuitProductSubItemBinding
import com.talveren.salessystem.utils.ItemAdapter
import com.talveren.salessystem.utils.PriceUtils

/**
 * isProject is fixed per adapter instance, so one project or non-project limit applies to every
 * row and child row.
 */
class WorkSalesProductAdapter(private val isProject: Boolean) :
    ItemAdapter<OrderManagerApi.Bean.OrderItemVOSDTO, LinearLayout>(R.layout.item_work_sales_main_product) {
    override fun bindItem(binding: ViewDataBinding, bean: OrderManagerApi.Bean.OrderItemVOSDTO) {
        binding as ItemWorkSalesMainProductBinding
        Glide.with(binding.root.context).load(bean.skuPicture).centerCrop().into(binding.itemImage)
        binding.itemTitle.text = bean.skuName
        // getContext()!! throws if bind runs while the adapter has no context.
        binding.itemCount.text =
            String.format(getContext()!!.getString(R.string.order_manager_all_count), bean.num)

        // The shown amount is PriceUtils.getEffectivePrice over guide price, price and bargain,
        // then formatted against the maximum amount limit converted to Double.
        binding.itemMoney.text =
            String.format(
                getContext()!!.getString(R.string.order_manager_item_money),
                PriceUtils.formatPrice(
                    PriceUtils.getEffectivePrice(
                        bean.guidePrice,
                        bean.price,
                        bean.skuBargain
                    ), PriceUtils.getMaxAmountLimit(isProject, false).toDouble()
                )
            )
        PriceUtils.showStrikePrice(
            binding.itemMoneyRight, bean.guidePrice, bean.price,
            10, isProject, false
        )
        val hasSubItem = CollectionUtils.isNotEmpty(bean.childOrderItemVOS)
        val subBinding: LayoutSuitProductSubItemBinding = binding.subProductBinding
        // Visibility is set on every bind, so a recycled row that showed a child line hides it
        // when the new bean has none.
        subBinding.root.visibility = if (hasSubItem) View.VISIBLE else View.GONE

        if (hasSubItem) {
            // Only the first child line is bound; any further entries in childOrderItemVOS are not
            // shown.
            val suitSubItem = bean.childOrderItemVOS[0]
            bindChildItem(isProject, subBinding, suitSubItem)
        }
        binding.giveawayTag.visibility = if (bean.isGift()) View.VISIBLE else View.GONE
    }

    /**
     * Fills the sub-item layout with picture, name, count and formatted price; the child line gets
     * no strike price and no gift tag.
     */
    fun bindChildItem(
        isProject: Boolean, binding: LayoutSuitProductSubItemBinding,
        bean: OrderManagerApi.Bean.OrderItemVOSDTO
    ) {
        // Unlike bindItem, this image request is tied to the adapter's context rather than the row
        // view's context.
        Glide.with(getContext()!!).load(bean.skuPicture).centerCrop().into(binding.ivProduct)
        binding.tvProductName.text = bean.skuName
        binding.tvProductCount.text =
            java.lang.String.format(getContext()!!.getString(R.string.order_manager_all_count), bean.num)
        binding.tvMoney.text =
            String.format(
                getContext()!!.getString(R.string.order_manager_item_money),
                PriceUtils.formatPrice(
                    PriceUtils.getEffectivePrice(
                        bean.guidePrice,
                        bean.price,
                        bean.skuBargain
                    ), PriceUtils.getMaxAmountLimit(isProject, false).toDouble()
                )
            )
    }
}
