/*
 * A PopupWindow subclass and a Builder that collects content, size, touch and focus flags, an
 * animation style and a dismiss listener, then applies them in create. Without setSize the popup
 * wraps its content, and outside touches and focus stay on unless turned off. The created popup is
 * shown with showAtAnchor, which drops it below the anchor.
 */
package com.evralio.library_base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow made by a Builder and shown under or beside an anchor view (filter lists, row menus).
 */
public class AnchorPopup extends PopupWindow {

    public AnchorPopup(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    /** Shows the popup below the anchor, moved by x/y pixels. */
    public void showAtAnchor(View anchor, int xOff, int yOff) {
        showAsDropDown(anchor, xOff, yOff);
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean outsideTouchable = true;
        private boolean focusable = true;
        /**
         * -1 means no style was chosen, so create leaves the popup's default animation.
         */
        private int animationStyle = -1;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setContentView(View view) {
            return setView(view);
        }

        public Builder setView(int layoutId) {
            // Inflated with no parent, so the layout root's own width and height attributes are
            // not applied; the popup size comes from setSize.
            return setView(View.inflate(context, layoutId, null));
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public AnchorPopup create() {
            // The builder's view is passed as set; focusable goes to the constructor, while the
            // other settings are applied afterwards.
            AnchorPopup popup = new AnchorPopup(view, width, height, focusable);
            popup.setOutsideTouchable(outsideTouchable);
            // A transparent background drawable is always set, so only the content view's own
            // drawing shows.
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (animationStyle != -1) {
                popup.setAnimationStyle(animationStyle);
            }
            if (onDismissListener != null) {
                popup.setOnDismissListener(onDismissListener);
            }
            return popup;
        }
    }
}
