/*
 * Lists out-stock receipts on three pager tabs. It reloads page 1 of the shown tab whenever the
 * page changes, search is pressed, Check is tapped or an OutStockEventbus event arrives. Each
 * query uses the search text, the chosen warehouses, the bill type and the date labels. The filter
 * dialogs write to shared fields (storeHouseIds, billTypeId, startMillis, endMillis) and to
 * labels, and loadCurrentTab reads them at call time. Dates reach the query as label text, while
 * the millis only bound the date pickers. initView must run setupTabs first, because the fragment
 * references it fills are used by every later load.
 */
package com.talveren.salessystem.ui.outstock.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.event.BindEventBus;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.HttpData2;
import com.evralio.library_base.utils.KeyboardUtils2;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.OutStockEventbus;
import com.talveren.salessystem.bean.api.BillTypeApi;
import com.talveren.salessystem.bean.api.StoreHouseApi;
import com.talveren.salessystem.ui.fastscanning.activity.FastInStockScanningActivity;
import com.talveren.salessystem.ui.instock.adapter.AdapterStockScreenItem;
import com.talveren.salessystem.ui.order.adapter.AdapterBaseViewpager;
import com.talveren.salessystem.ui.outstock.fragment.OutstockCancelFragment;
import com.talveren.salessystem.ui.outstock.fragment.OutstockFinishFragment;
import com.talveren.salessystem.ui.outstock.fragment.OutstockWaitFragment;
import com.talveren.salessystem.utils.ActionGuard;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import okhttp3.Call;

/**
 * Out-stock receipts in three tabs (wait / done / cancelled) with search, filters (warehouse, bill type,
 * dates) and a "+" menu that opens scan out-stock or a single out-stock receipt. The out-stock twin of
 * InstockActivity; OutStockActivity_ViewBinding binds its views and routes their clicks to onClick.
 */
@BindEventBus
public class OutStockActivity extends BaseActivity implements View.OnClickListener {

    /** Receipt statuses of the three tabs, as the list query sends them. */
    public static final int STATUS_WAIT = 0;
    public static final int STATUS_FINISH = 1;
    public static final int STATUS_CANCEL = 2;

