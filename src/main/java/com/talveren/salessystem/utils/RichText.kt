/*
 * Each text call appends one piece to a single SpannableStringBuilder and spans just that piece's
 * range. RichText.build returns the builder itself, not a copy, so later text calls on the same
 * object still change text that was already handed out.
 */
package com.talveren.salessystem.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

/**
 * 富文本 DSL（TextView.setRichText 使用）：逐段追加文字，可设颜色、加粗和点击。
 */
open class RichTextConfig {
    protected val builder = SpannableStringBuilder()

    fun text(content: CharSequence, color: Int? = null, bold: Boolean = false, onClick: (() -> Unit)? = null) {
        // start and end bracket only the appended piece. After "Total: " (7 chars), appending "20"
        // spans 7 to 9.
        val start = builder.length
        builder.append(content)
        val end = builder.length
        if (color != null) {
            // EXCLUSIVE_EXCLUSIVE keeps the span from spreading onto text inserted later at either
            // edge.
            builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (bold) {
            builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (onClick != null) {
            // A ClickableSpan reacts only when the TextView has a movement method such as
            // LinkMovementMethod.
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()
                // Does not call super, so the default link look is not applied. The piece keeps
                // its own color if one was given, else the text's ordinary color, and shows no
                // underline.
                override fun updateDrawState(ds: TextPaint) {
                    if (color != null) ds.color = color
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

class RichText : RichTextConfig() {
    fun build(): CharSequence = builder
}
