/*
 * Collects a title, a message, button options and callbacks; show then builds a DialogX
 * MessageDialog from them on the given activity. The confirm button is always present, and the
 * cancel button is added only when setShowCancel(true) was called.
 */
package com.evralio.library_base.widget

import android.app.Activity
import android.graphics.Color
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo

/**
 * 提示弹窗：标题、内容、确定（可设颜色）与可选的取消按钮，基于 DialogX 的 MessageDialog
 */
class TipDialog private constructor(private val activity: Activity) {

    private var title: String? = null
    private var content: String? = null
    private var showCancel = false
    private var confirmColor: String? = null
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun with(activity: Activity): TipDialog = TipDialog(activity)
    }

    fun setTitle(title: String?): TipDialog = apply { this.title = title }

    fun setContent(content: String?): TipDialog = apply { this.content = content }

    fun setShowCancel(show: Boolean): TipDialog = apply { showCancel = show }

    /** A colour string such as "#409EFF" for the confirm button. */
    fun setConfirmColor(color: String?): TipDialog = apply { confirmColor = color }

    fun setOnConfirm(listener: () -> Unit): TipDialog = apply { onConfirm = listener }

    fun setOnCancel(listener: () -> Unit): TipDialog = apply { onCancel = listener }

    fun show() {
        val dialog = MessageDialog.build()
            .setTitle(title)
            .setMessage(content)
            .setCancelable(false)
            .setOkButton("确定") { _, _ ->
                onConfirm?.invoke()
                // Returning false lets the dialog close after the callback; setCancelable(false)
                // leaves the buttons as the only way to close it.
                false
            }
        if (showCancel) {
            dialog.setCancelButton("取消") { _, _ ->
                onCancel?.invoke()
                false
            }
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot read; with no
        // colour set, the button keeps its default style.
        confirmColor?.let { dialog.setOkTextInfo(TextInfo().setFontColor(Color.parseColor(it))) }
        dialog.show(activity)
    }
}
