/*
 * Runs the work tab as a chain of loads. initView first builds the tiles and tabs from the stored
 * permissions. Every onResume, pull to refresh, socket message or sort result then calls
 * refreshWorkData, which fetches the user info, writes it to AppStorage and then, in order, loads
 * the dealer config, the tile order with counts, the wait counts, the guide and the dictionaries.
 * applyButtons is where the permissions turn into tiles, and it rebuilds the order tabs and their
 * ViewPager2 fragments only when the permission set itself changed. Clicks on tiles and views all
 * pass through one ActionGuard before they open a screen or a dialog, and stock initialisation
 * chains a seven-day check into a store lookup. The static helpers at the end let the guide task
 * classes read and drive this fragment's private state.
 */
package com.talveren.salessystem.ui.main.fragment.workorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;
import com.talveren.salessystem.utils.DealerConfigUtils;
import com.talveren.salessystem.MainActivity;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.ButtonsSortWithCount;
import com.talveren.salessystem.bean.InStockEventbus;
import com.talveren.salessystem.bean.MainWaitCount;
import com.talveren.salessystem.bean.DialogListItem;
import com.talveren.salessystem.bean.WorkFunc;
import com.talveren.salessystem.bean.api.CheckSevenDay;
import com.talveren.salessystem.bean.api.GetStoreApi;
import com.talveren.salessystem.bean.api.ShopInfoApi;
import com.talveren.salessystem.bean.api.UserInfoApi;
import com.talveren.salessystem.bean.event.InstallNoOutEvent;
import com.talveren.salessystem.databinding.DialogPanStockBinding;
import com.talveren.salessystem.databinding.DialogStockInitStoreBinding;
import com.talveren.salessystem.databinding.FragmentWorkBinding;
import com.talveren.salessystem.databinding.ItemWorkOrderTabBinding;
import com.talveren.salessystem.ui.instock.activity.InstockActivity;
import com.talveren.salessystem.ui.inventory.activity.InventoryWaitActivity;
import com.talveren.salessystem.ui.main.MainViewModel;
import com.talveren.salessystem.ui.main.fragment.workorder.adapter.WorkOrderFragmentStateAdapter;
import com.talveren.salessystem.ui.main.fragment.workorder.adapter.WorkPageAdapter;
import com.talveren.salessystem.ui.manage.ManagerActivity;
import com.talveren.salessystem.ui.order.activity.GoodsLibraryActivity;
import com.evralio.library_base.base.BaseActivity;
import com.talveren.salessystem.ui.ordermanage.activity.OrderManageActivity;
import com.talveren.salessystem.ui.outstock.activity.OutStockActivity;
import com.talveren.salessystem.ui.repositoryinit.StockInitScanActivity;
import com.talveren.salessystem.ui.repositoryinit.list.RepositoryInitListActivity;
import com.talveren.salessystem.ui.stockquery.activity.StockQueryActivity;
import com.talveren.salessystem.utils.ActionGuard;
import com.talveren.salessystem.utils.ItemAdapter;
import com.talveren.salessystem.utils.ShopInfoHolder;
import com.evralio.library_base.base.BaseBindingFragment;
import com.evralio.library_base.event.BindEventBus;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.UIResult;
import com.evralio.library_base.utils.ToastHelper;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import adapter.StockInitStoreAdapter;
import app.kv.AppStorage;
import config.AppConfig;
import okhttp3.Call;

/**
 * The work tab of MainActivity: a header with the user, the shop and the sales sum, a paged grid of
 * work tiles (the user's button permissions in the order kept by appFrontPreferences, with their
 * counts), a sort button to ManagerActivity and the order-status lists in a ViewPager2.
 */
@BindEventBus
public class WorkFragment extends BaseBindingFragment<FragmentWorkBinding> implements View.OnClickListener {

    /**
     * Request code handed to ManagerActivity.launch by the sort button and matched again in
     * onActivityResult.
     */
    public static final int REQUEST_SORT = 1201;

    /** The hosting main screen (the guide calls back into it). */
    public MainActivity activity;
    /** Last guide step shown for the store guide (type 1) and for the init guide (type 2). */
    public int lastPageIndex = -1;
    public int lastTabIndex = -1;

    /**
     * Only the static isRefreshButtons and setRefreshButtons helpers read or write this flag.
     */
    private boolean refreshButtons = false;
    /**
     * Tile clicks and view clicks both run through this single guard, and getActionGuard hands the
     * same instance to other code.
     */
    private final ActionGuard actionGuard = new ActionGuard();
    /**
     * Keyed by permission code, and a LinkedHashMap so that iterating its keys gives the default
     * grid order. applyButtons reuses these WorkFunc objects and overwrites their counts in place.
     */
    private final Map<String, WorkFunc> workFuncMap = new LinkedHashMap<>();
    /**
     * Replaced as a whole on every applyButtons call. The sort button reads it, and so does the
     * stock-init tile lookup used by the guide.
     */
    private List<WorkFunc> visibleWorkFuncs = new ArrayList<>();
    private WorkPageAdapter pageAdapter;

