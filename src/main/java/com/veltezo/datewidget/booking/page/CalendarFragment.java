/*
 * Lets the user pick a booking date from today up to the end of 2050 and publishes it to the
 * shared BookingSharedViewModel's selectedDate. onCreateView builds the date window in initData,
 * sets up the calendar and its arrows in setupViews, then observes selectedDate so that a date set
 * elsewhere scrolls the calendar to it. The selected calendar day is written back each time the
 * fragment becomes visible and when the next-step button is tapped. That tap also posts this
 * page's index to tabChangeEvent.
 */
package com.veltezo.datewidget.booking.page;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.haibin.calendarview.CalendarView;
import com.veltezo.datewidget.booking.BookingSharedViewModel;
import com.veltezo.datewidget.booking.R;
import com.veltezo.datewidget.booking.base.BaseFragment;
import com.veltezo.datewidget.booking.databinding.FragmentCalendarBinding;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import range.CalendarDateRange;

/**
 * 预约 - 日历选择
 */
public class CalendarFragment extends BaseFragment {
    /**
     * Hour of day, in GMT+8, from which the first selection moves to the next day; it is compared
     * with the 0–23 value from currentHourText.
     */
    private static final int CUTOFF_HOUR = 20;

    //最大年、月、日
    private static final int MAX_YEAR = 2050;
    private static final int MAX_MONTH = 12;
    private static final int MAX_DAY = 31;

    private FragmentCalendarBinding binding;
    private BookingSharedViewModel viewModel;

    /**
     * Factory that stores the page index in the arguments; initData reads it back and the
     * next-step tap posts it to tabChangeEvent.
     */
    public static CalendarFragment newInstance(int index) {
        Bundle args = new Bundle();
        CalendarFragment fragment = new CalendarFragment();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page index from the arguments; it stays 0 when no arguments were set.
     */
    private int index;
    /**
     * Selectable window built once in initData: it starts at today's local date and ends on 31
     * December 2050. Both the calendar limits and the arrow logic in the month listener read it.
     */
    private CalendarDateRange range;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before setupViews, which reaches binding.cvCalendar.
        binding = FragmentCalendarBinding.inflate(inflater, container, false);
        // initData runs first because setupViews reads range and observeViewModel needs viewModel.
        initData();
        setupViews();
        observeViewModel();
        return binding.getRoot();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // Each time the page is shown, the current calendar selection overwrites selectedDate, so
        // the shared value matches this calendar even without a next-step tap.
        pushSelectedDate();
    }

    /**
     * 获取当前时间（小时）
     */
    private String currentHourText() {
        Calendar calendar = Calendar.getInstance();
        // The hour is read in GMT+8 whatever the device's zone, so the cutoff follows that zone.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // Builds a 24-hour value from the 12-hour HOUR field. Before noon HOUR is returned
        // unchanged; after noon 12 is added, so 3 PM gives 3 + 12 = 15. setupViews parses the text
        // back to an int.
        if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
            return String.valueOf(calendar.get(Calendar.HOUR));
        } else {
            return String.valueOf(calendar.get(Calendar.HOUR) + 12);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // setupViews, observeViewModel and pushSelectedDate all rely on viewModel being set here.
        viewModel = obtainViewModel(BookingSharedViewModel.class);
        if (getArguments() != null) {
            index = getArguments().getInt("index");
        }
        range = new CalendarDateRange();
        Calendar calendar = Calendar.getInstance();
        range.setStartYear(calendar.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so one is added to get the 1–12 month used by the calendar
        // view and the range; March gives 2 + 1 = 3.
        range.setStartMonth(calendar.get(Calendar.MONTH) + 1);
        range.setStartDay(calendar.get(Calendar.DAY_OF_MONTH));
        // The end is fixed at 2050-12-31, regardless of today's date.
        range.setEndYear(MAX_YEAR);
        range.setEndMonth(MAX_MONTH);
        range.setEndDay(MAX_DAY);
    }

    /**
     * 观察视图模型数据
     */
    private void observeViewModel() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        viewModel.selectedDate.observe(getViewLifecycleOwner(), new Observer<Date>() {
            @Override
            public void onChanged(Date date) {
                // A null date leaves the calendar where it is.
                if (date != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Because pushSelectedDate also writes selectedDate, every push from this
                    // calendar comes back here and scrolls to the same day.
                    binding.cvCalendar.scrollToCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                }
            }
        });
    }


