/*
 * Hosts a FlutterBoost page in a fragment and, on each resume, puts the host activity into
 * full-screen mode with light status and navigation bars.
 */
package com.talveren.salessystem.flutter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.evralio.library_base.utils.StatusBarUtils
import com.idlefish.flutterboost.containers.FlutterBoostFragment

class FullScreenFlutterFragment : FlutterBoostFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setFullScreen(activity)
        // This runs on every resume, so styling that another screen changed while this one was
        // paused is applied again.
        BarUtils.setStatusBarLightMode(requireActivity(), true)
        BarUtils.setNavBarLightMode(requireActivity(), true)
    }
}
