/*
 * Extension installing a DebouncedClickListener on a view, defaulting to a 500 ms window.
 */
package app.ui

import android.view.View

fun View.setDebouncedClickListener(period: Long = 500L, block: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(period, block))
}
