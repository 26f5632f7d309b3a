/*
 * Makes only the page resting exactly at position zero visible and fully hides every other page,
 * so a page partway through a swipe is invisible.
 */
package com.talveren.salessystem.ui.main.fragment.workorder.adapter

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * 类文件命名规范为 Kotlin 类名 + .kt
 * WorkPageTransform.kt
 *
 */
class WorkPageTransform : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (position == 0f) {
            page.alpha = 1f
        } else {
            page.alpha = 0f
        }
    }


}
