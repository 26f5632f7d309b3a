/*
 * Runs a work dashboard with three parts: a header that shows sales or stock figures by role, a
 * grid of function shortcuts filtered by the user's enabled buttons, and a tabbed pager of order
 * list fragments. Each resume or pull-to-refresh calls loadUserInfo. On success it stores the user
 * data and starts loadShopInfo, which fills the header, and loadInventoryCounts, which leads to
 * applyUserButtons whether it succeeds or fails. applyUserButtons rebuilds the tabs and pages when
 * the button list differs from the stored one; otherwise it reloads each list fragment. The static
 * workFuncMap is shared state that carries the shortcut counts, and every click goes through
 * actionDispatcher.
 */
package com.talveren.salessystem.ui.fragment.workorder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.sales.adapter.StockInitStoreAdapter;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.bean.InStockEventbus;
import com.talveren.salessystem.bean.event.InstallNoOutEvent;
import com.talveren.salessystem.bean.InventionCountDetail;
import com.talveren.salessystem.bean.StockInitStoreItem;
import com.talveren.salessystem.bean.WorkFunc;
import com.talveren.salessystem.bean.api.CheckSevenDay;
import com.talveren.salessystem.bean.api.GetStoreApi;
import com.talveren.salessystem.bean.api.InventoryCountDetailApi;
import com.talveren.salessystem.bean.api.ShopInfoApi;
import com.talveren.salessystem.bean.api.UserInfoApi;
import com.talveren.salessystem.databinding.DialogPanStockBinding;
import com.talveren.salessystem.databinding.DialogStockInitStoreBinding;
import com.talveren.salessystem.databinding.FragmentWorkBinding;
import com.talveren.salessystem.databinding.ItemWorkOrderTabBinding;
import com.talveren.salessystem.ui.activity.LoginActivity;
import com.talveren.salessystem.ui.fastscanning.activity.FastInStockScanningActivity;
import com.talveren.salessystem.ui.fragment.workorder.adapter.WorkOrderFragmentStateAdapter;
import com.talveren.salessystem.ui.instock.activity.InstockActivity;
import com.talveren.salessystem.ui.inventory.activity.InventoryWaitActivity;
import com.talveren.salessystem.ui.order.activity.GoodsLibraryActivity;
import com.talveren.salessystem.ui.ordermanage.activity.OrderManageActivity;
import com.talveren.salessystem.ui.outstock.activity.OutStockActivity;
import com.talveren.salessystem.ui.repositoryinit.StockInitScanActivity;
import com.talveren.salessystem.ui.repositoryinit.list.RepositoryInitListActivity;
import com.talveren.salessystem.ui.stockquery.activity.StockQueryActivity;
import com.talveren.salessystem.utils.ItemAdapter;
import com.talveren.salessystem.utils.PriceUtils;
import com.talveren.salessystem.utils.CartManager;
import com.talveren.salessystem.utils.ActionGuard;
import com.talveren.salessystem.utils.ShopInfoHolder;
import com.kongzue.dialogx.style.MaterialStyle;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.base.BaseBindingFragment;
import com.evralio.library_base.http.model.HttpData;
import app.kv.AppStorage;
import com.evralio.library_base.utils.ToastUtils;
import com.evralio.library_base.utils.ToastHelper;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import config.AppConfig;

import com.evralio.library_base.event.BindEventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.talveren.salessystem.ui.main.fragment.workorder.WorkOrderTabs;
import com.talveren.salessystem.ui.main.fragment.workorder.adapter.WorkPageAdapter;

@BindEventBus
public class WorkFragment extends BaseBindingFragment<FragmentWorkBinding> implements View.OnClickListener {
    /**
     * Context for every activity launch, the logout dialog and the final finish() on logout;
     * because it is static, every instance of the fragment shares it.
     */
    public static BaseActivity activity;
    private static final String TAG = "WorkFragment";
    /**
     * Keys are the button codes that the server returns in the user's button list. The
     * LinkedHashMap keeps insertion order, and that order decides the order of the shortcut grid.
     * The map is static, so counts written by loadInventoryCounts stay on these WorkFunc objects
     * for as long as the class is loaded.
     */
    private static final Map<String, WorkFunc> workFuncMap;

