/*
 * Shows the store list in a pull-to-refresh RecyclerView and routes item taps either to the store
 * detail page or to the location edit page. initView(Bundle) sets up the list, shows a wait dialog
 * and requests the data, subscribes to event bus messages and enables pull-to-refresh. The list
 * request goes through StoreInfoListViewModel, whose LiveData is observed in initView() and feeds
 * updateList, which fills the adapter and calls onLoadComplete to end the refresh and close wait
 * dialogs. Each event of type 408 sends the list request again, and a RESULT_OK from the edit page
 * shows a toast at the top.
 */
package com.talveren.salessystem.ui.storeinformation.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.StoreInfoListBean;
import com.talveren.salessystem.databinding.ActivityStoreInfoListBinding;
import com.talveren.salessystem.ui.storeinformation.activity.StoreInformationCarDetailActivity;
import com.talveren.salessystem.ui.storeinformation.edit.EditStoreLocActivity;
import com.talveren.salessystem.ui.storeinformation.edit.editloc.EditStoreLocViewModel;
import com.talveren.salessystem.utils.RvScrollToTopUtils;
import com.evralio.library_base.base.MyBaseVmActivity;
import com.evralio.library_base.bean.LocInfoEntity;
import com.evralio.library_base.utils.DeviceHelper;
import com.evralio.library_base.utils.StatusBarUtils;
import com.evralio.library_base.utils.WaitDialogUtil;

import kotlin.Unit;

import log.Logger;

import com.hjq.xtoast.XToast;

import ui.event.EventMessage;

import com.jeremyliao.liveeventbus.LiveEventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.jvm.functions.Function0;

import com.hjq.http.EasyHttp;

/**
 * 功能描述：门店信息列表页面
 */
public class StoreInfoListActivity extends MyBaseVmActivity<StoreInfoListViewModel, ActivityStoreInfoListBinding> {

    public static final String TAG = "StoreInfoListActivity";

