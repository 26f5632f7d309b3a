/*
 * Gives screens one setup call that applies AndroidBug5497Workaround to the activity.
 */
package com.evralio.library_base.utils;

import android.app.Activity;

/**
 * Screen setup shared by input-heavy screens: keeps the focused field above the soft keyboard.
 */
public class ActivityHelper {

    /**
     * Call from the screen's initView, after its layout is set.
     */
    public static void init(Activity activity) {
        AndroidBug5497Workaround.assistActivity(activity);
    }
}