    private long lastClickTime = 0;
    /**
     * Filled by OrderSyncManager.syncButtons inside applyUserButtons; its order is the order of
     * the tabs built by addTabs.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Keyed by tab title so setTabCount can reach a tab's view; addTabs replaces entries for
     * titles it builds again, but never removes entries for titles that are gone.
     */
    private Map<String, ItemWorkOrderTabBinding> tabBindings = new LinkedHashMap<>();
    private WorkPageAdapter workFuncAdapter;
    private List<WorkFunc> visibleWorkFuncs = new ArrayList<>();
    /**
     * Cached header texts, written by loadShopInfo and shown by updateHeaderByRole; these defaults
     * show until shop info arrives.
     */
    private String salesAmountText = "0.00";
    private String stockCountText = "0";
    private List<String> statusTitles = new ArrayList<>();
    private WorkOrderFragmentStateAdapter pagerAdapter;
    /**
     * Stays -1 until user info loads; the two billing shortcuts act only when it equals 140.
     */
    private int shopType = -1;
    private Map<String, BaseWorkOrderListFragment<?>> listFragments;
    /**
     * In-memory copy of the enabled button codes; applyUserButtons clears it so that the next
     * filterWorkFuncs reads the freshly saved list from storage.
     */
    private List<String> enabledButtons;

    private BottomDialog panStockDialog;

    /**
     * Toggled by the eye icon; when false, the figures are replaced by a mask string.
     */
    private boolean showSales;
    private BottomDialog storeDialog;
    private List<GetStoreApi.Bean> storeList;
    /**
     * Set from the CheckSevenDay response and read by loadStores to choose between the init list
     * and the store picker.
     */
    private boolean sevenDayChecked;

    private ActionGuard actionDispatcher;

    static {
        // Runs once when the class loads and reads its labels through
        // BaseApplication.getInstance(), so the application instance must exist by then, and the
        // labels keep the locale of that moment. Every count starts at 0.
        workFuncMap = new LinkedHashMap<>();
        workFuncMap.put("share-menu", new WorkFunc(R.drawable.icon_open_order, BaseApplication.getInstance().getString(R.string.billing_retail), "share-menu", 0L
        ));
        workFuncMap.put("rms_project_bill", new WorkFunc(R.drawable.icon_intell_open_order, BaseApplication.getInstance().getString(R.string.billing_project), "rms_project_bill", 0L));
        workFuncMap.put("rms_dx_orderma", new WorkFunc(R.drawable.icon_order_manage, BaseApplication.getInstance().getString(R.string.order_manage), "rms_dx_orderma", 0L));
        workFuncMap.put("instorema", new WorkFunc(R.drawable.icon_instock_manage, BaseApplication.getInstance().getString(R.string.in_stock), "instorema", 0L));
        workFuncMap.put("outstorema", new WorkFunc(R.drawable.icon_outstock_manage, BaseApplication.getInstance().getString(R.string.out_stock), "outstorema", 0L));
        workFuncMap.put("panstorema", new WorkFunc(R.drawable.icon_pan_manage, BaseApplication.getInstance().getString(R.string.inventory_stock), "panstorema", 0L));
        workFuncMap.put("rms_jxc_storequery", new WorkFunc(R.drawable.icon_stock_search, BaseApplication.getInstance().getString(R.string.check_stock), "rms_jxc_storequery", 0L));
        workFuncMap.put("rms-stock-init", new WorkFunc(R.drawable.icon_stock_init, BaseApplication.getInstance().getString(R.string.stock_init), "rms-stock-init", 0L));
    }

    /**
     * Fills the defaults for per-instance state; the view-dependent setup waits for initView.
     */
    public WorkFragment() {
        statusTitles.add("待开单·");
        statusTitles.add("待送货·");
        statusTitles.add("待安装·");
        statusTitles.add("待出库·");
        statusTitles.add("待入库·");
        listFragments = new LinkedHashMap<>();
        enabledButtons = new ArrayList<>();
        showSales = true;
        storeList = new ArrayList<>();
        sevenDayChecked = false;
        actionDispatcher = new ActionGuard();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Order matters: initPager must create pagerAdapter before any applyUserButtons call uses
        // it, and the view setup is done here, before onResume starts the network chain.
        initRefresh();
        initWorkFuncList();
        bindClickListeners();
        updateHeaderByRole();
        initPager();
        initTabListener();
    }

    public void initData() {

    }

