// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): only the members this app calls; popups are really shown in a Dialog.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container of a bottom popup's content (no drag handling in this stand-in). */
public class SmartDragLayout extends FrameLayout {
    public SmartDragLayout(Context context) { this(context, null); }
    public SmartDragLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
