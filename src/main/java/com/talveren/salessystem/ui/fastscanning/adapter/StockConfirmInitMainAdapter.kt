/*
 * Shows each scanned product as a card with a count and a nested list. A product with sub-items
 * lists them through StockConfirmInitSubAdapter and shows its group number. A product without
 * sub-items is wrapped as a one-entry list and counted by its barcodes; setting mainTitle to its
 * name makes the sub adapter draw it in condensed form. Each card's toggle shows or hides the
 * nested list, and the last card gets rounded bottom corners.
 */
package com.talveren.salessystem.ui.fastscanning.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evralio.library_base.utils.SpanTextBuilder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.base.ItemWrapper
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.evralio.library_base.utils.AppManager as ActivityLifecycleRegistry

class StockConfirmInitMainAdapter(data: MutableList<ItemWrapper<*>>?) :
    BaseMultiItemQuickAdapter<ItemWrapper<*>, BaseViewHolder>(data) {
    init {
        addItemType(1, R.layout.item_product_main)
    }

    override fun convert(holder: BaseViewHolder, item: ItemWrapper<*>) {
        val quickScanProductBean = item.getData() as QuickScanProductBean
        holder.setText(R.id.tv_product_name, quickScanProductBean.product?.name)
        //已扫数量
        val sumNum = StringBuilder("")
        val tvSumNum :TextView = holder.getView(R.id.tv_sum_num)

        val rlDetail: RelativeLayout = holder.getView(R.id.rl_detail)
        val subList: MutableList<ItemWrapper<*>>
        //当前商品没有子商品时,当前商品名称以主标题显示
        val tvProductName: RecyclerView = holder.getView(R.id.rv_subproduct)
        // Null and empty sub-item lists both take the else branch. In this branch the nested list
        // starts hidden and appears only after the toggle is tapped.
        if (quickScanProductBean.subItemList != null && quickScanProductBean.subItemList.size != 0) {
            tvProductName.visibility = View.GONE
            sumNum.append("${quickScanProductBean.product.groupNum}")
            rlDetail.visibility = View.VISIBLE
            tvProductName.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL, false)
            tvProductName.isNestedScrollingEnabled = false
            subList = toItemList(quickScanProductBean.subItemList)
            tvProductName.adapter = StockConfirmInitSubAdapter(subList)
        } else {
            rlDetail.visibility = View.GONE
            tvProductName.visibility = View.VISIBLE
            // If the barcode list is null, the template prints "null" as the count.
            sumNum.append("${quickScanProductBean.product?.barcodeList?.size}")
            // The sub adapter compares mainTitle with name to pick its condensed layout, so this
            // assignment must come before the adapter is built.
            quickScanProductBean.product!!.mainTitle =quickScanProductBean.product?.name
            val productList = arrayListOf(quickScanProductBean.product!!)
            tvProductName.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
            tvProductName.isNestedScrollingEnabled = false
            subList = toItemList(productList)
            tvProductName.adapter = StockConfirmInitSubAdapter(subList)

        }
        tvSumNum.text = SpanTextBuilder.newBuilder("数量  ").append("$sumNum").setForegroundColor(Color.parseColor("#00A0FF")).build()

        // The listener is set anew on each bind. The label text itself is the state: any text
        // other than "收起" switches to "收起" with the up arrow, so the label and the list visibility
        // are flipped independently.
        holder.getView<TextView>(R.id.tv_collapse_expand).setOnClickListener {
            val rvSub : RecyclerView = holder.getView(R.id.rv_subproduct)
            if (rvSub.visibility == View.VISIBLE) {
                rvSub.visibility = View.GONE
            } else{
                rvSub.visibility = View.VISIBLE
            }
            val tvCollapseExpand : TextView = holder.getView(R.id.tv_collapse_expand)
            if (tvCollapseExpand.text.toString().equals("收起")) {
                tvCollapseExpand.text = "展开"
                setExpandIcon(R.drawable.icon_arrow_down,tvCollapseExpand)
            }else {
                tvCollapseExpand.text = "收起"
                setExpandIcon(R.drawable.icon_arraow_up,tvCollapseExpand)
            }
        }
        //设置背景
        val position: Int = getItemPosition(item)
        // Only the final card takes the rounded-bottom background; the others are reset to white,
        // which matters because recycled holders keep the last background they were given.
        if (position == data.lastIndex){
            holder.setBackgroundResource(R.id.ll_root,R.drawable.bg_white_bottom_corner_12)
        }else {
            holder.setBackgroundColor(R.id.ll_root,this.context.resources.getColor(R.color.white))
        }

    }

    /**
     * 将List<StockProductsBean>转换为List<ItemWrapper<*>>
     * @param data 数据列表
     * @return 转换后的列表
     */
    fun toItemList(data: List<StockProductsBean>): MutableList<ItemWrapper<*>> {
        // Every entry gets type 1, the only type StockConfirmInitSubAdapter registers.
        val list: MutableList<ItemWrapper<*>> = java.util.ArrayList<ItemWrapper<*>>()
        for (bean in data) {
            list.add(ItemWrapper<Any>(1, bean))
        }
        return list
    }

    /**
     * 设置右侧展开收起按钮
     */
    fun setExpandIcon(icon:Int,textView: TextView) {
        // The drawable is loaded from the current activity's resources rather than the adapter
        // context.
        val appContext = ActivityLifecycleRegistry.getAppManager().currentActivity()
        val drawable: Drawable = appContext.resources.getDrawable(icon)
        //设置图标边界,不然会看不到图标
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null,null,drawable,null)
    }
}
