/*
 * Shows a custom view as a transient banner. Three methods add the view to a container at the top,
 * below the status bar plus 54dp. Before adding, they remove any view carrying toast_id, so only
 * one banner stays, and they remove the new view after a fixed or given time. show instead puts
 * the view in a top-aligned CustomDialog and dismisses it 2500 ms later. The container methods
 * lock on the class, so concurrent callers don't interleave their remove and add steps.
 */
package com.evralio.library_base.utils

import android.app.Activity
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils
import com.evralio.library_base.R
import com.evralio.library_base.bean.rxhandlerbean.UITask
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.util.concurrent.TimeUnit
import com.evralio.library_base.utils.rxhandler.RxHandler

class CommonToast {
    companion object {
        lateinit var toastHandler: Handler

        @JvmStatic
        fun showOnActivity(activity: Activity, view: View) {
            synchronized(CommonToast::class.java) {
                val layout = activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
                //移除以前的toast
                val oldToast = layout.findViewById<View>(R.id.toast_id)
                if (oldToast != null) {
                    layout.removeView(oldToast)
                }
                // Tagging the new view with toast_id is what lets the next call find and replace
                // it.
                view.id = R.id.toast_id
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // The banner is centered at the top, and its MATCH_PARENT width fills the
                // container.
                params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                // Example: a 24px status bar plus 54dp at density 2 (108px) gives a 132px top
                // margin.
                params.topMargin = StatusBarUtils.getStatusBarHeight(activity).plus(SizeUtils.dp2px(54f))
                layout.addView(view, params)
                // The lambda captures this exact view, so this timer does not remove a newer
                // banner that replaced it.
                layout.postDelayed({ layout.removeView(view) }, 3000)
            }
        }

        @JvmStatic
        fun showOnActivityDelayed(activity: Activity, view: View,delayed:Int) {
            synchronized(CommonToast::class.java) {
                val layout = activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
                //移除以前的toast
                val oldToast = layout.findViewById<View>(R.id.toast_id)
                if (oldToast != null) {
                    layout.removeView(oldToast)
                }
                view.id = R.id.toast_id
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                params.topMargin = StatusBarUtils.getStatusBarHeight(activity).plus(SizeUtils.dp2px(54f))
                layout.addView(view, params)
                // delayed is in seconds, so 3 becomes 3000 ms.
                layout.postDelayed({ layout.removeView(view) }, delayed.times(1000L))
            }

        }

        @JvmStatic
        fun showOnViewGroup(contentViewGroup: ViewGroup, view: View) {
            synchronized(CommonToast::class.java) {
                //移除以前的toast
                val oldToast = contentViewGroup.findViewById<View>(R.id.toast_id)
                if (oldToast != null) {
                    contentViewGroup.removeView(oldToast)
                }
                view.id = R.id.toast_id
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                // The status bar height is read through the group's context rather than an
                // Activity.
                params.topMargin = StatusBarUtils.getStatusBarHeight(contentViewGroup.context).plus(SizeUtils.dp2px(54f))

                contentViewGroup.addView(view, params)
                contentViewGroup.postDelayed({ contentViewGroup.removeView(view) }, 3000)
            }
        }

        @JvmStatic
        fun show(view: View) {
            Log.d("CommonToast#", "show: ")
            // The whole dialog setup is handed to RxHandler as a UI task with zero delay.
            RxHandler.executeUITask(object : UITask<String>("") {
                override fun doInUIThread() {
                    val dialog = CustomDialog.build()
                        .setCustomView(object : OnBindView<CustomDialog?>(view) {
                            override fun onBind(dialog: CustomDialog?, v: View?) {
                            }
                        })
                        .setFullScreen(false)
                        .setAlign(CustomDialog.ALIGN.TOP)
                        .setCancelable(false)
                        .show()
                    // A second task, scheduled 2500 ms later, dismisses this same dialog instance.
                    RxHandler.executeUITask(object : UITask<String>("") {
                        override fun doInUIThread() {
                            dialog.dismiss()
                        }
                    },2500,TimeUnit.MILLISECONDS)
                }
            },0,TimeUnit.MILLISECONDS)
        }

    }

}
