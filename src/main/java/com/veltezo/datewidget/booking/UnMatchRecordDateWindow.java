/*
 * Bottom popup for picking one day between 1 January 2000 and today, or for choosing view-all
 * instead. Setup runs from the H() override in a fixed order: views are looked up, click handlers
 * are attached, and then the calendar gets its range, title and first selection. A date given to
 * setSelectedDate is kept in selectedDate and pushed to the calendar once the calendar exists.
 * Confirm reports the calendar's selected day and view-all reports null, and both then call q().
 * The u() override forwards to dismissListener.
 */
package com.veltezo.datewidget.booking;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.haibin.calendarview.CalendarView;
import com.evralio.library_base.widget.GreeButton;
import com.veltezo.datewidget.booking.base.BaseBottomPopupView;

import java.util.Calendar;
import java.util.Date;

import range.CalendarDateRange;

public class UnMatchRecordDateWindow extends BaseBottomPopupView {
    public static final String TAG = "UnMatchRecordDateWindow";
    //日期范围常量
    public static final int MIN_YEAR = 2000;
    public static final int MIN_MONTH = 1;
    public static final int MIN_DAY = 1;
    public static final int MAX_YEAR = 2050;
    public static final int MAX_MONTH = 12;
    public static final int MAX_DAY = 31;

    public FragmentActivity hostActivity;

    public CalendarView calendarView;
    public TextView yearMonthText;
    public CalendarDateRange dateRange;

    public View previousView;//日历上的上个月按钮
    public View nextView;//日历上的下个月按钮
    public ImageView previousIcon;//上个月图标
    public ImageView nextIcon;//下个月图标
    public ImageView closeIcon;//关闭按钮
    public GreeButton confirmButton;//确定按钮
    public GreeButton viewAllButton;//查看全部按钮
    public UnMatchRecordDateWindow.PickedDateListener pickedDateListener;//选出日期回调
    public UnMatchRecordDateWindow.DismissListener dismissListener;//窗口关闭回调

    public Date selectedDate;//当前已经选中的日

    /**
     * The context is cast without a check, so it must be a FragmentActivity; any other context
     * throws ClassCastException here. It is kept for the string lookups that build the title.
     */
    public UnMatchRecordDateWindow(@NonNull Context context) {
        super(context);
        hostActivity = (FragmentActivity) context;
    }

    /**
     * bindViews must run first, because bindClickListeners and initCalendar both dereference the
     * view fields it assigns and would throw NullPointerException while those are null.
     */
    @Override
    public void H() {
        super.H();
        bindViews();
        bindClickListeners();
        initCalendar();
    }

    /**
     * Takes the lower bound from the MIN_ constants and the upper bound from today's date on the
     * device clock. Calendar.MONTH counts from 0, so a March date gives 2 and is stored as 3. The
     * six bounds then go to Q in min-then-max order.
     */
    public final void initCalendar() {
        dateRange = new CalendarDateRange();
        Calendar currentCalendar = Calendar.getInstance();
        dateRange.setMinYear(MIN_YEAR);
        dateRange.setMinMonth(MIN_MONTH);
        dateRange.setMinDay(MIN_DAY);
        dateRange.setMaxYear(currentCalendar.get(Calendar.YEAR));
        dateRange.setMaxMonth(currentCalendar.get(Calendar.MONTH) + 1);
        dateRange.setMaxDay(currentCalendar.get(Calendar.DAY_OF_MONTH));
        calendarView.R(
                0xff13acf0,
                0xffedc56d,
                0xff40db25
        );
        calendarView.Q(
                dateRange.getMinYear(),
                dateRange.getMinMonth(),
                dateRange.getMinDay(),
                dateRange.getMaxYear(),
                dateRange.getMaxMonth(),
                dateRange.getMaxDay());
        // Sets the title once for the first month shown; after that, month changes rewrite it
        // through updateArrowsAndTitle.
        yearMonthText.setText(hostActivity.getString(R.string.year_month, String.valueOf(calendarView.getCurYear()), String.valueOf(calendarView.getCurMonth())));
        calendarView.setOnMonthChangeListener((year, month) -> updateArrowsAndTitle(year, month));
        // Runs last so that a date stored by setSelectedDate before the views existed is applied
        // now that calendarView is set.
        applySelectedDate();
    }

