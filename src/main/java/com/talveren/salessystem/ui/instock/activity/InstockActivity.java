/*
 * Runs the inbound-stock list screen. Two ViewPager tabs hold a waiting fragment and a finished
 * fragment, and a filter panel lets the user pick warehouses, a bill type, and a start and end
 * date. The filter choices live in this activity's fields and labels. Each reload reads the
 * current search text, warehouse ids, bill type id and date labels, and hands them to the active
 * tab's fragment with a status of 0 or 1. Reloads happen on the search key, on a tab change, on
 * the panel's check button, and on an InStockEventbus event, which first resets all filters. Bill
 * types and warehouses are fetched over HTTP each time their picker opens.
 */
package com.talveren.salessystem.ui.instock.activity;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.InStockEventbus;
import com.talveren.salessystem.bean.api.BillTypeApi;
import com.talveren.salessystem.bean.api.StoreHouseApi;
import com.talveren.salessystem.ui.fastscanning.activity.FastInStockScanningActivity;
import com.talveren.salessystem.ui.instock.adapter.AdapterStockScreenItem;
import com.talveren.salessystem.ui.instock.fragment.InstockFinishFragment;
import com.talveren.salessystem.ui.instock.fragment.InstockWaitFragment;
import com.talveren.salessystem.ui.order.adapter.AdapterBaseViewpager;
import com.talveren.salessystem.utils.ActionGuard;
import com.talveren.salessystem.weight.MyDateTimePicker;
import wheelpicker.WheelPickerDialog;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.HttpData2;
import com.evralio.library_base.utils.DateUtils;
import com.evralio.library_base.utils.KeyboardUtils2;
import com.evralio.library_base.utils.StringUtils;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.customwheelpicker.CustomWheelPickerDialog;
import com.kongzue.dialogx.customwheelpicker.interfaces.OnCustomWheelPickerSelected;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import com.evralio.library_base.event.BindEventBus;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.hjq.http.EasyHttp;

import com.hjq.http.listener.HttpCallback;

/**
 * onMessage receives InStockEventbus posts on the main thread through its Subscribe annotation,
 * and every bound click is routed through onClick.
 */
@BindEventBus
public class InstockActivity extends BaseActivity implements View.OnClickListener {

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
     * Both fragments are created once in setupTabs and reused for every reload, so they are null
     * until initView has run.
     */
    private InstockWaitFragment waitFragment;
    private InstockFinishFragment finishFragment;
    private List<Fragment> fragments;
    /**
     * Rebuilt each time the warehouse dialog binds; the dialog's confirm button reads the check
     * states back from it.
     */
    private AdapterStockScreenItem stockScreenAdapter = null;
    /**
     * Date parts held as strings. resetFilters fills them with today and the date pickers
     * overwrite them; getDateMillis joins them back into a date that bounds the opposite picker.
     */
    private String startYear;
    private String startMonth;
    private String startDay;
    private String endYear;
    private String endMonth;
    private String endDay;
    /**
     * Set to an empty string by resetFilters and otherwise holds the id of the last chosen bill
     * type; it is passed unchanged to every loadData call.
     */
    private String billTypeId = null;

    /**
     * Static, so it is shared by all instances. It is 0 after setupTabs and afterwards follows the
     * ViewPager position, which decides which fragment a search or a check reloads.
     */
    public static int currentTab = -1;
    /**
     * Wheel row of the last chosen bill type. The picker uses it as its default selection when it
     * reopens, and resetFilters sets it back to 0.
     */
    private int billTypeIndex = 0;//单据类型索引
    /**
     * Kept in step with storeHouseNames by updateStoreHouseSelection. The ids go to loadData,
     * while the names only build the label.
     */
    private List<String> storeHouseIds = new ArrayList<>();//选中分仓id集合
    private List<String> storeHouseNames = new ArrayList<>();//选中分仓名称 集合

