/*
 * Shows a paged list of warehouses and lets the user add them, edit them or change a warehouse's
 * location. loadRepoList asks RepositoryListViewModel for a page, and its LiveData delivers to
 * handleRepoData, which replaces the list and rebinds the toolbar's add button to that data. A
 * location returned by SelectLocationActivity is kept in locInfo. locationPicking then decides
 * whether that location goes to the open add and edit windows or to startEditRepoLoc, which sends
 * it for the row at clickedPosition. Reload events of type 407, repository changes and edit
 * success all reset the list and trigger a refresh.
 */
package com.talveren.salessystem.ui.repository.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import channel.ChannelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.EditRepoLocBean;
import com.talveren.salessystem.bean.ModifyRepositoryEvent;
import com.talveren.salessystem.bean.RepositoryListBean;
import com.talveren.salessystem.bean.guideevent.store.CreateStoreConfirmEvent;
import com.talveren.salessystem.databinding.ActivityRepositoryListBinding;
import com.talveren.salessystem.ui.main.MainViewModel;
import com.talveren.salessystem.ui.map.SelectLocationActivity;
import com.talveren.salessystem.ui.repository.add.AddRepositoryViewModel;
import com.talveren.salessystem.ui.repository.add.AddRepositoryWindow;
import com.talveren.salessystem.ui.repository.add.repostype.RepositoryTypeViewModel;
import com.talveren.salessystem.ui.repository.edit.EditRepoLocActivity;
import com.talveren.salessystem.ui.repository.edit.EditRepoLocViewModel;
import com.talveren.salessystem.ui.repository.edit.EditRepositoryWindow;
import com.talveren.salessystem.utils.LogUtils;
import com.talveren.salessystem.utils.RvScrollToTopUtils;
import com.evralio.library_base.base.MyBaseVmActivity;
import com.evralio.library_base.bean.LocInfoEntity;
import com.evralio.library_base.utils.BeanPropertyCopier;
import com.evralio.library_base.utils.DeviceHelper;
import com.evralio.library_base.utils.StatusBarUtils;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.utils.WaitDialogUtil;
import com.evralio.library_base.widget.smartrv.RefreshRecyclerView;

import listener.ContactActivityListener;

import com.evralio.library_base.event.BindEventBus;
import ui.event.EventMessage;

import app.kv.AppStorage;

import app.widget.PageChangeListener;
import app.widget.RefreshListener;

import logging.Logger;

import com.hjq.xtoast.XToast;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.EasyHttp;

