/* Stand-in for Toaster (com.hjq.toast, not served by the registry): only the members this app calls; toasts are really shown through android.widget.Toast. */
package com.hjq.toast.config;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/** The look of a toast: its view (with a TextView whose id is android.R.id.message) and position. */
public interface IToastStyle<V extends View> {

    V createView(Context context);

    default int getGravity() {
        return Gravity.CENTER;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }

    default float getHorizontalMargin() {
        return 0;
    }

    default float getVerticalMargin() {
        return 0;
    }
}
