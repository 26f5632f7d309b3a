/*
 * Switches one container between fragments identified by tags. The previously shown fragment is
 * hidden, and the target is shown if the manager already holds it. Otherwise the subclass creates
 * the target with getNewFragmentByTag and it is added. Fragments are never removed, so each
 * visited tag stays in the manager in a hidden state.
 */
package com.talveren.salessystem.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.StringUtils

abstract class SingleFragmentShowHelper(
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) {
    /**
     * Starts as null, so the first call hides nothing and only adds or shows the target.
     */
    private var currentTag: String? = null

    /**
     * @param tag 指定要显示哪个Fragment,如果这个Fragment不存在的话,则会调用[getNewFragmentByTag]
     * 方法,返回一个新建的Fragment实例
     */
    fun showFragment(tag: String) {
        // Showing the tag that is already current returns early, without starting a transaction.
        if (tag == currentTag) return
        val targetFragment = fragmentManager.findFragmentByTag(tag)
        val fragmentTransaction = fragmentManager.beginTransaction()
        if (!StringUtils.isEmpty(currentTag)) {
            val lastFragment = fragmentManager.findFragmentByTag(currentTag)
            lastFragment?.let {
                fragmentTransaction.hide(it)
            }
        }
        if (targetFragment == null) {
            fragmentTransaction.add(containerId, getNewFragmentByTag(tag), tag)
        } else {
            fragmentTransaction.show(targetFragment)
        }
        currentTag = tag
        // Allowing state loss lets the switch commit after the host state is saved, but that
        // switch may not survive a state restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    abstract fun getNewFragmentByTag(tag: String): Fragment
}
