// Stand-in for haibin CalendarView (com.haibin:calendarview, not served): only the members this app calls; a plain working month calendar.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** Draws one month as a 6 x 7 grid; subclasses draw the selection, the scheme and the text. */
public abstract class MonthView extends BaseView {
    /**
     * The row count is fixed at six here. The library sets it for each month from its show mode.
     */
    protected int mLineCount = 6;

    public MonthView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = mDelegate == null ? 0 : mItemHeight * mLineCount;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDelegate == null || mItems.isEmpty()) return;
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        onPreviewHook();
        for (int i = 0; i < mItems.size() && i < mLineCount * 7; i++) {
            Calendar calendar = mItems.get(i);
            int x = (i % 7) * mItemWidth + getPaddingLeft();
            int y = (i / 7) * mItemHeight;
            boolean isSelected = isSelected(calendar);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean isDrawSelected = false;
                if (isSelected) isDrawSelected = onDrawSelected(canvas, calendar, x, y, true);
                if (isDrawSelected || !isSelected) {
                    mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : mDelegate.schemeColor);
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    Calendar getIndex() {
        if (mItemWidth <= 0 || mItemHeight <= 0) return null;
        int col = (int) ((mX - getPaddingLeft()) / mItemWidth);
        int row = (int) (mY / mItemHeight);
        if (col < 0 || col > 6 || row < 0) return null;
        int index = row * 7 + col;
        return index < mItems.size() ? mItems.get(index) : null;
    }

    /** @return true to draw the scheme too when a day is selected */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
