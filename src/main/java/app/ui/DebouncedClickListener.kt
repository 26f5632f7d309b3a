/*
 * Runs block only when more than period milliseconds have passed since the last accepted click, so
 * with 500 a click 300 ms later is dropped.
 */
package app.ui

import android.view.View

class DebouncedClickListener(val period: Long = 500, private var block: (View) -> Unit) :
    View.OnClickListener {
    private var lastClickTime = 0L
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > period) {
            lastClickTime =now
            block(v)
        }

    }
}