import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class RepositoryListActivity extends MyBaseVmActivity<RepositoryListViewModel, ActivityRepositoryListBinding>
        implements RefreshListener, PageChangeListener, ContactActivityListener {

    public static final String TAG = "RepositoryListActivity";
    /**
     * This request code goes to EditRepoLocActivity.start, and onActivityResult shows the success
     * tip only for this code together with RESULT_OK.
     */
    public static final int REQUEST_LOCATION = 102;
    public RefreshRecyclerView<RepositoryListBean.DataBean.ListBean, RepositoryListAdapter> repoList;
    public RepositoryListAdapter adapter;
    public AddRepositoryWindow addWindow;
    public EditRepositoryWindow editWindow;
    /**
     * selectLocation sets this to true before opening the picker; a location-icon tap on a row
     * sets it back to false.
     */
    public boolean locationPicking = false;
    public LocInfoEntity locInfo;
    /**
     * Holds the adapter position of the last location-icon tap and stays -1 until one happens.
     * startEditRepoLoc and updateAddress both read it.
     */
    public int clickedPosition = -1;
    /**
     * Created on the first startEditRepoLoc call so its observers are registered once.
     * ViewModelProvider hands back the same instance for this activity on later lookups.
     */
    public EditRepoLocViewModel editLocViewModel;
    public ActivityResultLauncher<Intent> locationLauncher;

    public static void start(Activity context) {
        Intent intent = new Intent(context, RepositoryListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        getViewModel()
                .getLiveData().observe(this, this::handleRepoData);
    }

    private void handleRepoData(RepositoryListBean.DataBean dataBean) {
        // A null page dismisses every wait dialog and clears the list instead of keeping stale
        // rows.
        if (dataBean == null) {
            Logger.getInstance().log(TAG, "仓库信息列表dataSuccessObserver dataBean is null");
            WaitDialogUtil.dismissAll();
            if (repoList != null) {
                repoList.setList(null);
            }
            return;
        }
        refreshList(dataBean);
        // The toolbar listener is rebuilt on each delivery, so its enabled-warehouse check always
        // sees the latest data.
        binding.clToolbar.setOnRightClickListener(new RightClickListener(this, dataBean));
    }

    @Override
    public RepositoryListViewModel createViewModel() {
        return new ViewModelProvider(this).get(RepositoryListViewModel.class);
    }

    @Override
    public RepositoryTypeViewModel createRepositoryTypeViewModel() {
        return new ViewModelProvider(this).get(RepositoryTypeViewModel.class);
    }

    @Override
    public AddRepositoryViewModel createAddRepositoryViewModel() {
        return new ViewModelProvider(this).get(AddRepositoryViewModel.class);
    }

    @Override
    public EditRepoLocViewModel createEditViewModel() {
        return new ViewModelProvider(this).get(EditRepoLocViewModel.class);
    }

    @Override
    public MainViewModel createMainViewModel() {
        return new ViewModelProvider(this).get(MainViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repository_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarUtils.setColor(this,
                ContextCompat.getColor(this, R.color.white), 0);
        initViews();
        loadInitialData();
        observeRefresh();
        registerLocationResult();
        autoShowAddWindow();
    }

    public final void initViews() {
        repoList = findViewById(R.id.rv_repository_list);
        repoList.setOnRvRefreshListener(this);
        repoList.setOnRvLoadMore(this);
        initAdapter();
        // 绑定到回到顶部按钮
        View toTopButton = findViewById(R.id.iv_to_top);
        // The callback only shows the button; it returns null to satisfy the Kotlin Unit return
        // type.
        RvScrollToTopUtils.INSTANCE.setupRecyclerViewScrollListener(
                repoList.getRecyclerView(), () -> {
                    toTopButton.setVisibility(View.VISIBLE);
                    return null;
                });
        toTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 回到顶部
                repoList.getRecyclerView().smoothScrollToPosition(0);
            }
        });
    }

    public final void observeRefresh() {
        RepositoryListActivity context = this;
        // The observer is bound to this activity's lifecycle, so events stop once the screen is
        // destroyed.
        com.jeremyliao.liveeventbus.LiveEventBus.get(EventMessage.class).observe(this,
                message -> context.handleRefreshEvent(message));
    }

    public final void registerLocationResult() {
        locationLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent data = result.getData();
                        // Only RESULT_LOCATION_PICKED with data is handled. Any other result leaves
                        // locInfo as it was.
                        if (data != null && result.getResultCode() == SelectLocationActivity.RESULT_LOCATION_PICKED) {
                            locInfo = data.getParcelableExtra(SelectLocationActivity.LOCATION_BEAN_KEY);
                            Logger.getInstance().log(TAG, "获取到位置信息" +
                                    "onActivityResult locInfo = " +
                                    (locInfo != null ? locInfo.toString() : "null"));
                            // The true branch forwards the location to whichever of the two
                            // windows has been built, and does not send any request itself.
                            if (locationPicking) {
                                if (addWindow != null) {
                                    addWindow.setLocInfo(locInfo);
                                }
                                if (editWindow != null) {
                                    editWindow.setLocInfo(locInfo);
                                }
                            } else {
                                startEditRepoLoc();
                            }
                        }
                    }
                });
    }

    public final void autoShowAddWindow() {
        // In guide mode the add window opens by itself, back presses are ignored and the windows
        // stay open on an outside touch.
        if (AppStorage.hasMainGuideIndex()) {
            showAddWindow();
        }
    }

    public final void initAdapter() {
        if (adapter == null) {
            adapter = new RepositoryListAdapter();
            View emptyView = getLayoutInflater().inflate(R.layout.view_empty_repository, null);
            repoList.getRecyclerView().setNoDataView(emptyView);
            repoList.setAdapter(adapter);
            RepositoryListActivity context = this;
            // The lambda's adapter parameter hides the field, while onItemChildClick reads rows
            // through this.adapter.
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                context.onItemChildClick(adapter, view, position);
            });
        }
    }

    @Override
    public void onLoadComplete() {
        // Stops both the pull-to-refresh and the load-more indicators and closes any wait dialog,
        // whichever path triggered the load.
        super.onLoadComplete();
        if (repoList != null) {
            repoList.stopRefreshAndLoad();
        }
        WaitDialogUtil.dismissAll();
    }

    public final void loadInitialData() {
        // The first load always requests page 1 behind a wait dialog, which handleRepoData or
        // onLoadComplete later dismisses.
        WaitDialogUtil.showWaitDialog("");
        loadRepoList(1);
    }

    public final void loadRepoList(int pageNum) {
        Logger.getInstance().log(TAG, "getRepositoryListData , page = " + pageNum);
        getViewModel().loadPage(EasyHttp.get(this), pageNum);
    }

    public final void refreshList(RepositoryListBean.DataBean dataBean) {
        initAdapter();
        // Each delivered page is passed to setList, with initAdapter guarding against an adapter
        // that has not been created yet.
        repoList.setList(dataBean.getList());
        onLoadComplete();
    }

    @Override
    public void selectLocation(String addr) {
        // The flag is set even when locationLauncher is null, in which case no picker opens.
        locationPicking = true;
        if (locationLauncher != null) {
            ChannelProvider.setInitLatLng(null);
            SelectLocationActivity.LocationPicker.startForResult(this, "", addr, locationLauncher);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        view.getId();
        int id = view.getId();
        if (id == R.id.view_location) {
            // The position is saved before the edit screen opens, because the later location edit
            // and the address refresh both depend on it.
            clickedPosition = position;
            //  编辑
            locationPicking = false;
            // The clicked row's bean goes to the edit screen, and its result returns through
            // onActivityResult with REQUEST_LOCATION.
            EditRepoLocActivity.start(this, this.adapter.getItem(clickedPosition), REQUEST_LOCATION);
        } else if (id == R.id.tv_edit) {
            // The edit window receives the row's bean directly by position, without using
            // clickedPosition.
            showEditWindow(this.adapter.getItem(position));
        }
    }

    public final void showAddWindow() {
        // Built once and reused (so not destroyed on dismiss: that drops its listener); onDestroy releases it.
        if (addWindow == null) {
            addWindow = (AddRepositoryWindow) new com.lxj.xpopup.XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .dismissOnTouchOutside(!AppStorage.hasMainGuideIndex())
                    .isViewMode(true) // in the screen's own window, so the type list (DialogX, shown there too) comes over it
                    .asCustom(new AddRepositoryWindow(this));
            addWindow.setIContactActivityListener(this);
        }
        addWindow.show();
    }

    public final void startEditRepoLoc() {
        Logger.getInstance().log(TAG, "修改仓库位置 editRepoLoc");
        // Without a picked location the method returns before showing a wait dialog, so none is
        // left open.
        if (locInfo == null) {
            ToastUtil.showObject("LocInfoEntity is null");
            return;
        }
        WaitDialogUtil.showWaitDialog("");
        if (editLocViewModel == null) {
            editLocViewModel = new ViewModelProvider(this).get(EditRepoLocViewModel.class);
            observeLoadState(editLocViewModel);
            RepositoryListActivity context = this;
            // A successful edit only updates the visible row's address; the list is not reloaded.
            editLocViewModel.getLiveData().observe(this, bean -> context.updateAddress(bean));
        }
        String menuPath = StringUtils.getString(R.string.operate_path_store_list);
        // The request uses the row at clickedPosition together with the picked locInfo, and
        // updateRepoLoc combines the two.
        editLocViewModel.updateRepoLoc(EasyHttp.post(this),
                adapter.getItem(clickedPosition), locInfo, menuPath);
    }

    private void updateAddress(EditRepoLocBean editRepoLocBean) {
        // getViewByPosition gives null when no view is bound for that position, and then only the
        // dialog is dismissed.
        TextView textView = (TextView) adapter.getViewByPosition(
                clickedPosition, R.id.tv_address);
        if (textView != null) {
            // The text comes from the picked locInfo rather than from the response bean.
            textView.setText(locInfo.getDetailAddress());
        }
        WaitDialogUtil.dismissAll();
    }

    public final void showEditWindow(RepositoryListBean.DataBean.ListBean bean) {
        // The window gets its own bean instance, so it is not handed the adapter's item itself.
        RepositoryListBean.DataBean.ListBean listBean = new RepositoryListBean.DataBean.ListBean();
        try {
            BeanPropertyCopier.copyProperties(bean, listBean);
        } catch (Exception e) {
            // a failed copy still opens the window with the empty bean
        }
        // A new window is built on every call and destroyed when dismissed, unlike the add window,
        // which is reused.
        editWindow = (EditRepositoryWindow) new com.lxj.xpopup.XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .dismissOnTouchOutside(!AppStorage.hasMainGuideIndex())
                .isViewMode(true) // as the add sheet: its type and status lists come over it
                .isDestroyOnDismiss(true)
                .asCustom(new EditRepositoryWindow(this, listBean));
        editWindow.setIContactActivityListener(this);
        editWindow.show();
    }

    private void handleRefreshEvent(EventMessage event) {
        // event type 407 asks for a list reload
        if (407 == event.getType()) {
            if (repoList != null) {
                repoList.getRecyclerView().reset();
                repoList.autoRefresh();
            }
        }
    }

    @Override
    public void onRepositoryChanged() {
        if (repoList != null) {
            repoList.getRecyclerView().reset();
            repoList.autoRefresh();
        }
    }

    @Override
    public void hideLoading() {
        WaitDialogUtil.dismissAll();
    }

    @Override
    public void onEditSuccess() {
        LogUtils.logCallerInfo(this);
        if (repoList != null) {
            repoList.getRecyclerView().reset();
            repoList.autoRefresh();
        }
        ToastUtil.showSuccessOnTopActivity("修改成功");
    }

    @Override
    public void showLoading() {
        WaitDialogUtil.showWaitDialog("");
    }

    @Override
    public void onPageChanged(int page) {
        // Load-more asks for the given page number through the same view model call used for the
        // first page.
        loadRepoList(page);
    }

    @Override
    public void onRefresh() {
        loadRepoList(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from EditRepoLocActivity shows the three-second top tip, placed
        // 50dp from the top; any other result shows nothing.
        if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK) {
            new XToast<>(this)
                    .setDuration(3000)
                    .setYOffset(DeviceHelper.dp2px(this, 50))
                    .setGravity(Gravity.TOP)
                    .setContentView(R.layout.view_location_successful_tip)
                    .show();
        }
    }

    @Override
    public void onBackPressed() {
        // In guide mode a back press is swallowed, so the screen cannot be left that way.
        if (AppStorage.hasMainGuideIndex()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The event is posted on every destroy, which includes configuration changes as well as
        // leaving the screen.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ModifyRepositoryEvent());
        // The add window is dismissed, destroyed and released here, since it is kept across shows;
        // the edit window destroys itself when dismissed.
        if (addWindow != null) {
            addWindow.dismiss();
            addWindow.onDestroy();
            addWindow = null;
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CreateStoreConfirmEvent event) {
        if (addWindow != null) {
            addWindow.submit();
        }
    }
}
