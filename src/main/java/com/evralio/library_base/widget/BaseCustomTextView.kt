/*
 * A text view whose styled attributes can thicken its glyphs and set HTML content; both setters
 * are also public, so callers can change them after inflation. Attributes are read once in the
 * three-argument constructor, which the other constructors chain to with a defStyleAttr of -1.
 */
package com.evralio.library_base.widget

import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.evralio.library_base.R

open class BaseCustomTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        context.obtainStyledAttributes(attrs, R.styleable.BaseCustomTextView).apply {
            setBoldWidth(getFloat(R.styleable.BaseCustomTextView_ctv_bold_width, 0f))
            if (hasValue(R.styleable.BaseCustomTextView_ctv_html_text)) {
                setHtmlText(getString(R.styleable.BaseCustomTextView_ctv_html_text)!!)
            }
            recycle()
        }
    }

    /**
     * A positive width switches the paint to fill-and-stroke so each glyph is outlined by w pixels
     * and looks heavier; zero or negative restores plain fill with no stroke.
     */
    fun setBoldWidth(w: Float) {
        paint.apply {
            if (w > 0) {
                style = Paint.Style.FILL_AND_STROKE
                strokeWidth = w
            } else {
                style = Paint.Style.FILL
                strokeWidth = 0f
            }
        }
    }

    fun setHtmlText(htmlText: String) {
        // Newlines become <br/> because HTML parsing collapses raw line breaks into spaces.
        text = Html.fromHtml(
            htmlText
                .replace(Regex("\n"), "<br/>")
        )
    }
}