    @BindView(R.id.tv_stock_scan)
    public TextView tv_stock_scan;
    @BindView(R.id.tv_stock_head)
    public TextView tv_stock_head;
    @BindView(R.id.ll_instock_seach)
    public LinearLayout ll_instock_seach;
    @BindView(R.id.rl_add_order)
    public RelativeLayout rl_add_order;
    @BindView(R.id.tv_store_house)
    public TextView tv_store_house;
    @BindView(R.id.tv_bill_type)
    public TextView tv_bill_type;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.ll_stock_screen)
    public LinearLayout ll_stock_screen;
    @BindView(R.id.stl_instock)
    public SlidingTabLayout stl_instock;
    @BindView(R.id.vp_instock)
    public ViewPager vp_instock;
    @BindView(R.id.et_search)
    public EditText et_search;

    /**
     * These are filled only by setupTabs. loadCurrentTab and onMessage call them without a null
     * check.
     */
    private OutstockWaitFragment waitFragment;
    private OutstockFinishFragment finishFragment;
    private OutstockCancelFragment cancelFragment;
    private List<Fragment> fragments;
    private AdapterStockScreenItem stockScreenAdapter = null;

    /** The tab shown; page changes keep it in step with the ViewPager. */
    public static int currentTab = -1;
    /**
     * This stays null only until setupTabs calls resetFilters. From then on, "no bill type" is
     * sent as an empty string.
     */
    private String billTypeId = null;
    /**
     * The row that the bill-type menu marks as selected. It is reset to 0 with the other filters.
     */
    private int billTypeIndex = 0;//单据类型索引
    /**
     * A value of 0 means no start day has been picked. It and endMillis only set the initial day
     * and the bounds of the date pickers.
     */
    private long startMillis = 0;
    private long endMillis = 0;
    /**
     * These lists are replaced, never changed in place, whenever the selection changes or the
     * filters are reset.
     */
    private List<String> storeHouseIds = new ArrayList<>();//选中分仓id集合
    private List<String> storeHouseNames = new ArrayList<>();//选中分仓名称 集合

    /**
     * onClick runs every click's work through this guard.
     */
    private ActionGuard clickThrottle = new ActionGuard();

    public static void start(Context context) {
        context.startActivity(new Intent(context, OutStockActivity.class));
    }

    /** The older work tab's name for start. */
    public static void startActionActivity(Context context) {
        start(context);
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout, which holds every view bound by @BindView above.
        return R.layout.activity_out_stock;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must come first, since it fills the fragment references and clears the filter labels
        // before any listener can fire.
        setupTabs();
        //搜索监听：去掉输入的空格
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Changing the text from inside the watcher calls it again. The new text has no
                // spaces, so the second call does nothing and the loop stops.
                String sourceString = s.toString();
                if (sourceString.contains(" ")) {
                    String result = sourceString.replace(" ", "");
                    et_search.setText(result);
                    // start is the edit position in the old text, so it is clamped to the new
                    // length. For example, pasting " 12 " into an empty box gives "12" with the
                    // cursor at 0.
                    et_search.setSelection(Math.min(start, result.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //键盘回车监听
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads the list. Returning false leaves the
                // event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    loadCurrentTab();
                    KeyboardUtils2.hideKeyboard(OutStockActivity.this);
                }
                return false;
            }
        });
    }

    private void setupTabs() {
        // The title order matches the fragments list and STATUS_WAIT, STATUS_FINISH and
        // STATUS_CANCEL (0, 1, 2).
        List<String> titles = new ArrayList<>();
        titles.add("待出库");
        titles.add("已出库");
        titles.add("已取消");
        // After recreation the fragment manager already holds the restored pages; reuse them.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof OutstockWaitFragment) {
                waitFragment = (OutstockWaitFragment) f;
            } else if (f instanceof OutstockFinishFragment) {
                finishFragment = (OutstockFinishFragment) f;
            } else if (f instanceof OutstockCancelFragment) {
                cancelFragment = (OutstockCancelFragment) f;
            }
        }
        // Only the pages the fragment manager did not restore are created fresh.
        if (waitFragment == null) {
            waitFragment = new OutstockWaitFragment();
        }
        if (finishFragment == null) {
            finishFragment = new OutstockFinishFragment();
        }
        if (cancelFragment == null) {
            cancelFragment = new OutstockCancelFragment();
        }
        fragments = new ArrayList<>();
        fragments.add(waitFragment);
        fragments.add(finishFragment);
        fragments.add(cancelFragment);

        AdapterBaseViewpager adapter = new AdapterBaseViewpager(getSupportFragmentManager(), titles, fragments);
        vp_instock.setAdapter(adapter);
        stl_instock.setViewPager(vp_instock);
        // Tapping a tab only moves the pager. The page-change listener below then updates
        // currentTab and reloads.
        stl_instock.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp_instock.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Set before the page listener is added, so that loadCurrentTab has a valid tab even if
        // search is pressed before any page change.
        currentTab = 0;
        vp_instock.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Updated before loading, because loadCurrentTab chooses the fragment by
                // currentTab.
                currentTab = position;
                loadCurrentTab();
            }
        });
        // All pages stay alive, so this class can keep direct references to the fragments.
        vp_instock.setOffscreenPageLimit(titles.size());
        // Clears the fields and labels, so the first query sends empty warehouse, bill-type and
        // date values.
        resetFilters();
    }

    /** Loads page 1 of the tab shown with the search text and the filters. */
    private void loadCurrentTab() {
        // The search text and dates are read from the views at call time. An unset date goes out
        // as "", and a picked one as its yyyy-MM-dd label. The wait tab loads through
        // loadWaitList, the other two through requestList, and each passes its own status and
        // always page 1.
        String code = et_search.getText().toString();
        String start = tv_start_time.getText().toString();
        String end = tv_end_time.getText().toString();
        if (currentTab == 0) {
            waitFragment.loadWaitList(code, storeHouseIds, STATUS_WAIT, billTypeId, start, end, 1);
        } else if (currentTab == 1) {
            finishFragment.requestList(code, storeHouseIds, STATUS_FINISH, billTypeId, start, end, 1);
        } else if (currentTab == 2) {
            cancelFragment.requestList(code, storeHouseIds, STATUS_CANCEL, billTypeId, start, end, 1);
        }
    }

    /**
     * 重置筛选条件为默认值，并清空 UI
     */
    private void resetFilters() {
        startMillis = 0;
        endMillis = 0;
        // A new list, not clear(): the fragments keep the list of their last query.
        storeHouseIds = new ArrayList<>();
        storeHouseNames = new ArrayList<>();
        // An empty string rather than null, to match the value a query sends when no bill type is
        // chosen.
        billTypeId = "";
        billTypeIndex = 0;
        tv_store_house.setText("");
        tv_bill_type.setText("");
        tv_start_time.setText("");
        tv_end_time.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(OutStockEventbus outStockEventbus) {
        // Any out-stock event clears the filters; "0" reloads the waiting list, "1" the finished one.
        resetFilters();
        // The search text is kept while the filters are reset. The dates are passed as "" to match
        // the labels just cleared. Any type other than "0" or "1", including a cancel, only resets
        // the filters and reloads nothing.
        String code = et_search.getText().toString();
        if ("0".equals(outStockEventbus.getType())) {
            waitFragment.loadWaitList(code, storeHouseIds, STATUS_WAIT, billTypeId, "", "", 1);
        }
        if ("1".equals(outStockEventbus.getType())) {
            finishFragment.requestList(code, storeHouseIds, STATUS_FINISH, billTypeId, "", "", 1);
        }
    }

    @Override
    public void onClick(final View view) {
        clickThrottle.run(new ActionGuard.ClickAction() {
            @Override
            public void onAction() {
                // The view ids below come from the views that the binding routes to this listener.
                int id = view.getId();
                if (id == R.id.tv_stock_selected) { //点击筛选
                    // Opening the filter panel hides the "+" menu, so only one of the two overlays
                    // shows at a time.
                    ll_stock_screen.setVisibility(View.VISIBLE);
                    rl_add_order.setVisibility(View.GONE);
                } else if (id == R.id.v_bg) { //点击隐藏
                    ll_stock_screen.setVisibility(View.GONE);
                } else if (id == R.id.iv_add_instock) {
                    ll_stock_screen.setVisibility(View.GONE);
                    // Toggles the "+" menu. The keyboard is hidden and the search box loses focus,
                    // so the menu is not covered.
                    rl_add_order.setVisibility(rl_add_order.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    KeyboardUtils2.hideKeyboard(OutStockActivity.this);
                    et_search.clearFocus();
                } else if (id == R.id.rl_add_order) {
                    rl_add_order.setVisibility(View.GONE);
                } else if (id == R.id.tv_stock_scan) { //扫码出库
                    FastInStockScanningActivity.launchAfterLibsUpdate(OutStockActivity.this,
                            FastInStockScanningActivity.TYPE_STOCK_ORDER);
                    rl_add_order.setVisibility(View.GONE);
                } else if (id == R.id.tv_stock_head) { //单出库
                    EditOutStockActivity.startActivity(OutStockActivity.this, true, null);
                    rl_add_order.setVisibility(View.GONE);
                } else if (id == R.id.tv_store_house) { //选择分仓
                    showStoreHouseDialog();
                } else if (id == R.id.tv_bill_type) { //选择单据类型
                    showBillTypePicker();
                } else if (id == R.id.tv_start_time) { //选择开始时间：不晚于结束时间
                    // The start picker's latest day is the chosen end day, or today when there is
                    // none. The end picker's earliest day is the chosen start day, and its latest
                    // is always today.
                    pickDate(startMillis, 0, endMillis, true);
                } else if (id == R.id.tv_end_time) { //选择结束时间：不早于开始时间
                    pickDate(endMillis, startMillis, 0, false);
                } else if (id == R.id.tv_check) { //按筛选条件刷新当前列表
                    loadCurrentTab();
                    ll_stock_screen.setVisibility(View.GONE);
                } else if (id == R.id.tv_reset) {
                    // Only clears the filters; the list is not reloaded until Check, search or a
                    // page change.
                    resetFilters();
                }
            }
        });
    }

    /** Shows a date picker bounded by min/max (0 = no bound) and writes the day into the start or end label. */
    private void pickDate(long current, long min, long max, boolean start) {
        // When current is 0, the picker opens on today.
        Calendar initial = Calendar.getInstance();
        if (current > 0) {
            initial.setTimeInMillis(current);
        }
        DatePickerDialog dialog = new DatePickerDialog(this, (picker, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            // clear() removes the current time of day, so the stored millis is local midnight of
            // the picked day. Midnight is also what the other picker then uses as its bound.
            chosen.clear();
            chosen.set(year, month, day);
            // DatePicker months count from 0, so month 0 is written as "01".
            String text = String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day);
            if (start) {
                startMillis = chosen.getTimeInMillis();
                tv_start_time.setText(text);
            } else {
                endMillis = chosen.getTimeInMillis();
                tv_end_time.setText(text);
            }
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        if (min > 0) {
            dialog.getDatePicker().setMinDate(min);
        }
        // When no max is given, future days cannot be picked.
        dialog.getDatePicker().setMaxDate(max > 0 ? max : System.currentTimeMillis());
        // The dialog can't be dismissed by tapping outside it; it closes only through its own
        // buttons or by picking a day.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 单据类型选择器（出库单据类型）
     */
    private void showBillTypePicker() {
        // Fetches the bill types for this category on every opening, and reads them from the
        // Receipt_Search_Export list of the response.
        EasyHttp.get(this).api(new BillTypeApi().setCategory("Receipt_Search_Export")).request(new HttpCallback<HttpData<BillTypeApi.Bean>>(this) {

            @Override
            public void onSucceed(HttpData<BillTypeApi.Bean> response) {
                super.onSucceed(response);
                List<BillTypeApi.Bean.TypeBean> types = response.getData() == null ? null : response.getData().getReceipt_Search_Export();
                // With no data or an empty list, no menu appears and the current bill-type filter
                // is left as it was.
                if (types == null || types.isEmpty()) {
                    return;
                }
                String[] names = new String[types.size()];
                for (int j = 0; j < types.size(); j++) {
                    names[j] = types.get(j).getName();
                }
                // The menu opens with the last picked row marked. The label, index and id are
                // stored together, so they always refer to the same type.
                BottomMenu.show(names)
                        .setSelection(billTypeIndex)
                        .setOnMenuItemClickListener((dialog, text, index) -> {
                            tv_bill_type.setText(text);
                            billTypeIndex = index;
                            billTypeId = types.get(index).getId();
                            return false;
                        });
            }

            @Override
            public void onStart(Call call) {
                super.onStart(call);
                // The wait dialog opens when the request starts and closes in onEnd, whether the
                // request succeeded or failed.
                WaitDialog.show(getResources().getString(R.string.loading));
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                WaitDialog.dismiss();
            }
        });
    }

    private void showStoreHouseDialog() {
        // Reloads the warehouse list every time. The dialog appears only after a successful
        // response.
        EasyHttp.get(this).api(new StoreHouseApi()).request(new HttpCallback<HttpData2<StoreHouseApi.DataBean>>(this) {
            @Override
            public void onSucceed(HttpData2<StoreHouseApi.DataBean> response) {
                super.onSucceed(response);

                CustomDialog.build().setAlign(CustomDialog.ALIGN.BOTTOM)
                        .setTheme(DialogX.THEME.LIGHT)
                        .setCustomView(new OnBindView<CustomDialog>(R.layout.botttom_dialog_stock) {
                            @Override
                            public void onBind(final CustomDialog dialog, View v) {
                                RecyclerView rv_stock_item = v.findViewById(R.id.rv_stock_item);
                                rv_stock_item.setLayoutManager(new LinearLayoutManager(OutStockActivity.this, LinearLayoutManager.VERTICAL, false));
                                // Each dialog gets a new adapter. The field points at the newest
                                // one, so Confirm reads the rows of the dialog on screen.
                                stockScreenAdapter = new AdapterStockScreenItem(new ArrayList<ItemWrapper>());
                                rv_stock_item.setAdapter(stockScreenAdapter);
                                // Rows start ticked for the warehouses already in storeHouseIds,
                                // so reopening shows the current selection.
                                stockScreenAdapter.setList(buildStoreHouseItems(response.getData()));

                                TextView tv_cancle = v.findViewById(R.id.tv_cancle);
                                // Cancel closes the dialog without touching storeHouseIds,
                                // storeHouseNames or the label.
                                tv_cancle.setOnClickListener(v1 -> dialog.dismiss());
                                TextView tv_confirm = v.findViewById(com.maning.mlkitscanner.R.id.tv_confirm);
                                tv_confirm.setOnClickListener(v1 -> {
                                    // Only Confirm writes the checked rows back.
                                    updateStoreHouseSelection(stockScreenAdapter.getData());
                                    dialog.dismiss();
                                });
                            }
                        }).setCancelable(false).show();
            }

            @Override
            public void onStart(Call call) {
                super.onStart(call);
                WaitDialog.show(getResources().getString(R.string.getting_data));
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                WaitDialog.dismiss();
            }
        });
    }

    /** One row per warehouse (item type 2), checked when it is in the current selection. */
    public List<ItemWrapper> buildStoreHouseItems(List<StoreHouseApi.DataBean> items) {
        // A null list gives an empty list. Ticks are matched by comparing ids against
        // storeHouseIds with equals.
        List<ItemWrapper> list = new ArrayList<>();
        if (items != null) {
            for (StoreHouseApi.DataBean item : items) {
                ItemWrapper wrapper = new ItemWrapper(2, item);
                wrapper.setCheck(storeHouseIds.contains(item.getId()));
                list.add(wrapper);
            }
        }
        return list;
    }

    /** Rebuilds the selected ids and names from the checked rows and shows the names joined by commas. */
    private void updateStoreHouseSelection(List<ItemWrapper> rows) {
        // New lists are created, so any list handed to a fragment by an earlier query stays
        // unchanged. With null rows, both lists stay empty and the method returns before the label
        // is updated.
        storeHouseIds = new ArrayList<>();
        storeHouseNames = new ArrayList<>();
        if (rows == null) {
            return;
        }
        for (ItemWrapper row : rows) {
            // Only ticked rows are kept, in the order the rows are listed, so ids and names stay
            // paired by index.
            if (row.isCheck()) {
                StoreHouseApi.DataBean bean = (StoreHouseApi.DataBean) row.getData();
                storeHouseIds.add(bean.getId());
                storeHouseNames.add(bean.getName());
            }
        }
        // For example, ticking warehouses named A and B shows "A,B". Ticking none leaves the label
        // empty.
        tv_store_house.setText(String.join(",", storeHouseNames));
    }
}
