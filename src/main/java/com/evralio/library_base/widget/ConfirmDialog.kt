/*
 * Collects a message and two optional callbacks; show then builds a DialogX MessageDialog on the
 * given activity, with a fixed title, a cancel button and a confirm button.
 */
package com.evralio.library_base.widget

import android.app.Activity
import com.kongzue.dialogx.dialogs.MessageDialog

/**
 * 确认弹窗：内容加“取消 / 确定”两个按钮，基于 DialogX 的 MessageDialog
 */
class ConfirmDialog private constructor(private val activity: Activity) {

    private var content: String? = null
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun with(activity: Activity): ConfirmDialog = ConfirmDialog(activity)
    }

    fun setContent(content: String?): ConfirmDialog = apply { this.content = content }

    fun setOnConfirm(listener: () -> Unit): ConfirmDialog = apply { onConfirm = listener }

    fun setOnCancel(listener: () -> Unit): ConfirmDialog = apply { onCancel = listener }

    fun show() {
        MessageDialog.build()
            .setTitle("提示")
            .setMessage(content)
            .setCancelable(false)
            .setCancelButton("取消") { _, _ ->
                onCancel?.invoke()
                // Returning false lets DialogX close the dialog after the callback; with
                // setCancelable(false) above, the two buttons are the only way to close it.
                false
            }
            .setOkButton("确定") { _, _ ->
                onConfirm?.invoke()
                false
            }
            .show(activity)
    }
}
