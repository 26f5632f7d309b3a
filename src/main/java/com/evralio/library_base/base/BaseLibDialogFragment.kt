/*
 * Lets subclasses override the width, height, dim amount and gravity of a dialog fragment. These
 * values are applied to the dialog window only when fullScreen returns true.
 */
package com.evralio.library_base.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

open class BaseLibDialogFragment : DialogFragment() {

    //设置宽度
    open val width: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    //设置高度
    open val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    //设置dim的值，范围0.0f-1.0f，值越大背景越黑
    open val dimAmount: Float
        get() = 0.5f

    //设置Dialog的gravity
    open val gravity: Int
        get() = Gravity.CENTER

    /**
     * true：应用自定义窗口属性（透明背景、gravity、dim、宽高）
     * false：默认
     */
    open val fullScreen: Boolean
        get() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With fullScreen false, the window keeps the platform defaults and the overridden size,
        // dim and gravity are ignored.
        if (fullScreen) {
            // The dialog, its window and the host activity are asserted non-null, so this throws
            // for a fragment that has no dialog.
            val window = dialog!!.window
            // A zero colour is fully transparent, so only the dialog's own layout is drawn over
            // the dimmed background.
            window!!.setBackgroundDrawable(ColorDrawable(0))
            val dm = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(dm)
            val attributes = window.attributes
            attributes.gravity = gravity
            attributes.dimAmount = dimAmount
            attributes.width = width
            attributes.height = height
            window.attributes = attributes
        }
    }
}