    /**
     * Tab titles in tab order. Index i here is tab i in tlOrder.
     */
    private final List<String> tabTitles = new ArrayList<>();
    /**
     * Keyed by title so that updateTabCount can reach a tab's count view from its title alone. If
     * a title appeared twice, the later binding would replace the earlier one.
     */
    private final Map<String, ItemWorkOrderTabBinding> tabBindings = new LinkedHashMap<>();
    /**
     * WorkOrderTabs.updateTabs fills this map, title to list fragment, on every rebuildTabs call.
     */
    private final HashMap<String, Fragment> listFragments = new LinkedHashMap<>();
    /**
     * The live list that the pager adapter is built on. rebuildTabs fills it in tab order.
     */
    private final List<Fragment> pagerFragments = new ArrayList<>();
    private WorkOrderFragmentStateAdapter pagerAdapter;
    /**
     * Null until the first applyButtons call. After that it holds the permission set the tabs were
     * last built from.
     */
    private List<String> tabButtons;

    private MainViewModel mainViewModel;
    /**
     * Holds -1 until the user info arrives. Until then both billing tiles fall through to the
     * not-store toast.
     */
    private int shopType = -1;
    private boolean showSales = true;
    /**
     * The sales figure from the shop info, which updateHeader shows or masks.
     */
    private String salesAmountText = "0.00";

