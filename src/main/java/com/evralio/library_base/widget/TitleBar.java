/*
 * A subclass of ImmerseTitleBar that adds alias members: setCenterText forwards to setTitle, and
 * two more reach views through the superclass's binding.
 */
package com.evralio.library_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * The title bar the app's layouts name: the immersive title bar, plus the members its screens call
 * under these names.
 */
public class TitleBar extends ImmerseTitleBar {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCenterText(String text) {
        setTitle(text);
    }

    /** Click on the right slot, for bars whose right slot is an image. */
    public void setOnRightImgClickListener(View.OnClickListener listener) {
        // Sets the listener on the right slot view of the binding, whatever that slot contains.
        binding.titleBarRight.setOnClickListener(listener);
    }

    /**
     * Returns the left default image view so callers can change it directly.
     */
    public ImageView getmTitleBarLeftDefaultViewImg() {
        return binding.titleBarLeftDefaultImg;
    }
}
