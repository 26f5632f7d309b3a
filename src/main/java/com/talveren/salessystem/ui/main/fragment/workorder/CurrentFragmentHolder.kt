/*
 * Keeps one app-wide weak reference to a fragment, so reading currentFragment gives null once that
 * fragment has been collected.
 */
package com.talveren.salessystem.ui.main.fragment.workorder

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Remembers the order list shown on the work tab (set when a tab is selected), so an event can
 * refresh just that list. Held weakly so a destroyed list is not kept alive.
 */
object CurrentFragmentHolder {
    private var ref: WeakReference<Fragment>? = null

    var currentFragment: Fragment?
        get() = ref?.get()
        set(value) {
            // A null value clears the reference entirely instead of wrapping null.
            ref = value?.let { WeakReference(it) }
        }
}
