/*
 * Reports a view's window position and size in dp, as a map keyed x, y, width and height.
 */
package com.talveren.salessystem.utils

import android.view.View
import com.blankj.utilcode.util.SizeUtils

class ViewLocationUtils {
    companion object {
        /**
         * 获取控件边界信息
         * @param view 要获取边界的控件
         * @return 包含x, y, width, height的Map
         */
        @JvmStatic
        fun getViewBounds(view: View): HashMap<String, Any> {
            val location = IntArray(2)
            // The coordinates are relative to the window, not the screen, and width and height
            // read 0 until the view has been laid out.
            view.getLocationInWindow(location)

            val x = location[0].toFloat()
            val y = location[1].toFloat()
            val width = view.width.toFloat()
            val height = view.height.toFloat()

            // SizeUtils.px2dp rounds to an Int before toFloat, so for example 301 px at density 2
            // gives 151.0, not 150.5.
            return hashMapOf(
                "x" to SizeUtils.px2dp(x).toFloat(),
                "y" to SizeUtils.px2dp(y).toFloat(),
                "width" to SizeUtils.px2dp(width).toFloat(),
                "height" to SizeUtils.px2dp(height).toFloat()
            )
        }
    }
}
