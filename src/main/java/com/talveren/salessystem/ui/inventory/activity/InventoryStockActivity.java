/*
 * Shows inventory documents on two pages, pending and completed, with a filter panel, a keyword
 * search and shortcuts to a scanning screen and a header-entry screen. setTabs builds both
 * fragments, links the tab strip to the pager and calls resetScreenCondition so the filters start
 * empty. Filter state lives in fields: bill type id and index, store house id and index, date
 * segments and the two time labels. It is read whenever a reload is triggered, which happens on
 * the keyboard search action, the check button, a page change or an EventBus message. Each reload
 * asks the current page's fragment for page 1 through loadList. Bill type and store house choices
 * come from network requests whose wheel-picker selection writes back into those fields.
 */
package com.talveren.salessystem.ui.inventory.activity;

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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.InventoryStockEventbus;
import com.talveren.salessystem.bean.api.InventoryBillTypeApi;
import com.talveren.salessystem.bean.api.InventoryStoreHouseApi;
import com.talveren.salessystem.ui.fastscanning.activity.FastInStockScanningActivity;
import com.talveren.salessystem.ui.instock.adapter.AdapterStockScreenItem;
import com.talveren.salessystem.ui.inventory.fragment.InventoryFinishStockFragment;
import com.talveren.salessystem.ui.inventory.fragment.InventoryWaitStockFragment;
import com.talveren.salessystem.ui.order.adapter.AdapterBaseViewpager;
import com.talveren.salessystem.weight.MyDateTimePicker;
import com.talveren.salessystem.weight.MyCustomWheelPickerDialog;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.http.model.HttpData2;
import com.evralio.library_base.utils.KeyboardUtils2;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.utils.DateUtils;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.kongzue.dialogx.customwheelpicker.CustomWheelPickerDialog;
import com.kongzue.dialogx.customwheelpicker.interfaces.OnCustomWheelPickerSelected;
import com.kongzue.dialogx.dialogs.WaitDialog;

import com.evralio.library_base.event.BindEventBus;

import com.hjq.http.listener.HttpCallback;

import kotlin.jvm.functions.Function1;

import com.hjq.http.EasyHttp;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * onMessage further down takes InventoryStockEventbus posts on the main thread; the class
 * annotation goes with that subscription.
 */
