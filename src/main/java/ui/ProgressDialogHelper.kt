/*
 * Shows a single non-cancelable progress dialog with an optional message, built lazily from
 * layoutRes. showWithMessage builds and shows the dialog on its first call and afterwards only
 * updates the message; dismiss closes it and clears the dialog field, so the next call builds a
 * new one. A constructed TimeoutTask posts MSG_TIMEOUT to a handler that dismisses a still-showing
 * dialog after 30 seconds.
 */
package ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.evralio.library_base.R
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.JvmOverloads

/**
 * 几种显示提示框的工具
 */
@Suppress("DEPRECATION")
class ProgressDialogHelper(private val context: Context) {
    private var dialog: Dialog? = null

    private var window: Window? = null

    private var timeoutTask: TimeoutTask? = null

    var messageView: TextView? = null

    private var layoutRes = R.layout.layout_progress_dialog

    /**
     * Each instance starts its own Timer in init, so constructing one schedules run 30 s later;
     * run passes what, which defaults to MSG_TIMEOUT, from the timer thread to handler.
     */
    inner class TimeoutTask : TimerTask() {
        private val timer = Timer()
        private var what = 0
        fun setWhat(what: Int) {
            this.what = what
        }

        override fun run() {
            val message = Message()
            message.what = what
            handler.sendMessage(message)
        }

        init {
            timer.schedule(this, (30 * 1000).toLong())
        }
    }

    /**
     * Holds the helper only through a WeakReference, so queued messages do not keep it alive.
     */
    private class WeakHandler(progressDialogs: ProgressDialogHelper) : Handler() {
        private var dialogRef: WeakReference<ProgressDialogHelper>? = null
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_TIMEOUT -> if (null != dialogRef!!.get()!!.dialog) {
                    if (true == dialogRef!!.get()!!.dialog!!.isShowing) {
                        dialogRef!!.get()!!.dismiss()
                    }
                }
            }
        }

        init {
            dialogRef = WeakReference(progressDialogs)
        }
    }

    /**
     * No-argument Handler, so messages are handled on the looper of the thread that created the
     * helper.
     */
    private val handler: Handler = WeakHandler(this)

    /*
     * 自定义布局
     */
    fun setLayoutRes(layoutRes: Int) {
        // Affects only dialogs built after the call; an existing dialog keeps its layout until
        // dismiss clears it.
        this.layoutRes = layoutRes
    }

    /**
     * Null or empty text hides the message view; the Java overload without arguments passes an
     * empty string.
     */
    @JvmOverloads
    fun showWithMessage(messageId: String? = "") {
        if (null != dialog) {
            if (TextUtils.isEmpty(messageId)) {
                messageView!!.visibility = View.GONE
            } else {
                messageView!!.visibility = View.VISIBLE
                messageView!!.text = messageId
            }
        } else {
            dialog = AlertDialog.Builder(context).create()
            dialog?.show()
            // Not cancelable, so back presses and outside touches do not close it on their own;
            // the key listener below handles back.
            dialog?.setCancelable(false)
            window = dialog?.window
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Set after show so this layout replaces the content AlertDialog installs when it is
            // first shown.
            window?.setContentView(layoutRes)
            window?.setBackgroundDrawable(
                BitmapDrawable()
            )
            window?.setDimAmount(0.0f)
            // layoutRes must contain a TextView with id progress_message; if it is missing, the
            // cast of null throws.
            messageView = window?.findViewById<View>(R.id.progress_message) as TextView
            if (TextUtils.isEmpty(messageId)) {
                messageView!!.visibility = View.GONE
            } else {
                messageView!!.visibility = View.VISIBLE
                messageView!!.text = messageId
            }
            dialog?.setOnKeyListener(DialogInterface.OnKeyListener { di, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    // This closes the dialog and clears the dialog field, so the next show
                    // builds a new dialog.
                    this@ProgressDialogHelper.dismiss()
                }
                // Returning false leaves the key event unconsumed.
                false
            })
        }
    }

    fun dismiss(): Unit {
        if (null != dialog) {
            dialog!!.dismiss()
            dialog = null
        }
    }

    fun isShowing(): Boolean {
        return if (null != dialog && dialog!!.isShowing) true else false
    }

    companion object {
        private const val MSG_TIMEOUT = 0
    }
}
