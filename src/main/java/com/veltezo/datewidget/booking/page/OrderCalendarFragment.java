/*
 * Picks either the start or the end date of an order, depending on the shared step value: step 0
 * writes startTime and step 1 writes endTime. The window starts at 1 January 2000 and ends today.
 * refreshSelection narrows it so a start cannot be after the stored end and an end cannot be
 * before the stored start. It then hands the matching stored date, or the calendar's current day,
 * to calendarView.w. Every step change reruns refreshSelection, but the date observer is
 * registered only for the step present when the view is created. The confirm tap stores the
 * selected day and sets step to 3.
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
import com.veltezo.datewidget.booking.OrderSharedViewModel;
import com.veltezo.datewidget.booking.R;
import com.veltezo.datewidget.booking.base.BaseFragment;
import com.veltezo.datewidget.booking.databinding.FragmentCalendarBinding;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import range.CalendarDateRange;
import calendar.SelectedDay;

/**
 * 预约 - 日历选择
 */
public class OrderCalendarFragment extends BaseFragment {
    private static final int CUTOFF_HOUR = 20;

    //最小年、月、日
    private static final int MIN_YEAR = 2000;
    private static final int MIN_MONTH = 1;
    private static final int MIN_DAY = 1;

    //最大年、月、日
    private static final int MAX_YEAR = 2050;
    private static final int MAX_MONTH = 12;
    private static final int MAX_DAY = 31;

    private FragmentCalendarBinding binding;
    private OrderSharedViewModel viewModel;

    /**
     * Factory that stores the page index in the arguments for initData to read.
     */
    public static OrderCalendarFragment newInstance(int index) {
        Bundle args = new Bundle();
        OrderCalendarFragment fragment = new OrderCalendarFragment();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page index from the arguments; it stays 0 when none were set.
     */
    private int index;
    /**
     * Current selectable window. initData sets it to 2000-01-01 through today, and
     * refreshSelection rewrites parts of it for each step before passing it to calendarView.Q.
     */
    private CalendarDateRange range;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCalendarBinding.inflateWithAttach(inflater, container, false);
        // initData runs before setupViews, which passes range to the calendar. observeViewModel
        // runs last because its step check and its observers need the view model.
        initData();
        setupViews();
        observeViewModel();
        return binding.getRoot();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // On becoming visible, the current calendar day is written to startTime or endTime,
        // depending on step; any other step writes nothing.
        pushSelectedDate();
    }

