/*
 * Hosts a FlutterBoost page in a fragment and, on each resume, adds the light-status-bar flag to
 * the host activity's decor view so the status icons are dark.
 */
package com.talveren.salessystem.flutter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.idlefish.flutterboost.containers.FlutterBoostFragment

class MyFlutterFragment : FlutterBoostFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        // OR-ing keeps whatever visibility flags the decor view already has.
        val flags = activity?.window!!.decorView.systemUiVisibility.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        activity?.window?.decorView?.systemUiVisibility = flags
    }
}
