/*
 * Shows a paged list of finished inventory counts, with three drop-down filters for count type,
 * count range and warehouse. On startup the view model is created, a loading indicator is shown
 * and the first page is requested; observers then feed list results into the adapter and reload
 * page one whenever the search key, filter or status changes. Each filter popup is built on first
 * open and writes its selection back to the view model. Every list or warehouse result ends in
 * finishRefreshing, which clears the loading indicator and any pull-to-refresh or load-more
 * animation.
 */
package com.talveren.salessystem.ui.inventory.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.bean.api.GetInventoryListApi;
import com.talveren.salessystem.bean.api.InventoryStoreHouseApi;
import com.talveren.salessystem.databinding.ActivityInventoryFinishedBinding;
import com.talveren.salessystem.ui.instock.activity.EditInStockActivity;
import com.talveren.salessystem.ui.inventory.adapter.InventoryFinishedAdapter;
import com.talveren.salessystem.ui.inventory.adapter.PopListAdapter;
import com.talveren.salessystem.ui.inventory.viewmodel.InventoryListViewModel;
import com.evralio.library_base.base.MyBaseVmActivity;
import com.evralio.library_base.bean.PopData;
import com.blankj.utilcode.util.SizeUtils;
import com.evralio.library_base.widget.AnchorPopup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.hjq.http.EasyHttp;

/**
 * 盘点完成
 */
public class InventoryFinishedActivity extends MyBaseVmActivity<InventoryListViewModel, ActivityInventoryFinishedBinding> {
    private static final String TAG = "InventoryFinished##";

    /**
     * Assigned in initViewModel, which initData() calls before bindListeners, so every observer
     * and popup callback relies on that order; set to null again in onDestroy.
     */
    private InventoryListViewModel viewModel;
    /**
     * Created lazily by initInventoryAdapter on the first list delivery, so the RecyclerView has
     * no adapter or empty view before the first result arrives.
     */
    private InventoryFinishedAdapter inventoryAdapter;
    private View emptyView;
    /**
     * Only non-null after the warehouse popup has been opened once; updateStoreHouseList ignores
     * warehouse results until then.
     */
    private PopListAdapter storeListAdapter;