    /**
     * 获取当前时间（小时）
     */
    private String currentHourText() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // Converts the 12-hour HOUR field to 24-hour text: afternoon values get 12 added, so 3 PM
        // becomes 15.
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
        viewModel = obtainViewModel(OrderSharedViewModel.class);
        if (getArguments() != null) {
            index = getArguments().getInt("index");
        }
        range = new CalendarDateRange();
        // The start is fixed at 2000-01-01.
        range.setStartYear(MIN_YEAR);
        range.setStartMonth(MIN_MONTH);
        range.setStartDay(MIN_DAY);
        Calendar calendar = Calendar.getInstance();
        // The end is today's local date, with the zero-based month shifted, so a MONTH of 0
        // becomes 1 for January.
        calendar.setTimeInMillis(System.currentTimeMillis());
        range.setEndYear(calendar.get(Calendar.YEAR));
        range.setEndMonth(calendar.get(Calendar.MONTH) + 1);
        range.setEndDay(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 观察视图模型数据
     */
    private void observeViewModel() {
        // Each change to step reruns refreshSelection. LiveData also delivers the value already
        // held once the view lifecycle starts.
        viewModel.step.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer step) {
                refreshSelection();
            }
        });
        // The date observer is chosen once, from the step at view creation: step 0 follows
        // startTime, step 1 follows endTime, and null or any other value registers neither. Later
        // step changes reach refreshSelection only through the observer above.
        if (viewModel.step.getValue() != null && viewModel.step.getValue() == 0) {
            viewModel.startTime.observe(getViewLifecycleOwner(), new Observer<Date>() {
                @Override
                public void onChanged(Date date) {
                    if (date != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // The date is split into year, 1-based month and day for calendarView.w.
                        // refreshSelection then recomputes the window and passes the stored date
                        // again.
                        binding.calendarView.w(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                        refreshSelection();
                    }
                }
            });
        } else if (viewModel.step.getValue() != null && viewModel.step.getValue() == 1) {
            viewModel.endTime.observe(getViewLifecycleOwner(), new Observer<Date>() {
                @Override
                public void onChanged(Date date) {
                    if (date != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Same handling as for startTime, applied to endTime.
                        binding.calendarView.w(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                        refreshSelection();
                    }
                }
            });
        }
    }

    /**
     * 设置视图
     */
    private void setupViews() {
        // The shared layout's next-step button is relabelled with the confirm2 string.
        binding.tvNextStep.setText(R.string.confirm2);
        // Three colours parsed from hex strings are passed to calendarView.R, then the window from
        // initData is passed to calendarView.Q.
        binding.calendarView.R(Color.parseColor("#13ACF0"), Color.parseColor("#EDC56D"), Color.parseColor("#40DB25"));
        binding.calendarView.Q(range.getStartYear(), range.getStartMonth(), range.getStartDay(), range.getEndYear(), range.getEndMonth(), range.getEndDay());
        // The title starts on the start month, 2000-01, so the previous arrow starts hidden.
        binding.ivPrevious.setVisibility(View.GONE);
        binding.tvYearMonth.setText(getString(R.string.year_month, String.valueOf(range.getStartYear()), String.valueOf(range.getStartMonth())));
        binding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Arrow rule: previous shows only after the start month and next shows only before
                // the end month. With start 2000-01, 2000-01 hides previous and 2000-02 shows it;
                // once the displayed month reaches the end month, next hides.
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

        // The clickable areas call calendarView.C and calendarView.E; the ivPrevious and ivNext
        // images only change visibility.
        binding.viewPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.calendarView.C(true);
            }
        });

        binding.viewNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.calendarView.E(true);
            }
        });
        binding.tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date is stored before step becomes 3, so observers of step see the updated
                // startTime or endTime. refreshSelection, which this change also triggers, ignores
                // step 3.
                pushSelectedDate();
                viewModel.step.setValue(3);
            }
        });
    }

    /**
     * 刷新选择
     */
    private void refreshSelection() {
        // Step 0 picks the start. When an end date exists, the window becomes 2000-01-01 through
        // that end date, so no later start can be chosen. Without an end date, the previous window
        // is kept.
        if (viewModel.step.getValue() != null && viewModel.step.getValue() == 0) {
            if (viewModel.endTime.getValue() != null) {
                range.setStartYear(MIN_YEAR);
                range.setStartMonth(MIN_MONTH);
                range.setStartDay(MIN_DAY);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(viewModel.endTime.getValue());
                range.setEndYear(calendar.get(Calendar.YEAR));
                range.setEndMonth(calendar.get(Calendar.MONTH) + 1);
                range.setEndDay(calendar.get(Calendar.DAY_OF_MONTH));
                binding.calendarView.Q(range.getStartYear(), range.getStartMonth(), range.getStartDay(), range.getEndYear(), range.getEndMonth(), range.getEndDay());
            }
            // Runs even without an end date; a null startTime falls back to the calendar's current
            // day in showDate.
            showDate(viewModel.startTime.getValue());
        } else if (viewModel.step.getValue() != null && viewModel.step.getValue() == 1) {
            // Step 1 picks the end. When a start date exists, the window runs from it to today, so
            // a start of 2024-03-10 gives 2024-03-10 through today. Without a start date, the
            // previous window is kept.
            if (viewModel.startTime.getValue() != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(viewModel.startTime.getValue());
                range.setStartYear(calendar.get(Calendar.YEAR));
                range.setStartMonth(calendar.get(Calendar.MONTH) + 1);
                range.setStartDay(calendar.get(Calendar.DAY_OF_MONTH));
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeInMillis(System.currentTimeMillis());
                range.setEndYear(calendar2.get(Calendar.YEAR));
                range.setEndMonth(calendar2.get(Calendar.MONTH) + 1);
                range.setEndDay(calendar2.get(Calendar.DAY_OF_MONTH));
                binding.calendarView.Q(range.getStartYear(), range.getStartMonth(), range.getStartDay(), range.getEndYear(), range.getEndMonth(), range.getEndDay());
            }
            showDate(viewModel.endTime.getValue());
        }
    }

    /**
     * Passes the date to calendarView.w as year, 1-based month and day. For null it passes
     * getCurYear, getCurMonth and getCurDay instead.
     */
    private void showDate(Date date) {
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            binding.calendarView.w(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            binding.calendarView.w(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth(), binding.calendarView.getCurDay());
        }
    }

    /**
     * 把选中的日期写入 ViewModel
     */
    private void pushSelectedDate() {
        // Writes only for step 0 or 1. Setting startTime or endTime also fires this fragment's
        // date observer, if one was registered for that field.
        if (viewModel.step.getValue() != null && viewModel.step.getValue() == 0) {
            SelectedDay selectedCalendar = binding.calendarView.getSelectedCalendar();
            viewModel.startTime.setValue(new Date(selectedCalendar.getTimeInMillis()));
        } else if (viewModel.step.getValue() != null && viewModel.step.getValue() == 1) {
            SelectedDay selectedCalendar = binding.calendarView.getSelectedCalendar();
            viewModel.endTime.setValue(new Date(selectedCalendar.getTimeInMillis()));
        }

    }
}