    /**
     * 设置视图
     */
    private void setupViews() {
        // Three colours parsed from hex strings are passed to the calendar's selected-colour
        // setting.
        binding.cvCalendar.setSelectedColor(Color.parseColor("#13ACF0"), Color.parseColor("#EDC56D"), Color.parseColor("#40DB25"));
        binding.cvCalendar.setRange(range.getStartYear(), range.getStartMonth(), range.getStartDay(), range.getEndYear(), range.getEndMonth(), range.getEndDay());
        // The view opens on the start month, so there is no earlier month and the previous arrow
        // starts hidden.
        binding.ivPrevious.setVisibility(View.GONE);
        binding.tvYearMonth.setText(getString(R.string.year_month, String.valueOf(range.getStartYear()), String.valueOf(range.getStartMonth())));
        binding.cvCalendar.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The previous arrow shows only when the displayed month is after the start month:
                // a later year, or the start year with a later month. With a start of 2024-05,
                // 2024-06 shows it and 2024-05 hides it.
                if (year > range.getStartYear()) {
                    binding.ivPrevious.setVisibility(View.VISIBLE);
                } else if (year == range.getStartYear()) {
                    if (month > range.getStartMonth()) {
                        binding.ivPrevious.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivPrevious.setVisibility(View.GONE);
                    }
                } else {
                    binding.ivPrevious.setVisibility(View.GONE);
                }
                // The next arrow follows the same rule against the end: it shows before December
                // 2050 and hides on it, so 2050-11 shows it and 2050-12 hides it.
                if (year < range.getEndYear()) {
                    binding.ivNext.setVisibility(View.VISIBLE);
                } else if (year == range.getEndYear()) {
                    if (month < range.getEndMonth()) {
                        binding.ivNext.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivNext.setVisibility(View.GONE);
                    }
                } else {
                    binding.ivNext.setVisibility(View.GONE);
                }
                binding.tvYearMonth.setText(getString(R.string.year_month, String.valueOf(year), String.valueOf(month)));
            }
        });
        //20点及以后定位到次日
        int currentHour = Integer.parseInt(currentHourText());
        // At 20:00 or later, GMT+8, tomorrow is selected instead of today. It follows the month
        // listener, so a move into the next month also updates the title and the arrows.
        if (currentHour >= CUTOFF_HOUR) {
            // add rolls the month and year over, so 31 December becomes 1 January of the next
            // year. This date uses the device's default zone.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            binding.cvCalendar.scrollToCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        }

        // The clickable areas are viewPrevious and viewNext; the ivPrevious and ivNext images are
        // only shown or hidden.
        binding.viewPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cvCalendar.scrollToPre(true);
            }
        });

        binding.viewNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cvCalendar.scrollToNext(true);
            }
        });
        binding.tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date is pushed before the tab change, so the next page already finds the
                // chosen date in selectedDate.
                pushSelectedDate();
                viewModel.tabChangeEvent.setValue(index);
            }
        });
    }

    /**
     * 把选中的日期写入 ViewModel
     */
    private void pushSelectedDate() {
        // The library's own Calendar type gives the selected day's milliseconds, which are wrapped
        // in a java.util.Date for the shared model.
        com.haibin.calendarview.Calendar selectedCalendar = binding.cvCalendar.getSelectedCalendar();
        viewModel.selectedDate.setValue(new Date(selectedCalendar.getTimeInMillis()));
    }
}
