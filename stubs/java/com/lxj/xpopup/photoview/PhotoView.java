// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): only the members this app calls; popups are really shown in a Dialog.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A plain image view (the real one adds zoom gestures). */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) { this(context, null); }
    public PhotoView(Context context, AttributeSet attrs) { super(context, attrs); setScaleType(ScaleType.FIT_CENTER); }
}
