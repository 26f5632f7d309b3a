/*
 * Feeds a ViewPager2 from a fixed, caller-supplied list of fragments: each position returns the
 * fragment instance already stored at that index, and the page count is the list size.
 */
package com.talveren.salessystem.ui.main.fragment.workorder.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 类文件命名规范为 Kotlin 类名 + .kt
 * WorkOrderFragmentStateAdapter.kt
 *
 */
class WorkOrderFragmentStateAdapter(
    fragment: Fragment, val fragments: List<Fragment>
) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
