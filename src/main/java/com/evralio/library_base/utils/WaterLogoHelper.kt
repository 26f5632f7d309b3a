/*
 * Overlays a watermark layer on a root view. It inflates a base layout and adds it to the root.
 * When a channel is set, it paints the user name and account text as that layer's background.
 */
package com.evralio.library_base.utils

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.kv.AppStorage
import channel.ChannelProvider
import com.evralio.library_base.R
import ui.WaterMarkDrawable

object WaterLogoHelper {

    fun addWaterLogo(context: Context, rootView: ViewGroup) {
        // Inflating with a null parent means the added view falls back to the root's default
        // layout params.
        val waterLogoView = LayoutInflater.from(context)
            .inflate(R.layout.layout_base_waterlogo, null)

        rootView.addView(waterLogoView)

        if (!TextUtils.isEmpty(ChannelProvider.getChannel())) {
            val list = arrayListOf<String>()
            // The watermark text is the user name and account joined by two spaces.
            list.add(AppStorage.getUserName() + "  " + AppStorage.getUserAccount())
            waterLogoView.background = WaterMarkDrawable(context, list, -20, 14)
        }
    }
}
