/*
 * A three-page adapter whose data is the fixed keys matchProduct, unMatchProduct and
 * locationErrorProduct. Binding a page gives its RecyclerView a vertical LinearLayoutManager and a
 * fresh child adapter over the matching list passed to the constructor. Each child adapter is
 * recorded in attachedAdapters so notifyAllAdapters can refresh every page. The match page's
 * adapter and layout manager are kept for refreshMatchItem and for outside use.
 */
package com.talveren.salessystem.ui.instock.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.product.MatchProductShowItem
import com.talveren.salessystem.bean.product.UnMatchProductShowItem
import com.talveren.salessystem.databinding.LayoutInStockPurchaseProductPageBinding
import com.evralio.library_base.base.BaseActivity

class InStockPurchaseProductPageAdapter(
    val matchProductShowList: MutableList<MatchProductShowItem>,
    val unMatchProductShowList: MutableList<UnMatchProductShowItem>,
    val locationErrProductList: MutableList<UnMatchProductShowItem>,
    val damagedClick: (item: MatchProductShowItem) -> Unit
) : BaseQuickAdapter<String, BaseDataBindingHolder<LayoutInStockPurchaseProductPageBinding>>(
    R.layout.layout_in_stock_purchase_product_page, mutableListOf("matchProduct", "unMatchProduct", "locationErrorProduct")
) {

    /**
     * Set only when the matchProduct page is bound; reading it, or calling refreshMatchItem,
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var inStockPurchaseProductMatchAdapter: InStockPurchaseProductMatchAdapter

    lateinit var matchProductLayoutManager: LinearLayoutManager

    /**
     * Each bind adds the adapter it creates; because this is a set, the same instance is never
     * stored twice.
     */
    val attachedAdapters = mutableSetOf<BaseQuickAdapter<*, *>>()

    override fun convert(holder: BaseDataBindingHolder<LayoutInStockPurchaseProductPageBinding>, item: String) {
        holder.dataBinding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)

            // Any key other than the two named ones, which here means unMatchProduct, gets
            // InStockPurchaseProductUnMatchAdapter.
            val adapter = when(item) {
                "matchProduct" -> {
                    matchProductLayoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                    inStockPurchaseProductMatchAdapter = InStockPurchaseProductMatchAdapter(matchProductShowList, damagedClick)
                    inStockPurchaseProductMatchAdapter
                }
                "locationErrorProduct"-> InStockPurchaseProductLocationErrAdapter(locationErrProductList)

                else -> InStockPurchaseProductUnMatchAdapter(unMatchProductShowList)
            }

            recyclerView.adapter = adapter.also {
                attachedAdapters.add(it)
            }
            adapter.setEmptyView(R.layout.layout_purchase_in_stock_product_empty)
            // The header and footer are added only when the match list is non-empty at bind time.
            if (item == "matchProduct") {
                if (matchProductShowList.isNotEmpty()) {
                    adapter.addHeaderView((context as BaseActivity).layoutInflater.inflate(R.layout.layout_purchase_in_stock_product_list_header, null, false))
                    adapter.addFooterView((context as BaseActivity).layoutInflater.inflate(R.layout.layout_purchase_in_stock_product_list_footer, null, false))
                }
            }
        }
    }


    fun notifyAllAdapters() {
        attachedAdapters.forEach {
            it.notifyDataSetChanged()
        }
    }

    fun refreshMatchItem(item: MatchProductShowItem) {
        inStockPurchaseProductMatchAdapter.let {
            // getItemPosition gives the index in the data list, so the header count is added back:
            // data index 2 with one header becomes adapter position 3.
            it.notifyItemChanged(it.getItemPosition(item) + it.headerLayoutCount)
        }
    }
}
