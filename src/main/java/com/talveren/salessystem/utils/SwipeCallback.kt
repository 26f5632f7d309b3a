/*
 * Callback interface; SwipeGestureDetector's onFling calls its left and right methods.
 */
package com.talveren.salessystem.utils

interface SwipeCallback {
    fun onSwipeProgress(deltaX: Float)
    fun onSwipeRight()
    fun onSwipeLeft()
}