    /**
     * 设置 body 布局资源
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }

    private void addTabs() {
        // Clears old tabs so that rebuilding after a change of buttons does not append duplicates.
        if (binding.tlOrder.getTabCount() > 0) {
            binding.tlOrder.removeAllTabs();
        }

        for (int i = 0; i < tabTitles.size(); i++) {
            String item = tabTitles.get(i);
            TabLayout.Tab tab = binding.tlOrder.newTab();
            ItemWorkOrderTabBinding tabBinding = ItemWorkOrderTabBinding.inflate(getLayoutInflater());
            // The first tab starts at 14sp and the others at 12sp, matching the sizes the tab
            // listener gives to selected and unselected tabs.
            if (i == 0) {
                tabBinding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tabBinding.countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else {
                tabBinding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tabBinding.countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            tabBindings.put(item, tabBinding);
            tabBinding.setTitle(item);
            // Every tab count starts at the zero string until setTabCount writes a real value.
            tabBinding.setCount(getResources().getString(R.string.zero_0));
            tab.setCustomView(tabBinding.getRoot());
            binding.tlOrder.addTab(tab);
        }
    }

    /**
     * Titles must match a tabTitles entry exactly; an unknown title, for example setTabCount("X",
     * 3) with no tab "X", changes nothing.
     */
    public void setTabCount(String title, int count) {
        Log.d(TAG, "setTabCount: " + title + count);
        if (tabBindings.get(title) != null) {
            Log.d(TAG, "setTabCount: notnull");
            tabBindings.get(title).setCount(String.valueOf(count));
        }
    }

    private void bindClickListeners() {
        binding.setUserType(AppStorage.getUserType());
        binding.setUserName(AppStorage.getUserName());
        binding.ivShowRealSellSum.setOnClickListener(this);
        // The logout view is looked up by id and wired only when the layout contains it.
        if (binding.getRoot().findViewById(R.id.tv_login_out) != null) binding.getRoot().findViewById(R.id.tv_login_out).setOnClickListener(this);
        binding.tvCloseNoStoreTips.setOnClickListener(this);
    }

