/*
 * Gesture listener that reports horizontal flings longer than 300 px to a SwipeCallback. It judges
 * swipes by horizontal distance alone; a GestureDetector must feed it touch events.
 */
package com.talveren.salessystem.utils

import android.view.GestureDetector
import android.view.MotionEvent

class SwipeGestureDetector : GestureDetector.SimpleOnGestureListener() {
    companion object {
        const val SWIPE_DISTANCE_THRESHOLD = 300f
        const val SWIPE_VELOCITY_THRESHOLD = 300f
    }

    var listener: SwipeCallback? = null

    fun setOnSwipeListener(listener: SwipeCallback?) {
        this.listener = listener
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Without a start event the fling is consumed with no callback. Example: down at x=800 and
        // up at x=400 give deltaX 400, which is over 300, so onSwipeLeft runs.
        val deltaX = (e1 ?: return true).x - e2.x // 正数=左滑，负数=右滑
        // 左滑
        if (deltaX > SWIPE_DISTANCE_THRESHOLD) {
            listener?.onSwipeLeft()
        }
        // 右滑
        else if (deltaX < -SWIPE_DISTANCE_THRESHOLD) {
            listener?.onSwipeRight()
        }
        return true
    }
}
