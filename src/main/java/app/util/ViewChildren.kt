/*
 * Collects descendant views depth-first, each child followed by its subtree; the receiver itself
 * is not included, and a non-group view yields an empty list.
 */
package app.util

import android.view.View
import android.view.ViewGroup

fun View.getAllChildren(): List<View> {
    val result = mutableListOf<View>()
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            result.add(child)
            result.addAll(child.getAllChildren())
        }
    }
    return result
}
