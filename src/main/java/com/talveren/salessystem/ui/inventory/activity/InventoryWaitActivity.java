/*
 * Shows a paged list of inventory orders from InventoryListViewModel, headed by a highlighted wait
 * count, with three drop-down popups that filter by type, document range and warehouse. initData
 * has to create the ViewModel before bindListeners subscribes to its LiveData. List, warehouse and
 * delete results then arrive through those observers and are rendered by updateInventoryList,
 * updateStoreHouseList and onDeleteResult. loadData is the one entry point for fetching the list:
 * a true flag resets the ViewModel's page first, and the page number decides whether results
 * replace or extend the adapter. Row buttons open the count, detail or edit screens or a delete
 * confirmation.
 */
package com.talveren.salessystem.ui.inventory.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.bean.SimpleResult;
import com.talveren.salessystem.bean.api.GetInventoryListApi;
import com.talveren.salessystem.bean.api.InventoryStoreHouseApi;
import com.talveren.salessystem.databinding.ActivityInventoryWaitBinding;
import com.talveren.salessystem.ui.fastscanning.activity.FastInStockScanningActivity;
import com.talveren.salessystem.ui.inventory.adapter.InventoryWaitAdapter;
import com.talveren.salessystem.ui.inventory.adapter.PopListAdapter;
import com.talveren.salessystem.ui.inventory.viewmodel.InventoryListViewModel;
import com.talveren.salessystem.utils.DialogExecutor;
import com.evralio.library_base.base.MyBaseVmActivity;
import com.evralio.library_base.bean.PopData;
import com.blankj.utilcode.util.SizeUtils;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.widget.AnchorPopup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.hjq.http.EasyHttp;

/**
 * 盘点订单-待盘点
 */
public class InventoryWaitActivity extends MyBaseVmActivity<InventoryListViewModel, ActivityInventoryWaitBinding> {

    private static final String TAG = "InventoryWaitActivity##";
    /**
     * 盘点订单
     */
    private InventoryListViewModel viewModel;
    /**
     * popup 类型过滤
     */
    private AnchorPopup typePopup;
    /**
     * popup 单据过滤
     */
    private AnchorPopup discPopup;
    /**
     * popup 仓库过滤
     */
    private AnchorPopup storePopup;
    /**
     * Adapter of the warehouse popup. It stays null until the warehouse popup is first opened, so
     * updateStoreHouseList ignores warehouse data that arrives before then.
     */
    private PopListAdapter storeListAdapter;
    /**
     * Created lazily by initInventoryAdapter on the first list result, together with its empty
     * view and header.
     */
    private InventoryWaitAdapter inventoryAdapter;
    /**
     * Label inside the list header that shows the highlighted wait count. It is hidden when the
     * count is zero or less.
     */
    private TextView headerText;
    private View emptyView;

    /**
     * Most recently built row menu. Each showMenu call replaces it, and the edit and delete
     * handlers dismiss whichever menu it holds.
     */
    private AnchorPopup actionPopup;

