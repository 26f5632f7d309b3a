/*
 * Hosts FlutterBoost pages in an activity that is registered with AppManager from onCreate until
 * onDestroy and asks for dark status-bar icons on each resume. On its first start it lays a
 * watermark layer over the content root. The waterLogoAdded flag is set after that first pass, so
 * later onStart calls skip the overlay.
 */
package com.talveren.salessystem.flutter

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talveren.salessystem.R
import com.evralio.library_base.utils.StatusBarUtils
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.evralio.library_base.utils.AppManager
import ui.WaterMarkDrawable
import channel.ChannelProvider
import java.util.ArrayList

class MyFlutterActivity : FlutterBoostActivity() {

    /**
     * Always true, so onStart adds the overlay on its first pass.
     */
    fun shouldShowWaterLogo(): Boolean {
        return true
    }

    fun getContentRoot(context: Activity): ViewGroup {
        return context.findViewById<View>(android.R.id.content) as ViewGroup
    }

    var waterLogoAdded = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.initStatusBar(this)
        AppManager.getInstance().addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager.getInstance().removeActivity(this)
    }

    override fun onResume() {
        super.onResume()
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, and OR-ing keeps any visibility flags
        // already set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }

    override fun onStart() {
        if (!waterLogoAdded) {
            if (shouldShowWaterLogo()) {
                val rootParent = getContentRoot(this)
                // The layer is inflated with no parent and then appended last to the content root,
                // so it draws above the views already there.
                val view = LayoutInflater.from(this).inflate(R.layout.layout_base_waterlogo, null)
                rootParent.addView(view)
                // With an empty channel id the overlay gets no drawable. Otherwise it shows one
                // line: the channel name, two spaces, then the id.
                if (!TextUtils.isEmpty(ChannelProvider.getChannelId())) {
                    val list = ArrayList<String>()
                    list.add(ChannelProvider.getChannelName() + "  " + ChannelProvider.getChannelId())
                    view.background = WaterMarkDrawable(this, list, -20, 14)
                }
            }
            waterLogoAdded = true
        }
        super.onStart()
    }


}
