/*
 * A text view that always reports itself as focused, so TextView behaviour gated on focus, such as
 * marquee scrolling, runs without real input focus.
 */
package com.evralio.library_base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.evralio.library_base.R

/**
 * Focusable text view.
 */
class FocusTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        readAttributes(null, 0)
    }

    /**
     * Returning true regardless of actual focus state is the purpose of this class.
     */
    override fun isFocused(): Boolean {
        return true
    }

    fun readAttributes(attrs: AttributeSet?, defStyle: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.FocusTextView, defStyle, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        readAttributes(attrs, defStyle)
    }
}
