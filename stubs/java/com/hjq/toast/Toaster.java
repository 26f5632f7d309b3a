/* Stand-in for Toaster (com.hjq.toast, not served by the registry): only the members this app calls; toasts are really shown through android.widget.Toast. */
package com.hjq.toast;

import android.app.Application;
import android.content.res.Resources;
import android.util.Log;
import android.widget.Toast;

import com.hjq.toast.config.IToastInterceptor;
import com.hjq.toast.config.IToastStrategy;
import com.hjq.toast.config.IToastStyle;
import com.hjq.toast.style.WhiteToastStyle;

/** Global toasts: init once with the Application, then show(...) from any thread. */
public final class Toaster {

    private static Application sApplication;
    private static IToastStrategy sStrategy;
    private static IToastStyle<?> sStyle;
    private static IToastInterceptor sInterceptor;
    /**
     * Stays false until setDebugMode is called, so debugShow shows nothing even in a debuggable
     * build; Toaster instead falls back to the app's debuggable flag when no mode was set.
     */
    private static boolean sDebugMode;
    private static boolean sGravitySet;
    private static int sGravity;
    private static int sXOffset;
    private static int sYOffset;
    private static float sHorizontalMargin;
    private static float sVerticalMargin;
    private static int sLayoutId;

    private Toaster() {
    }

    public static void init(Application application) {
        init(application, null, null);
    }

    public static void init(Application application, IToastStrategy strategy) {
        init(application, strategy, null);
    }

    public static void init(Application application, IToastStyle<?> style) {
        init(application, null, style);
    }

    public static void init(Application application, IToastStrategy strategy, IToastStyle<?> style) {
        sApplication = application;
        setStrategy(strategy != null ? strategy : new ToastStrategy());
        setStyle(style != null ? style : new WhiteToastStyle());
    }

    public static boolean isInit() {
        return sApplication != null && sStrategy != null && sStyle != null;
    }

    /** Shows only in debug mode. */
    public static void debugShow(int id) {
        if (sDebugMode) {
            show(id);
        }
    }

    public static void debugShow(CharSequence text) {
        if (sDebugMode) {
            show(text);
        }
    }

    public static void debugShow(Object object) {
        if (sDebugMode) {
            show(object);
        }
    }

    public static void show(int id) {
        if (sApplication == null) {
            return;
        }
        try {
            show(sApplication.getResources().getText(id));
        } catch (Resources.NotFoundException e) {
            show(String.valueOf(id));
        }
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0 || !isInit()) {
            return;
        }
        if (sInterceptor != null && sInterceptor.intercept(text)) {
            return;
        }
        if (sDebugMode) {
            Log.i("Toaster", text.toString());
        }
        sStrategy.showToast(text);
    }

    public static void cancel() {
        if (sStrategy != null) {
            sStrategy.cancelToast();
        }
    }

    public static void setGravity(int gravity) {
        setGravity(gravity, 0, 0);
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        setGravity(gravity, xOffset, yOffset, 0, 0);
    }

    public static void setGravity(int gravity, int xOffset, int yOffset, float horizontalMargin, float verticalMargin) {
        sGravitySet = true;
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
        sHorizontalMargin = horizontalMargin;
        sVerticalMargin = verticalMargin;
    }

    /** Shows the toasts in this layout (which has a TextView with id android.R.id.message). */
    public static void setView(int id) {
        sLayoutId = id;
    }

    public static void setStyle(IToastStyle<?> style) {
        sStyle = style;
        sLayoutId = 0;
        if (sStrategy != null) {
            sStrategy.bindStyle(style);
        }
    }

    public static IToastStyle<?> getStyle() {
        return sStyle;
    }

    public static void setStrategy(IToastStrategy strategy) {
        sStrategy = strategy;
        if (strategy != null) {
            strategy.registerStrategy(sApplication);
            strategy.bindStyle(sStyle);
        }
    }

    public static IToastStrategy getStrategy() {
        return sStrategy;
    }

    public static void setInterceptor(IToastInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    public static IToastInterceptor getInterceptor() {
        return sInterceptor;
    }

    public static void setDebugMode(boolean debug) {
        sDebugMode = debug;
    }

    static int getLayoutId() {
        return sLayoutId;
    }

    /** The position set with setGravity, else the style's. */
    static void applyPosition(Toast toast, IToastStyle<?> style) {
        if (sGravitySet) {
            toast.setGravity(sGravity, sXOffset, sYOffset);
            toast.setMargin(sHorizontalMargin, sVerticalMargin);
        } else if (style != null) {
            toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
            toast.setMargin(style.getHorizontalMargin(), style.getVerticalMargin());
        }
    }
}
