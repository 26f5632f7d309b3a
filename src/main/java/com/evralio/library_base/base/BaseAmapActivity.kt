/*
 * Forwards the host activity's save-state, resume, pause and destroy callbacks to a MapView so the
 * map follows the activity lifecycle. Subclasses must assign mapView before the first of these
 * callbacks runs.
 */
package com.evralio.library_base.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.amap.api.maps.MapView

abstract class BaseAmapActivity<VM : BaseViewModel, VDB : ViewDataBinding> :
    BaseVmActivity<VM, VDB>() {

    lateinit var mapView: MapView

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }


}
