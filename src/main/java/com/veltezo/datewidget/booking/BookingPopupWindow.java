/*
 * Shows a bottom popup with two pages, a date page and then a time page, in a ViewPager with a tab
 * menu, and passes the chosen date and times to a BookingCallback. onCreate binds the layout and
 * gets a BookingSharedViewModel. It then builds the pages and their titles in initData, wires the
 * pager and tabs in setupPager, and listens in observeResult. The pages and the popup share state
 * only through that view model: initData seeds it from bookingInfo. Each tabChangeEvent then
 * either moves the pager forward or, from the last page, checks the stored values, reports them
 * and dismisses. setBookingInfo and setListener return the popup for chaining, and bookingInfo is
 * read only during onCreate.
 */
package com.veltezo.datewidget.booking;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.util.XPopupUtils;
import com.veltezo.datewidget.booking.base.BaseBottomPopupView;
import com.veltezo.datewidget.booking.base.BaseFragment;
import com.veltezo.datewidget.booking.databinding.PopupLayoutBookingBinding;
import com.veltezo.datewidget.booking.page.CalendarFragment;
import com.veltezo.datewidget.booking.page.TimePickerFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import model.BookingInfo;
import util.TimeUtils;
import logging.Logger;

public class BookingPopupWindow extends BaseBottomPopupView {
    public static final String TAG = "BookingPopupWindow";
    public BookingInfo bookingInfo;
    public PopupLayoutBookingBinding binding;
    public BookingCallback listener;
    public BookingSharedViewModel viewModel;
    public FragmentActivity activity;
    public ViewPager viewPager;
    /**
     * Pages in pager order. The adapter, getInternalFragmentNames and the last-page check in
     * observeResult all read this list, and onDestroy sets it to null.
     */
    public ArrayList<BaseFragment> fragments = new ArrayList<>();
    public CalendarFragment calendarFragment;
    public BookingPagerAdapter pagerAdapter;
    public TimePickerFragment timePickerFragment;
    public String[] tabTitles;
    /**
     * DATE_TAB and TIME_TAB are the pager positions of the two pages, and each is passed to its
     * page's newInstance.
     */
    public static final int DATE_TAB = 0;
    public static final int TIME_TAB = 1;
    public BookingPopupWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_layout_booking;
    }

    @Override
    public int getMaxHeight() {
        // Caps the height at 66% of XPopupUtils.getAppHeight, truncated by the int cast. For example, 2000
        // gives 1320.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.66f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // The context must be a FragmentActivity; the cast throws ClassCastException otherwise.
        activity = (FragmentActivity) getContext();
        viewPager = findViewById(R.id.vp_container);
        // The order matters: viewModel must exist before initData writes to it, and initData must
        // fill fragments and tabTitles before setupPager gives them to the adapter and tab menu.
        viewModel = obtainViewModel(BookingSharedViewModel.class);
        initData();
        setupPager();
        observeResult();
    }

    @Override
    public List<String> getInternalFragmentNames() {
        if (fragments != null) {
            List<String> fragmentNames = new ArrayList<>();
            for (Fragment fragment : fragments) {
                fragmentNames.add(fragment.getClass().getSimpleName());
            }
            return fragmentNames;
        }
        return null;
    }

    /**
     * Treats the tab menu's first child as the LinearLayout row of tab views and makes the second
     * tab unclickable. It does nothing when the menu has no child or the row holds fewer than two
     * tabs.
     */
    public final void disableTimeTab() {
        if (binding.tabMenu.getChildCount() <= 0) {
            return;
        }
        LinearLayout rootHorizonView = (LinearLayout) binding.tabMenu.getChildAt(0);
        if (rootHorizonView.getChildCount() <= 1) {
            return;
        }
        View secondView = rootHorizonView.getChildAt(1);
        if (secondView != null) {
            secondView.setClickable(false);
        }
    }

    public final void initData() {
        tabTitles = new String[]{activity.getString(R.string.booking_date), activity.getString(R.string.booking_time)};
        calendarFragment = CalendarFragment.newInstance(DATE_TAB);
        // With no bookingInfo, the time page gets a null start time and formatDate is given null.
        // The view model is then not written here, so it keeps whatever values it already holds.
        String startTime = bookingInfo != null  ? bookingInfo.getStartTime() : null;
        String dateText = TimeUtils.formatDate(bookingInfo != null ? bookingInfo.getDate() : null);
        timePickerFragment = TimePickerFragment.newInstance(TIME_TAB, startTime, dateText);
        fragments.add(calendarFragment);
        fragments.add(timePickerFragment);
        if (bookingInfo != null){
            Logger.getInstance().log(TAG, "Booking date = " + bookingInfo.getDate() + "  , startTime = " + bookingInfo.getStartTime());
            // Seeding the view model lets observeResult submit the prefilled date and times even
            // if the user changes nothing.
            viewModel.startTime.setValue(bookingInfo.getStartTime());
            viewModel.endTime.setValue(bookingInfo.getEndTime());
            viewModel.selectedDate.setValue(bookingInfo.getDate());
        }
    }

    public final void observeResult() {
        viewModel.tabChangeEvent.observe(this, integer -> {
            // With two pages, lastPageIndex is 1, so event 0 moves the pager to page 1 and event 1
            // submits.
            int lastPageIndex = fragments.size() - 1;
            if (integer == lastPageIndex) {
                // 点击了最后一个，提交数据
                Date date = viewModel.selectedDate.getValue();
                // A missing date shows a toast and keeps the popup open. A missing start or end
                // time below returns with no message.
                if (date == null) {
                    Toast.makeText(activity, activity.getString(R.string.date_can_not_null), Toast.LENGTH_SHORT).show();
                    return;
                }
                String startTime = viewModel.startTime.getValue();
                String endTime = viewModel.endTime.getValue();

                if (startTime == null || endTime == null) {
                    return;
                }

                // The popup dismisses even when no listener is set, and the result is then
                // dropped.
                if (listener != null) {
                    BookingInfo bookingInfo = new BookingInfo();
                    bookingInfo.setDate(date);
                    bookingInfo.setStartTime(startTime);
                    bookingInfo.setEndTime(endTime);
                    listener.onBookingConfirmed(bookingInfo);
                }
                dismiss();
            } else {
                //切换到下一个
                int nextPage = integer + 1;

                // Any index other than the last moves the pager forward one page; for example, 0
                // goes to 1.
                binding.vpContainer.setCurrentItem(nextPage);
            }
        });
    }



    public final void setupPager() {
        // The adapter uses the activity's support FragmentManager, so the pages are attached
        // through the activity.
        pagerAdapter = new BookingPagerAdapter(activity.getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        binding.tabMenu.setViewPager(viewPager, tabTitles);
        disableTimeTab();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with both swipes and setCurrentItem calls, and
                // makes the tab menu unclickable on the date page only.
                binding.tabMenu.setCurrentTab(position);
                if (position == DATE_TAB) {
                    // 切换到第一个Tab时，标签栏不可点击
                    binding.tabMenu.setClickable(false);
                } else {
                    // 其他情况下，标签栏可点击
                    binding.tabMenu.setClickable(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tvClose.setOnClickListener(v -> dismiss());
    }

    public BookingPopupWindow setBookingInfo(BookingInfo bookingInfo) {
        Logger.getInstance().log(TAG, "setBookingInfoModel = " + bookingInfo);
        this.bookingInfo = bookingInfo;
        return this;
    }

    public BookingPopupWindow setListener(BookingCallback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared selection so that a view model instance obtained again later does not
        // start with this popup's values.
        viewModel.endTime.setValue(null);
        viewModel.startTime.setValue(null);
        viewModel.selectedDate.setValue(null);
        if (fragments != null ){
            fragments.clear();
            fragments = null;
        }
        calendarFragment = null;
        timePickerFragment = null;
    }

    public class BookingPagerAdapter extends FragmentPagerAdapter {


        public BookingPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    public interface BookingCallback {
        void onBookingConfirmed(BookingInfo bookingInfo);
    }
}
