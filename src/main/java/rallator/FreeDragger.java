/*
 * Passes finger positions to moveTo on each ACTION_MOVE, offset by the in-view point recorded on
 * ACTION_DOWN, so the grab point follows the finger; release does nothing, so there is no
 * snapping.
 */
package rallator;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class FreeDragger extends BaseDragger{

    public float downX;
    public float downY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float left = event.getRawX() - getVisibleLeft();
                float top = event.getRawY() - getVisibleTop();
                moveTo(left-downX, top-downY);
                break;
        }
        return false;
    }
}
