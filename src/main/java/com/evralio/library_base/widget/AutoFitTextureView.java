/*
 * A TextureView with only the code and XML constructors; the one-argument form passes null
 * attributes to the two-argument one.
 */
package com.evralio.library_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The camera preview of the store photo screen (named by activity_store_complete_info_camera): a
 * TextureView.
 */
public class AutoFitTextureView extends TextureView {

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