@BindEventBus
public class InventoryStockActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.stl_instock)
    public SlidingTabLayout stl_instock;
    @BindView(R.id.vp_instock)
    public ViewPager vp_instock;
    @BindView(R.id.rl_add_order)
    public RelativeLayout rl_add_order;
    @BindView(R.id.tv_stock_scan)
    public TextView tv_stock_scan;
    @BindView(R.id.tv_stock_head)
    public TextView tv_stock_head;
    @BindView(R.id.ll_stock_screen)
    public LinearLayout ll_stock_screen;
    @BindView(R.id.tv_bill_type)
    public TextView tv_bill_type;
    @BindView(R.id.tv_store_house)
    public TextView tv_store_house;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.ll_instock_seach)
    public LinearLayout ll_instock_seach;

    /**
     * 筛选view
     */
    private AdapterStockScreenItem stockScreenAdapter = null;
    /**
     * 出入库单据 id
     */
    private String billTypeId = null;
    /**
     * 出入库单据索引
     */
    private int billTypeIndex = 0;
    /**
     * 仓库 id
     */
    private String storeHouseId = "";
    /**
     * 仓库索引
     */
    private int storeHouseIndex = 0;
    /**
     * Year, month and day split on "-" from the DateUtils.stampToDate text of a picked time.
     * resetScreenCondition sets them to today, and parseDateTime joins them again to bound the
     * opposite picker.
     */
    private String startYear;
    private String startMonth;
    private String startDay;
    private String endYear;
    private String endMonth;
    private String endDay;
    /**
     * Order matches the tab titles: index 0 is the pending page and index 1 the completed page.
     */
    private List<Fragment> fragments;
    private InventoryWaitStockFragment waitStockFragment;
    private InventoryFinishStockFragment finishStockFragment;

    /**
     * Static, so every instance shares it. It is -1 until setTabs sets 0, and it is then updated
     * on each page change; it decides which fragment a reload goes to.
     */
    public static int currentTabPosition = -1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_stock;
    }

    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run first: the search listener and every click branch below call loadList on the
        // fragments that setTabs creates.
        setTabs();

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Removes every space as it is typed or pasted. For example, typing a space after
                // "ab" gives "ab ", which is rewritten to "ab". setText fires this callback again,
                // but the new text has no space, so it stops after one pass.
                if (charSequence.toString().contains(" ")) {
                    String joined = "";
                    String[] parts = charSequence.toString().split(" ");
                    for (int j = 0; j < parts.length; j++) {
                        joined += parts[j];
                    }
                    et_search.setText(joined);//设置新的值
                    // start is where the edit began, so after "ab " becomes "ab" the cursor
                    // returns to index 2, the end. This position must not exceed the shortened
                    // text length.
                    et_search.setSelection(start);//光标回到输入起始位置
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action reloads; other actions fall through. Returning false
                // leaves the event to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String startTime = "";
                    // An empty label sends "" so no start bound is applied. Otherwise the date
                    // text gets the R.string.zero_time suffix, and the end date gets the
                    // R.string.max_time suffix.
                    if (!StringUtils.isEmpty(tv_start_time.getText().toString())) {
                        startTime = tv_start_time.getText().toString() + getResources().getString(R.string.zero_time);
                    }
                    String endTime = "";
                    if (!StringUtils.isEmpty(tv_end_time.getText().toString())) {
                        endTime = tv_end_time.getText().toString() + getResources().getString(R.string.max_time);
                    }
                    // Any position other than 0 goes to the completed page, unlike the check
                    // button, which only handles 0 and 1.
                    if (currentTabPosition == 0) {
                        waitStockFragment.loadList(startTime, 1, endTime, et_search.getText().toString(), billTypeId, storeHouseId);
                    } else {
                        finishStockFragment.loadList(startTime, 1, endTime, et_search.getText().toString(), billTypeId, storeHouseId);
                    }
                    KeyboardUtils2.hideKeyboard(activity);
                }
                return false;
            }
        });
    }

    /**
     * All listed views share this one handler, which branches on the view id.
     */
    @OnClick({R.id.iv_add_instock, R.id.rl_add_order, R.id.tv_stock_selected, R.id.tv_stock_scan,
            R.id.tv_stock_head, R.id.v_bg, R.id.tv_reset, R.id.tv_check, R.id.tv_bill_type, R.id.tv_store_house,
            R.id.tv_start_time, R.id.tv_end_time, 2131296924})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_add_instock) {
            // Toggles the add menu and always closes the filter panel, so the two overlays are
            // never open together from this button.
            ll_stock_screen.setVisibility(View.GONE);
            if (rl_add_order.getVisibility() == View.VISIBLE) {
                rl_add_order.setVisibility(View.GONE);
            } else {
                rl_add_order.setVisibility(View.VISIBLE);
            }
            KeyboardUtils2.hideKeyboard(activity);
            et_search.clearFocus();
        } else if (id == R.id.rl_add_order) {
            rl_add_order.setVisibility(View.GONE);

        } else if (id == R.id.tv_stock_selected) {//筛选
            ll_stock_screen.setVisibility(View.VISIBLE);
            rl_add_order.setVisibility(View.GONE);


        } else if (id == R.id.tv_stock_scan) {//扫码出入库
            FastInStockScanningActivity.launchAfterLibsUpdate(activity,2);
            rl_add_order.setVisibility(View.GONE);


        } else if (id == R.id.tv_stock_head) {//表头录入
            EditInventoryActivity.start(activity, true, null);
            rl_add_order.setVisibility(View.GONE);

        } else if (id == R.id.v_bg) {
            ll_stock_screen.setVisibility(View.GONE);

        } else if (id == R.id.tv_reset) {
            resetScreenCondition();


        } else if (id == R.id.tv_check) {
            // Applies the current filters and keyword as a fresh page-1 load on the visible tab,
            // then closes the panel.
            String startTime = "";
            String endTime = "";
            if (!StringUtils.isEmpty(tv_start_time.getText().toString())) {
                startTime = tv_start_time.getText().toString() + getResources().getString(R.string.zero_time);
            }
            if (!StringUtils.isEmpty(tv_end_time.getText().toString())) {
                endTime = tv_end_time.getText().toString() + getResources().getString(R.string.max_time);
            }
            if (currentTabPosition == 0) {
                waitStockFragment.loadList(startTime, 1, endTime, et_search.getText().toString(), billTypeId, storeHouseId);
            }
            if (currentTabPosition == 1) {
                finishStockFragment.loadList(startTime, 1, endTime, et_search.getText().toString(), billTypeId, storeHouseId);
            }

            ll_stock_screen.setVisibility(View.GONE);


        } else if (id == R.id.tv_bill_type) {//出入库单据
            requestBillType();


        } else if (id == R.id.tv_store_house) {//库房
            requestStockHouse();


        } else if (id == R.id.tv_start_time) { //开始时间
            // The start picker is capped by the end date segments. Because resetScreenCondition
            // sets those to today, the cap is today even while the end label is empty. If parsing
            // fails, maxTime stays null.
            Long maxTime=null;
            try {
                maxTime = parseDateTime(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            MyDateTimePicker.Builder builder = new MyDateTimePicker.Builder(this)
                    .setCancelable(false)
                    .setLayout(R.layout.dialog_time_picker_my)
                    .setMaxTime(maxTime)
                    .setPositiveButton(getResources().getString(R.string.common_confirm), new Function1<Long, Unit>() {
                        @Override
                        public Unit invoke(Long pickedTime) {
                            // The label and the three segments come from the same picked time, so
                            // parseDateTime and the label stay in step.
                            tv_start_time.setText(DateUtils.stampToDate(pickedTime));
                            startYear = splitDateSegment(DateUtils.stampToDate(pickedTime), 0);
                            startMonth = splitDateSegment(DateUtils.stampToDate(pickedTime), 1);
                            startDay = splitDateSegment(DateUtils.stampToDate(pickedTime), 2);
                            return null;
                        }
                    });
            builder.build().show();


        } else if (id == R.id.tv_end_time) { //结束时间
            // The end picker has no lower bound (0) unless a start date is shown; then the start
            // segments bound it.
            Long minTime=0L;
            try {
                if(!StringUtils.isEmpty(tv_start_time.getText().toString())){
                    minTime = parseDateTime(0);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            MyDateTimePicker.Builder builder = new MyDateTimePicker.Builder(this)
                    .setCancelable(false)
                    .setLayout(R.layout.dialog_time_picker_my)
                    .setMinTime(minTime)
                    .setPositiveButton(getResources().getString(R.string.common_confirm), new Function1<Long, Unit>() {
                        @Override
                        public Unit invoke(Long pickedTime) {
                            tv_end_time.setText(DateUtils.stampToDate(pickedTime));
                            endYear = splitDateSegment(DateUtils.stampToDate(pickedTime), 0);
                            endMonth = splitDateSegment(DateUtils.stampToDate(pickedTime), 1);
                            endDay = splitDateSegment(DateUtils.stampToDate(pickedTime), 2);
                            return null;
                        }
                    });
            builder.build().show();
        }
    }

    /**
     * 0 取开始日期, 其它取结束日期
     */
    private Long parseDateTime(int which) throws ParseException {
        // Joins year, month and day with the R.string.text_empty2 separator and parses the result
        // through DateUtils.dateToStamp. A parse failure is thrown to the caller, which leaves the
        // bound unset.
        StringBuffer sb = new StringBuffer();
        if(which==0){
            sb.append(startYear);
            sb.append(getResources().getString(R.string.text_empty2));
            sb.append(startMonth);
            sb.append(getResources().getString(R.string.text_empty2));
            sb.append(startDay);
        }else {
            sb.append(endYear);
            sb.append(getResources().getString(R.string.text_empty2));
            sb.append(endMonth);
            sb.append(getResources().getString(R.string.text_empty2));
            sb.append(endDay);

        }
        return DateUtils.dateToStamp(sb.toString());
    }

    /**
     * 重置筛选
     */
    private void resetScreenCondition() {
        // Date segments go back to today while the labels are cleared. An empty label therefore
        // means no time filter in reloads, yet the pickers are still bounded by today.
        startYear = String.valueOf(DateUtils.getCurrentYear());
        startMonth = String.valueOf(DateUtils.getCurrentMonth());
        startDay = String.valueOf(DateUtils.getCurrentDay());
        endYear = String.valueOf(DateUtils.getCurrentYear());
        endMonth = String.valueOf(DateUtils.getCurrentMonth());
        endDay = String.valueOf(DateUtils.getCurrentDay());

        // Ids become "" and indexes 0, so the next wheel opens on its first entry.
        storeHouseId = "";
        storeHouseIndex = 0;
        billTypeId = "";
        billTypeIndex = 0;
        tv_store_house.setText("");
        tv_bill_type.setText("");
        tv_start_time.setText("");
        tv_end_time.setText("");
    }

    /**
     * des 获取出入库类型
     **/
    private void requestBillType() {
        // POST for the bill-type list. onStart shows a wait dialog and onEnd dismisses it, so the
        // dialog spans the request whether it succeeds or fails.
        EasyHttp.post(this).api(new InventoryBillTypeApi()).request(new HttpCallback<HttpData2<InventoryBillTypeApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData2<InventoryBillTypeApi.Bean> result) {
                        super.onSucceed(result);
                        // The array is sized from getData(); a null or empty data list gives an
                        // empty wheel.
                        String[] reslut = new String[result.getData() == null ? 0 : result.getData().size()];
                        if (result.getData() != null && result.getData().size() > 0) {
                            for (int i = 0; i < result.getData().size(); i++) {
                                reslut[i] = result.getData().get(i).getName();
                            }
                        }

                        // setDefaultSelect(0, billTypeIndex) reopens wheel 0 at the last chosen
                        // row. After a reset that is row 0.
                        MyCustomWheelPickerDialog.build()
                                .addWheel(reslut)
                                .setDefaultSelect(0, billTypeIndex)
                                .show(new OnCustomWheelPickerSelected() {
                                    @Override
                                    public void onSelected(CustomWheelPickerDialog dialog, String texts, String[] strings, int[] position) {
                                        tv_bill_type.setText(texts);
                                        // With an empty list the label still receives the returned
                                        // text, but the id and index are left unchanged, so
                                        // get(position[0]) is never reached on an empty list.
                                        if (result.getData() != null && result.getData().size() != 0) {
                                            billTypeIndex = position[0];
                                            billTypeId = result.getData().get(position[0]).getId();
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

    /**
     * des 获取出入库仓库
     **/
    private void requestStockHouse() {
        // Same flow as requestBillType, but as a GET for store houses, with its own loading text.
        EasyHttp.get(this).api(new InventoryStoreHouseApi()).request(new HttpCallback<HttpData2<InventoryStoreHouseApi.DataBean>>(this) {
                    @Override
                    public void onSucceed(HttpData2<InventoryStoreHouseApi.DataBean> result) {
                        super.onSucceed(result);
                        String[] reslut = new String[result.getData() == null ? 0 : result.getData().size()];
                        if (result.getData() != null && result.getData().size() > 0) {
                            for (int i = 0; i < result.getData().size(); i++) {
                                reslut[i] = result.getData().get(i).getName();
                            }
                        }

                        // Preselects the store house chosen last time through storeHouseIndex.
                        MyCustomWheelPickerDialog.build()
                                .addWheel(reslut)
                                .setDefaultSelect(0, storeHouseIndex)
                                .show(new OnCustomWheelPickerSelected() {
                                    @Override
                                    public void onSelected(CustomWheelPickerDialog dialog, String texts, String[] strings, int[] position) {
                                        tv_store_house.setText(texts);
                                        // Only a non-empty list updates the id and index used by
                                        // later reloads.
                                        if (result.getData() != null && result.getData().size() != 0) {
                                            storeHouseIndex = position[0];
                                            storeHouseId = result.getData().get(position[0]).getId();
                                        }
                                    }
                                });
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
     * 分割字符串
     **/
    private String splitDateSegment(String text, int index) {
        // Splits the date text on "-" and returns one piece. For "a-b-c", index 1 gives "b". Text
        // with fewer pieces than index+1 throws ArrayIndexOutOfBoundsException.
        String[] split = text.split("-");
        return split[index];
    }

    private void setTabs() {
        // Title order must match the fragment order below, because tab position 0 is treated as
        // the pending page everywhere.
        List<String> titleStrings = new ArrayList<>();
        titleStrings.add(getResources().getString(R.string.wait_inventory));
        titleStrings.add(getResources().getString(R.string.already_inventory));

        waitStockFragment = new InventoryWaitStockFragment();
        finishStockFragment = new InventoryFinishStockFragment();

        fragments = new ArrayList<>();
        fragments.add(waitStockFragment);
        fragments.add(finishStockFragment);

        AdapterBaseViewpager adapterBaseViewpager = new AdapterBaseViewpager(getSupportFragmentManager(), titleStrings, fragments);
        vp_instock.setAdapter(adapterBaseViewpager);
        stl_instock.setViewPager(vp_instock);
        // Tapping a tab only moves the pager; the page-change listener below does the reload.
        stl_instock.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp_instock.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Set before the listener is added because onPageSelected is not called for the page shown
        // at start.
        currentTabPosition = 0;
        vp_instock.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Records the new page first, so the branch below and later search or check
                // actions target the page now visible. Each switch reloads page 1 with the current
                // filters.
                currentTabPosition = position;
                String startTime = "";
                String endTime = "";
                if (!StringUtils.isEmpty(tv_start_time.getText().toString())) {
                    startTime = tv_start_time.getText().toString() + getResources().getString(R.string.zero_time);
                }
                if (!StringUtils.isEmpty(tv_end_time.getText().toString())) {
                    endTime = tv_end_time.getText().toString() + getResources().getString(R.string.max_time);
                }
                if (currentTabPosition == 0) {
                    waitStockFragment.loadList(startTime, 1, endTime, et_search.getText().toString(), billTypeId, storeHouseId);
                } else {
                    finishStockFragment.loadList(startTime, 1, endTime, et_search.getText().toString(), billTypeId, storeHouseId);
                }
            }
        });

        // 缓存多少个页面
        vp_instock.setOffscreenPageLimit(titleStrings.size());
        // Runs after the pager is set up and initializes the date segments, so the time pickers
        // have a bound before first use.
        resetScreenCondition();
    }

    /**
     * Clears all filters before reloading, so both labels are empty and startTime and endTime stay
     * "" here. Bill type and store house ids are "", while the keyword is kept. Type "0" reloads
     * the pending page, "1" reloads the completed page, and any other type only resets. The
     * visible tab is never changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(InventoryStockEventbus inventoryStockEventbus) {
        resetScreenCondition();
        String startTime = "";
        String endTime = "";
        if (!StringUtils.isEmpty(tv_start_time.getText().toString())) {
            startTime = tv_start_time.getText().toString() + getResources().getString(R.string.zero_time);
        }
        if (!StringUtils.isEmpty(tv_end_time.getText().toString())) {
            endTime = tv_end_time.getText().toString() + getResources().getString(R.string.max_time);
        }
        if ("0".equals(inventoryStockEventbus.getType())) {
            waitStockFragment.loadList(startTime, 1, endTime, et_search.getText().toString(), billTypeId, storeHouseId);
        }
        if ("1".equals(inventoryStockEventbus.getType())) {
            finishStockFragment.loadList(startTime, 1, endTime, et_search.getText().toString(), billTypeId, storeHouseId);
        }
    }

    /**
     * Launches this screen with no extras; all state starts from setTabs and resetScreenCondition.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InventoryStockActivity.class);
        context.startActivity(intent);
    }


    /**
     * Only defers to BaseActivity, which presumably drives getLayoutId and initView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