    /**
     * Built on first use and reused from then on.
     */
    private BottomDialog panStockDialog;
    /**
     * Built again on each showStoreDialog call, so it always lists the current storeList.
     */
    private BottomDialog storeDialog;
    private final List<GetStoreApi.Bean> storeList = new ArrayList<>();
    /**
     * Set from the seven-day check, then read by loadStores to choose between the list screen and
     * a scan.
     */
    private boolean sevenDayChecked = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // With any other host, activity stays null. The calls into it below check for null first,
        // apart from openStockInitScan.
        if (context instanceof MainActivity) {
            activity = (MainActivity) context;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes the model to this fragment, not to MainActivity.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // This must run before the applyButtons call below, because applyButtons looks every tile
        // up in this map.
        initWorkFuncMap();
        binding.setUserName(AppStorage.getUserName());
        binding.setUserType(AppStorage.getUserType());
        binding.ivShowRealSellSum.setOnClickListener(this);
        binding.tvCloseNoStoreTips.setOnClickListener(this);
        binding.btnSort.setOnClickListener(this);
        binding.rlSmallBell.setOnClickListener(this);

        // Created before applyButtons needs it. Each tile click arrives in onFuncClick.
        pageAdapter = new WorkPageAdapter(binding.vPage, this::onFuncClick);
        binding.tlFunc.setupWithViewPager(binding.vPage);

        // This starts over the empty pagerFragments list. rebuildTabs swaps in a new adapter once
        // there are list fragments.
        pagerAdapter = new WorkOrderFragmentStateAdapter(this, pagerFragments);
        binding.vpOrder.setAdapter(pagerAdapter);
        // Pages change by tab only; all list pages stay alive.
        binding.vpOrder.setUserInputEnabled(false);
        binding.vpOrder.setOffscreenPageLimit(10);
        binding.tlOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab is drawn at 14sp and the others at 12sp, matching the sizes
                // rebuildTabs first gives tab 0 and the rest.
                setTabTextSize(tab, 14);
                binding.vpOrder.setCurrentItem(tab.getPosition(), false);
                // The bound check is needed because a tab whose title had no fragment adds no
                // pager page, so tabs can outnumber pagerFragments.
                if (tab.getPosition() < pagerFragments.size()) CurrentFragmentHolder.INSTANCE.setCurrentFragment(pagerFragments.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabTextSize(tab, 12);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The spinner stops through finishRefresh, either after the tiles are applied or when the
        // user info request fails.
        binding.srlHome.setOnRefreshListener(refreshLayout -> refreshWorkData());
        binding.srlHome.setEnableLoadMore(false);

        // Tiles from the stored permissions until the server answers.
        applyButtons(AppStorage.getButtons(), null);
        // Until loadShopInfo answers, this shows the stored shop name and "0.00".
        updateHeader();
    }

    private void initWorkFuncMap() {
        // The map is rebuilt with fresh WorkFunc objects, so a recreated view starts every tile
        // count at 0 again.
        workFuncMap.clear();
        // The order here is the default order of the grid; appFrontPreferences may reorder it.
        workFuncMap.put("share-menu", new WorkFunc(R.drawable.icon_open_order, getString(R.string.billing_retail), "share-menu", 0L));
        workFuncMap.put("rms_project_bill", new WorkFunc(R.drawable.icon_intell_open_order, getString(R.string.billing_project), "rms_project_bill", 0L));
        workFuncMap.put("rms_dx_orderma", new WorkFunc(R.drawable.icon_order_manage, getString(R.string.order_manage), "rms_dx_orderma", 0L));
        workFuncMap.put("instorema", new WorkFunc(R.drawable.icon_instock_manage, getString(R.string.in_stock), "instorema", 0L));
        workFuncMap.put("outstorema", new WorkFunc(R.drawable.icon_outstock_manage, getString(R.string.out_stock), "outstorema", 0L));
        workFuncMap.put("panstorema", new WorkFunc(R.drawable.icon_pan_manage, getString(R.string.inventory_stock), "panstorema", 0L));
        workFuncMap.put("rms_jxc_storequery", new WorkFunc(R.drawable.icon_stock_search, getString(R.string.check_stock), "rms_jxc_storequery", 0L));
        workFuncMap.put("rms-stock-init", new WorkFunc(R.drawable.icon_stock_init, getString(R.string.stock_init), "rms-stock-init", 0L));
    }

    private void setTabTextSize(TabLayout.Tab tab, int sp) {
        // Tabs without a custom view, or whose view has no data binding, are left as they are.
        if (tab.getCustomView() == null) return;
        ItemWorkOrderTabBinding tabBinding = DataBindingUtil.getBinding(tab.getCustomView());
        if (tabBinding != null) {
            tabBinding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            tabBinding.countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }

    /**
     * Reloads the user (name, post, permissions), the shop header, the tile order with counts and
     * every order list.
     */
    public void refreshWorkData() {
        // the shown order list reloads with the rest (pull to refresh, a cancelled cart); at start it loads on its own resume
        Fragment shown = CurrentFragmentHolder.INSTANCE.getCurrentFragment();
        // The list only reloads when it implements RefreshCallback, is resumed, and still belongs
        // to the current listFragments. A holder still pointing at a list from an earlier
        // rebuildTabs is therefore skipped.
        if (shown instanceof RefreshCallback && shown.isResumed() && listFragments.containsValue(shown)) {
            ((RefreshCallback) shown).refresh();
        }
        // the bell: the unread messages of the home user info
        mainViewModel.getMineInfo().observe(getViewLifecycleOwner(), info -> {
            // Only a successful result updates the badge. A failed one leaves the last count
            // showing.
            if (info.isSuccess()) setMessageCount(info.getData().getMessageCount());
        });
        EasyHttp.get(this).api(new UserInfoApi()).request(new HttpCallback<HttpData<UserInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<UserInfoApi.Bean> result) {
                UserInfoApi.Bean bean = result.getData();
                // A null payload, or a view that has already gone, stops the whole chain here, so
                // the spinner is not stopped on this path.
                if (bean == null || binding == null) {
                    return;
                }
                // These writes come first because later steps read them back from AppStorage.
                // isType130 and isType140 read the type, and rebuildTabs reads the post name for
                // the installation-engineer tab.
                AppStorage.setOrgId(String.valueOf(bean.getOrgId()));
                AppStorage.setOrgName(bean.getOrgName());
                AppStorage.setUserName(bean.getRealName());
                AppStorage.setUserType(bean.getPostName());
                AppStorage.setType(bean.getType());
                // Kept in the field too, because onFuncClick checks it on every billing tile
                // click.
                shopType = bean.getType();
                if (AppStorage.isType130() || AppStorage.isType140()) {
                    // the shop's order warning goes with the user info: the carts' confirm reads it
                    mainViewModel.getOrgShopOrderWarnInfo(String.valueOf(bean.getOrgId())).observe(getViewLifecycleOwner(), warn -> {
                        if (warn.isSuccess()) mainViewModel.setOrgShopWarnInfo(warn.getData());
                    });
                }
                // A missing button list counts as no permissions. That hides every tile and
                // rebuilds the tabs if the previous set was not empty.
                List<String> buttons = bean.getButtons() == null ? new ArrayList<>() : bean.getButtons();
                AppStorage.saveButtons(buttons);
                AppStorage.saveButtonsPermission(buttons);
                binding.setUserName(bean.getRealName());
                binding.setUserType(bean.getPostName());
                if (activity != null) {
                    activity.updatePromotionVisibility();
                }
                // The shop header loads alongside the dealer config and does not wait for it.
                loadShopInfo();
                // the dealer's switches (receipt mode: the in/out-stock tiles and tabs) before the tiles and tabs
                mainViewModel.getDealerConfig().observe(getViewLifecycleOwner(), config -> {
                    if (config.isSuccess()) DealerConfigUtils.applyDealerConfig(config.getData());
                    // This runs whether the dealer config succeeded or not, so the tiles still
                    // update when it fails. Because it is inside the observer, tiles and tabs come
                    // after the config has been applied.
                    loadButtonOrder(buttons);
                });
            }

            @Override
            public void onFail(Exception e) {
                // On failure only the spinner stops. The tiles, counts, guide and dictionaries
                // keep their earlier state.
                super.onFail(e);
                finishRefresh();
            }
        });
    }

