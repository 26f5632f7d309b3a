/*
 * Drags a target by passing finger positions to moveTo, and on release or cancel animates it over
 * 500 ms toward one edge along a single axis. ACTION_DOWN has to come first because it records the
 * finger's offset inside the touched view. Every later position subtracts that offset so the grab
 * point stays under the finger. At release, the position is compared with half the visible width
 * or height to pick the snap target, and the axis is fixed at construction.
 */
package rallator;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class EdgeSnapDragger extends BaseDragger{
    /**
     * 0 snaps horizontally and 1 snaps vertically; the constructor rejects any other value.
     */
    public final int orientation;
    public float downX;
    public float downY;

    public EdgeSnapDragger(){
        this(0);
    }

    /**
     * @param orientation 0(Horizontal),1(Vertical)
     */
    public EdgeSnapDragger(int orientation){
        this.orientation = orientation;
        if (orientation!=0&&orientation!=1)
            throw new IllegalArgumentException("You cannot pass in directions other than horizontal or vertical");
    }

    public final void animateHorizontal(float left, float stop, float y){
        ValueAnimator moveAnim = ValueAnimator.ofFloat(left, stop);
        moveAnim.setDuration(500);
        moveAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame changes only x; y stays at the value captured when the animation
                // started.
                Float x =(Float)(animation.getAnimatedValue());
                moveTo(x,y);
            }
        });
        moveAnim.start();
    }

    public final void animateVertical(float x, float left, float stop){
        ValueAnimator moveAnim = ValueAnimator.ofFloat(left, stop);
        moveAnim.setDuration(500);
        moveAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float y =(Float)(animation.getAnimatedValue());
                moveTo(x,y);
            }
        });
        moveAnim.start();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // ACTION_CANCEL falls through to here, so an interrupted gesture also snaps.
                float left = event.getRawX() - getVisibleLeft();
                float top = event.getRawY() - getVisibleTop();
                switch (orientation){
                    case 0:
                        float w = getVisibleWidth();
                        // A release in the left half snaps to 0, otherwise to w. For example, w =
                        // 1080 and left = 300 gives 300 < 540, so the animation runs from 300 -
                        // downX to -downX.
                        float horStop=left < w / 2 ? 0 : w;
                        animateHorizontal(left-downX,horStop-downX ,top-downY);
                        break;
                    case 1:
                        float h = getVisibleHeight();
                        float verStop=top < h / 2 ? 0 : h;
                        animateVertical(left-downX,top-downY ,verStop);
                        break;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float left1 = event.getRawX() - getVisibleLeft();
                float top1 = event.getRawY() - getVisibleTop();
                moveTo(left1-downX, top1-downY);
                break;
        }
        return false;
    }
}
