/*
 * Shows address entries in a RecyclerView, with a letter heading on the first row of each group.
 * updateItems copies the list, sorts it by PinyinUtil letter keys, rebuilds a map from each key to
 * its first position and hands that map to the LetterIndexReceiver. Binding reads the same map to
 * pick each row's heading. Row clicks go to clickListener and then redraw the whole list.
 */
package com.talveren.address.core

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.RecyclerView
import com.talveren.address.R
import com.talveren.address.bean.AddressSimpleBean

/**
 * @Describe 省市区街道列表
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class AddressAdapter : RecyclerView.Adapter<AddressAdapter.MyViewHolder>() {
    var clickListener: View.OnClickListener? = null
    var items = mutableListOf<AddressSimpleBean>()
        private set
    var forDistribution = false
    var onCompleted: (() -> Unit)? = null
    var dialogBuilder: LetterIndexReceiver? = null
    private val letterIndex = mutableMapOf<String, Int>()

    /**
     * Relies on items already being sorted: a key seen again after a different key would overwrite
     * its first position. Keys A, A, B give A→0, B→2.
     */
    private fun rebuildLetterIndex() {
        letterIndex.clear()
        var lastLetter = ""
        items.map { PinyinUtil.toLetterKey(it.name!!) }
            .forEachIndexed { index, letter ->
                if (letter != lastLetter) {
                    lastLetter = letter
                    letterIndex[letter] = index
                }
            }
    }

    var sortKeyLeft: String? = null
    var sortKeyRight: String? = null

    /**
     * mutableMapOf keeps insertion order, which here is ascending position, so this picks the last
     * group starting at or before the position: with A→0 and B→2, position 3 gives B, and an empty
     * map gives an empty string.
     */
    fun letterForPosition(firstVisible: Int): String {
        val thresholdPosition = letterIndex
            .filterValues { it <= firstVisible }

        return thresholdPosition.keys.lastOrNull() ?: ""
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.container.tag = position
        holder.nameView.text = items[position].name
        //根据当前选择情况，更新显示色
        holder.nameView.setTextColor(if (items[position].isChecked) holder.nameView.context.resources.getColor(R.color.color_409eff) else holder.nameView.context.resources.getColor(R.color.color_3b4058))
        holder.capitalView.text = letterForPosition(position)

        val groupStart = letterIndex[holder.capitalView.text.toString()] ?: 0

        // Only a group's first row shows the letter; later rows use INVISIBLE so the column keeps
        // its width. With B→2, row 2 shows B and row 3 does not.
        holder.capitalView.visibility = if (position > groupStart) View.INVISIBLE else View.VISIBLE
        holder.checkedView.visibility = if (items[position].isChecked) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(if (forDistribution) R.layout.division_name_item_layout_for_distribution else R.layout.division_name_item_layout, parent, false)
        val holder = MyViewHolder(itemView)
        // container.tag carries the bound position for clickListener; the full refresh afterwards
        // rebinds every row, so color and check mark follow isChecked.
        holder.container.setOnClickListener {
            clickListener?.onClick(holder.container)
            notifyDataSetChanged()
        }
        return holder
    }

    class MyViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val rootView: View = root
        val container: LinearLayout = root.findViewById(R.id.ll_address_container)
        val nameView: TextView = root.findViewById(R.id.tv_address_name)
        val capitalView: TextView = root.findViewById(R.id.tv_capital)
        val checkedView: ImageView = root.findViewById(R.id.iv_address_checked)
    }

    fun updateItems(list: List<AddressSimpleBean>) {
        this.items.clear()
        this.items.addAll(list)
        sortItems(this.items)
        rebuildLetterIndex()
        // An empty list does not update the receiver, which keeps its previous index.
        if (letterIndex.isNotEmpty()) {
            dialogBuilder?.setLetterIndex(letterIndex)
        }
        notifyDataSetChanged()
    }

    private fun sortItems(addressSimpleBeans: MutableList<AddressSimpleBean>) {
        // Compares the letter keys of the full names; on a tie it compares the keys of the names
        // without their first character, where a one-character name yields an empty key that sorts
        // first. sortKeyLeft and sortKeyRight are shared fields overwritten by every comparison.
        addressSimpleBeans.sortWith { left, right ->
            sortKeyLeft = PinyinUtil.toLetterKey(left.name!!)
            sortKeyRight = PinyinUtil.toLetterKey(right.name!!)
            if (sortKeyLeft.equals(sortKeyRight)) {
                // 拼音键相同时，去掉首字后再比较
                sortKeyLeft = PinyinUtil.toLetterKey(left.name!!.substring(1))
                sortKeyRight = PinyinUtil.toLetterKey(right.name!!.substring(1))
                if (!TextUtils.isEmpty(sortKeyLeft) && !TextUtils.isEmpty(sortKeyRight)) {
                    return@sortWith (sortKeyLeft!!.compareTo(sortKeyRight!!))
                } else {
                    return@sortWith (sortKeyLeft.orEmpty().compareTo(sortKeyRight.orEmpty()))
                }
            } else {
                sortKeyLeft!!.compareTo(sortKeyRight!!)
            }
        }
    }
}
