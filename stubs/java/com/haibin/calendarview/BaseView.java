// Stand-in for haibin CalendarView (com.haibin:calendarview, not served): only the members this app calls; a plain working month calendar.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Common part of MonthView and WeekView: the paints, item sizes and the days shown. */
public abstract class BaseView extends View {
    CalendarViewDelegate mDelegate;
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mSchemeLunarTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();
    List<Calendar> mItems = new ArrayList<>();
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    float mX, mY;

    public BaseView(Context context) {
        super(context);
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurMonthLunarTextPaint, mSelectedLunarTextPaint,
                mOtherMonthLunarTextPaint, mSchemeLunarTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint, mCurDayLunarTextPaint}) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
        }
        mCurMonthTextPaint.setFakeBoldText(true);
        mSchemeTextPaint.setFakeBoldText(true);
        mSelectTextPaint.setFakeBoldText(true);
        mCurDayTextPaint.setFakeBoldText(true);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        setClickable(true);
    }

    void setup(CalendarViewDelegate delegate) {
        mDelegate = delegate;
        mCurMonthTextPaint.setColor(delegate.currentMonthTextColor);
        mOtherMonthTextPaint.setColor(delegate.otherMonthTextColor);
        mCurMonthLunarTextPaint.setColor(delegate.currentMonthLunarTextColor);
        mOtherMonthLunarTextPaint.setColor(delegate.otherMonthLunarTextColor);
        mSchemeLunarTextPaint.setColor(delegate.schemeLunarTextColor);
        mSelectedLunarTextPaint.setColor(delegate.selectedLunarTextColor);
        mSchemeTextPaint.setColor(delegate.schemeTextColor);
        mSelectTextPaint.setColor(delegate.selectedTextColor);
        mCurDayTextPaint.setColor(delegate.curDayTextColor);
        mCurDayLunarTextPaint.setColor(delegate.curDayLunarTextColor);
        mSchemePaint.setColor(delegate.schemeColor);
        mSelectedPaint.setColor(delegate.selectedThemeColor);
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            p.setTextSize(delegate.dayTextSize);
        }
        for (Paint p : new Paint[]{mCurMonthLunarTextPaint, mOtherMonthLunarTextPaint, mSchemeLunarTextPaint, mSelectedLunarTextPaint, mCurDayLunarTextPaint}) {
            p.setTextSize(delegate.lunarTextSize);
        }
        mItemHeight = delegate.calendarItemHeight;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    /** Called before drawing, once the item sizes are known. */
    protected void onPreviewHook() {
    }

    protected boolean isSelected(Calendar calendar) {
        return mDelegate != null && calendar.equals(mDelegate.selectedCalendar);
    }

    protected final boolean isInRange(Calendar calendar) {
        return mDelegate == null || mDelegate.isInRange(calendar);
    }

    /**
     * Always false in this stub. In the library it asks the calendar's intercept listener, and an
     * intercepted day goes to that listener's click callback. Here a subclass that intercepts
     * sends the day to onCalendarOutOfRange instead.
     */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    /** The day under a touch point, or null. */
    abstract Calendar getIndex();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            mX = event.getX();
            mY = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Calendar c = getIndex();
            if (c != null && mDelegate != null) {
                if (!isInRange(c) || onCalendarIntercept(c)) {
                    if (mDelegate.calendarSelectListener != null) mDelegate.calendarSelectListener.onCalendarOutOfRange(c);
                } else {
                    onDayClicked(c);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    void onDayClicked(Calendar c) {
        mDelegate.selectedCalendar = c;
        if (getParent() instanceof CalendarView.Host) ((CalendarView.Host) getParent()).onDaySelected(c, true);
        invalidate();
    }
}
