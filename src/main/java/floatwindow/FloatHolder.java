/*
 * Bundles a floating view with the WindowManager that shows it and the LayoutParams it is shown
 * with, so code that moves the view gets all three from one object.
 */
package floatwindow;

import android.view.View;
import android.view.WindowManager;

/**
 * A floating window: a view shown through a WindowManager with its layout params, which the
 * rallator draggers move around.
 */
public class FloatHolder<V extends View> {

    private final V view;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams layoutParams;

    public FloatHolder(V view, WindowManager windowManager, WindowManager.LayoutParams layoutParams) {
        this.view = view;
        this.windowManager = windowManager;
        this.layoutParams = layoutParams;
    }

    public V getView() {
        return view;
    }

    public WindowManager getWindowManager() {
        return windowManager;
    }

    public WindowManager.LayoutParams getLayoutParams() {
        // Returns the held instance itself, so any change made through it is seen by every user of
        // this holder.
        return layoutParams;
    }
}
