/*
 * Builder collects a content view, size, focus, outside-touch setting, animation and dismiss
 * listener. create turns them into one PopupWindow, which the PopupMenu wraps. The wrapper only
 * shows the window below an anchor, reports whether it is showing and dismisses it. create always
 * sets a transparent background drawable, which older platforms need before an outside touch can
 * dismiss a popup.
 */
package ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A small menu or tip shown in a PopupWindow next to an anchor view, built with {@link Builder}.
 */
public class PopupMenu {

    private final PopupWindow popupWindow;

    private PopupMenu(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        // Checking isShowing first makes a repeated dismiss a no-op.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * gravity aligns the popup against the anchor; for example, Gravity.END lines up the popup's
     * right edge with the anchor's right edge.
     */
    public void showAsDropDown(View anchor, int xOffset, int yOffset, int gravity) {
        popupWindow.showAsDropDown(anchor, xOffset, yOffset, gravity);
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private boolean focusable;
        private boolean outsideTouchable;
        /**
         * Both default to WRAP_CONTENT, so without a call to size the window takes the measured
         * size of its content.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * -1 marks the style as unset, and create then leaves the window's default animation in
         * place.
         */
        private int animationStyle = -1;
        private PopupWindow.OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setContentView(View view) {
            return setView(view);
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public PopupMenu create() {
            // focusable goes to the constructor, so a focusable popup takes key events such as
            // back while it is shown.
            PopupWindow window = new PopupWindow(contentView, width, height, focusable);
            window.setOutsideTouchable(outsideTouchable);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (animationStyle != -1) {
                window.setAnimationStyle(animationStyle);
            }
            if (onDismissListener != null) {
                window.setOnDismissListener(onDismissListener);
            }
            return new PopupMenu(window);
        }

        /**
         * Same as create: every call builds a new PopupWindow from the builder's current values.
         */
        public PopupMenu build() {
            return create();
        }
    }
}
