/*
 * Moves a floating window by rewriting the x and y of its layout params. attach copies the view,
 * WindowManager and params from a FloatHolder and registers the dragger as the view's touch
 * listener. The onTouch handling is left to subclasses, which then call moveTo or setPosition. The
 * visible-frame getters measure the display area reported for the view's window, in screen pixels.
 */
package rallator;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import floatwindow.FloatHolder;

/**
 * Moves a floating view by editing its WindowManager layout params. attach() must run before any
 * touch or position call.
 */
public abstract class BaseDragger implements View.OnTouchListener {
    public View getView() {
        return view;
    }

    public FloatHolder<?> holder;

    public View view;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;

    /**
     * Height of the window area not covered by system decorations, in screen pixels.
     */
    public int getVisibleHeight() {
        // For example, a visible frame with top 72 and bottom 2340 gives 2268.
        final Rect visibleFrame = new Rect();
        getView().getWindowVisibleDisplayFrame(visibleFrame);
        return visibleFrame.bottom-visibleFrame.top;
    }

    /**
     * Top edge of the same visible frame that getVisibleHeight measures; it reads the view field
     * directly, so attach must have run first.
     */
    public int getVisibleTop() {
        final Rect visibleFrame = new Rect();
        view.getWindowVisibleDisplayFrame(visibleFrame);
        return visibleFrame.top;
    }

    public int getVisibleLeft() {
        final Rect visibleFrame = new Rect();
        view.getWindowVisibleDisplayFrame(visibleFrame);
        return visibleFrame.left;
    }

    public WindowManager getWindowManager() {
        return windowManager;
    }

    public WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    /**
     * For example, a frame from left 0 to right 1080 gives 1080.
     */
    public int getVisibleWidth() {
        final Rect visibleFrame = new Rect();
        getView().getWindowVisibleDisplayFrame(visibleFrame);
        return visibleFrame.right-visibleFrame.left;
    }

    public FloatHolder<?> getHolder() {
        return holder;
    }

    /**
     * Caches the holder's view, window manager and params, and replaces any touch listener already
     * on the view.
     */
    public void attach(FloatHolder<?> floatHolder) {
        this.holder=floatHolder;
        this.view = floatHolder.getView();
        this.windowManager = floatHolder.getWindowManager();
        this.layoutParams = floatHolder.getLayoutParams();
        view.setOnTouchListener(this);
    }

    public void moveTo(float x, float y) {
        // The int casts truncate toward zero, so 10.9 becomes 10 and -0.5 becomes 0.
        setPosition((int) (x),(int) (y));
    }

    /**
     * Skips a redundant updateViewLayout when nothing changed, which is common across successive
     * move events.
     */
    public void setPosition(int x, int y) {
        // The early return needs the gravity to already be START | TOP, so the first call always
        // writes, even when x and y already match.
        if (layoutParams.gravity == (Gravity.START | Gravity.TOP)
                && layoutParams.x == x && layoutParams.y == y) return;
        layoutParams.x = x;
        layoutParams.y = y;
        // Gravity is forced to START | TOP so x and y count from the top-left corner.
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        // updateViewLayout throws IllegalArgumentException when the view is not attached to this
        // window manager; the exception is only logged, and the params keep the new x and y.
        try {
            windowManager.updateViewLayout(view, layoutParams);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
