/*
 * A single-line text view that scrolls overflowing text back and forth by animating translationX,
 * instead of using TextView's own marquee. Attaching to the window or gaining focus posts
 * postStartMarquee; detaching or losing focus cancels the animator. The animator is created lazily
 * after layout and then cached, so its distance reflects the text and width at the first start.
 */
package com.evralio.library_base.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView

/**
 * Scrolling text view.
 */
class MarqueeTextView : AppCompatTextView {
    private var animator: ObjectAnimator? = null
    /**
     * Time in milliseconds for one pass in one direction.
     */
    var duration = DEFAULT_DURATION

    constructor(context: Context?) : super(context!!) {
        configureView()
    }

    fun createAnimator(): ObjectAnimator? {
        // For example, text measuring 500 px in a 300 px view gives a distance of 200, so the view
        // slides from 0 to -200 and back. If the text fits, the result is null and there is no
        // scrolling.
        val distance = paint.measureText(text.toString()) - measuredWidth
        if (distance <= 0) {
            return null
        }
        val animator =
            ObjectAnimator.ofFloat(this, "translationX", 0f, -distance)
        animator.duration = duration.toLong()
        // REVERSE with infinite repeats makes the text bounce between both ends indefinitely.
        animator.repeatCount = REPEAT_INFINITE
        animator.interpolator = LinearInterpolator()
        animator.repeatMode = ObjectAnimator.REVERSE
        return animator
    }

    fun configureView() {
        // setSingleLine() is not the same as setMaxLines(1)
        setSingleLine()
        ellipsize = null
        setHorizontallyScrolling(true)
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun isFocused(): Boolean {
        return true
    }

    // Creates the animation if needed and starts it on the UI thread
    fun postStartMarquee() {
        // Posting lets measuredWidth be set by layout before the distance is computed.
        post {
            if (animator == null) {
                animator = createAnimator()
            }
            if (animator != null) {
                // start resets translationX to 0f, because the animator's values are explicit.
                animator!!.start()
            }
        }
    }

    public override fun stopMarquee() {
        if (animator != null) {
            // cancel leaves the view at its current offset until the next start.
            animator!!.cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postStartMarquee()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopMarquee()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            postStartMarquee()
        } else {
            stopMarquee()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        configureView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
        configureView()
    }

    companion object {
        /**
         * This is the same value as ValueAnimator.INFINITE.
         */
        const val REPEAT_INFINITE = -1
        const val DEFAULT_DURATION = 3000
    }
}