    /**
     * The role is chosen by substring match of the stored post name against resource strings,
     * checked in order: owner or admin, then guide, then warehouse keeper. A post name that
     * contains both the owner and the guide string takes the owner branch. A null post name, or
     * one that matches none of them, hides the whole figure block.
     */
    private void updateHeaderByRole() {
        if (AppStorage.getUserType() == null) {
            binding.tvSellSum.setVisibility(View.INVISIBLE);
            binding.tvTitleSellSum.setText("");
            binding.tvSellSum.setText("");
            binding.tvTitleYuan.setVisibility(View.INVISIBLE);
            binding.ivShowRealSellSum.setVisibility(View.INVISIBLE);
            binding.tvTitleStockEnd.setVisibility(View.INVISIBLE);
            return;
        }
        if (AppStorage.getUserType().contains(getResources().getString(R.string.shopowner)) || AppStorage.getUserType().contains(getResources().getString(R.string.administrators))) {
            // 店主/管理员
            binding.tvTitleSellSum.setText(getResources().getString(R.string.shop_today_sales_volume));
            binding.tvTitleYuan.setVisibility(showSales ? View.VISIBLE : View.GONE);
            setSalesText(salesAmountText);
            binding.tvSellSum.setVisibility(View.VISIBLE);
            binding.tvTitleStockEnd.setVisibility(View.INVISIBLE);
            binding.ivShowRealSellSum.setVisibility(View.VISIBLE);
        } else if (AppStorage.getUserType().contains(getResources().getString(R.string.shopping_guide))) {
            // 导购
            binding.tvTitleSellSum.setText(getResources().getString(R.string.today_sales_volume));
            setSalesText(salesAmountText);
            binding.tvSellSum.setVisibility(View.VISIBLE);
            binding.tvTitleYuan.setVisibility(showSales ? View.VISIBLE : View.GONE);
            binding.tvTitleStockEnd.setVisibility(View.INVISIBLE);
            binding.ivShowRealSellSum.setVisibility(View.VISIBLE);
        } else if (AppStorage.getUserType().contains(getResources().getString(R.string.store_administrators))) {
            // 仓管员
            binding.tvTitleSellSum.setText(getResources().getString(R.string.goods_stock));
            binding.tvTitleYuan.setText(getResources().getString(R.string.total));
            binding.tvTitleYuan.setVisibility(showSales ? View.VISIBLE : View.GONE);
            binding.tvTitleStockEnd.setVisibility(showSales ? View.VISIBLE : View.GONE);
            setSalesText(stockCountText);
            binding.tvSellSum.setVisibility(View.VISIBLE);
            binding.ivShowRealSellSum.setVisibility(View.VISIBLE);
        } else {
            // 其它角色或未知角色
            binding.tvSellSum.setVisibility(View.INVISIBLE);
            binding.tvTitleSellSum.setText("");
            binding.tvSellSum.setText("");
            binding.tvTitleYuan.setVisibility(View.INVISIBLE);
            binding.ivShowRealSellSum.setVisibility(View.INVISIBLE);
            binding.tvTitleStockEnd.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the given figure when showSales is true, otherwise the four-star mask, so the figure
     * text is always reset from the cached value and not from the view.
     */
    private void setSalesText(String sellSum) {
        if (showSales) {
            binding.tvSellSum.setText(sellSum);
        } else {
            binding.tvSellSum.setText(getResources().getString(R.string.four_stars));
        }
    }


    private void setStoreTipVisibility(int visibility) {
        binding.llTopTips.setVisibility(visibility);
    }

    /**
     * Builds visibleWorkFuncs in workFuncMap order, not in the order of enabledButtons, and drops
     * codes that the map does not know.
     */
    private void filterWorkFuncs() {
        // When no buttons are known in memory, the stored list is tried; if that is empty too, the
        // grid list is emptied and the method returns early.
        if (CollectionUtils.isEmpty(enabledButtons)) {
            enabledButtons = AppStorage.getButtons();
            if (CollectionUtils.isEmpty(enabledButtons)) {
                enabledButtons = new ArrayList<>();
                visibleWorkFuncs = new ArrayList<>();
                return;
            }
        }
        // Example: enabled ["panstorema", "share-menu", "x"] gives keys ["share-menu",
        // "panstorema"]; then rms_project_bill is added right after share-menu because it is
        // absent, which gives share-menu, rms_project_bill, panstorema.
        List<String> keys = new ArrayList<>();
        for (String key : workFuncMap.keySet()) {
            if (enabledButtons.contains(key)) {
                keys.add(key);
            }
        }

        // The size given here is only an initial capacity; the list's content comes from keys in
        // the loop below.
        visibleWorkFuncs = new ArrayList<>(enabledButtons.size());
        for (String key : keys) {
            visibleWorkFuncs.add(workFuncMap.get(key));
            if ("share-menu".equals(key)) {
                if (!keys.contains("rms_project_bill")) {
                    visibleWorkFuncs.add(workFuncMap.get("rms_project_bill"));
                }
            }
        }
    }

    private void initWorkFuncList() {
        // The grid is paged through vPage, and tlFunc is tied to vPage as its page indicator;
        // every shortcut click is dispatched through actionDispatcher.
        workFuncAdapter = new WorkPageAdapter(binding.vPage, new WorkPageAdapter.WorkPageListener() {
            @Override
            public void onFuncClick(@NonNull WorkFunc item) {
                actionDispatcher.execute(new ActionGuard.ClickAction() {
                    @Override
                    public void onAction() {
                        switch (item.getKey()) {
                            // Both billing shortcuts open the goods library with a different order
                            // type string, but only when shopType is 140; any other value,
                            // including the unloaded -1, shows a toast instead.
                            case "share-menu":
                                if (shopType > 0 && shopType == 140){
                                    GoodsLibraryActivity.launchWithOrderType(activity, "40");
                                }else {
                                    ToastUtils.show(R.string.tips_not_store_user);
                                }
                                break;
                            case "rms_project_bill":
                                if (shopType > 0 && shopType == 140){
                                    GoodsLibraryActivity.launchWithOrderType(activity, "50");
                                }else {
                                    ToastUtils.show(R.string.tips_not_store_user);
                                }
                                break;
                            case "rms_dx_orderma":
                                OrderManageActivity.start(activity);
                                break;
                            case "instorema":
                                InstockActivity.launch(activity);
                                break;
                            case "outstorema":
                                OutStockActivity.start(activity);
                                break;
                            case "panstorema":
                                showPanStockDialog();
                                break;
                            case "rms_jxc_storequery":
                                StockQueryActivity.start(activity);
                                break;
                            case "rms-stock-init":
                                // Stock init does not open at once: checkSevenDay leads to
                                // loadStores, which picks the screen to open.
                                checkSevenDay();
                                break;
                        }
                    }
                });
            }
        });
        binding.tlFunc.setupWithViewPager(binding.vPage);
        filterWorkFuncs();
        workFuncAdapter.setWorkFuncs(visibleWorkFuncs);
    }

    private void showPanStockDialog() {
        // Built once and reused on later shows; its two entries send their clicks to this
        // fragment's onClick, which closes the dialog after launching.
        if (panStockDialog == null) {
            panStockDialog = BottomDialog.build()
                    .setMaskColor(getResources().getColor(R.color.black50))
                    .setCustomView(new OnBindView<BottomDialog>(R.layout.dialog_pan_stock) {
                        @Override
                        public void onBind(BottomDialog dialog, View v) {
                            DialogPanStockBinding b = DataBindingUtil.bind(v);
                            if (v.findViewById(R.id.ll_scan_pan) != null) v.findViewById(R.id.ll_scan_pan).setOnClickListener(WorkFragment.this);
                            b.viewOrderPan.setOnClickListener(WorkFragment.this);
                        }
                    });
        }
        panStockDialog.show(requireActivity());
    }

    private void dismissPanStockDialog() {
        // Called only from the dialog's own entries, after showPanStockDialog has created the
        // dialog.
        if (panStockDialog.isShow()) {
            panStockDialog.dismiss();
        }
    }

    private void showStoreDialog() {
        // Built once with touch interception disabled. The rows are created from storeList when
        // the custom view is bound, so loadStores must fill storeList before the first show.
        if (storeDialog == null) {
            storeDialog = BottomDialog.build()
                    .setStyle(new MaterialStyle())
                    .setMaskColor(getResources().getColor(R.color.black50))
                    .setAllowInterceptTouch(false)
                    .setCustomView(new OnBindView<BottomDialog>(R.layout.dialog_stock_init_store) {
                        @Override
                        public void onBind(BottomDialog dialog, View v) {
                            // Removes the dialog's drag handle image from its parent when the
                            // style provides one.
                            if (dialog.getDialogImpl().imgTab != null) {
                                ((ViewGroup) dialog.getDialogImpl().imgTab.getParent()).removeView(dialog.getDialogImpl().imgTab);
                            }
                            DialogStockInitStoreBinding b = DialogStockInitStoreBinding.bind(v);
                            ItemAdapter<StockInitStoreItem, LinearLayout> adapter = new StockInitStoreAdapter();
                            List<StockInitStoreItem> items = new ArrayList<>();
                            for (GetStoreApi.Bean store : storeList) {
                                items.add(new StockInitStoreItem(store.getId(), store.getName()));
                            }
                            adapter.setItems(items);
                            adapter.addOnItemOrChildClickListener(new ItemAdapter.ItemClickListener<StockInitStoreItem>() {
                                // Position of the highlighted row, or -1 before any row is picked;
                                // it lives in this listener, so it is kept only while the same
                                // bound view is in use.
                                public int selectedPosition = -1;

                                @Override
                                public void onClick(@NonNull View view, int position, @NonNull StockInitStoreItem item) {
                                    // Choosing a different row marks its first child selected and
                                    // clears the same child in the previous row of stockLayout.
                                    // Any click, repeated or not, then opens the scan for that
                                    // store and closes the dialog.
                                    if (selectedPosition != position) {
                                        ((ViewGroup) view).getChildAt(0).setSelected(true);
                                        if (selectedPosition != -1) {
                                            ((ViewGroup) b.stockLayout.getChildAt(selectedPosition)).getChildAt(0).setSelected(false);
                                        }
                                        selectedPosition = position;
                                    }
                                    openStockInitScan(item.getId(), item.getName());
                                    dialog.dismiss();
                                }

                            });
                            adapter.renderItems(b.stockLayout);

                        }
                    });
        }
        storeDialog.show(requireActivity());
    }

    private void loadUserInfo() {
        // 获取用户信息
        (EasyHttp.get(this).api(new UserInfoApi()))
                .request(new HttpCallback<HttpData<UserInfoApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<UserInfoApi.Bean> result) {
                        UserInfoApi.Bean bean = result.getData();
                        if (bean == null) {
                            return;
                        }
                        String orgId = String.valueOf(bean.getOrgId());
                        // The org id is stored as text, taken from its value by String.valueOf.
                        AppStorage.setOrgId(orgId);
                        // realName 姓名  postName 岗位
                        String realName = bean.getRealName();
                        String postName = bean.getPostName();
                        binding.setUserName(realName);
                        binding.setUserType(postName);
                        // shopType is kept both in the field, for the billing checks, and in
                        // storage.
                        shopType = bean.getType();
                        AppStorage.setType(shopType);
                        AppStorage.setUserName(realName);
                        AppStorage.setUserType(postName);
                        // Both requests start together; they complete in either order, and each
                        // updates its own part of the screen.
                        loadShopInfo();
                        loadInventoryCounts(bean, postName);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        finishRefresh();
                    }
                });
    }

