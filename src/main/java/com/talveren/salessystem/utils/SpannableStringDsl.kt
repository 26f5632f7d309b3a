/*
 * Builds styled text piece by piece: each addText call appends its content and spans only that
 * range with an optional color and relative size. The TextView extension assigns the finished text
 * in one step, after the whole init block has run.
 */
package com.talveren.salessystem.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView

/**
 * Sets the text of this TextView to the pieces added in [init], each with its own color and size.
 */
fun TextView.buildSpannableString(init: SpannableTextBuilder.() -> Unit) {
    val builder = SpannableTextBuilder()
    builder.init()
    text = builder.build()
}

class SpannableTextBuilder {
    private val builder = SpannableStringBuilder()

    /** Appends [content]; [style] sets its color and its size relative to the TextView's. */
    fun addText(content: CharSequence, style: SpanStyle.() -> Unit = {}) {
        val spanStyle = SpanStyle().apply(style)
        // start and end bracket only this piece: after "Total: " (7 chars), appending "42" gives
        // start 7 and end 9.
        val start = builder.length
        builder.append(content)
        val end = builder.length
        spanStyle.color?.let {
            builder.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spanStyle.fontScale?.let {
            builder.setSpan(RelativeSizeSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun build(): CharSequence = builder
}

class SpanStyle {
    var color: Int? = null
    var fontScale: Float? = null
}
