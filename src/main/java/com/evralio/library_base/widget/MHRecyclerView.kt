/*
 * A RecyclerView whose measured height is capped at 65% of the screen height.
 */
package com.evralio.library_base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils

open class MHRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The parent's height spec is replaced entirely; for example, a 2000 px screen gives AT_MOST
     * 1300 px.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Limits the height to 65% of the screen height
        super.onMeasure(
            widthSpec,
            MeasureSpec.makeMeasureSpec((ScreenUtils.getScreenHeight() * 0.65).toInt(), MeasureSpec.AT_MOST)
        )
    }
}