    private void loadInventoryCounts(UserInfoApi.Bean bean, String postName) {
        (EasyHttp.post(this).api(new InventoryCountDetailApi())).request(new HttpCallback<HttpData<InventionCountDetail>>(this) {

            @Override
            public void onSucceed(HttpData<InventionCountDetail> result) {
                super.onSucceed(result);
                InventionCountDetail data = result.getData();
                workFuncMap.get("instorema").setCount(data.getEnterCount());
                workFuncMap.get("outstorema").setCount(data.getOutCount());
                workFuncMap.get("panstorema").setCount(data.getCheckCount());
                applyUserButtons(bean, postName);
            }

            @Override
            public void onFail(Exception e) {
                applyUserButtons(bean, postName);
                finishRefresh();
            }
        });
    }

    private void checkSevenDay() {
        // The wait dialog stays up across both requests; it is dismissed here on failure, or in
        // loadStores' onEnd otherwise.
        WaitDialog.show(requireActivity(), "");
        (EasyHttp.get(this).api(new CheckSevenDay()))
                .request(new HttpCallback<HttpData<Boolean>>(WorkFragment.this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        super.onSucceed(result);
                        // True only when the response data is Boolean true; false otherwise.
                        sevenDayChecked = true == result.getData();
                        loadStores();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        WaitDialog.dismiss(requireActivity());
                    }
                });
    }

    private void loadStores() {
        (EasyHttp.get(this).api(new GetStoreApi()))
                .request(new HttpCallback<HttpData<List<GetStoreApi.Bean>>>(WorkFragment.this) {

                    @Override
                    public void onSucceed(HttpData<List<GetStoreApi.Bean>> result) {
                        // Cleared first so that the picker lists only the latest response.
                        storeList.clear();
                        if (CollectionUtils.isEmpty(result.getData())) {
                            setStoreTipVisibility(View.VISIBLE);
                        } else {
                            storeList.addAll(result.getData());
                            if (sevenDayChecked) {
                                openRepositoryInitList();
                            } else {
                                if (storeList.size() < 2) {
                                    openStockInitScan(storeList.get(0).getId(), storeList.get(0).getName());
                                } else {
                                    showStoreDialog();
                                }
                            }
                            // The no-store tip is hidden whenever at least one store came back,
                            // whichever screen was opened.
                            setStoreTipVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Dismisses the wait dialog after success and failure alike.
                        WaitDialog.dismiss(requireActivity());
                    }
                });
    }

    private void loadShopInfo() {
        // 获取店铺信息
        (EasyHttp.get(this).api(new ShopInfoApi()))
                .request(new HttpCallback<HttpData<ShopInfoApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<ShopInfoApi.Bean> data) {
                        ShopInfoApi.Bean shopInfo = data.getData();
                        ShopInfoHolder.saveShopInfo(shopInfo);
                        // The sales amount goes through PriceUtils formatting; the stock count is
                        // shown as a plain number string.
                        salesAmountText = PriceUtils.formatAmount(String.valueOf(shopInfo.getSaleAmount()));
                        stockCountText = String.valueOf(shopInfo.getStock());
                        AppStorage.setOrgName(shopInfo.getOrgName());
                        StringBuilder sb = new StringBuilder();
                        // Uses at most six names. Example with names A to G: prefix, A, separator
                        // B, separator C and a line break, separator D, separator E, separator F
                        // and the three-point string, with G dropped. With exactly six names the
                        // three-point string is still appended; with fewer than three there is no
                        // line break.
                        if (!CollectionUtils.isEmpty(shopInfo.getName()) && shopInfo.getName().size() > 0) {
                            sb.append(getResources().getString(R.string.shopowner_1));
                            List<String> name = shopInfo.getName();
                            int count = name.size() > 6 ? 6 : name.size();
                            for (int i = 0; i < count; i++) {
                                if (i == 0) {
                                    sb.append(name.get(0));
                                } else if (i == 2) {
                                    sb.append(getResources().getString(R.string.vertical));
                                    sb.append(name.get(i));
                                    sb.append("\n");
                                } else if (i == 5) {
                                    sb.append(getResources().getString(R.string.vertical));
                                    sb.append(name.get(i));
                                    sb.append(getResources().getString(R.string.three_point));
                                } else {
                                    sb.append(getResources().getString(R.string.vertical));
                                    sb.append(name.get(i));
                                }
                            }
                        }
                        // Stores an empty string when the shop has no names.
                        AppStorage.setShopowner(sb.toString());
                        AppStorage.setAddress(shopInfo.getAddress());
                        // The post name from shop info replaces the one set from user info, both
                        // in the binding and in storage, before the header is redrawn.
                        binding.setUserType(shopInfo.getPostName());
                        AppStorage.setUserType(shopInfo.getPostName());
                        updateHeaderByRole();
                    }
                });
    }

    private void applyUserButtons(UserInfoApi.Bean bean, String postName) {
        // A null button list is treated as empty, which removes every shortcut and tab.
        List<String> buttons = bean.getButtons();
        if (buttons == null) {
            buttons = new ArrayList<>();
        }
        // Counts as unchanged when tab fragments already exist, the new list contains every stored
        // code and the sizes are equal; for example stored [a, b] and new [b, a] only reload each
        // existing fragment.
        if (!listFragments.isEmpty() && buttons.containsAll(AppStorage.getButtons()) && buttons.size() == CollectionUtils.size(AppStorage.getButtons())) {
            for (BaseWorkOrderListFragment<?> fragment : listFragments.values()) {
                fragment.reloadPage();
            }
        } else {
            // Rebuild path: syncButtons fills listFragments and tabTitles for the role. The pager
            // is emptied and notified so the old pages go, and the tabs are redrawn.
            tabTitles.clear();
            OrderSyncManager.syncButtons(buttons, (HashMap<String, BaseWorkOrderListFragment<?>>) listFragments, tabTitles, postName);
            pagerAdapter.getFragments().clear();
            pagerAdapter.notifyDataSetChanged();
            addTabs();
            // The fragments are added back 500 ms later on the main thread, after the emptied
            // adapter has been notified; the null check keeps the posted task harmless if the
            // adapter is gone.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (pagerAdapter != null) {
                        pagerAdapter.getFragments().addAll(listFragments.values());
                        pagerAdapter.notifyDataSetChanged();
                    }
                }
            }, 500);
            if (enabledButtons != null) {
                enabledButtons.clear();
            }
        }
        // Saving must come before filterWorkFuncs: with enabledButtons cleared, filterWorkFuncs
        // reads this saved list to rebuild the grid.
        AppStorage.saveButtons(buttons);
        filterWorkFuncs();
        workFuncAdapter.setWorkFuncs(visibleWorkFuncs);
        finishRefresh();
    }

    private void openStockInitScan(String storeId, String storeName) {
        // The chosen store reaches the scan screen through AppConfig, where the warehouse name and
        // code are saved just before the launch, not through launch arguments.
        AppConfig app = AppConfig.INSTANCE;
        app.saveWarehouseName(storeName);
        app.saveWarehouseCode(storeId);
        StockInitScanActivity.Companion.startUpdate(activity);
    }

    private void openRepositoryInitList() {
        RepositoryInitListActivity.start(activity);
    }

    private void initPager() {
        // Starts empty, because pages are added in applyUserButtons. Swiping is off, so pages
        // change only through tab selection, and the offscreen limit keeps up to ten neighbouring
        // pages alive.
        pagerAdapter = new WorkOrderFragmentStateAdapter(this, new ArrayList<>());
        binding.vpOrder.setAdapter(pagerAdapter);
        binding.vpOrder.setUserInputEnabled(false);
        binding.vpOrder.setOffscreenPageLimit(10);
    }

    private void initRefresh() {
        // Pull-to-refresh runs the same chain as onResume; load-more is disabled because the
        // dashboard has no paging.
        binding.srlHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        binding.srlHome.setEnableLoadMore(false);
    }

    private void initTabListener() {
        binding.tlOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv_title = tab.getCustomView().findViewById(R.id.tv_title);
                TextView tv_count = tab.getCustomView().findViewById(R.id.tv_count);
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv_count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                binding.vpOrder.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv_title = tab.getCustomView().findViewById(R.id.tv_title);
                TextView tv_count = tab.getCustomView().findViewById(R.id.tv_count);
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tv_count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Can be reached more than once in one refresh, from loadUserInfo's onEnd and again from the
     * count and button paths.
     */
    public void finishRefresh() {
        binding.srlHome.finishRefresh();
        binding.srlHome.finishLoadMore();
        binding.srlHome.setNoMoreData(true);
    }

    public void refreshData() {
        loadUserInfo();

    }


    @Override
    public void onClick(View view) {
        // Every click from the fragment and its dialogs passes through actionDispatcher before the
        // branch on view id runs.
        actionDispatcher.execute(new ActionGuard.ClickAction() {
            @Override
            public void onAction() {
                switch (view.getId()) {
                    case R.id.iv_show_real_sell_sum:
                        // Flips the eye icon and showSales, then redraws the header so the figure
                        // shows or is masked for the current role.
                        if (showSales) {
                            binding.ivShowRealSellSum.setBackgroundResource(R.drawable.icon_eye_off);
                            showSales = false;
                        } else {
                            binding.ivShowRealSellSum.setBackgroundResource(R.drawable.icon_eye_on);
                            showSales = true;
                        }
                        updateHeaderByRole();
                        break;
                    case R.id.tv_login_out:
                        // Confirming logout opens the login screen, clears the stored cache and
                        // finishes the host activity; cancel only dismisses the dialog.
                        CustomDialog.build()
                                .setMaskColor(getResources().getColor(R.color.black50))
                                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_login_out) {
                                    @Override
                                    public void onBind(CustomDialog dialog, View v) {
                                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                                        TextView tv_confirm = v.findViewById(com.maning.mlkitscanner.R.id.tv_confirm);
                                        tv_cancel.setOnClickListener(view -> dismissDialog(dialog, view));
                                        tv_confirm.setOnClickListener(view -> confirmLogout(dialog, view));
                                    }

                                    private void dismissDialog(CustomDialog dialog, View view) {
                                        dialog.dismiss();
                                    }

                                    private void confirmLogout(CustomDialog dialog, View view) {
                                        LoginActivity.start(activity);
                                        AppStorage.clearCache();
                                        dialog.dismiss();
                                        activity.finish();
                                    }
                                })
                                .show(activity);
                        break;
                    case R.id.ll_scan_pan:
                        // Starts fast scanning with mode 2 and then closes the stock-count choice
                        // dialog.
                        FastInStockScanningActivity.launchAfterLibsUpdate(activity, 2);
                        dismissPanStockDialog();
                        break;
                    case R.id.ll_view_order_pan:
                        InventoryWaitActivity.start(activity);
                        dismissPanStockDialog();
                        break;
                    // Hides the no-store tip that loadStores shows when no store came back.
                    case R.id.tv_close_no_store_tips:
                        setStoreTipVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * Back to the first order tab (MainActivity calls it when the user handles a top message).
     */
    public void resetToFirstTab() {
        // Does nothing before the view exists or before any tab has been built.
        if (binding != null && binding.tlOrder.getTabCount() > 0) {
            binding.tlOrder.selectTab(binding.tlOrder.getTabAt(0));
        }
    }

    /**
     * A socket message arrived: reload the counts and the order lists it may have changed.
     */
    public void observeMessages() {
        // Reloads through refreshData only while the view binding exists.
        if (binding != null) {
            refreshData();
        }
    }

    /**
     * From a Flutter warning dialog: "盘库" opens the stock-counting choice, any other button opens
     * the order tab whose title it names (the first tab when none matches).
     */
    public void onInstallNoOutEvent(InstallNoOutEvent event) {
        // Ignored when the view is gone or the event is null.
        if (binding == null || event == null) {
            return;
        }
        if ("盘库".equals(event.getButtonTitle())) {
            showPanStockDialog();
            return;
        }
        // Picks the first tab whose title contains the button title. Example: titles ["A·", "B·"]
        // and button "B" select index 1; no match or a null button title keeps index 0.
        int index = 0;
        for (int i = 0; i < tabTitles.size(); i++) {
            if (event.getButtonTitle() != null && tabTitles.get(i).contains(event.getButtonTitle())) {
                index = i;
                break;
            }
        }
        // Guards against selecting an index that the current tab count does not reach.
        if (binding.tlOrder.getTabCount() > index) {
            binding.tlOrder.selectTab(binding.tlOrder.getTabAt(index));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(InStockEventbus bus) {
        // The event type is compared to the zero and one string resources: zero refreshes the
        // in-stock manager, one refreshes the inventory manager, and any other type does nothing.
        if (getResources().getString(R.string.zero_0).equals(bus.getType())) {
            OrderSyncManager.instance.getInStockManager().refresh();

        } else if (getResources().getString(R.string.one).equals(bus.getType())) {
            OrderSyncManager.instance.getInventoryManager().refresh();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the dashboard and replaces the cart with a new empty list.
        refreshData();
        CartManager.getInstance().replaceCart(new ArrayList<>());
    }
}
