/*
 * Draws one product with its barcodes in a one-column nested list. When mainTitle equals the
 * product name, the row is in condensed form: the name and top divider are hidden, the header
 * reads "条码详情" and the barcode list folds behind a toggle. Otherwise the name, divider and list
 * show, with header "条码信息". The toggle is then kept only when some barcode string is longer than
 * five characters and mainTitle is set.
 */
package com.talveren.salessystem.ui.fastscanning.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.base.ItemWrapper
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.evralio.library_base.utils.AppManager as ActivityLifecycleRegistry

class StockConfirmInitSubAdapter(data: MutableList<ItemWrapper<*>>) :
    BaseMultiItemQuickAdapter<ItemWrapper<*>, BaseViewHolder>(data) {
    init {
        addItemType(1, R.layout.item_product_sub)
    }

    override fun convert(holder: BaseViewHolder, item: ItemWrapper<*>) {
        val product = item.getData() as StockProductsBean
        holder.setText(R.id.tv_product_name, product.name)
        val rvBarcode : RecyclerView = holder.getView(R.id.rv_barcode)

        //此时是没有子商品的关系,当前商品名称作为主标题显示,其他隐藏,注意get主标题返回为null问题
        val mainTitle = product.mainTitle
        // A null or empty mainTitle always takes the else branch.
        if (!mainTitle.isNullOrEmpty() && mainTitle.equals(product.name)) {
            holder.setGone(R.id.tv_product_name, true)
            holder.setVisible(R.id.tv_collapse_expand, true)
            holder.setGone(R.id.dl_top,true)
            rvBarcode.visibility = View.GONE
            holder.setText(R.id.tv_barcode_head,"条码详情")
        } else {
            holder.setVisible(R.id.tv_product_name,true)
            holder.setGone(R.id.tv_collapse_expand,true)
            holder.setVisible(R.id.dl_top,true)
            rvBarcode.visibility = View.VISIBLE
            holder.setText(R.id.tv_barcode_head,"条码信息")
        }
        rvBarcode.layoutManager = GridLayoutManager(context, 1)//保持1列
        rvBarcode.isNestedScrollingEnabled = false
        val subList: MutableList<ItemWrapper<*>> = toItemList(product.barcodeList)
        // A new BarCodeAdapter is built on every bind, so recycled rows never keep an old barcode
        // list.
        rvBarcode.adapter = BarCodeAdapter(subList)

        // isOverFive tests each barcode's character count, not how many barcodes there are.
        var isOverFive  = false
        for(code in product.barcodeList) {
            if (code.length > 5) {
                isOverFive = true
            }
        }
        // Example: with mainTitle and name both "A" and barcode "1234567", the toggle stays and
        // the list remains hidden until tapped. With only "123", the toggle is hidden and the list
        // is forced visible, overriding the condensed branch above.
        val showToggle = isOverFive && !mainTitle.isNullOrEmpty()
        holder.getView<View>(R.id.tv_collapse_expand).visibility =
            if (showToggle) View.VISIBLE else View.GONE
        if (!showToggle) rvBarcode.visibility = View.VISIBLE

        // This uses the same label-driven flip as StockConfirmInitMainAdapter: the list and the
        // label each switch on their own current state.
        holder.getView<TextView>(R.id.tv_collapse_expand).setOnClickListener {
            val rv : RecyclerView = holder.getView(R.id.rv_barcode)
            if (rv.visibility == View.VISIBLE) {
                rv.visibility = View.GONE
            } else{
                rv.visibility = View.VISIBLE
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

    }

    /**
     * 将List<String>转换为List<ItemWrapper<*>>
     * @param data 数据列表
     * @return 转换后的列表
     */
    fun toItemList(data: List<String>): MutableList<ItemWrapper<*>> {
        // Every barcode is wrapped with type 1, the only type BarCodeAdapter registers.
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
        // The drawable is looked up through the current activity from the registry, not the
        // adapter context.
        val appContext = ActivityLifecycleRegistry.getAppManager().currentActivity()
        val drawable: Drawable = appContext.resources.getDrawable(icon)
        //设置图标边界,不然会看不到图标
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null,null,drawable,null)
    }
}
