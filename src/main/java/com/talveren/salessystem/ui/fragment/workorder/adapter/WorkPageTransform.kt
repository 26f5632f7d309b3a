/*
 * Shows only the page sitting exactly at position 0; every offset page, including both pages
 * mid-swipe, is fully transparent.
 */
package com.talveren.salessystem.ui.fragment.workorder.adapter

import android.view.View

import androidx.viewpager2.widget.ViewPager2

//work order fragment void custom effect
class WorkPageTransform: ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = if(position == 0f) 1f else 0f
    }
}
