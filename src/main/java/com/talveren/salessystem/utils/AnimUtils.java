/*
 * Holds a single static helper that moves a view vertically over 200 ms; the class cannot be
 * instantiated.
 */
package com.talveren.salessystem.utils;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Small view animations.
 */
public final class AnimUtils {

    private static final long DURATION_MS = 200;

    private AnimUtils() {
    }

    /** Slides the view vertically from one offset to another (pixels, as translationY). */
    public static void animateOffset(View view, int from, int to) {
        // The animation always starts from from, wherever the view is at the moment; for example,
        // from 0 to -100 moves the view up 100 pixels.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, to);
        animator.setDuration(DURATION_MS);
        animator.start();
    }
}