    private void loadButtonOrder(List<String> buttons) {
        mainViewModel.loadWorkButtons().observe(getViewLifecycleOwner(), result -> {
            // Loading emissions are skipped, so the tiles are applied once, on the final result.
            if (result.isLoading()) return;
            // A failed sort request still applies the permissions, just in the default map order
            // with the counts left as they were.
            applyButtons(buttons, result.isSuccess() ? result.getData() : null);
            finishRefresh();
            // This runs after applyButtons, which may have just rebuilt the tabs, so
            // updateTabCount can find the fresh tab bindings.
            loadWaitCounts();
            loadGuide();
            loadDictMap();
        });
    }

    /** The receipt dictionaries, kept once loaded (the manual in/out-stock confirms pick their contacts unit from its contract companies). */
    private void loadDictMap() {
        mainViewModel.getDictMap().observe(getViewLifecycleOwner(), result -> {
            // Only a successful load overwrites the stored dictionaries. A failed one keeps the
            // earlier copy.
            if (result.isSuccess()) AppStorage.saveDictMap(result.getData());
        });
    }

    /** The 待入库 and 待出库 tabs' counts before their lists are opened (the lists set their own once loaded). */
    private void loadWaitCounts() {
        mainViewModel.getMainWaitCount().observe(getViewLifecycleOwner(), result -> {
            if (!result.isSuccess()) return;
            MainWaitCount count = result.getData();
            // A null count leaves that tab's text as it was. A user who has no such tab is ignored
            // silently by updateTabCount.
            if (count.getInStockCount() != null) updateTabCount(WorkOrderTabs.TAB_WAIT_INBOUND, count.getInStockCount());
            if (count.getOutStockCount() != null) updateTabCount(WorkOrderTabs.TAB_WAIT_OUTBOUND, count.getOutStockCount());
        });
    }

    /** A shop without a warehouse gets the store guide (1), one without stock initialisation the init guide (2). */
    private void loadGuide() {
        mainViewModel.getGuideInfo().observe(getViewLifecycleOwner(), result -> {
            // Any other guide value, or a failed request, starts no guide.
            if (result.isSuccess() && (result.getData() == 1 || result.getData() == 2)) startGuide(result.getData());
        });
    }

