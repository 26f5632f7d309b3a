/*
 * Shows one fragment at a time in a single container, keyed by string tags, with subclasses
 * building each fragment through createFragment. switchTo hides the fragment named by currentTag
 * and shows the cached fragment for the new tag, creating and adding one only the first time.
 * showFragment instead always replaces the tagged fragment with a freshly created one.
 * switchFragment picks between the two by its flag. Every path commits with
 * commitAllowingStateLoss, so it does not throw after state is saved, but the change can be lost
 * on restore.
 */
package com.talveren.salessystem.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.StringUtils

abstract class FragmentSwitcher(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
) {

    /**
     * Tag of the fragment last shown; it is null until the first switch and is written only by the
     * switching methods.
     */
    var currentTag: String? = null
        private set

    protected abstract fun createFragment(tag: String): Fragment

    private fun showFragment(tag: String) {
        val fragment = fragmentManager.findFragmentByTag(tag)
        fragmentManager.beginTransaction().apply {
            // When this differs from currentTag, the previous fragment is hidden. StringUtils.isEmpty is used
            // on currentTag as the no-current check.
            if (!StringUtils.isEmpty(currentTag) && currentTag != tag) {
                // 隐藏之前的
                fragmentManager.findFragmentByTag(currentTag)?.let {
                    hide(it)
                }
            }
            // An existing fragment under this tag is removed and a new one is created, so its
            // state is discarded rather than reused.
            if (fragment != null) {
                remove(fragment)
            }
            add(containerId, createFragment(tag), tag)
            // 显示当前的
            currentTag = tag
            commitAllowingStateLoss()
        }
    }

    fun switchTo(tag: String) {
        // 已经是当前显示的，直接返回
        if (tag == currentTag) return

        val fragment = fragmentManager.findFragmentByTag(tag)
        fragmentManager.beginTransaction().apply {
            if (!StringUtils.isEmpty(currentTag)) {
                // 隐藏之前的
                fragmentManager.findFragmentByTag(currentTag)?.let {
                    hide(it)
                }
            }
            if (fragment == null) {
                add(containerId, createFragment(tag), tag)
            } else {
                show(fragment)
            }
            // 显示当前的
            currentTag = tag
            commitAllowingStateLoss()
        }
    }

    /**
     * A false flag reuses the cached fragment; a true flag rebuilds it.
     */
    fun switchFragment(tag: String, flag: Boolean) {
        if (!flag) switchTo(tag)
        else showFragment(tag)
    }

    fun addFragments(tags: List<String>) {
        fragmentManager.beginTransaction().apply {
            for (tag in tags) {
                fragmentManager.findFragmentByTag(tag)?.let {
                    show(it)
                } ?: add(containerId, createFragment(tag), tag)
                // After the loop, currentTag is the last tag in the list; every listed fragment is
                // shown and none is hidden.
                currentTag = tag
            }

            // 显示当前的
            commitAllowingStateLoss()
        }
    }

    val tags = arrayOf("promotion")
}
