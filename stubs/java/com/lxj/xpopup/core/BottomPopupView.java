// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): only the members this app calls; popups are really shown in a Dialog.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.widget.SmartDragLayout;

/** A popup whose content sits at the bottom of the screen. */
public class BottomPopupView extends BasePopupView {
    protected SmartDragLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = new SmartDragLayout(context);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Inflates getImplLayoutId() into bottomPopupContainer. */
    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            View view = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bottomPopupContainer, false);
            bottomPopupContainer.addView(view);
        }
    }

    @Override
    public View getPopupImplView() {
        return bottomPopupContainer.getChildCount() > 0 ? bottomPopupContainer.getChildAt(0) : bottomPopupContainer;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (bottomPopupContainer.getChildCount() == 0) addInnerContent();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // as XPopup: the content is in place before onCreate (popups whose onCreate skips super read their views there)
        if (bottomPopupContainer.getChildCount() == 0) addInnerContent();
    }
}