    /**
     * Launches this screen with no extras; everything it shows is fetched after start.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, InventoryWaitActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_wait;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters here. loadInitialData creates the ViewModel, and bindListeners
        // dereferences it when subscribing, so swapping the last two calls would throw a
        // NullPointerException.
        setLoadSir(binding.loadViewLayout);
        initRecyclerView();
        loadInitialData();
        bindListeners();
    }

    @Override
    public void initView() {}

    /**
     * 初始化RecyclerView（只调用一次）
     */
    private void initRecyclerView() {
        // Only the layout manager is set here. The adapter is attached later by
        // initInventoryAdapter, once the first list result reaches updateInventoryList.
        binding.inventoryList.setLayoutManager(new LinearLayoutManager(this));
        binding.inventoryList.setHasFixedSize(true);
        binding.inventoryList.setItemViewCacheSize(5); // 增加缓存
    }
    /**
     * 加载初始数据
     */
    private void loadInitialData() {
        // The ViewModel must exist before loadData uses it, and the first request starts from a
        // reset page.
        initViewModel();
        showLoading();
        loadData(true);
    }
    /**
     * 绑定监听器
     */
    private void bindListeners() {
        // 点击事件
        binding.typeLayout.setOnClickListener(this::showTypePopup);
        binding.rangeLayout.setOnClickListener(this::showDiscPopup);
        binding.storeLayout.setOnClickListener(this::showStorePopup);
        // 新增
        binding.titleBar.setOnRightClickListener(this::openEditInStock);
        // 已盘点
        binding.countHistoryLayout.setOnClickListener(this::openFinished);

        binding.beginToFrame.setOnClickListener(this::openFastScan);
        // 刷新
        binding.refreshLayout.setOnRefreshListener(this::onLoadMore);
        binding.refreshLayout.setOnLoadMoreListener(this::onRefresh);
        // LiveData
        viewModel.getSearchData().observe(this, this::onSearchChanged);
        viewModel.getStatusData().observe(this, this::onStatusChanged);
        viewModel.getFilterData().observe(this, this::onFilterChanged);
        viewModel.getInventoryListData().observe(this, this::onListLoaded);
        viewModel.getStoreHouseData().observe(this, this::onStoreListLoaded);
        viewModel.getDeleteResult().observe(this, this::onDeleteResult);
    }
    /**
     * 初始化首次
     */
    private void initInventoryAdapter() {
        // Builds the adapter only once, so later results reuse it and the header and empty view
        // are never added twice.
        if (inventoryAdapter == null) {
            inventoryAdapter = new InventoryWaitAdapter();
            inventoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    List list = adapter.getData();
                    // The bounds check drops clicks whose position falls outside the adapter data,
                    // for example after a reload shrank the list.
                    if (position < list.size() && position >= 0) {
                        GetInventoryListApi.Bean bean = (GetInventoryListApi.Bean) list.get(position);
                        // Dispatches by the clicked child's id. The begin button opens the count
                        // screen with the order number, type and warehouse. The menu button opens
                        // the edit/delete popup. The row container opens the detail screen.
                        switch (view.getId()) {
                            // 开始盘点
                            case R.id.tv_inventory_bottom_begin:
                                CheckInventoryActivity.start(activity, bean.getListingNo(), bean.getListingType(), bean.getWarehouseId());
                                break;
                            case R.id.tv_inventory_bottom_menu:
                                showMenu(view, bean);
                                break;
                            // 盘点单详情
                            case R.id.cl_inventory_list_item:
                                InventoryDetailActivity.start(activity, bean.getListingNo());
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
            binding.inventoryList.setAdapter(inventoryAdapter);
            // The adapter shows this view while its data list is empty, so a null first result
            // still leaves the empty view visible.
            emptyView = getLayoutInflater().inflate(R.layout.view_inventory_empty, null);
            inventoryAdapter.setEmptyView(emptyView);

            // 头部View
            View headerView = getLayoutInflater().inflate(R.layout.layout_inventory_header, null);
            headerText = headerView.findViewById(R.id.tv_inventory_header_left);
            inventoryAdapter.addHeaderView(headerView);
        }
    }

    /**
     * 更新列表
     */
    private void updateInventoryList(List<GetInventoryListApi.Bean> dataBean) {
        // The adapter is created even for a null result, so the list, empty view and header exist
        // before the early return.
        initInventoryAdapter();
        if (dataBean == null) {
            return;
        }
        // Page number 1 replaces the whole list; any other page is appended to the rows already
        // shown.
        if (viewModel.getPageNum() == 1) {
            inventoryAdapter.setList(dataBean);
        } else {
            inventoryAdapter.addData(dataBean);
        }
        if (headerText != null) {
            if (viewModel.getWaitCount() > 0) {
                // The count is formatted into the inventory_wait_num string, and its digits are
                // then colored red.
                String disc = String.format(activity.getString(R.string.inventory_wait_num), viewModel.getWaitCount() + "");
                SpannableStringBuilder spBuilder = new SpannableStringBuilder(disc);
                ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.parseColor("#E33F3F"));
                // The red span starts at character 3 and is as long as the count's digits, so it
                // relies on the formatted text placing the number after three leading characters.
                // A count of 12 colors characters 3 and 4 (end index 5, exclusive).
                spBuilder.setSpan(foregroundSpan, 3, String.valueOf(viewModel.getWaitCount()).length() + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                headerText.setText(spBuilder);
                headerText.setVisibility(View.VISIBLE);
            } else {
                headerText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 更新仓库列表
     */
    private void updateStoreHouseList(List<InventoryStoreHouseApi.DataBean> dataBeans) {
        // A null result, or warehouse data that arrives before the warehouse popup has built its
        // adapter, is ignored without hiding the loading state.
        if (storeListAdapter == null || dataBeans == null) return;
        hideLoading();
        // The list holds a preselected All entry followed by one entry per warehouse, labelled
        // with the warehouse name and valued with its id.
        ArrayList<PopData> storeHouseList = new ArrayList<>(dataBeans.size());
        storeHouseList.add(
                new PopData(BaseApplication.getInstance().getString(R.string.all), "", true));
        for (InventoryStoreHouseApi.DataBean data : dataBeans) {
            storeHouseList.add(new PopData(data.getName(), data.getId(), false));
        }
        // addData appends, so these entries go after whatever the adapter already holds.
        storeListAdapter.addData(storeHouseList);
        // The label is highlighted and the popup shown here because showStorePopup does not show
        // it while no warehouse data is held.
        binding.storeNameText.setTextColor(getResources().getColor(R.color.color_409eff));
        binding.storeIcon.setImageResource(R.drawable.icon_triangle_up);
        storePopup.showAsDropDown(binding.typeNameText, 0, SizeUtils.dp2px(0));
    }

    /**
     * Each call builds a fresh 128 by 94 dp menu popup for one row and shows it beside the tapped
     * button, shifted 85 dp to the left. The edit and delete labels carry the row's bean into
     * their handlers.
     */
    private void showMenu(final View view, final GetInventoryListApi.Bean stockBean) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_child_inventory_menu, null);
        TextView editTv = contentView.findViewById(R.id.tv_stock_edit);
        TextView deleteTv = contentView.findViewById(R.id.tv_stock_delete);
        editTv.setOnClickListener(v -> onEditClicked(stockBean, v));
        deleteTv.setOnClickListener(v -> onDeleteClicked(stockBean, v));
        actionPopup = new AnchorPopup.Builder(activity)
                .setView(contentView)
                .setSize(SizeUtils.dp2px(128), SizeUtils.dp2px(94))
                .setOutsideTouchable(true)
                .setFocusable(true)
                .create();
        actionPopup.showAtAnchor(view, -SizeUtils.dp2px(85), 0);
    }

    /**
     * 初始化弹窗列表
     * @param contentView
     */
    private void initPopList(View contentView, int index) {
        // The local list, adapter and three fixed entries are used only by cases 0 and 1. Case 2
        // fills its adapter later from server data.
        ArrayList<PopData> list = new ArrayList<>();
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_pop_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        PopData allPopData;
        PopData discPopData;
        PopData ticketPopData;
        BaseQuickAdapter adapter;
        // index selects which popup is filled: 0 for type, 1 for document range, 2 for warehouse.
        // Any other value leaves the RecyclerView without an adapter.
        switch (index) {
            case 0:
                // 类型
                adapter = new PopListAdapter();

                // Three fixed choices valued "0", "1" and "2"; the first, All, starts selected.
                allPopData = new PopData(BaseApplication.getInstance().getString(R.string.all), "0", true);
                discPopData = new PopData(BaseApplication.getInstance().getString(R.string.disc), "1", false);
                ticketPopData = new PopData(BaseApplication.getInstance().getString(R.string.inventory_type_rough), "2", false);
                list.add(allPopData);
                list.add(discPopData);
                list.add(ticketPopData);
                recyclerView.setAdapter(adapter);
                // On a tap, every entry is deselected and the tapped one selected, so exactly one
                // stays checked. The value goes to setInventoryType, and the loading state is
                // shown only when that call returns true.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (position < adapter.getData().size()) {
                            List<PopData> data = (List<PopData>) adapter.getData();
                            for (PopData popData : data) {
                                popData.setSelected(false);
                            }
                            PopData popData = data.get(position);
                            popData.setSelected(true);
                            if (viewModel.setInventoryType(popData.getValue())) {
                                showLoading();
                            }
                            // notifyDataSetChanged redraws every row because several selection
                            // flags can change at once; the popup then closes.
                            adapter.notifyDataSetChanged();
                            if (typePopup != null) {
                                typePopup.dismiss();
                            }
                        }
                    }
                });
                adapter.addData(list);
                break;
            case 1:
                // 单据
                adapter = new PopListAdapter();

                allPopData = new PopData(BaseApplication.getInstance().getString(R.string.all), "0", true);
                discPopData = new PopData(BaseApplication.getInstance().getString(R.string.disc_all), "1", false);
                ticketPopData = new PopData(BaseApplication.getInstance().getString(R.string.disc_drawing), "2", false);
                list.add(allPopData);
                list.add(discPopData);
                list.add(ticketPopData);
                recyclerView.setAdapter(adapter);
                // Same single-selection handling as the type list, except that the value goes to
                // setDiscType and discPopup is closed.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (position < adapter.getData().size()) {
                            List<PopData> data = (List<PopData>) adapter.getData();
                            for (PopData popData : data) {
                                popData.setSelected(false);
                            }
                            PopData popData = data.get(position);
                            popData.setSelected(true);
                            if (viewModel.setDiscType(popData.getValue())) {
                                showLoading();
                            }
                            adapter.notifyDataSetChanged();
                            if (discPopup != null) {
                                discPopup.dismiss();
                            }
                        }
                    }
                });
                adapter.addData(list);
                break;
            case 2:
                // 仓库
                storeListAdapter = new PopListAdapter();
                storeListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (position < adapter.getData().size()) {
                            List<PopData> data = (List<PopData>) adapter.getData();
                            for (PopData popData : data) {
                                popData.setSelected(false);
                            }
                            PopData popData = data.get(position);
                            popData.setSelected(true);
                            // Same single-selection handling; the chosen warehouse id goes to
                            // setWarehouseId.
                            if (viewModel.setWarehouseId(popData.getValue())) {
                                showLoading();
                            }
                            adapter.notifyDataSetChanged();
                            if (storePopup != null) {
                                storePopup.dismiss();
                            }
                        }
                    }
                });
                // This branch runs only when storePopup is first built, so the warehouse list is
                // requested once per popup. The loading state is cleared when a non-null result
                // reaches updateStoreHouseList.
                showLoading();
                viewModel.getStoreHouseList(EasyHttp.get(this));
                recyclerView.setAdapter(storeListAdapter);
                break;
        }
    }

    // 编辑
    private void onEditClicked(GetInventoryListApi.Bean stockBean, View view) {
        /**
         * inventory_is_add 判断是否是新增进来的
         * bean.getListingNo() 盘点编号
         */
        EditInventoryActivity.start(activity, false, stockBean.getListingNo());
        // Opens the edit screen in non-new mode for this order number, then closes the row menu.
        if (actionPopup != null) {
            actionPopup.dismiss();
        }
    }

    // 删除
    private void onDeleteClicked(GetInventoryListApi.Bean stockBean, View view) {
        // The delete request is sent only from the dialog's confirm callback. The row menu closes
        // as soon as the dialog is shown.
        DialogExecutor.showMessageResTitledDialog(activity, R.string.delete_receipt, R.string.tips_if_delete_receipt, v -> onDeleteConfirmed(stockBean, v));
        if (actionPopup != null) {
            actionPopup.dismiss();
        }
    }

    private void onDeleteConfirmed(GetInventoryListApi.Bean stockBean, final View view) {
        viewModel.deleteInventory(EasyHttp.post(this), stockBean.getListingNo());
    }

    // 关闭类型弹窗
    private void dismissTypePopup(View view) {
        typePopup.dismiss();
    }

    /**
     * 显示pop列表
     */
    private void showTypePopup(View view) {
        // The popup and its list are built on first open and reused afterwards, so the selected
        // type is kept across closing and reopening.
        if (typePopup == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_pop_list, null);
            contentView.findViewById(R.id.v_bg_pop_list).setOnClickListener(this::dismissTypePopup);
            initPopList(contentView, 0);
            // Outside touches are off and the size is -1 by -1, so the background view's click
            // listener is what closes the popup. The dismiss listener restores the grey label and
            // down arrow.
            typePopup = new AnchorPopup.Builder(activity)
                    .setView(contentView)
                    .setOutsideTouchable(false)
                    .setFocusable(true)
                    .setSize(-1, -1)
                    .setAnimationStyle(0)
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.typeNameText.setTextColor(getResources().getColor(R.color.color_9b9da7));
                            binding.typeIcon.setImageResource(R.drawable.icon_triangle_down);
                        }
                    }).create();
        }
        // Blue label and up arrow mark the popup as open.
        binding.typeNameText.setTextColor(getResources().getColor(R.color.color_409eff));
        binding.typeIcon.setImageResource(R.drawable.icon_triangle_up);
        typePopup.showAsDropDown(binding.typeNameText, 0, SizeUtils.dp2px(0));
    }

    /**
     * Bound to the load-more gesture. It keeps the current page, so the request fetches whatever
     * page the ViewModel now holds.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(false);
    }

    // Search changed
    private void onSearchChanged(String searchKey) {
        // Search, status and filter changes ignore the new value here and simply reload from the
        // first page.
        loadData(true);
    }

    // Status changed
    private void onStatusChanged(String status) {
        loadData(true);
    }

    // Filter changed
    private void onFilterChanged(String filter) {
        loadData(true);
    }

    // List loaded
    private void onListLoaded(List<GetInventoryListApi.Bean> beans) {
        // Renders first. hideLoading then stops any pull or load-more animation and switches to
        // the content state.
        updateInventoryList(beans);
        hideLoading();
    }

    // Store list loaded
    private void onStoreListLoaded(List<InventoryStoreHouseApi.DataBean> dataBeans) {
        updateStoreHouseList(dataBeans);
    }

    // Delete result
    private void onDeleteResult(SimpleResult result) {
        // Code 0 is handled as success: a toast, then a reload from the first page. Otherwise the
        // server message is shown only when it is non-empty; an empty message shows nothing.
        if (result.getCode() == 0) {
            ToastUtil.showStringRes(R.string.delete_success);
            loadData(true);
        } else if (!TextUtils.isEmpty(result.getMsg())) {
            ToastUtil.showObject(result.getMsg());
        }
    }

    // 盘点单据
    private void dismissDiscPopup(View view) {
        discPopup.dismiss();
    }

    private void showDiscPopup(View view) {
        // Built once, like the type popup, using list index 1 and toggling the range label and
        // arrow.
        if (discPopup == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_pop_list, null);
            contentView.findViewById(R.id.v_bg_pop_list).setOnClickListener(this::dismissDiscPopup);
            initPopList(contentView, 1);
            discPopup = new AnchorPopup.Builder(activity)
                    .setView(contentView)
                    .setOutsideTouchable(false)
                    .setFocusable(true)
                    .setSize(-1, -1)
                    .setAnimationStyle(0)
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.rangeNameText.setTextColor(getResources().getColor(R.color.color_9b9da7));
                            binding.rangeIcon.setImageResource(R.drawable.icon_triangle_down);
                        }
                    }).create();
        }
        binding.rangeNameText.setTextColor(getResources().getColor(R.color.color_409eff));
        binding.rangeIcon.setImageResource(R.drawable.icon_triangle_up);
        discPopup.showAsDropDown(binding.typeNameText, 0, SizeUtils.dp2px(0));
    }

    // 选择仓库
    private void dismissStorePopup(View view) {
        storePopup.dismiss();
    }

    private void showStorePopup(View view) {
        // Building this popup also starts the warehouse request inside initPopList.
        if (storePopup == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_pop_list, null);
            contentView.findViewById(R.id.v_bg_pop_list).setOnClickListener(this::dismissStorePopup);
            initPopList(contentView, 2);
            storePopup = new AnchorPopup.Builder(activity)
                    .setView(contentView)
                    .setOutsideTouchable(false)
                    .setFocusable(true)
                    .setSize(-1, -1)
                    .setAnimationStyle(0)
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.storeNameText.setTextColor(getResources().getColor(R.color.color_9b9da7));
                            binding.storeIcon.setImageResource(R.drawable.icon_triangle_down);
                        }
                    }).create();
        }
        // The popup is shown only while warehouse data is held. On the first open, while the
        // LiveData has no value, updateStoreHouseList shows it when the result arrives.
        if (viewModel.getStoreHouseData().getValue() != null) {
            binding.storeNameText.setTextColor(getResources().getColor(R.color.color_409eff));
            binding.storeIcon.setImageResource(R.drawable.icon_triangle_up);
            storePopup.showAsDropDown(binding.typeNameText, 0, SizeUtils.dp2px(0));
        }
    }

    // 新增
    private void openEditInStock() {
        // Opens the edit screen in new-order mode with no order number.
        EditInventoryActivity.start(activity, true, null);
    }

    // 已盘点
    private void openFinished(View view) {
        InventoryFinishedActivity.start(activity);
    }

    // 快速扫码，快速点验
    private void openFastScan(View view) {
        FastInStockScanningActivity.launchAfterLibsUpdate(activity, 2);
    }

    /**
     * Bound to pull-to-refresh; reloads from the first page.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(true);
    }
    // 加载数据，isRefresh 时先重置
    private void loadData(boolean isRefresh) {
        // A refresh resets the ViewModel's page before the request. Without the flag, the request
        // uses whatever page the ViewModel currently holds.
        if (isRefresh) {
            viewModel.resetPage();
        }
        viewModel.getInventoryList(EasyHttp.get(this), 0);
    }

    private void initViewModel() {
        // Obtained through ViewModelProvider, so the instance is tied to this activity and
        // survives configuration changes. It is also registered with the base class.
        viewModel = new ViewModelProvider(this).get(InventoryListViewModel.class);
        registerViewModel(viewModel);
    }

    /** 关闭加载状态 */
    @Override
    public void hideLoading() {
        // Both refresh states are checked because either the pull gesture or the load-more gesture
        // may have started the request that just finished.
        super.hideLoading();
        showLoadSuccess();
        // 刷新
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh(true);
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, the ViewModel's own onDestroy runs and the field is cleared.
        if (viewModel != null) {
            viewModel.onDestroy();
            viewModel = null;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads from the first page, so the list reflects any change
        // made while another screen was in front.
        loadData(true);
    }
}
