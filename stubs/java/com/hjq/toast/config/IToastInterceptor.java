/* Stand-in for Toaster (com.hjq.toast, not served by the registry): only the members this app calls; toasts are really shown through android.widget.Toast. */
package com.hjq.toast.config;

/** Returns true to stop a toast from being shown. */
public interface IToastInterceptor {
    boolean intercept(CharSequence text);
}
