/*
 * Feeds a ViewPager2 from a fixed, caller-supplied list of work order list fragments, so the page
 * count and page order follow that list.
 */
package com.talveren.salessystem.ui.fragment.workorder.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.talveren.salessystem.ui.fragment.workorder.BaseWorkOrderListFragment

//work order fragment adapter fragment list
class WorkOrderFragmentStateAdapter(
    fragment: Fragment,
    val fragments: List<BaseWorkOrderListFragment<*>>
) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount() = fragments.size

    /**
     * Hands back the existing instance at that index.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
