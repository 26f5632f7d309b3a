/*
 * Collects an optional activity, a product list, an unmatched count and a confirm flag; show then
 * builds a new bottom sheet from them each time it is called. The badge, the empty state and the
 * confirm button are set from these values, and both buttons close the sheet before posting their
 * EventMessage code on LiveEventBus. Rows are bound through data binding in the nested adapter.
 */
package com.evralio.library_base.widget

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evralio.library_base.bean.StockProductsEntity
import com.evralio.library_base.databinding.DialogUnmatchProductBinding
import com.evralio.library_base.databinding.ItemUnmatchProductBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.event.EventMessage

/**
 * 库存初始化确认页：未匹配商品列表弹窗。“确认”发出 2004（与确认按钮同样的校验），“继续扫码”发出 2005（关闭确认页）。
 */
class UnMatchProductDialog private constructor(private val context: Context) {

    private var activity: Activity? = null
    /**
     * Held by reference and read by the adapter; an empty list shows the empty state instead of
     * the list.
     */
    private var products: List<StockProductsEntity> = emptyList()
    private var unMatchCount = 0
    private var confirmEnabled = false

    companion object {
        @JvmStatic
        fun with(context: Context): UnMatchProductDialog = UnMatchProductDialog(context)
    }

    fun setActivity(activity: Activity): UnMatchProductDialog = apply { this.activity = activity }

    fun setProducts(products: List<StockProductsEntity>): UnMatchProductDialog = apply { this.products = products }

    /** The number of unmatched barcodes and whether the confirm action is offered. */
    fun setUnMatchInfo(count: Int, confirmEnabled: Boolean): UnMatchProductDialog = apply {
        unMatchCount = count
        this.confirmEnabled = confirmEnabled
    }

    fun show() {
        // When set, the activity is used instead of the context passed to with, both for inflating
        // and for hosting the sheet.
        val host = activity ?: context
        val binding = DialogUnmatchProductBinding.inflate(LayoutInflater.from(host))
        val dialog = BottomSheetDialog(host)
        dialog.setContentView(binding.root)
        binding.tvRedpoint.text = unMatchCount.toString()
        // The badge count does not depend on the list: a count of 3 with an empty list shows both
        // the badge and the empty state.
        binding.tvRedpoint.visibility = if (unMatchCount > 0) View.VISIBLE else View.GONE
        binding.rlEmpty.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
        binding.rvUnmatchProduct.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
        binding.rvUnmatchProduct.layoutManager = LinearLayoutManager(host)
        binding.rvUnmatchProduct.adapter = ProductAdapter(products)
        binding.tvConfirm.isEnabled = confirmEnabled
        binding.tvConfirm.setOnClickListener {
            // The sheet is dismissed before the event is posted, so observers react while it is
            // already closing.
            dialog.dismiss()
            LiveEventBus.get(EventMessage::class.java).post(EventMessage(2004))
        }
        binding.tvContinue.setOnClickListener {
            dialog.dismiss()
            LiveEventBus.get(EventMessage::class.java).post(EventMessage(2005))
        }
        dialog.show()
    }

    private class ProductAdapter(private val items: List<StockProductsEntity>) :
        RecyclerView.Adapter<ProductAdapter.Holder>() {

        class Holder(val binding: ItemUnmatchProductBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemUnmatchProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.setStockProduct(items[position])
            /**
             * Applies the bound values at once, so a recycled row shows its new product before it
             * is drawn.
             */
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = items.size
    }
}
