/*
 * Hosts FlutterBoost pages in an activity locked to portrait, registered with AppManager from
 * onCreate until onDestroy, that adds the light-status-bar flag on every resume. Before
 * super.onStart runs the first time, it appends a watermark layer to the content root. The
 * waterLogoAdded flag then stops later starts from stacking another layer.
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

class MyTransparentFlutterActivity : FlutterBoostActivity() {

    var waterLogoAdded = false
    /**
     * A Throwable from the orientation request is caught and ignored, so onCreate completes either
     * way.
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

    /**
     * Returning from the background calls onStart again, and the flag check keeps that from adding
     * a second overlay.
     */
    override fun onStart() {
        if (!waterLogoAdded) {

            val rootParent = findViewById<View>(android.R.id.content) as ViewGroup
            val view = LayoutInflater.from(this).inflate(R.layout.layout_base_waterlogo, null)
            rootParent.addView(view)
            // The drawable is set only when the channel id is non-empty. Its text is the channel
            // name and id joined by two spaces.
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
