/*
 * Hosts one scan fragment and decides when it gets attached. Only the default layout is inflated
 * through data binding, and its root frame is given the shared container id; any other layout is
 * set the usual way. initView reads the launch data and then attaches the fragment, either at once
 * or later from a subclass's data callback. Each attach replaces whatever is in the container the
 * layout offers.
 */
package com.talveren.salessystem.ui.scan.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.ActivityBaseProductMatchBinding
import com.evralio.library_base.base.BaseActivity

/**
 * Host of the scan screens: it shows one scan fragment (createFragment) in its container.
 *
 * mActivity (BaseActivity's) is this screen. Start order: initData, then initFragment. initFragment calls onAddInitFragment, which attaches
 * the fragment at once; screens that must load data first override initFragment or
 * onAddInitFragment and call attachFragment (or notifyDataLoaded) once the data is ready.
 */
abstract class BaseProductMatchActivity : BaseActivity() {

    /** Set only when the screen uses activity_base_product_match. */
    var binding: ActivityBaseProductMatchBinding? = null

    /** The fragment shown now, null until attachFragment runs. */
    var currentFragment: Fragment? = null

    /** The scan fragment this screen shows. */
    abstract fun createFragment(): Fragment

    override fun getLayoutId(): Int = R.layout.activity_base_product_match

    override fun setContentView(layoutResID: Int) {
        // Any other layout a subclass returns is set the plain way and leaves binding null.
        if (layoutResID == R.layout.activity_base_product_match) {
            val matchBinding = ActivityBaseProductMatchBinding.inflate(layoutInflater)
            // The root frame has no id in the layout; it takes fl_container's id, the container of
            // the other host layouts, so a restored fragment finds it again.
            matchBinding.container.id = R.id.fl_container
            binding = matchBinding
            super.setContentView(matchBinding.root)
        } else {
            super.setContentView(layoutResID)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // initData comes first so the view models already hold the launch data when createFragment
        // builds the fragment that reads it.
        initData()
        initFragment()
    }

    /** Reads the launch data into the view models; runs before the fragment is made. */
    open fun initData() {
    }

    open fun initFragment() {
        onAddInitFragment()
    }

    /** Screens that load their scan data first override this and call attachFragment afterwards. */
    open fun onAddInitFragment() {
        attachFragment()
    }

    /** Data the fragment needs has arrived: show it. */
    fun notifyDataLoaded() {
        attachFragment()
    }

    /** Puts a new fragment from createFragment into the container, replacing any shown one. */
    fun attachFragment() {
        // A late data callback can arrive after the screen has closed. The transaction is skipped
        // then, because it cannot run on a finishing or destroyed activity.
        if (isFinishing || isDestroyed) {
            return
        }
        // Each call builds a fresh fragment, so a second notifyDataLoaded replaces the first
        // fragment with a new one.
        val fragment = createFragment()
        currentFragment = fragment
        // Allowing state loss lets a callback that arrives after the state was saved still show
        // the fragment. The cost is that this transaction is not part of the saved state.
        supportFragmentManager.beginTransaction()
            .replace(containerId(), fragment)
            .commitAllowingStateLoss()
    }

    private fun containerId(): Int {
        val container = findViewById<View>(R.id.fl_container)
        // A layout without fl_container falls back to the window's content frame.
        return container?.id ?: android.R.id.content
    }
}