    /**
     * Passed to the edit page and matched again in onActivityResult.
     */
    public static final int REQUEST_LOCATION_EDIT = 102;
    public EditStoreLocViewModel editLocViewModel;
    public RecyclerView recyclerView;
    public StoreInfoListAdapter adapter;
    /**
     * Stays -1 until the location view of an item is tapped, then holds that adapter position.
     */
    public int selectedPosition = -1;  //选中的门店位置
    public LocInfoEntity locInfo;  //定位信息

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_info_list;
    }

    /**
     * 功能描述: 跳转门店信息列表页面
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, StoreInfoListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), 0);

        // Must run before initData, because initAdapter sets the adapter on recyclerView, which is
        // assigned here.
        initRecyclerView();
        initData();
        observeEvents();
        initRefresh();
    }

    @Override
    public void initView() {
        // Every value posted to the list LiveData goes to onStoreListLoaded while this activity's
        // lifecycle allows delivery.
        getViewModel().getLiveData().observe(this, this::onStoreListLoaded);
    }

    @Override
    public void onLoadComplete() {
        super.onLoadComplete();
        // Only ends the spinner when a pull-to-refresh is running; the first load is shown with
        // the wait dialog instead.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        WaitDialogUtil.dismissAll();
    }

    @Override
    public StoreInfoListViewModel createViewModel() {
        return new ViewModelProvider(this).get(StoreInfoListViewModel.class);
    }

    /**
     * 功能描述: 门店列表数据返回观察者
     */
    private void onStoreListLoaded(StoreInfoListBean.DataBean dataBean) {
        // Null data leaves the list as it was and only closes the wait dialog.
        if (dataBean == null) {
            Logger.getInstance().info(TAG, "门店信息列表dataSuccessObserver dataBean is null");
            WaitDialogUtil.dismissAll();
            return;
        }
        //更新界面
        updateList(dataBean);
    }

    /**
     * 功能描述: 门店列表页面刷新回调
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        requestStoreInfoList();
    }

    /**
     * 功能描述: Adapter中点击门店列表回调
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The two ids are the child views registered as click targets in the adapter constructor;
        // taps elsewhere on the item do nothing here.
        int itemId1 = R.id.cl_store_info;
        int itemId2 = R.id.view_location;
        int viewId = view.getId();
        if (viewId == itemId1) {
            //进入门店详情页
            StoreInformationCarDetailActivity.start(this,
                    this.adapter.getItem(position).getShopName(),
                    String.valueOf(this.adapter.getItem(position).getOrgId()));
        } else if (viewId == itemId2) {
            //修改门店经纬度信息及详细地址页面
            selectedPosition = position;
            // The position is recorded before the edit page opens, so it refers to the tapped item
            // when the result comes back.
            EditStoreLocActivity.startForEdit(this, this.adapter.getItem(position), REQUEST_LOCATION_EDIT);
        }
    }

    /**
     * 功能描述: 网络请求 门店列表数据 超时观察者
     */
    private void onRequestTimeout(EventMessage eventMessage) {
        // Every message of type 408 re-sends the request; there is no counter limiting the
        // retries.
        if (408 == eventMessage.getType()) {
            //请求超时，重发一次;
            requestStoreInfoList();
        }
    }

    /**
     * 功能描述:刷新门店列表
     */
    public final void updateList(StoreInfoListBean.DataBean dataBean) {
        // initAdapter does nothing after its first call; setList replaces the whole content, and
        // an empty list shows the empty view.
        initAdapter();
        adapter.setList(dataBean.getShopList());
        onLoadComplete();
    }

    /**
     * 功能描述: 初始化数据，首次获取门店列表数据
     */
    public final void initData() {
        // The dialog is closed by onLoadComplete or by the null-data branch of onStoreListLoaded.
        WaitDialogUtil.showWaitDialog("");
        requestStoreInfoList();
    }

    /**
     * 功能描述: 门店信息列表下拉刷新
     */
    public final void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * 功能描述: 初始化门店列表
     */
    public final void initRecyclerView() {
        recyclerView = findViewById(R.id.rv_store_info_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(5);
        // Load-more is disabled, so only pull-to-refresh triggers reloads.
        binding.refreshLayout.setEnableLoadMore(false);
        initAdapter();
        View toTopView = findViewById(R.id.iv_to_top);
        // The callback given here only makes the to-top button visible; when it runs is decided by
        // RvScrollToTopUtils.
        RvScrollToTopUtils.INSTANCE.setupRecyclerViewScrollListener(recyclerView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                toTopView.setVisibility(View.VISIBLE);
                // Returning null satisfies the Kotlin Unit return type of Function0.
                return null;
            }
        });
        toTopView.setOnClickListener(v -> {
            recyclerView.smoothScrollToPosition(0);
        });
    }

    /**
     * 功能描述: 初始化adapter
     */
    public final void initAdapter() {
        // The null check makes repeated calls keep one adapter, one empty view and one click
        // listener.
        if (null == adapter) {
            adapter = new StoreInfoListAdapter();
            View emptyView = getLayoutInflater().inflate(R.layout.view_empty_store_info, null);
            recyclerView.setAdapter(adapter);
            adapter.setEmptyView(emptyView);
            adapter.setOnItemChildClickListener(this::onItemChildClick);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for this request code shows the tip; the list itself is not reloaded
        // here.
        if (requestCode == REQUEST_LOCATION_EDIT) {
            if (resultCode == RESULT_OK) {
                new XToast<>(this)
                        .setDuration(3000)
                        .setYOffset(DeviceHelper.dp2px(this, 50.0F))
                        .setGravity(Gravity.TOP)
                        .setContentView(R.layout.view_location_successful_tip)
                        .show();
            }
        }
    }

    /**
     * 功能描述: 观察网络请求超时
     */
    public final void observeEvents() {
        // The observer is bound to this activity's lifecycle, so events stop arriving once it is
        // destroyed.
        LiveEventBus.get(EventMessage.class).observe(this, this::onRequestTimeout);
    }

    /**
     * 功能描述: 请求门店信息列表
     */
    public final void requestStoreInfoList() {
        Logger.getInstance().info(TAG, "requestStoreInfoListData");
        // EasyHttp.get(this) builds a GET request tied to this activity and passes it through the
        // ViewModel to the repository.
        getViewModel().requestStoreInfo(EasyHttp.get(this));
    }

}