    /**
     * Each popup is built on its first open and reused afterwards, so its list and current
     * selection survive between openings.
     */
    private AnchorPopup typePopup;
    private AnchorPopup discPopup;
    private AnchorPopup storePopup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_finished;
    }

    @Override
    public void initView() {

    }

    /**
     * Must run before bindListeners because the observers it registers use the view model created
     * here.
     */
    private void initData() {
        initViewModel();
        showLoading();
        loadData(true);
    }

    /**
     * Pull-to-refresh reloads page one; load-more keeps the current page counter so results are
     * appended.
     */
    private void bindListeners() {
        // 类型筛选弹窗
        binding.typeLayout.setOnClickListener(this::showTypePopup);
        // 筛选弹窗
        binding.rangeLayout.setOnClickListener(this::showDiscPopup);
        // 仓库筛选弹窗
        binding.storeLayout.setOnClickListener(this::showStorePopup);
        // 入库管理
        binding.titleBar.setOnRightClickListener(this::openEditInStock);
        // 下拉刷新与上拉加载
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Search key, filter and status changes all reset paging and reload from the first page
        // rather than appending.
        viewModel.getSearchKey().observe(this, this::onSearchChanged);
        viewModel.getFilter().observe(this, this::onFilterChanged);
        viewModel.getStatus().observe(this, this::onStatusChanged);
        viewModel.getInventoryList().observe(this, this::onListLoaded);
        // Warehouse results arrive here after showStorePopup requests them; they fill and open the
        // warehouse popup.
        viewModel.getStoreHouseList().observe(this, new Observer<List<InventoryStoreHouseApi.DataBean>>() {
            @Override
            public void onChanged(List<InventoryStoreHouseApi.DataBean> dataBeans) {
                updateStoreHouseList(dataBeans);
            }
        });
    }

    private void onSearchChanged(String searchKey) {
        loadData(true);
    }

    private void onFilterChanged(String filter) {
        loadData(true);
    }

    private void onStatusChanged(String status) {
        loadData(true);
    }

    /**
     * Each list result updates the adapter and then stops any loading or refresh indicator,
     * whether the result was null or not.
     */
    private void onListLoaded(List<GetInventoryListApi.Bean> list) {
        updateInventoryList(list);
        finishRefreshing();
    }

    /**
     * Builds the warehouse options from the request result and opens the warehouse popup, because
     * showStorePopup cannot open it until this data exists.
     */
    private void updateStoreHouseList(List<InventoryStoreHouseApi.DataBean> data) {
        // Results that arrive before the warehouse popup's adapter exists, or null results, are
        // dropped without clearing the loading state.
        if (storeListAdapter == null || data == null) return;
        finishRefreshing();
        List<PopData> dataList = new ArrayList<>(data.size());
        // The leading "all" entry carries an empty value and starts selected; each warehouse entry
        // then uses its id as the value, so two warehouses give three options.
        PopData allData = new PopData(BaseApplication.getInstance().getString(R.string.all), "", true);
        dataList.add(allData);

        // 添加仓库选项
        for (InventoryStoreHouseApi.DataBean houseData : data) {
            PopData popData = new PopData(houseData.getName(), houseData.getId(), false);
            dataList.add(popData);
        }
        // addData appends to whatever the adapter already holds instead of replacing it.
        storeListAdapter.addData(dataList);
        binding.storeNameText.setTextColor(getResources().getColor(R.color.color_409eff));
        binding.storeIcon.setImageResource(R.drawable.icon_triangle_up);
        // Anchored under the type label like the other two popups, so all three drop down from the
        // same spot.
        storePopup.showAsDropDown(binding.typeNameText, 0, SizeUtils.dp2px(0.0F));
    }

    private void initRecyclerView() {
        binding.inventoryList.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size and a cache of five off-screen item views reduce relayout and rebinding while
        // scrolling.
        binding.inventoryList.setHasFixedSize(true);
        binding.inventoryList.setItemViewCacheSize(5);
    }

    /**
     * The null check makes this idempotent; updateInventoryList calls it on every result, but the
     * listener, adapter and empty view are attached only once.
     */
    private void initInventoryAdapter() {
        if (inventoryAdapter == null) {
            inventoryAdapter = new InventoryFinishedAdapter();
            inventoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    List<GetInventoryListApi.Bean> list = (List<GetInventoryListApi.Bean>) adapter.getData();
                    // The bounds check keeps a click on a stale position from throwing; a valid
                    // item opens its detail screen by listing number.
                    if (position < list.size() && position >= 0) {
                        GetInventoryListApi.Bean bean = list.get(position);
                        InventoryDetailActivity.start(activity, bean.getListingNo());
                    }
                }
            });
            binding.inventoryList.setAdapter(inventoryAdapter);
            // Shown by the adapter in place of rows whenever its list is empty, including after a
            // page-one result with no items.
            emptyView = getLayoutInflater().inflate(R.layout.view_inventory_empty, null);
            inventoryAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * Opening the popup highlights the type label in blue with an up arrow; the dismiss listener
     * restores grey and a down arrow.
     */
    private void showTypePopup(View v) {
        if (typePopup == null) {
            View viewLayout = LayoutInflater.from(activity).inflate(R.layout.dialog_pop_list, null);
            // The popup fills the whole screen with outside touches off, so a tap on this
            // background view is what closes it.
            viewLayout.findViewById(R.id.v_bg_pop_list).setOnClickListener(this::dismissTypePopup);
            //加载列表数据
            initPopList(viewLayout, 0);
            typePopup = new AnchorPopup.Builder(activity)
                    .setView(viewLayout)//加载布局
                    .setOutsideTouchable(false)
                    .setFocusable(true) //获取焦点
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setAnimationStyle(0) //设置PopupWindow进出动画
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.typeNameText.setTextColor(getResources().getColor(R.color.color_9b9da7));
                            binding.typeIcon.setImageResource(R.drawable.icon_triangle_down);
                        }
                    }).create(); //构建PopupWindow
        }
        // Runs on every open, not only the first, because dismissing the popup resets the label
        // styling.
        binding.typeNameText.setTextColor(getResources().getColor(R.color.color_409eff));
        binding.typeIcon.setImageResource(R.drawable.icon_triangle_up);
        typePopup.showAsDropDown(binding.typeNameText, 0, SizeUtils.dp2px(0.0F));
    }

    private void dismissTypePopup(View view) {
        typePopup.dismiss();
    }

    /**
     * Same pattern as showTypePopup, using the range label and list type 1.
     */
    private void showDiscPopup(View v) {
        if (discPopup == null) {
            View viewLayout = LayoutInflater.from(activity).inflate(R.layout.dialog_pop_list, null);
            viewLayout.findViewById(R.id.v_bg_pop_list).setOnClickListener(this::dismissDiscPopup);
            //加载列表数据
            initPopList(viewLayout, 1);
            discPopup = new AnchorPopup.Builder(activity)
                    .setView(viewLayout)//加载布局
                    .setOutsideTouchable(false)
                    .setFocusable(true) //获取焦点
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setAnimationStyle(0) //设置PopupWindow进出动画
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.rangeNameText.setTextColor(getResources().getColor(R.color.color_9b9da7));
                            binding.rangeIcon.setImageResource(R.drawable.icon_triangle_down);
                        }
                    }).create(); //构建PopupWindow
        }
        binding.rangeNameText.setTextColor(getResources().getColor(R.color.color_409eff));
        binding.rangeIcon.setImageResource(R.drawable.icon_triangle_up);
        // Anchored to the type label rather than the range label, so it opens in the same position
        // as the type popup.
        discPopup.showAsDropDown(binding.typeNameText, 0, SizeUtils.dp2px(0.0F));
    }

    private void dismissDiscPopup(View view) {
        discPopup.dismiss();
    }

    /**
     * The first call builds the popup and, through initPopList type 2, starts the warehouse
     * request.
     */
    private void showStorePopup(View v) {
        if (storePopup == null) {
            View viewLayout = LayoutInflater.from(activity).inflate(R.layout.dialog_pop_list, null);
            viewLayout.findViewById(R.id.v_bg_pop_list).setOnClickListener(this::dismissStorePopup);
            //加载列表数据
            initPopList(viewLayout, 2);
            storePopup = new AnchorPopup.Builder(activity)
                    .setView(viewLayout)//加载布局
                    .setOutsideTouchable(false)
                    .setFocusable(true) //获取焦点
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setAnimationStyle(0) //设置PopupWindow进出动画
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.storeNameText.setTextColor(getResources().getColor(R.color.color_9b9da7));
                            binding.storeIcon.setImageResource(R.drawable.icon_triangle_down);
                        }
                    }).create(); //构建PopupWindow
        }
        // With no warehouse data yet the popup stays hidden here; updateStoreHouseList opens it
        // once the request returns.
        if (viewModel.getStoreHouseList().getValue() != null) {
            binding.storeNameText.setTextColor(getResources().getColor(R.color.color_409eff));
            binding.storeIcon.setImageResource(R.drawable.icon_triangle_up);
            storePopup.showAsDropDown(binding.typeNameText, 0, SizeUtils.dp2px(0.0F));
        }
    }

    private void dismissStorePopup(View view) {
        storePopup.dismiss();
    }

    /**
     * Fills a popup's list by type: 0 is count type, 1 is count range, 2 is warehouse, which is
     * loaded from the network instead of fixed options.
     */
    private void initPopList(View view, int type) {
        List<PopData> list = new ArrayList<>();
        RecyclerView rvList = view.findViewById(R.id.rv_pop_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        switch (type) {
            case 0:
                BaseQuickAdapter typeListAdapter = new PopListAdapter();
                // The fixed options carry the values "0", "1" and "2", and "0", the "all" entry,
                // starts selected.
                PopData all = new PopData(BaseApplication.getInstance().getString(R.string.all), "0", true);
                PopData disc = new PopData(BaseApplication.getInstance().getString(R.string.disc), "1", false);
                PopData sample = new PopData(BaseApplication.getInstance().getString(R.string.inventory_type_rough), "2", false);
                list.add(all);
                list.add(disc);
                list.add(sample);
                rvList.setAdapter(typeListAdapter);
                typeListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Guards the click position before clearing every selection flag, so
                        // exactly one option ends up marked.
                        if (position < adapter.getData().size()) {
                            List<PopData> list = (List<PopData>) adapter.getData();
                            for (PopData data : list) {
                                data.setSelected(false);
                            }
                            PopData bean = list.get(position);
                            bean.setSelected(true);
                            // The loading indicator is shown only when setType returns true; it
                            // stays up until finishRefreshing runs on the next list or warehouse
                            // delivery.
                            if (viewModel.setType(bean.getValue())) {
                                showLoading();
                            }
                            // Redraws every row, because the previously selected option also
                            // changed state.
                            adapter.notifyDataSetChanged();
                            if (typePopup != null) {
                                typePopup.dismiss();
                            }
                        }
                    }
                });
                typeListAdapter.addData(list);
                break;
            case 1:
                BaseQuickAdapter discListAdapter = new PopListAdapter();
                PopData dAll = new PopData(BaseApplication.getInstance().getString(R.string.all), "0", true);
                PopData alDisc = new PopData(BaseApplication.getInstance().getString(R.string.disc_all), "1", false);
                PopData drawingDisc = new PopData(BaseApplication.getInstance().getString(R.string.disc_drawing), "2", false);
                list.add(dAll);
                list.add(alDisc);
                list.add(drawingDisc);
                rvList.setAdapter(discListAdapter);
                discListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Same single-selection flow as the type list, but the value goes to
                        // setDiscType and the range popup is closed.
                        if (position < adapter.getData().size()) {
                            List<PopData> list = (List<PopData>) adapter.getData();
                            for (PopData data : list) {
                                data.setSelected(false);
                            }
                            PopData bean = list.get(position);
                            bean.setSelected(true);
                            if (viewModel.setDiscType(bean.getValue())) {
                                showLoading();
                            }
                            adapter.notifyDataSetChanged();
                            if (discPopup != null) {
                                discPopup.dismiss();
                            }
                        }
                    }
                });
                discListAdapter.addData(list);
                break;
            case 2:
                // Stored in a field so updateStoreHouseList can fill it when the asynchronous
                // warehouse result arrives.
                storeListAdapter = new PopListAdapter();
                storeListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (position < adapter.getData().size()) {
                            List<PopData> dataList = (List<PopData>) adapter.getData();
                            for (PopData data : dataList) {
                                data.setSelected(false);
                            }
                            PopData bean = dataList.get(position);
                            bean.setSelected(true);
                            // Picking the "all" entry passes its empty value to setStoreHouse.
                            if (viewModel.setStoreHouse(bean.getValue())) {
                                showLoading();
                            }
                            adapter.notifyDataSetChanged();
                            if (storePopup != null) {
                                storePopup.dismiss();
                            }
                        }
                    }
                });
                // The request is tied to this activity through EasyHttp.get(this); its result
                // reaches updateStoreHouseList through the warehouse observer.
                showLoading();
                viewModel.requestStoreHouseList(EasyHttp.get(this));
                // The adapter is attached while still empty; its rows appear when
                // updateStoreHouseList adds them.
                rvList.setAdapter(storeListAdapter);
                break;
        }
    }

    /**
     * 添加新入库
     */
    private void openEditInStock() {
        EditInStockActivity.start(activity, true, null);
    }

    /**
     * Resets paging so the result replaces the list instead of being appended.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    /**
     * Leaves the page counter alone, so updateInventoryList appends the result unless the view
     * model still reports page 1.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    /**
     * 加载盘点单列表数据。
     *
     * @param isRefresh 是否为刷新操作，true表示刷新，false表示加载更多
     */
    private void loadData(boolean isRefresh) {
        // 刷新时重置页码
        if (isRefresh) {
            // Resetting the page is what makes updateInventoryList replace the list instead of
            // appending to it.
            viewModel.resetPage();
        }
        // 请求获取盘点单列表的网络请求
        viewModel.requestInventoryList(EasyHttp.get(this), 1);
    }

    /**
     * 将{@link GetInventoryListApi.Bean} 列表更新到{@link #inventoryAdapter}。
     * <p>
     * 方法确保 {@link InventoryFinishedAdapter}被初始化；第一页时替换列表，否则将数据追加到现有列表。
     *
     * @param dataBean 要显示的盘点单列表，为 null 时不进行任何更改
     */
    private void updateInventoryList(List<GetInventoryListApi.Bean> dataBean) {
        initInventoryAdapter();
        if (dataBean == null) {
            return;
        }
        // For example, a pull-to-refresh resets to page 1 and the rows are replaced; a later
        // load-more result on any other page is appended.
        if (viewModel.getPage() == 1) {
            inventoryAdapter.setList(dataBean);
        } else {
            inventoryAdapter.addData(dataBean);
        }
    }

    /**
     * 加载完成后更新界面状态：隐藏加载提示，并结束刷新和加载更多。
     */
    public void finishRefreshing() {
        hideLoading();

        // Refresh and load-more are checked separately because either one, or neither, may have
        // started the request.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh(true);
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * The only input the screen needs is the launching activity; no extras are passed.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InventoryFinishedActivity.class));
    }

    /**
     * Order matters: the load-state view and list layout come first, then the view model and first
     * request, then the observers that need the view model.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 设置加载状态视图
        setLoadSir(binding.loadViewLayout);
        initRecyclerView();
        initData();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset keep a second onDestroy from reaching a released view model.
        if (viewModel != null) {
            viewModel.onDestroy();
            viewModel = null;
        }
    }

    /**
     * Scoped to this activity through ViewModelProvider and registered with the base class, which
     * the base loading calls such as showLoading may rely on.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(InventoryListViewModel.class);
        registerViewModel(viewModel);
    }

}
