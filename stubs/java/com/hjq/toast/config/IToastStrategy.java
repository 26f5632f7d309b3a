/* Stand-in for Toaster (com.hjq.toast, not served by the registry): only the members this app calls; toasts are really shown through android.widget.Toast. */
package com.hjq.toast.config;

import android.app.Application;

/** How toasts are shown and cancelled. */
public interface IToastStrategy {

    void registerStrategy(Application application);

    void bindStyle(IToastStyle<?> style);

    void showToast(CharSequence text);

    void cancelToast();
}
