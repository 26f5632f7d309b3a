/*
 * Drives a view's layout height frame by frame with an integer animator and reports when the
 * animation ends.
 */
package com.talveren.salessystem.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

/**
 * Height animations of a view (the login page moves its placeholders with these).
 */
object ViewAnimator {

    /** Animates the view's layout height from [from] to [to] px over [duration] ms, then calls [onEnd]. */
    @JvmStatic
    fun animateHeight(view: View, from: Int, to: Int, duration: Int, onEnd: () -> Unit) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = duration.toLong()
        animator.addUpdateListener {
            val params = view.layoutParams
            // The view must already have layout params; setting them back is what requests a new
            // layout at each frame's height.
            params.height = it.animatedValue as Int
            view.layoutParams = params
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            // onAnimationEnd also fires after a cancel, so onEnd runs then too.
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
        animator.start()
    }
}
