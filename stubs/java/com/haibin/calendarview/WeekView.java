// Stand-in for haibin CalendarView (com.haibin:calendarview, not served): only the members this app calls; a plain working month calendar.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** Draws one week (the week that holds the selected day). */
public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), mDelegate == null ? 0 : mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDelegate == null || mItems.isEmpty()) return;
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        onPreviewHook();
        for (int i = 0; i < mItems.size() && i < 7; i++) {
            Calendar calendar = mItems.get(i);
            int x = i * mItemWidth + getPaddingLeft();
            boolean isSelected = isSelected(calendar);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean isDrawSelected = false;
                if (isSelected) isDrawSelected = onDrawSelected(canvas, calendar, x, true);
                if (isDrawSelected || !isSelected) {
                    mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : mDelegate.schemeColor);
                    onDrawScheme(canvas, calendar, x);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, false);
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    @Override
    Calendar getIndex() {
        if (mItemWidth <= 0) return null;
        int col = (int) ((mX - getPaddingLeft()) / mItemWidth);
        return col >= 0 && col < mItems.size() && col < 7 ? mItems.get(col) : null;
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
