// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary, not served): only the members this app calls;
// a working left swipe that reveals the right menu.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Holds a content view and a menu view (attributes contentView / rightMenuView / leftMenuView in
 * res-auto name them; otherwise the first child is the content and the second the right menu).
 * A horizontal drag opens the menu beside the content; another tap or drag closes it.
 */
public class EasySwipeMenuLayout extends ViewGroup {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private static EasySwipeMenuLayout mViewCache;
    private static State mStateCache;
    private final int mContentViewResId, mRightMenuResId, mLeftMenuResId;
    private View mContentView, mRightView, mLeftView;
    private boolean mCanLeftSwipe = true;
    private boolean mCanRightSwipe = false;
    private final int mTouchSlop;
    private float mDownX, mLastX;
    private boolean mDragging;

    public enum State { LEFTOPEN, RIGHTOPEN, CLOSE }

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mContentViewResId = attrs == null ? 0 : attrs.getAttributeResourceValue(NS, "contentView", 0);
        mRightMenuResId = attrs == null ? 0 : attrs.getAttributeResourceValue(NS, "rightMenuView", 0);
        mLeftMenuResId = attrs == null ? 0 : attrs.getAttributeResourceValue(NS, "leftMenuView", 0);
        if (attrs != null) {
            mCanLeftSwipe = attrs.getAttributeBooleanValue(NS, "canLeftSwipe", true);
            mCanRightSwipe = attrs.getAttributeBooleanValue(NS, "canRightSwipe", false);
        }
    }

    private void findViews() {
        mContentView = null;
        mRightView = null;
        mLeftView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int id = c.getId();
            if (id != NO_ID && id == mContentViewResId) mContentView = c;
            else if (id != NO_ID && id == mRightMenuResId) mRightView = c;
            else if (id != NO_ID && id == mLeftMenuResId) mLeftView = c;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c == mContentView || c == mRightView || c == mLeftView) continue;
            if (mContentView == null) mContentView = c;
            else if (mRightView == null) mRightView = c;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findViews();
        int width = 0, height = 0;
        if (mContentView != null) {
            measureChildWithMargins(mContentView, widthMeasureSpec, 0, heightMeasureSpec, 0);
            width = mContentView.getMeasuredWidth();
            height = mContentView.getMeasuredHeight();
        }
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (View menu : new View[]{mRightView, mLeftView}) {
            if (menu == null) continue;
            LayoutParams lp = menu.getLayoutParams();
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.width),
                    height > 0 ? menuHeightSpec : getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        if (mContentView != null) {
            mContentView.layout(left, top, left + mContentView.getMeasuredWidth(), top + mContentView.getMeasuredHeight());
        }
        int contentRight = mContentView == null ? left : mContentView.getRight();
        if (mRightView != null) {
            mRightView.layout(contentRight, top, contentRight + mRightView.getMeasuredWidth(), top + mRightView.getMeasuredHeight());
        }
        if (mLeftView != null) {
            mLeftView.layout(left - mLeftView.getMeasuredWidth(), top, left, top + mLeftView.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private int maxRight() {
        return mCanLeftSwipe && mRightView != null ? mRightView.getMeasuredWidth() : 0;
    }

    private int maxLeft() {
        return mCanRightSwipe && mLeftView != null ? mLeftView.getMeasuredWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getRawX();
                mDragging = false;
                if (mViewCache != null && mViewCache != this) mViewCache.resetStatus();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getRawX() - mDownX) > mTouchSlop && (maxRight() > 0 || maxLeft() > 0)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (getScrollX() != 0 && Math.abs(ev.getRawX() - mDownX) <= mTouchSlop) {
                    // a tap on the content of an open item closes it
                    float x = ev.getX() + getScrollX();
                    if (mContentView != null && x >= mContentView.getLeft() && x <= mContentView.getRight()) {
                        resetStatus();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = mLastX - ev.getRawX();
                mLastX = ev.getRawX();
                int target = (int) (getScrollX() + dx);
                target = Math.max(-maxLeft(), Math.min(maxRight(), target));
                scrollTo(target, 0);
                mDragging = true;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    int sx = getScrollX();
                    if (sx > maxRight() / 2 && maxRight() > 0) open(State.RIGHTOPEN);
                    else if (sx < -maxLeft() / 2 && maxLeft() > 0) open(State.LEFTOPEN);
                    else resetStatus();
                }
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Jumps straight to the open position with scrollTo, as resetStatus() does when closing. The
     * library animates both moves with a Scroller.
     */
    private void open(State state) {
        scrollTo(state == State.RIGHTOPEN ? maxRight() : -maxLeft(), 0);
        mViewCache = this;
        mStateCache = state;
    }

    /** Closes the menu. */
    public void resetStatus() {
        scrollTo(0, 0);
        if (mViewCache == this) {
            mViewCache = null;
            mStateCache = State.CLOSE;
        }
    }

    public void handlerSwipeMenu(State state) {
        if (state == State.CLOSE) resetStatus(); else open(state);
    }

    public boolean isCanLeftSwipe() {
        return mCanLeftSwipe;
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        mCanLeftSwipe = canLeftSwipe;
        if (!canLeftSwipe && getScrollX() > 0) resetStatus();
    }

    public boolean isCanRightSwipe() {
        return mCanRightSwipe;
    }

    public void setCanRightSwipe(boolean canRightSwipe) {
        mCanRightSwipe = canRightSwipe;
        if (!canRightSwipe && getScrollX() < 0) resetStatus();
    }

    public static EasySwipeMenuLayout getViewCache() {
        return mViewCache;
    }

    public static State getStateCache() {
        return mStateCache;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mViewCache == this) {
            mViewCache = null;
            mStateCache = State.CLOSE;
        }
        super.onDetachedFromWindow();
    }
}
