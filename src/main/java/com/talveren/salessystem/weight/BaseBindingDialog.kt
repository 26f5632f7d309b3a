/*
 * Base for dialogs whose content is a data-binding layout, inflated in the constructor and set as
 * the content view in onCreate. In onCreate the window is also made full width, content height and
 * centered, and then the subclass's initView runs. The Activity recorded from the constructor
 * context guards show and dismiss: both are skipped while that Activity is finishing, and errors
 * they throw are caught and logged.
 */
package com.talveren.salessystem.weight

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingDialog<DB : ViewDataBinding> : Dialog {

    var callback: DialogCallback? = null

    /**
     * Records the Activity only when the context is one itself; a wrapped context leaves activity
     * null, so isActivityAlive then reports true.
     */
    fun bindActivity(context: Context) {
        if (context is Activity) {
            this.activity = context
        }
    }

    var binding: DB? = null

    var activity: Activity? = null

    abstract fun initView()

    interface DialogCallback {
        fun onResult(dialog: Dialog?, result: Int)
    }

    constructor(context: Context, layoutId: Int, theme: Int) : super(context, theme) {
        bindActivity(context)

        // The layout is inflated with the Activity found by unwrapping the context, so the
        // Activity theme applies. If none is found, the given context is used.
        binding = DataBindingUtil.inflate(LayoutInflater.from(findActivity(context) ?: context), layoutId, null, false)
    }

    constructor(context: Context, layoutId: Int) : super(context) {
        bindActivity(context)
        binding = DataBindingUtil.inflate(LayoutInflater.from(findActivity(context) ?: context), layoutId, null, false)
    }

    /**
     * True when no Activity was recorded or the recorded one is not finishing.
     */
    val isActivityAlive: Boolean
        get() = activity == null || !(activity!!.isFinishing)

    override fun dismiss() {
        if (isActivityAlive) {
            try {
                super.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (binding != null) {
            setContentView(binding!!.root)
        }
        val window = this.window
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        this.window!!.setGravity(Gravity.CENTER)
        window.attributes = params
        // Runs last, so subclasses find the binding root already attached and the window already
        // sized.
        initView()
    }

    override fun show() {
        if (isActivityAlive) {
            try {
                super.show()
            } catch (e: Exception) {
                Log.e("ValidDialog", "show dialog error: ", e)
            }
        }
    }

    companion object {
        /**
         * Walks the ContextWrapper chain through baseContext until it finds an Activity; returns
         * null for a null context or one that is neither.
         */
        fun findActivity(context: Context?): Activity? {
            if (context == null) {
                return null
            }
            if (context is Activity) {
                return context
            }
            return if (context is ContextWrapper) {
                findActivity(context.baseContext)
            } else null
        }
    }
}
