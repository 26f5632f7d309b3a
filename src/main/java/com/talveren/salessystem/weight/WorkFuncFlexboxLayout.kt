/*
 * Flex layout whose items a horizontal swipe collapses or expands: children after the first
 * minCount are hidden or shown. onInterceptTouchEvent takes over a gesture once it moves sideways.
 * The nested SwipeTouchListener, installed after construction, turns the gesture's largest
 * horizontal offset into a collapse or an expand. Both operations set the collapsed flag and
 * notify onCollapseExpandListener.
 */
package com.talveren.salessystem.weight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.google.android.flexbox.FlexboxLayout
import kotlin.math.abs

@Suppress("SENSELESS_COMPARISON")
class WorkFuncFlexboxLayout : FlexboxLayout {

    val minCount = 8

    private var collapsed = true

    var downX = 0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Posted, so any touch listener a caller sets before this runs is replaced.
        post {
            installTouchListener(this)
        }
    }


    fun isCollapsed(): Boolean {
        return collapsed
    }

    /**
     * Changes only the flag; child visibility is left as it is.
     */
    fun setCollapsed(collapsed: Boolean) {
        this.collapsed = collapsed
    }


    fun collapse() {
        collapsed = true
        // Visibility changes are posted, so the listener below is notified before they run. With
        // 12 children, indices 8 to 11 become GONE.
        post {
            if (childCount > minCount) {
                for (i in minCount until childCount) {
                    Log.d("WorkFuncFlexboxLayout", "setCollapse: $i")
                    val childView = getChildAt(i)
                    childView.visibility = GONE
                }
            }
        }
        onCollapseExpandListener?.onStateChanged(collapsed)
    }

    fun expand() {
        collapsed = false
        post {
            if (childCount > minCount) {
                for (i in minCount until childCount) {
                    val childView = getChildAt(i)
                    childView.visibility = VISIBLE
                }
            }
        }
        onCollapseExpandListener?.onStateChanged(collapsed)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                // A sideways move of more than 10 px takes the gesture from the child, so later
                // events reach the layout's touch listener.
                if (abs(ev.x - downX) > 10) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }


    var onCollapseExpandListener: OnCollapseExpandListener? = null

    override fun performClick(): Boolean {
        return super.performClick()
    }

    @SuppressLint("ClickableViewAccessibility")
    class SwipeTouchListener(private val layout: WorkFuncFlexboxLayout) :
        View.OnTouchListener {
        var startX = -1f
        var currentX = 0f
        var deltaX = 0f
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            Log.d("WorkFuncFlexboxLayout", "onTouch: ")
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                        Log.d("WorkFuncFlexboxLayout", "onTouch:ACTION_DOWN $startX")
                }
                MotionEvent.ACTION_MOVE -> {
                    // ACTION_DOWN may have gone to a child before interception, so the first move
                    // seen sets the start.
                    if (startX == -1f) {
                        startX = event.x
                    }
                    currentX = event.x
                    val tempDeltax = currentX - startX
                    //如果本次滑动距离大于上次滑动距离
                    if (abs(tempDeltax) > abs(deltaX)) {
                        deltaX = tempDeltax
                    }
                        Log.d("WorkFuncFlexboxLayout", "onTouch:move $deltaX  eventX:$currentX")
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                        Log.d("WorkFuncFlexboxLayout", "onTouch:ACTION_UP move: $deltaX")

                    // A positive (rightward) offset collapses, a negative one expands, and within
                    // 50 px nothing happens. Start at 100, move to 180, then back to 150: deltaX
                    // stays 80, so the layout collapses.
                    if (deltaX > 50) {
                        layout.collapse()
                    } else if (deltaX < -50) {
                        layout.expand()
                    }
                    deltaX = 0f
                    startX = -1f
                }
            }
            // Consumes every event so the layout keeps receiving the rest of the gesture.
            return true

        }
    }

    companion object {
        fun installTouchListener(viewGroup: WorkFuncFlexboxLayout) {
            viewGroup.setOnTouchListener(SwipeTouchListener(viewGroup))
        }
    }
}