    /**
     * onClick runs its whole switch inside this guard's action callback.
     */
    private ActionGuard clickThrottle = new ActionGuard();

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, InstockActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_instock;
    }

    public void initData() {

    }

    /**
     * Tabs are built first because the listeners below call into the fragments that setupTabs
     * creates.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setupTabs();
        //搜索监听
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes every space as it is typed or pasted; for example "ab c" splits into
                // "ab" and "c" and is written back as "abc". setText fires this listener again,
                // but the new text has no space, so the branch is not taken a second time.
                String sourceString = s.toString();
                if (sourceString.contains(" ")) {
                    String[] strings = sourceString.split(" ");
                    String result = "";
                    for (int i = 0; i < strings.length; i++) {
                        result = result + strings[i];
                    }
                    et_search.setText(result);
                    // Puts the cursor back where the edit began rather than at the end of the
                    // text.
                    et_search.setSelection(start);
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
                // Only the search action reloads, and it reloads the active tab: status 0 for the
                // waiting tab and 1 for the finished tab, with the current filters. Returning
                // false leaves the action to default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (currentTab == 0) {
                        waitFragment.loadData(et_search.getText().toString(), storeHouseIds, 0, billTypeId,
                                tv_start_time.getText().toString(), tv_end_time.getText().toString(), 1);
                    } else {
                        finishFragment.loadData(et_search.getText().toString(), storeHouseIds, 1, billTypeId,
                                tv_start_time.getText().toString(), tv_end_time.getText().toString(), 1);
                    }
                    KeyboardUtils2.hideKeyboard(activity);
                }
                return false;
            }
        });
    }

    /**
     * Titles and fragments are added in the same order, so position 0 is the waiting tab and 1 the
     * finished tab. onPageSelected and every other reload rely on this mapping.
     */
    private void setupTabs() {
        List<String> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.wait_in_stock));
        titles.add(getResources().getString(R.string.already_in_stock));
        waitFragment = new InstockWaitFragment();
        finishFragment = new InstockFinishFragment();
        fragments = new ArrayList<>();
        fragments.add(waitFragment);
        fragments.add(finishFragment);

        AdapterBaseViewpager adapter = new AdapterBaseViewpager(getSupportFragmentManager(), titles, fragments);

        vp_instock.setAdapter(adapter);
        stl_instock.setViewPager(vp_instock);
        // Tab taps only move the pager and leave loading to the page change listener; reselecting
        // the current tab does nothing.
        stl_instock.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp_instock.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Set here because the pager starts on page 0 and the listener below only updates the
        // value when the page changes.
        currentTab = 0;
        vp_instock.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;

                if (position == 0) {
                    waitFragment.loadData(et_search.getText().toString(), storeHouseIds, 0, billTypeId, tv_start_time.getText().toString(), tv_end_time.getText().toString(), 1);
                } else {
                    finishFragment.loadData(et_search.getText().toString()
                            , storeHouseIds, 1, billTypeId, tv_start_time.getText().toString(), tv_end_time.getText().toString(), 1);
                }
            }
        });
        // A limit equal to the page count, here 2, keeps both fragments held by the pager when the
        // user switches tabs.
        vp_instock.setOffscreenPageLimit(titles.size());

        // 初始化筛选参数默认值
        resetFilters();
    }

    /**
     * 重置筛选条件为默认值，并清空 UI
     */
    private void resetFilters() {
        startYear = String.valueOf(DateUtils.getCurrentYear());
        startMonth = String.valueOf(DateUtils.getCurrentMonth());
        startDay = String.valueOf(DateUtils.getCurrentDay());
        endYear = String.valueOf(DateUtils.getCurrentYear());
        endMonth = String.valueOf(DateUtils.getCurrentMonth());
        endDay = String.valueOf(DateUtils.getCurrentDay());
        // The lists are cleared in place rather than replaced with new objects.
        storeHouseIds.clear();
        storeHouseNames.clear();
        billTypeId = "";
        billTypeIndex = 0;
        // 同步清空分仓和单据类型文本
        tv_store_house.setText("");
        tv_bill_type.setText("");
        tv_start_time.setText("");
        tv_end_time.setText("");
    }

    /**
     * 单据类型选择器
     */
    private void showBillTypePicker() {
        // Requests the bill types for the category named by a string resource on every open,
        // showing a wait dialog from onStart until onEnd.
        EasyHttp.get(this).api(new BillTypeApi().setCategory(getResources().getString(R.string.Receipt_Search_Enter))).request(new HttpCallback<HttpData<BillTypeApi.Bean>>(this) {

            @Override
            public void onSucceed(HttpData<BillTypeApi.Bean> response) {
                super.onSucceed(response);
                // A null list gives an empty array, so the picker shows no entries.
                String[] type = new String[response.getData().getReceipt_Search_Enter() == null ? 0 : response.getData().getReceipt_Search_Enter().size()];
                if (response.getData().getReceipt_Search_Enter() != null && response.getData().getReceipt_Search_Enter().size() > 0) {
                    for (int j = 0; j < response.getData().getReceipt_Search_Enter().size(); j++) {
                        type[j] = response.getData().getReceipt_Search_Enter().get(j).getName();
                    }
                }
                // The wheel defaults to the last chosen index, so reopening the picker shows the
                // previous choice.
                WheelPickerDialog.create()
                        .addWheel(type)
                        .setDefaultSelect(0, billTypeIndex)
                        .show(new OnCustomWheelPickerSelected() {
                            @Override
                            public void onSelected(CustomWheelPickerDialog dialog, String s, String[] selectedText, int[] selectIndexes) {
                                // The label takes the chosen text even when the response list was
                                // empty. The id and index change only when it had entries, looked
                                // up by the same row in the list the wheel was built from.
                                tv_bill_type.setText(s);
                                if (response.getData().getReceipt_Search_Enter() != null && response.getData().getReceipt_Search_Enter().size() != 0) {
                                    billTypeIndex = selectIndexes[0];
                                    billTypeId = response.getData().getReceipt_Search_Enter().get(selectIndexes[0]).getId();
                                }

                            }
                        });
            }

            @Override
            public void onStart(Call call) {
                super.onStart(call);
                WaitDialog.show(getResources().getString(R.string.loading));
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                WaitDialog.dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Every event clears all filters before reloading, so the reload uses the current search text
     * with no warehouse, bill type or dates. The event type is compared with two string resources:
     * the first reloads the waiting tab with status 0, the second reloads the finished tab with
     * status 1, and any other type only resets.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(InStockEventbus inStockEventbus) {

        resetFilters();

        if (getResources().getString(R.string.zero_0).equals(inStockEventbus.getType())) {
            waitFragment.loadData(et_search.getText().toString(), storeHouseIds, 0, billTypeId, tv_start_time.getText().toString(), tv_end_time.getText().toString(), 1);
        }
        if (getResources().getString(R.string.one).equals(inStockEventbus.getType())) {
            finishFragment.loadData(et_search.getText().toString(), storeHouseIds, 1, billTypeId, tv_start_time.getText().toString(), tv_end_time.getText().toString(), 1);
        }
    }


    /**
     * Listens to the views listed in the annotation. Each case below toggles the filter panel or
     * the add menu, opens a picker or another screen, or reloads.
     */
    @Override
    @OnClick({2131297780, 2131297870, 2131297769, 2131297546, 2131296924, 2131297785, 2131297486, 2131297738,
            2131297495, 2131296728, 2131297128, 2131297779, 2131297775})
    public void onClick(final View view) {
        clickThrottle.run(new ActionGuard.ClickAction() {
            @Override
            public void onAction() {
                switch (view.getId()) {
                    case R.id.tv_stock_selected://点击赛选
                        // Opening the filter panel also closes the add menu, so only one of the
                        // two shows.
                        ll_stock_screen.setVisibility(View.VISIBLE);
                        rl_add_order.setVisibility(View.GONE);
                        break;
                    case R.id.v_bg: //点击隐藏
                        ll_stock_screen.setVisibility(View.GONE);
                        break;
                    // Toggles the add menu, always closes the filter panel, and drops the keyboard
                    // and the search field's focus.
                    case com.talveren.salessystem.R.id.iv_add_instock:
                        ll_stock_screen.setVisibility(View.GONE);
                        if (rl_add_order.getVisibility() == View.VISIBLE) {
                            rl_add_order.setVisibility(View.GONE);
                        } else {
                            rl_add_order.setVisibility(View.VISIBLE);
                        }
                        KeyboardUtils2.hideKeyboard(activity);
                        et_search.clearFocus();
                        break;
                    case R.id.rl_add_order:
                        rl_add_order.setVisibility(View.GONE);
                        break;
                    case R.id.tv_stock_scan: //扫码入库
                        // Launches the scanning screen with the argument 1, then closes the add
                        // menu.
                        FastInStockScanningActivity.launchAfterLibsUpdate(activity, 1);
                        rl_add_order.setVisibility(View.GONE);
                        break;
                    case R.id.tv_stock_head: //单入库
                        // Opens the entry editor with true and null, then closes the add menu.
                        EditInStockActivity.start(mContext, true, null);
                        rl_add_order.setVisibility(View.GONE);
                        break;
                    case R.id.tv_store_house://选择分仓
                        showStoreHouseDialog();
                        break;
                    case R.id.tv_bill_type://选择单据类型
                        showBillTypePicker();
                        break;
                    case R.id.tv_start_time://选择开始时间
                        // The start picker's upper limit is built from the end-date fields, via
                        // getDateMillis with 1. If parsing fails, the limit stays null and the
                        // picker receives null as its maximum.
                        Long startTime = null;
                        try {
                            startTime = getDateMillis(1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        new MyDateTimePicker.Builder(mContext).setCancelable(false).setLayout(R.layout.dialog_time_picker_my)
                                .setMaxTime(startTime).setPositiveButton(getResources().getString(R.string.common_confirm), new Function1<Long, Unit>() {
                            @Override
                            public Unit invoke(Long aLong) {
                                // The confirmed time is formatted for the label and split into
                                // year, month and day parts, which later bound the end picker.
                                tv_start_time.setText(DateUtils.stampToDate(aLong));
                                startYear = getDatePart(DateUtils.stampToDate(aLong), 0);
                                startMonth = getDatePart(DateUtils.stampToDate(aLong), 1);
                                startDay = getDatePart(DateUtils.stampToDate(aLong), 2);
                                return null;
                            }
                        }).build().show();

                        break;
                    case R.id.tv_end_time: //选择结束时间
                        // The end picker's lower limit comes from the start-date fields, via
                        // getDateMillis with 0, but only once a start date label is set. With an
                        // empty start label, or on a parse error, the limit stays 0.
                        Long endTime = 0l;
                        try {
                            if (!StringUtils.isEmpty(tv_start_time.getText().toString())) {
                                endTime = getDateMillis(0);
                            } else {
                                endTime = 0l;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        new MyDateTimePicker.Builder(mContext).setCancelable(false).setLayout(R.layout.dialog_time_picker_my).setMinTime(endTime)
                                .setPositiveButton(getResources().getString(R.string.common_confirm), new Function1<Long, Unit>() {
                                    @Override
                                    public Unit invoke(Long aLong) {
                                        tv_end_time.setText(DateUtils.stampToDate(aLong));
                                        endYear = getDatePart(DateUtils.stampToDate(aLong), 0);
                                        endMonth = getDatePart(DateUtils.stampToDate(aLong), 1);
                                        endDay = getDatePart(DateUtils.stampToDate(aLong), 2);
                                        return null;
                                    }
                                }).build().show();
                        break;
                    // Applies the filters by reloading only the tab named by currentTab, 0 or 1,
                    // and closes the panel in either case.
                    case R.id.tv_check: //数据刷新
                        if (currentTab == 0) {
                            waitFragment.loadData(et_search.getText().toString(), storeHouseIds, 0, billTypeId, tv_start_time.getText().toString(), tv_end_time.getText().toString(), 1);
                        }
                        if (currentTab == 1) {
                            finishFragment.loadData(et_search.getText().toString(), storeHouseIds, 1, billTypeId, tv_start_time.getText().toString(), tv_end_time.getText().toString(), 1);
                        }
                        ll_stock_screen.setVisibility(View.GONE);
                        break;
                    // Clears the filters and labels without reloading; the list keeps its data
                    // until the next search, tab change or check.
                    case R.id.tv_reset:
                        resetFilters();
                        break;
                }
            }
        });
    }

    /**
     * Splits a formatted date on the separator string resource and returns one piece; callers
     * store piece 0 as the year, 1 as the month and 2 as the day. An index past the last piece
     * throws ArrayIndexOutOfBoundsException.
     */
    private String getDatePart(String stampToDate, int index) {
        return stampToDate.split(getResources().getString(R.string.text_empty2))[index];
    }

    /**
     * Joins three stored date parts with the same separator resource and converts the result with
     * DateUtils.dateToStamp. Index 0 reads the start fields and any other value reads the end
     * fields. After resetFilters both sets hold today, so either index yields today; a
     * ParseException is passed on to the caller.
     */
    private Long getDateMillis(int index) throws ParseException {
        StringBuffer sb = new StringBuffer();
        if (index == 0) {
            sb.append(startYear);
            sb.append(getResources().getString(R.string.text_empty2));
            sb.append(startMonth);
            sb.append(getResources().getString(R.string.text_empty2));
            sb.append(startDay);
        } else {
            sb.append(endYear);
            sb.append(getResources().getString(R.string.text_empty2));
            sb.append(endMonth);
            sb.append(getResources().getString(R.string.text_empty2));
            sb.append(endDay);
        }
        return DateUtils.dateToStamp(sb.toString());
    }

    private void showStoreHouseDialog() {
        // Fetches the warehouse list on each open and shows it in a bottom dialog that does not
        // close on outside touch; changes are applied only on confirm.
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
                                rv_stock_item.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                                // Uses a fresh adapter for each showing, with check marks taken
                                // from the stored ids, so changes made before a cancel are not
                                // kept.
                                stockScreenAdapter = new AdapterStockScreenItem(new ArrayList<ItemWrapper>());
                                rv_stock_item.setAdapter(stockScreenAdapter);
                                stockScreenAdapter.setList(buildStoreHouseItems(response.getData(), 0));

                                TextView tv_cancle = v.findViewById(R.id.tv_cancle);
                                tv_cancle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Closing this way leaves storeHouseIds, storeHouseNames
                                        // and the label as they were.
                                        dialog.dismiss();
                                    }
                                });
                                TextView tv_confirm = v.findViewById(com.maning.mlkitscanner.R.id.tv_confirm);
                                tv_confirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Rebuilds the stored selection from the adapter's current
                                        // check states before closing.
                                        updateStoreHouseSelection(stockScreenAdapter.getData());
                                        dialog.dismiss();
                                    }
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

    /**
     * 分仓数据适配
     *
     * @param storeHouseItem 分仓数据
     * @param type           0：分仓
     * @return 列表项
     */
    public List<ItemWrapper> buildStoreHouseItems(Object storeHouseItem, int type) {
        List<ItemWrapper> list = new ArrayList<>();
        // Each warehouse becomes an ItemWrapper of view type 2, in response order. With no stored
        // ids, no check state is set. Otherwise an item is checked when a stored id equals its id;
        // for example, stored ids a and c against items a, b, c give checked, unchecked, checked.
        // Any type other than 0 returns an empty list.
        switch (type) {
            case 0://已选中的分仓标记为选中状态
                // The Object parameter is cast unchecked to the warehouse bean list, the only kind
                // the single case handles.
                List<StoreHouseApi.DataBean> items = (List<StoreHouseApi.DataBean>) storeHouseItem;
                if (storeHouseIds == null || storeHouseIds.size() == 0) {
                    if (items != null && items.size() != 0) {
                        for (StoreHouseApi.DataBean itemBean : items) {
                            list.add(new ItemWrapper(2, itemBean));
                        }
                    }
                } else {
                    for (int i = 0; i < items.size(); i++) {
                        boolean isCheck = false;
                        // Each stored id is compared with the item's id; isCheck records whether
                        // any of them matched, so an unmatched item is still added once,
                        // unchecked.
                        for (int j = 0; j < storeHouseIds.size(); j++) {
                            if (storeHouseIds.get(j).equals(items.get(i).getId())) {
                                ItemWrapper wrapper = new ItemWrapper(2, items.get(i));
                                wrapper.setCheck(true);
                                list.add(wrapper);
                                isCheck = true;
                            }
                        }
                        if (!isCheck) {
                            ItemWrapper wrapper = new ItemWrapper(2, items.get(i));
                            wrapper.setCheck(false);
                            list.add(wrapper);
                        }
                    }
                }
                break;
            default:
                break;
        }
        return list;
    }

    /**
     * Replaces the stored ids and names with those of the checked items, in list order, and shows
     * the names joined by commas; for example, checked A and B give "A,B". With items but none
     * checked, the label becomes empty. With a null or empty list, the ids and names are cleared
     * and the label keeps its old text.
     */
    private void updateStoreHouseSelection(List<ItemWrapper> stockStoreHouse) {
        storeHouseIds.clear();
        storeHouseNames.clear();
        StringBuffer sb = new StringBuffer();
        if (stockStoreHouse != null && stockStoreHouse.size() != 0) {
            for (int i = 0; i < stockStoreHouse.size(); i++) {
                if (stockStoreHouse.get(i).isCheck()) {
                    // getData is cast back to the warehouse bean that buildStoreHouseItems
                    // wrapped.
                    StoreHouseApi.DataBean bean = (StoreHouseApi.DataBean) stockStoreHouse.get(i).getData();
                    storeHouseIds.add(bean.getId());
                    storeHouseNames.add(bean.getName());
                }
            }
            if (storeHouseNames != null && storeHouseNames.size() > 0) {
                for (int j = 0; j < storeHouseNames.size(); j++) {
                    if (j == 0) {
                        sb.append(storeHouseNames.get(j));
                    } else {
                        sb.append(",");
                        sb.append(storeHouseNames.get(j));
                    }
                }
            }
            tv_store_house.setText(sb.toString());
        }
    }
}
