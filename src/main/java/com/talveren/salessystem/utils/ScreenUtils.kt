/*
 * Reads the whole display size in pixels, system bars included. On API 30+ it uses
 * maximumWindowMetrics, and before that getRealMetrics. The long side divided by the short side is
 * then compared with FULL_SCREEN_RATIO.
 */
package com.talveren.salessystem.utils

import android.app.Activity
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * 屏幕形态判断。
 */
object ScreenUtils {

    /** 长宽比达到此值视为全面屏 */
    private const val FULL_SCREEN_RATIO = 1.97f

    /**
     * 是否为非全面屏设备：按物理屏幕的长边/短边比例判断，小于 1.97 视为非全面屏。
     */
    fun isNotFullScreen(activity: Activity): Boolean {
        val wm = activity.getSystemService(Activity.WINDOW_SERVICE) as WindowManager
        val width: Int
        val height: Int
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            val bounds = wm.maximumWindowMetrics.bounds
            width = bounds.width()
            height = bounds.height()
        } else {
            val dm = DisplayMetrics()
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealMetrics(dm)
            width = dm.widthPixels
            height = dm.heightPixels
        }
        // Using min and max gives the same result in portrait and landscape.
        val shortSide = minOf(width, height)
        // A zero short side would make the division meaningless, so it is reported as not full
        // screen.
        if (shortSide <= 0) return true
        // For example, 1080x1920 gives about 1.78, so the method returns true. 1080x2340 gives
        // about 2.17, so it returns false.
        val ratio = maxOf(width, height).toFloat() / shortSide
        return ratio < FULL_SCREEN_RATIO
    }
}