    /**
     * Shows the previous icon only while (year, month) is after the range's first month, and the
     * next icon only while it is before the last month. Years are compared first and months only
     * when the years are equal. With a minimum of 2000/1, the month 2000/1 hides the previous icon
     * and 2000/2 shows it.
     */
    private void updateArrowsAndTitle(int year, int month) {
        if (year > dateRange.getMinYear()) {
            previousIcon.setVisibility(View.VISIBLE);
        } else if (year == dateRange.getMinYear()) {
            if (month > dateRange.getMinMonth()) {
                previousIcon.setVisibility(View.VISIBLE);
            } else {
                previousIcon.setVisibility(View.GONE);
            }
        } else {
            previousIcon.setVisibility(View.GONE);
        }

        if (year < dateRange.getMaxYear()) {
            nextIcon.setVisibility(View.VISIBLE);
        } else if (year == dateRange.getMaxYear()) {
            if (month < dateRange.getMaxMonth()) {
                nextIcon.setVisibility(View.VISIBLE);
            } else {
                nextIcon.setVisibility(View.GONE);
            }
        } else {
            nextIcon.setVisibility(View.GONE);
        }

        //设置yearMonthText文本内容
        yearMonthText.setText(hostActivity.getString(R.string.year_month, String.valueOf(year), String.valueOf(month)));
    }

    public final void bindClickListeners() {
        nextView.setOnClickListener(this::onNextClick);
        previousView.setOnClickListener(this::onPreviousClick);
        closeIcon.setOnClickListener(this::onCloseClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
        viewAllButton.setOnClickListener(this::onViewAllClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.window_un_match_record_date;
    }

    private void onNextClick(View view) {
        calendarView.C(true);
    }

    private void onPreviousClick(View view) {
        calendarView.E(true);
    }

    private void onCloseClick(View view) {
        q();
    }

    /**
     * The selected day is read and converted only when a listener is set, going through its epoch
     * milliseconds into a java.util.Date; q() is called in every case.
     */
    private void onConfirmClick(View view) {
        if (pickedDateListener != null) {
            s5.b selectedCalendar = calendarView.getSelectedCalendar();
            Date selectedDate = new Date(selectedCalendar.getTimeInMillis());
            pickedDateListener.onDatePicked(selectedDate);
        }
        q();
    }

    /**
     * Sends null in place of a date, then calls q() whether or not a listener is set.
     */
    private void onViewAllClick(View view) {
        if (pickedDateListener != null) {
            pickedDateListener.onDatePicked(null);
        }
        q();
    }

    /**
     * Each id is looked up in the layout from getImplLayoutId; an id missing there leaves its
     * field null, and the setup that follows fails on it.
     */
    public final void bindViews() {
        calendarView = (CalendarView) findViewById(R.id.cv_calendar);
        yearMonthText = (TextView) findViewById(R.id.tv_year_month);
        previousView = findViewById(R.id.view_previous);
        nextView = findViewById(R.id.view_next);
        nextIcon = (ImageView) findViewById(R.id.iv_next);
        previousIcon = (ImageView) findViewById(R.id.iv_previous);
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        confirmButton = (GreeButton) findViewById(R.id.btn_confirm);
        viewAllButton = (GreeButton) findViewById(R.id.btn_view_all);
    }

    /**
     * Returns early while calendarView is still null, which is the case when setSelectedDate runs
     * before H() has bound the views. Otherwise it passes the year, the 1-based month and the day
     * to w: a stored date of 15 March has Calendar month 2 and is sent as 3. With no stored date,
     * it passes the calendar's own current day.
     */
    public final void applySelectedDate() {
        if (calendarView == null) {
            return;
        }
        if (selectedDate != null){
            Calendar selectedCalendar = Calendar.getInstance();
            selectedCalendar.setTime(selectedDate);
            calendarView.w(
                    selectedCalendar.get(Calendar.YEAR),
                    selectedCalendar.get(Calendar.MONTH) + 1,
                    selectedCalendar.get(Calendar.DAY_OF_MONTH));
        } else {
            calendarView.w(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setIPickedDateListener(UnMatchRecordDateWindow.PickedDateListener pickedDateListener) {
        this.pickedDateListener = pickedDateListener;
    }

    /**
     * 根据外界选择的时间更新selectedDate
     */
    public void setSelectedDate(Date date) {
        this.selectedDate = date;
        applySelectedDate();
    }

    /**
     * 当窗口关闭的时候
     */
    @Override
    public void u() {
        // The dismiss listener is notified after super.u() returns, and only if one has been set.
        super.u();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public interface PickedDateListener {

        /**
         * date == null就是没选出来日期（即点击了查看全部）
         * @param date 选出的日期
         */
        void onDatePicked(Date date);
    }

    public interface DismissListener {

        /**
         * 窗口关闭的时候会回调
         */
        void onDismiss();
    }

}
