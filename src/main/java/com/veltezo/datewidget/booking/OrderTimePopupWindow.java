/*
 * Shows a two-page bottom popup for picking an order date range, with a choose page at position 0
 * and a calendar page at 1, and passes the start and end dates to an OrderCallback. onCreate binds
 * the layout and gets an OrderSharedViewModel. It then builds the pages and titles in initData,
 * wires the pager and tabs in setupPager, and observes tabChangeEvent. The pages and the popup
 * share only that view model's startDate, endDate and tabChangeEvent, whose codes switch pages,
 * set the title text, or submit. Every dismiss also posts an OrderRefreshEvent.
 */
package com.veltezo.datewidget.booking;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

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
import com.veltezo.datewidget.booking.databinding.PopupLayoutOrderTimeBinding;
import com.veltezo.datewidget.booking.page.OrderCalendarFragment;
import com.veltezo.datewidget.booking.page.OrderChooseFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import model.OrderInfo;
import logging.Logger;
import bus.EventPublisher;
import event.OrderRefreshEvent;

public class OrderTimePopupWindow extends BaseBottomPopupView {
    public static final String TAG = "OrderTimePopupWindow";
    public OrderInfo orderInfo;
    public PopupLayoutOrderTimeBinding binding;
    public OrderCallback listener;
    public OrderSharedViewModel  viewModel;
    public FragmentActivity activity;
    public ViewPager viewPager;
    /**
     * Pages in pager order, choose then calendar. onDestroy sets this to null, after which
     * getInternalFragmentNames returns null.
     */
    public ArrayList<BaseFragment> fragments = new ArrayList<>();
    public OrderPagerAdapter pagerAdapter;
    public OrderCalendarFragment calendarFragment;
    public OrderChooseFragment chooseFragment;
    public static final int CHOOSE_TAB = 0;
    public static final int CALENDAR_TAB = 1;
    public String[] tabTitles;
    public OrderTimePopupWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_layout_order_time;
    }

    @Override
    public int getMaxHeight() {
        // Caps the height at 75% of the height XPopupUtils reports, truncated by the int cast. For example, 2000
        // gives 1500.
        return (int) (XPopupUtils.y(getContext()) * 0.75f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // The context must be a FragmentActivity; the cast throws ClassCastException otherwise.
        activity = (FragmentActivity) getContext();
        viewPager = findViewById(R.id.vp_container);
        // viewModel must be set before initData writes to it, and initData must fill fragments and
        // tabTitles before setupPager gives them to the adapter and tab layout.
        viewModel = getViewModel(OrderSharedViewModel.class);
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
     * Treats the tab layout's first child as the LinearLayout row of tab views and makes the
     * second tab, the calendar one, unclickable. It returns early when there is no child or there
     * are fewer than two tabs.
     */
    public final void disableSecondTab() {
        if (binding.tabLayout.getChildCount() <= 0) {
            return;
        }
        LinearLayout rootHorizonView = (LinearLayout) binding.tabLayout.getChildAt(0);
        if (rootHorizonView.getChildCount() <= 1) {
            return;
        }
        View secondView = rootHorizonView.getChildAt(1);
        if (secondView != null) {
            secondView.setClickable(false);
        }
    }

    public final void initData() {
        // The titles reuse the booking date and time strings and label positions 0 and 1.
        tabTitles = new String[]{activity.getString(R.string.booking_date), activity.getString(R.string.booking_time)};
        chooseFragment = OrderChooseFragment.newInstance(CHOOSE_TAB);
        calendarFragment = OrderCalendarFragment.newInstance(CALENDAR_TAB);
        fragments.add(chooseFragment);
        fragments.add(calendarFragment);
        // The dates are seeded only when orderInfo was set before onCreate; that lets a submit
        // with code 4 succeed without new picks.
        if (orderInfo != null){
            Logger.getInstance().log(TAG, "Booking getStartDate = " + orderInfo.getStartDate() + "  , getEndDate = " + orderInfo.getEndDate());
            viewModel.startDate.setValue(orderInfo.getStartDate());
            viewModel.endDate.setValue(orderInfo.getEndDate());
        }
    }

    public final void observeResult() {
        viewModel.tabChangeEvent.observe(this, integer -> {
            // Codes 0 and 1 both open the calendar page and set its title, 3 returns to the choose
            // page, and 4 submits. Code 2 and any other value are ignored.
            if (integer == CHOOSE_TAB || integer == CALENDAR_TAB) {
                binding.viewPager.setCurrentItem(CALENDAR_TAB);
                binding.titleView.setText("选择日期");
            } else if (integer == 3) {
                binding.viewPager.setCurrentItem(CHOOSE_TAB);
                binding.titleView.setText("订单筛选");
            } else if (integer == 4) {
                // 提交所选的起止日期
                Date startDate = viewModel.startDate.getValue();
                Date endDate = viewModel.endDate.getValue();

                // Submitting needs both dates; if either is missing, the event is ignored and the
                // popup stays open.
                if (startDate == null || endDate == null) {
                    return;
                }

                if (listener != null) {
                    OrderInfo orderInfo = new OrderInfo();
                    orderInfo.setStartDate(startDate);
                    orderInfo.setEndDate(endDate);
                    listener.onOrderConfirmed(orderInfo);
                }
                // Dismisses even without a listener, and through the dismiss override below this
                // also posts OrderRefreshEvent.
                dismiss();
            }
        });
    }



    public final void setupPager() {
        pagerAdapter = new OrderPagerAdapter(activity.getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(viewPager, tabTitles);
        disableSecondTab();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with the pager, and makes the tab layout
                // unclickable on the choose page only.
                binding.tabLayout.setCurrentTab(position);
                if (position == CHOOSE_TAB) {
                    // 切换到第一个Tab时，标签栏不可点击
                    binding.tabLayout.setClickable(false);
                } else {
                    // 其他情况下，标签栏可点击
                    binding.tabLayout.setClickable(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Closing this way also goes through the dismiss override, so an OrderRefreshEvent is
        // posted even though nothing was submitted.
        binding.closeView.setOnClickListener(v -> dismiss());
    }

    public OrderTimePopupWindow setListener(OrderCallback listener) {
        this.listener = listener;
        return this;
    }

    public OrderTimePopupWindow setOrderInfo(OrderInfo orderInfo) {
        Logger.getInstance().log(TAG, "setBookingInfoModel = " + orderInfo);
        this.orderInfo = orderInfo;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared dates so that a view model instance obtained again later does not
        // start with this popup's range.
        viewModel.endDate.setValue(null);
        viewModel.startDate.setValue(null);
        if (fragments != null ){
            fragments.clear();
            fragments = null;
        }
        chooseFragment = null;
        calendarFragment = null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        EventPublisher.getDefault().post(new OrderRefreshEvent());
    }

    public class OrderPagerAdapter extends FragmentPagerAdapter {


        public OrderPagerAdapter(@NonNull FragmentManager fm) {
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

    public interface OrderCallback {
        void onOrderConfirmed(OrderInfo orderInfo);
    }
}
