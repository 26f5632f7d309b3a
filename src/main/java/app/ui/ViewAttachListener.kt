/*
 * Contract for reacting when a view is attached or detached.
 */
package app.ui

import android.view.View

interface ViewAttachListener {
    fun onViewAttached(v: View)
    fun onViewDetached(v: View)
}