    private void loadShopInfo() {
        EasyHttp.get(this).api(new ShopInfoApi()).request(new HttpCallback<HttpData<ShopInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<ShopInfoApi.Bean> result) {
                ShopInfoApi.Bean shop = result.getData();
                if (shop == null || binding == null) return;
                // kept for the screens that read the shop (the billing customer screen's default address)
                ShopInfoHolder.saveShopInfo(shop);
                binding.tvShopName.setText(shop.getOrgName());
                AppStorage.setShopName(shop.getOrgName());
                // A null amount shows as "0.00". Otherwise the amount is printed through
                // String.valueOf, exactly as the server sent it.
                salesAmountText = shop.getSaleAmount() == null ? "0.00" : String.valueOf(shop.getSaleAmount());
                updateHeader();
            }
        });
    }

    private void updateHeader() {
        if (binding == null) return;
        binding.tvShopName.setText(AppStorage.getShopName());
        // When hidden, both the bound sellSum and the text view show the four_stars string instead
        // of the amount, and the currency label is hidden below.
        binding.setSellSum(showSales ? salesAmountText : getString(R.string.four_stars));
        binding.tvSellSum.setText(showSales ? salesAmountText : getString(R.string.four_stars));
        binding.tvTitleYuan.setVisibility(showSales ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the tiles the user may use, in the server's saved order (tiles it does not list keep the
     * default order after the listed ones), and rebuilds the order tabs when the permissions changed.
     */
    private void applyButtons(List<String> buttons, @Nullable ButtonsSortWithCount sort) {
        if (binding == null) return;
        List<String> keys = new ArrayList<>();
        // First pass, in the server's order. It skips codes this map does not know, codes the user
        // lacks permission for, and repeated codes. A null count becomes 0.
        if (sort != null && sort.getButtonList() != null) {
            for (ButtonsSortWithCount.ButtonWithCount item : sort.getButtonList()) {
                WorkFunc func = workFuncMap.get(item.getCode());
                if (func == null || !buttons.contains(item.getCode()) || keys.contains(item.getCode())) continue;
                func.setCount(item.getCount() == null ? 0L : item.getCount());
                keys.add(item.getCode());
            }
        }
        // Second pass: permitted tiles the server did not list, added in map order. Their counts
        // stay as an earlier pass left them, starting from 0.
        for (String key : workFuncMap.keySet()) {
            if (buttons.contains(key) && !keys.contains(key)) {
                keys.add(key);
            }
        }
        // Retail billing brings project billing along.
        if (keys.contains("share-menu") && !keys.contains("rms_project_bill")) {
            // Example: buttons [instorema, share-menu, outstorema] with the sort list [outstorema
            // 3, instorema null] gives [outstorema, instorema] after the first pass, with counts 3
            // and 0. The second pass appends share-menu, and this step inserts rms_project_bill
            // right after it, giving four tiles.
            keys.add(keys.indexOf("share-menu") + 1, "rms_project_bill");
        }
        List<WorkFunc> funcs = new ArrayList<>();
        for (String key : keys) {
            // Every key here came from the map or is rms_project_bill, which the map holds, so the
            // lookup never returns null.
            funcs.add(workFuncMap.get(key));
        }
        visibleWorkFuncs = funcs;
        pageAdapter.setWorkFuncs(funcs);
        // The page dots only show once the tiles need more than one page.
        binding.tlFunc.setVisibility(pageAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);

        // This compares the two lists as sets. [a, b] against [b, a] causes no rebuild, so
        // reordering the tiles keeps the current tabs and their fragments.
        if (tabButtons == null || !(tabButtons.containsAll(buttons) && buttons.containsAll(tabButtons))) {
            // A copy, so later changes to the caller's list cannot alter the recorded set.
            tabButtons = new ArrayList<>(buttons);
            rebuildTabs(buttons);
        }
    }

    private void rebuildTabs(List<String> buttons) {
        List<String> titles = new ArrayList<>();
        listFragments.clear();
        // Fills listFragments and titles from the permissions, the post name (empty when none is
        // stored) and the installation-engineer flag.
        WorkOrderTabs.updateTabs(buttons, listFragments, (List) titles,
                AppStorage.getUserType() == null ? "" : AppStorage.getUserType(), isInstallationEngineer());
        tabTitles.clear();
        tabTitles.addAll(titles);
        tabBindings.clear();
        binding.tlOrder.removeAllTabs();
        pagerFragments.clear();
        // The old pages are dropped from the current adapter before the tabs are built again.
        pagerAdapter.notifyDataSetChanged();
        for (int i = 0; i < tabTitles.size(); i++) {
            String title = tabTitles.get(i);
            ItemWorkOrderTabBinding tabBinding = ItemWorkOrderTabBinding.inflate(getLayoutInflater());
            // Tab 0 starts at 14sp because adding the first tab selects it.
            int sp = i == 0 ? 14 : 12;
            tabBinding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            tabBinding.countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            tabBinding.setTitle(title);
            // The count reads zero until loadWaitCounts or the list itself sets it.
            tabBinding.setCount(getString(R.string.zero_0));
            tabBindings.put(title, tabBinding);
            TabLayout.Tab tab = binding.tlOrder.newTab();
            tab.setCustomView(tabBinding.getRoot());
            binding.tlOrder.addTab(tab);
        }
        // Pages are collected in tab order, and a title with no fragment adds no page.
        for (String title : tabTitles) {
            Fragment fragment = listFragments.get(title);
            if (fragment != null) {
                pagerFragments.add(fragment);
            }
        }
        // New list fragments take the same positions: a fresh adapter, since FragmentStateAdapter keeps
        // the fragments it made per position and refuses new ones there.
        pagerAdapter = new WorkOrderFragmentStateAdapter(this, pagerFragments);
        binding.vpOrder.setAdapter(pagerAdapter);
        // The holder points at the first list to match the tab that was selected. When there are
        // no lists it keeps its old value, which refreshWorkData then ignores.
        if (!pagerFragments.isEmpty()) CurrentFragmentHolder.INSTANCE.setCurrentFragment(pagerFragments.get(0));
    }

    /** Installation engineers (post name) see the installed-not-delivered tab. */
    private boolean isInstallationEngineer() {
        String post = AppStorage.getUserType();
        // A null post name gives false. Otherwise this is a plain substring test on the stored
        // post name.
        return post != null && post.contains("安装");
    }

    private void onFuncClick(WorkFunc item) {
        actionGuard.execute(() -> {
            switch (item.getKey()) {
                case "share-menu":
                    // Opens only when the user info reported type 140, and passes a fixed
                    // order-type string. Before the user info arrives, shopType is still -1 and
                    // the toast shows.
                    if (shopType == 140) {
                        GoodsLibraryActivity.launchWithOrderType((BaseActivity) requireActivity(), "40");
                    } else {
                        ToastHelper.getInstance().showResId(R.string.tips_not_store_user);
                    }
                    break;
                case "rms_project_bill":
                    if (shopType == 140) {
                        GoodsLibraryActivity.launchWithOrderType((BaseActivity) requireActivity(), "50");
                    } else {
                        ToastHelper.getInstance().showResId(R.string.tips_not_store_user);
                    }
                    break;
                case "rms_dx_orderma":
                    OrderManageActivity.start(requireActivity());
                    break;
                case "instorema":
                    InstockActivity.launch(requireActivity());
                    break;
                case "outstorema":
                    OutStockActivity.start(requireActivity());
                    break;
                case "panstorema":
                    // This tile opens a choice dialog rather than a screen.
                    showPanStockDialog();
                    break;
                case "rms_jxc_storequery":
                    StockQueryActivity.start(requireActivity());
                    break;
                case "rms-stock-init":
                    // Starts a two-request chain: the seven-day check, then the store lookup.
                    checkSevenDay();
                    break;
            }
        });
    }

    private void showPanStockDialog() {
        if (panStockDialog == null) {
            // The custom view's click goes to this fragment's onClick.
            panStockDialog = BottomDialog.build()
                    .setMaskColor(getResources().getColor(R.color.black50))
                    .setCustomView(new OnBindView<BottomDialog>(R.layout.dialog_pan_stock) {
                        @Override
                        public void onBind(BottomDialog dialog, View v) {
                            DialogPanStockBinding b = DataBindingUtil.bind(v);
                            b.viewOrderPan.setOnClickListener(WorkFragment.this);
                        }
                    });
        }
        // Shown against the current activity each time, while the built dialog is reused.
        panStockDialog.show(requireActivity());
    }

    private void dismissPanStockDialog() {
        // Only dismissed while it is showing, so calling this twice is harmless.
        if (panStockDialog != null && panStockDialog.isShow()) {
            panStockDialog.dismiss();
        }
    }

    /** Stock initialisation: the seven-day check, then the stores of the shop. */
    private void checkSevenDay() {
        // One wait dialog covers both requests. It is dismissed in onFail below or in loadStores'
        // onEnd.
        WaitDialog.show(requireActivity(), "");
        EasyHttp.get(this).api(new CheckSevenDay()).request(new HttpCallback<HttpData<Boolean>>(this) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // A null result counts as false.
                sevenDayChecked = Boolean.TRUE.equals(result.getData());
                loadStores();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // A failed check never reaches loadStores, so its onEnd would not dismiss the
                // dialog. That is why it is dismissed here.
                WaitDialog.dismiss(requireActivity());
            }
        });
    }

    private void loadStores() {
        EasyHttp.get(this).api(new GetStoreApi()).request(new HttpCallback<HttpData<List<GetStoreApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<GetStoreApi.Bean>> result) {
                storeList.clear();
                // An empty or null store list opens no screen. It only shows the tips bar, which
                // tv_close_no_store_tips hides again.
                if (CollectionUtils.isEmpty(result.getData())) {
                    binding.llTopTips.setVisibility(View.VISIBLE);
                } else {
                    storeList.addAll(result.getData());
                    // Example: with the check passed, the list screen opens whatever the store
                    // count is. Without it, one store goes straight to the scan, and two or more
                    // stores open the chooser.
                    if (sevenDayChecked) {
                        RepositoryInitListActivity.start(requireActivity());
                    } else if (storeList.size() < 2) {
                        openStockInitScan(storeList.get(0).getId(), storeList.get(0).getName());
                    } else {
                        showStoreDialog();
                    }
                    binding.llTopTips.setVisibility(View.GONE);
                }
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                // onEnd runs after either success or failure, so the wait dialog always closes
                // once the store request ends.
                WaitDialog.dismiss(requireActivity());
            }
        });
    }

    private void showStoreDialog() {
        storeDialog = BottomDialog.build()
                .setMaskColor(getResources().getColor(R.color.black50))
                .setCustomView(new OnBindView<BottomDialog>(R.layout.dialog_stock_init_store) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        DialogStockInitStoreBinding b = DialogStockInitStoreBinding.bind(v);
                        StockInitStoreAdapter adapter = new StockInitStoreAdapter();
                        List<DialogListItem> items = new ArrayList<>();
                        for (GetStoreApi.Bean store : storeList) {
                            // Every store starts unselected.
                            items.add(new DialogListItem(store.getId(), store.getName(), false));
                        }
                        adapter.setItems(items);
                        adapter.addOnItemOrChildClickListener(new ItemAdapter.ItemClickListener<DialogListItem>() {
                            @Override
                            public void onClick(@NonNull View view, int position, @NonNull DialogListItem item) {
                                // Picking a store opens its scan and closes the chooser in one
                                // tap.
                                openStockInitScan(item.getId(), item.getName());
                                dialog.dismiss();
                            }
                        });
                        adapter.renderItems(b.stockLayout);
                    }
                });
        storeDialog.show(requireActivity());
    }

    private void openStockInitScan(String storeId, String storeName) {
        // The chosen warehouse is saved in AppConfig before the scan screen starts.
        AppConfig.saveWarehouseName(storeName);
        AppConfig.saveWarehouseCode(storeId);
        StockInitScanActivity.Companion.startUpdate(activity);
    }

    public void finishRefresh() {
        if (binding == null) return;
        // Stops both the refresh and the load-more state of srlHome. Load more is switched off in
        // initView.
        binding.srlHome.finishRefresh();
        binding.srlHome.finishLoadMore();
    }

    /** The count of an order tab, by its title. */
    public void updateTabCount(String title, int count) {
        ItemWorkOrderTabBinding tabBinding = tabBindings.get(title);
        // A title with no tab, such as one the user's permissions did not produce, is ignored.
        if (tabBinding != null) {
            tabBinding.setCount(String.valueOf(count));
        }
    }

    /**
     * Same effect as updateTabCount.
     */
    public void updateCount(String title, int count) {
        updateTabCount(title, count);
    }

    /** The in-stock tab shows how many receipts wait for scanning. */
    public void updateScanNumber(String title, int count) {
        // Sets the tab's count text just like updateTabCount.
        updateTabCount(title, count);
    }

    /** Back to the first order tab (MainActivity calls it when the user handles a top message). */
    public void resetToFirstTab() {
        // Does nothing before any tab exists or after the view is gone.
        if (binding != null && binding.tlOrder.getTabCount() > 0) {
            binding.tlOrder.selectTab(binding.tlOrder.getTabAt(0));
        }
    }

    /** A socket message arrived: reload the header, the tiles and the lists it may have changed. */
    public void observeMessages() {
        if (binding != null) {
            refreshWorkData();
        }
    }

    /**
     * From a warning: "盘库" opens the stock-counting choice, any other button opens the order tab
     * whose title it names (the first tab when none matches).
     */
    public void onInstallNoOutEvent(InstallNoOutEvent event) {
        // Nothing happens when the view is gone or no event arrived.
        if (binding == null || event == null) {
            return;
        }
        if ("盘库".equals(event.getButtonTitle())) {
            showPanStockDialog();
            return;
        }
        // Defaults to the first tab. The first tab whose title contains the button title, as a
        // substring, wins. A null button title never matches, so it also lands on tab 0.
        int index = 0;
        for (int i = 0; i < tabTitles.size(); i++) {
            if (event.getButtonTitle() != null && tabTitles.get(i).contains(event.getButtonTitle())) {
                index = i;
                break;
            }
        }
        // This guards against an empty tab row, where index 0 has no tab.
        if (binding.tlOrder.getTabCount() > index) {
            binding.tlOrder.selectTab(binding.tlOrder.getTabAt(index));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(InStockEventbus bus) {
        // Only the wait-inbound list reloads on this event. The event is delivered on the main
        // thread, and nothing happens when the user has no such tab.
        Fragment inbound = listFragments.get(WorkOrderTabs.TAB_WAIT_INBOUND);
        if (inbound instanceof RefreshCallback) {
            ((RefreshCallback) inbound).refresh();
        }
    }

    @Override
    public void onClick(View view) {
        actionGuard.execute(() -> {
            int id = view.getId();
            if (id == R.id.iv_show_real_sell_sum) {
                // Flips between showing and masking the amount. The eye icon and the header change
                // together.
                showSales = !showSales;
                binding.ivShowRealSellSum.setBackgroundResource(showSales ? R.drawable.icon_eye_on : R.drawable.icon_eye_off);
                updateHeader();
            } else if (id == R.id.btn_sort) {
                // Passes a copy, so the sort screen works on its own list rather than this
                // fragment's.
                ManagerActivity.launch(this, new ArrayList<>(visibleWorkFuncs), REQUEST_SORT);
            } else if (id == R.id.rl_small_bell) {
                if (activity != null) {
                    activity.openMessages();
                }
            } else if (id == R.id.ll_view_order_pan) {
                InventoryWaitActivity.start(requireActivity());
                dismissPanStockDialog();
            } else if (id == R.id.tv_close_no_store_tips) {
                // Only hides the tips bar. It comes back on the next empty store lookup.
                binding.llTopTips.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than OK, is ignored.
        if (requestCode == REQUEST_SORT && resultCode == Activity.RESULT_OK) {
            // the cancel dialog's save hands the new order back unsaved
            ArrayList<WorkFunc> funcs = data == null ? null : data.getParcelableArrayListExtra("list");
            if (funcs == null) {
                refreshWorkData();
                return;
            }
            List<String> codes = new ArrayList<>();
            // Only the tile codes are saved, in the order the sort screen returned them.
            for (WorkFunc func : funcs) codes.add(func.getKey());
            mainViewModel.saveWorkFuncs(codes).observe(getViewLifecycleOwner(), result -> {
                if (result.isLoading()) return;
                // The error is shown, but the data refreshes either way, so the tiles reflect
                // whatever order the server now holds.
                if (!result.isSuccess()) ToastHelper.getInstance().show(result.getErrorMsg());
                refreshWorkData();
            });
        }
    }

    /** The unread count on the bell (its badge; tvMessageTips is the no-store tips bar's text). */
    public void setMessageCount(int count) {
        if (binding == null) return;
        // A count of zero or below hides the badge.
        binding.tvCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // Example: 150 shows as "99+" and 42 shows as "42".
        binding.tvCount.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment reloads the user, the header, the tiles and the lists.
        refreshWorkData();
    }

    // ---- the guide (GuidePageInitTask / GuidePageInitRunnable) ----

    /** Starts the store guide (type 1) or the stock-init guide (type 2) on the tile pager. */
    public void startGuide(int type) {
        if (binding != null) {
            // Posting delays the task until the current main-thread message has finished, instead
            // of running it inside the guide result callback.
            new Handler(Looper.getMainLooper()).post(new GuidePageInitTask(this, type));
        }
    }

    public static boolean isRefreshButtons(WorkFragment fragment) {
        return fragment.refreshButtons;
    }

    public static void setRefreshButtons(WorkFragment fragment, boolean value) {
        fragment.refreshButtons = value;
    }

    public static ActionGuard getActionGuard(WorkFragment fragment) {
        return fragment.actionGuard;
    }

    public static Object bindingOfSalesPanel(WorkFragment fragment) {
        // Returns the whole fragment binding as an Object, so callers have to cast it. It is null
        // once the view is gone.
        return fragment.binding;
    }

    /** Position of the stock-init tile among the visible tiles, -1 when it is not shown. */
    public static int invokeFindStockInitIndex(WorkFragment fragment) {
        // The first matching tile wins. Its position counts across all pages, not within a single
        // page.
        for (int i = 0; i < fragment.visibleWorkFuncs.size(); i++) {
            if ("rms-stock-init".equals(fragment.visibleWorkFuncs.get(i).getKey())) {
                return i;
            }
        }
        return -1;
    }

    /** Where the guide page points: the tile's place on screen and its page. */
    public static HashMap<String, Object> invokeBuildNavParams(WorkFragment fragment, int initIndex) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("index", initIndex);
        // The page is index / 8. For example, index 10 is on page 1, index 7 is on page 0, and -1
        // falls back to page 0.
        params.put("page", initIndex < 0 ? 0 : initIndex / 8);
        // The position keys are only added when the tile's view is found. They are screen
        // coordinates from getLocationOnScreen, along with the view's current size.
        View tile = fragment.pageAdapter == null ? null : fragment.pageAdapter.findViewByType("rms-stock-init");
        if (tile != null) {
            int[] location = new int[2];
            tile.getLocationOnScreen(location);
            params.put("x", location[0]);
            params.put("y", location[1]);
            params.put("width", tile.getWidth());
            params.put("height", tile.getHeight());
        }
        return params;
    }

    /** Shows the page of the stock-init tile. */
    public static void invokeShowGuide(WorkFragment fragment) {
        int index = invokeFindStockInitIndex(fragment);
        if (fragment.binding != null && index >= 0) {
            // Scrolls with animation to the tile's page, counting 8 tiles per page as above.
            // Nothing happens when the tile is not shown.
            fragment.binding.vPage.setCurrentItem(index / 8, true);
        }
    }
}
