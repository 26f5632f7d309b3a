// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): only the members this app calls; popups are really shown in a Dialog.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** A popup placed just below (or above, when there is no room) the view given by atView. */
public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            View view = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, false);
            attachPopupContainer.addView(view);
        }
    }

    @Override
    public View getPopupImplView() {
        return attachPopupContainer.getChildCount() > 0 ? attachPopupContainer.getChildAt(0) : attachPopupContainer;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (attachPopupContainer.getChildCount() == 0) addInnerContent();
    }

    @Override
    protected void onShow() {
        super.onShow();
        doAttach();
    }

    /** Positions the content beside popupInfo.atView once this view has its size. */
    protected void doAttach() {
        // Without atView the content stays at the top-left corner. XPopup's AttachPopupView throws
        // IllegalArgumentException before show when neither atView nor a touch point is set.
        if (popupInfo == null || popupInfo.atView == null) return;
        post(() -> {
            int[] anchor = new int[2];
            popupInfo.atView.getLocationOnScreen(anchor);
            int[] self = new int[2];
            getLocationOnScreen(self);
            int x = anchor[0] - self[0] + popupInfo.offsetX;
            int below = anchor[1] - self[1] + popupInfo.atView.getHeight() + popupInfo.offsetY;
            int h = attachPopupContainer.getMeasuredHeight();
            int y = below + h > getHeight() ? Math.max(0, anchor[1] - self[1] - h - popupInfo.offsetY) : below;
            int w = attachPopupContainer.getMeasuredWidth();
            if (x + w > getWidth()) x = Math.max(0, getWidth() - w);
            LayoutParams lp = (LayoutParams) attachPopupContainer.getLayoutParams();
            lp.leftMargin = Math.max(0, x);
            lp.topMargin = y;
            attachPopupContainer.setLayoutParams(lp);
        });
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (popupInfo != null && popupInfo.hasShadowBg == null) popupInfo.hasShadowBg = false;
    }
}
