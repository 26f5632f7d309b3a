/*
 * Drives a four-level drill-down list over one AddressAdapter. The selected array holds the chosen
 * bean of each level, showLevel fills the adapter with the list itemsOf derives from the choices
 * above, and the title shows those choices as a path. Item taps go through onItemClick, which
 * records the choice, discards deeper ones and either moves down or calls complete. updateData and
 * updateDataName rebuild the same array. Checked flags live on the beans DataManager.instance
 * holds, so every picker using that data shares them.
 */
package com.talveren.address.view

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talveren.address.R
import com.talveren.address.bean.AddressSimpleBean
import com.talveren.address.core.AddressAdapter
import com.talveren.address.core.LetterIndexReceiver
import com.talveren.address.data.DataManager

/**
 * Four-level address picker (province, city, district, street) over the data DataManager reads
 * from the bundled city_4.json. A tap on an item checks it and opens the next level; a tap on a
 * street completes the selection. The title row shows the path chosen so far, and a tap on it goes
 * back one level.
 */
@SuppressLint("ViewConstructor")
class AddressSelectorView(
    private val isDistribution: Boolean,
    private val activity: FragmentActivity
) : LinearLayout(activity), LetterIndexReceiver {

    private val titleView: TextView
    private val recyclerView: RecyclerView
    private val adapter = AddressAdapter()
    private val dataManager = DataManager.instance

    /**
     * The chosen bean of each level: 0 province, 1 city, 2 district, 3 street.
     */
    private val selected = arrayOfNulls<AddressSimpleBean>(LEVELS)

    /**
     * The level whose list is shown.
     */
    var level = 0
        private set

    /**
     * Initial letter -> position of its first item in the shown list.
     */
    var letterIndex: Map<String, Int> = emptyMap()
        private set

    private var onSelectCompleted: ((AddressSimpleBean, AddressSimpleBean, AddressSimpleBean, AddressSimpleBean) -> Unit)? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(activity).inflate(R.layout.fragment_address, this, true)
        titleView = findViewById(R.id.tvAddressTitle)
        recyclerView = findViewById(R.id.rvAddress)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter.forDistribution = isDistribution
        adapter.dialogBuilder = this
        // Each item view must carry its position as an Int tag, or the cast fails.
        adapter.clickListener = OnClickListener { v -> onItemClick(v.tag as Int) }
        recyclerView.adapter = adapter
        titleView.setOnClickListener { back() }

        // The shared data is loaded only once, by the first view that finds it missing.
        if (dataManager.provinceBeenArray == null) {
            dataManager.initData(activity)
        }
        // Checks left on the shared beans by an earlier picker are cleared before the first list
        // is shown.
        dataManager.clearChecked()
        showLevel(0)
    }

    /**
     * The list of the given level for the current choices above it (null when a choice is missing).
     */
    fun itemsOf(level: Int): List<AddressSimpleBean>? {
        val province = selected[0]
        val city = selected[1]
        val area = selected[2]
        // Example: for level 2 with a province and city chosen, the districts of that city come
        // back; with no city chosen, null.
        return when (level) {
            0 -> dataManager.provinceBeenArray
            1 -> province?.let { dataManager.getCities(it.code) }
            2 -> if (province != null && city != null) dataManager.getAreas(province.code, city.code) else null
            else -> if (province != null && city != null && area != null) dataManager.getStreets(province.code, city.code, area.code) else null
        }
    }

    /**
     * The items shown now, in display order.
     */
    val shownItems: List<AddressSimpleBean>
        get() = adapter.items

    fun setOnSelectCompletedListener(listener: (province: AddressSimpleBean, city: AddressSimpleBean, area: AddressSimpleBean, street: AddressSimpleBean) -> Unit) {
        this.onSelectCompleted = listener
    }

    override fun setLetterIndex(letterIndex: Map<String, Int>) {
        // Copied, so later changes to the caller's map do not alter the stored index.
        this.letterIndex = HashMap(letterIndex)
    }

    /**
     * Preselects by codes; each level is matched only when the level above it was.
     */
    fun updateData(provinceId: String?, cityId: String?, areaId: String?, streetId: String?) {
        val province = if (TextUtils.isEmpty(provinceId)) null else dataManager.getProvinceById(provinceId)
        val city = if (province == null || TextUtils.isEmpty(cityId)) null else dataManager.getCityById(province.code, cityId)
        // The !! holds because a non-null city was only looked up under a non-null province.
        val area = if (city == null || TextUtils.isEmpty(areaId)) null else dataManager.getAreaById(province!!.code, city.code, areaId)
        val street = if (area == null || TextUtils.isEmpty(streetId)) null else dataManager.getStreetById(province!!.code, city!!.code, area.code, streetId)
        preselect(province, city, area, street)
    }

    /**
     * Preselects by names (the first entry whose name contains the given one).
     */
    fun updateDataName(provinceName: String?, cityName: String?, areaName: String?, streetName: String?) {
        val province = if (TextUtils.isEmpty(provinceName)) null else dataManager.getProvinceByName(provinceName)
        val city = if (province == null || TextUtils.isEmpty(cityName)) null else dataManager.getCityByName(province.code, cityName)
        val area = if (city == null || TextUtils.isEmpty(areaName)) null else dataManager.getAreaByName(province!!.code, city.code, areaName)
        val street = if (area == null || TextUtils.isEmpty(streetName)) null else dataManager.getStreetByName(province!!.code, city!!.code, area.code, streetName)
        preselect(province, city, area, street)
    }

    private fun preselect(vararg beans: AddressSimpleBean?) {
        dataManager.clearChecked()
        // Earlier choices and checks are dropped first, so passing fewer codes than before leaves
        // no stale deeper level.
        selected.fill(null)
        var deepest = -1
        for (i in 0 until LEVELS) {
            // The first missing level ends the walk. For example, with a province and city found
            // but no district, selected is [P, C, null, null], deepest is 1, and the city list is
            // shown with C checked.
            val bean = beans[i] ?: break
            bean.setIsChecked(true)
            selected[i] = bean
            deepest = i
        }
        // show the list that holds the deepest known choice, or the next one to choose from
        showLevel(if (deepest < 0) 0 else deepest)
    }

    /**
     * Handles a tap on the item at the given position of the shown list.
     */
    fun onItemClick(position: Int) {
        val items = adapter.items
        // A tag outside the shown list is ignored.
        if (position < 0 || position >= items.size) {
            return
        }
        // Only one item of the shown list stays checked.
        for (item in items) {
            item.setIsChecked(false)
        }
        val bean = items[position]
        bean.setIsChecked(true)
        selected[level] = bean
        // a new choice makes the choices below it stale
        for (i in level + 1 until LEVELS) {
            selected[i]?.setIsChecked(false)
            selected[i] = null
        }
        // After a street there is no next level, and a choice whose next list is empty or missing
        // also completes at once.
        val next = if (level + 1 < LEVELS) itemsOf(level + 1) else null
        if (next.isNullOrEmpty()) {
            complete()
        } else {
            showLevel(level + 1)
        }
    }

    /**
     * Goes back to the level above (the title row's tap).
     */
    fun back() {
        // At the province level there is nothing above, so nothing happens. Choices are kept, and
        // the list shown again scrolls to its checked item.
        if (level > 0) {
            showLevel(level - 1)
        }
    }

    private fun complete() {
        // a level without entries below takes the last choice in their place
        var last: AddressSimpleBean? = null
        for (i in 0 until LEVELS) {
            if (selected[i] == null) {
                // Example: [P, C, A, null] after a district without streets becomes [P, C, A, A].
                selected[i] = last
            }
            last = selected[i]
        }
        // With a province chosen, the fill leaves no level empty, so the !! below hold; with none,
        // nothing is reported.
        val province = selected[0] ?: return
        onSelectCompleted?.invoke(province, selected[1]!!, selected[2]!!, selected[3]!!)
    }

    private fun showLevel(newLevel: Int) {
        level = newLevel
        val items = itemsOf(newLevel) ?: emptyList()
        adapter.updateItems(items)
        // Only the levels above the shown one form the path, so showing level 2 after P and C
        // titles it "P C".
        val path = selected.take(newLevel).filterNotNull().joinToString(" ") { it.name ?: "" }
        titleView.text = if (path.isEmpty()) activity.getString(R.string.title_choose_address) else path
        val checked = adapter.items.indexOfFirst { it.isChecked }
        // Scrolls to the checked bean, kept from a preselection or an earlier tap, or else to the
        // top.
        recyclerView.scrollToPosition(if (checked >= 0) checked else 0)
    }

    companion object {
        const val LEVELS = 4
    }
}
