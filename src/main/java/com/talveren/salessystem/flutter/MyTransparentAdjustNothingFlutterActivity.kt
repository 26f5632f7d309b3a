/*
 * Hosts FlutterBoost pages in a portrait-locked activity that is registered with AppManager from
 * onCreate until onDestroy and adds the light-status-bar flag on each resume. On its first start
 * it lays a watermark layer over the content root before super.onStart. The waterLogoAdded flag
 * keeps later starts from adding another layer.
 */
package com.talveren.salessystem.flutter

import android.content.pm.ActivityInfo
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

class MyTransparentAdjustNothingFlutterActivity : FlutterBoostActivity() {

    var waterLogoAdded = false
    /**
     * Any Throwable from setting the orientation is swallowed, so onCreate still finishes.
     */
    fun lockPortraitOrientation() {
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (ignore: Throwable) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.getInstance().addActivity(this)
        StatusBarUtils.initStatusBar(this)
        lockPortraitOrientation()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager.getInstance().removeActivity(this)
    }

    override fun onResume() {
        super.onResume()
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    override fun onStart() {
        // The flag lives on this instance only, so a recreated activity starts at false and adds
        // its own overlay.
        if (!waterLogoAdded) {

            val rootParent = findViewById<View>(android.R.id.content) as ViewGroup
            val view = LayoutInflater.from(this).inflate(R.layout.layout_base_waterlogo, null)
            rootParent.addView(view)
            // With an empty id the overlay is added with no drawable. Otherwise its single line is
            // the channel name, two spaces, then the id.
            if (!TextUtils.isEmpty(ChannelProvider.getChannelId())) {
                val list = ArrayList<String>()
                list.add(ChannelProvider.getChannelName() + "  " + ChannelProvider.getChannelId())
                view.background = WaterMarkDrawable(this, list, -20, 14)
            }
            waterLogoAdded = true
        }
        super.onStart()
    }
}
