/*
 * Builds the profile screen: it binds the layout, wires each row to its destination, and fills the
 * header from cached values before asking the server for fresh user data. The user-info response
 * stores the org id, name and post name, then starts the shop-info request and applies the
 * returned permission list. That permission list decides which rows are shown, and a shown store
 * or repository row triggers its own request, whose LiveData result sets the name label. The
 * unread-message badge is reloaded on every resume and whenever the fragment is shown again. Most
 * navigation clicks go through the shared loadingState guard rather than running directly.
 */
package com.talveren.salessystem.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.salessystem.BuildConfig;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.bean.HomeUserInfoEvent;
import com.talveren.salessystem.bean.ModifyRepositoryEvent;
import com.talveren.salessystem.bean.OrgInfo;
import com.talveren.salessystem.bean.RepositoryListBean;
import com.talveren.salessystem.bean.StoreInfoListBean;
import com.talveren.salessystem.bean.UpdateInfo;
import com.talveren.salessystem.bean.api.ShopInfoApi;
import com.talveren.salessystem.bean.api.UpdateVersionApi;
import com.talveren.salessystem.bean.api.UserInfoApi;
import com.talveren.salessystem.databinding.FragmentMineBinding;
import com.talveren.salessystem.ui.account.logout.LogoutDialog;
import com.talveren.salessystem.ui.activity.AgreementActivity;
import com.talveren.salessystem.ui.activity.GoodsUpdateActivity;
import com.talveren.salessystem.ui.activity.ModifyPasswordActivity;
import com.talveren.salessystem.ui.message.MessageListViewModel;
import com.talveren.salessystem.ui.repository.list.RepositoryListActivity;
import com.talveren.salessystem.ui.repository.list.RepositoryListViewModel;
import com.talveren.salessystem.ui.storeinformation.list.StoreInfoListViewModel;
import com.talveren.salessystem.utils.ActionGuard;
import com.talveren.salessystem.utils.DialogExecutor;
import com.talveren.salessystem.utils.LogManager;
import com.talveren.salessystem.utils.WebViewCacheUtils;
import com.evralio.library_base.base.BaseFragment;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.CommonUtils;
import com.evralio.library_base.utils.DeviceHelper;
import com.evralio.library_base.utils.GlideImageLoader;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.utils.WaitDialogUtil;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import com.blankj.utilcode.util.ThreadUtils;

import app.flutter.route.FlutterHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import channel.ChannelProvider;

import app.kv.AppStorage;

import update.UpdateDialog;

/**
 * Implements View.OnClickListener so that tvUserInfo can register the fragment itself as its click
 * listener.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Assigned in initView; the apply and load methods below dereference it, so they may only run
     * after initView.
     */
    public FragmentMineBinding binding;
    public final static String STORE_INFO_PERMISSION = "rms_store_info";//门店权限 与进销存等条件一起判断是否显示仓库信息
    public final static String SHOP_INFO_PERMISSION = "rms_shop_info";//店铺信息权限 通过这个判断是否显示在门店信息下面的店铺信息item
    public MessageListViewModel messageListViewModel;
    /**
     * Badge cap: a count of 99 shows "99", but 100 or more shows the message_max_num string
     * instead of the number.
     */
    public static final int MAX_MESSAGE_COUNT = 99;
    public static final String TAG = "MineFragment";
    /**
     * Shared by the password, goods-update, privacy, agreement, update-check and feedback rows,
     * each of which hands its action to execute instead of calling it directly.
     */
    public ActionGuard loadingState = new ActionGuard();
    /**
     * Created on the first logout click and reused for every later one.
     */
    public LogoutDialog logoutDialog;
    /**
     * Read only inside initView to show or hide the log row and its divider, so a change takes
     * effect only when the view is next built.
     */
    public boolean visible = true;

    /**
     * Static so it can be passed as a method reference for the message row; it needs no fragment
     * state.
     */
    public static void onSettingsClick(View v) {
        FlutterHelper.openGmMessagePage();
    }

    /**
     * Only the first shop's name is shown; a null bean or an empty list leaves the label as it
     * was.
     */
    private void applyStoreInfo(StoreInfoListBean.DataBean bean) {
        if (bean != null && bean.getShopList() != null && bean.getShopList().size() > 0) {
            applyStoreName(bean.getShopList().get(0).getShopName());
        }
    }

    /**
     * Same rule as applyStoreInfo: only the first repository's name is used, and an empty result
     * changes nothing.
     */
    private void applyRepositoryInfo(RepositoryListBean.DataBean bean) {
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            applyRepositoryName(bean.getList().get(0).getName());
        }
    }

    /**
     * Example: 0 or a negative count hides the badge, 5 shows "5", 120 shows the max-count string;
     * nothing happens before the binding exists.
     */
    public void updateMessageBadge(int size) {
        if (binding != null && binding.tvUnreadNum != null) {
            if (size <= 0) {
                binding.tvUnreadNum.setVisibility(View.GONE);
            } else {
                if (size > MAX_MESSAGE_COUNT) {
                    binding.tvUnreadNum.setText(BaseApplication.getAppContext2().getString(R.string.message_max_num));
                } else {
                    binding.tvUnreadNum.setText(String.valueOf(size));
                }
                binding.tvUnreadNum.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Created and observed once in initView; refreshRepositories uses it without a null check, so
     * it relies on initView having run.
     */
    public RepositoryListViewModel repositoryListViewModel;

    @Override
    public void onRetry() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * A null or empty name hides the label instead of leaving an empty gap.
     */
    public final void applyRepositoryName(String reposName) {
        if (TextUtils.isEmpty(reposName)) {
            binding.tvReposName.setVisibility(View.GONE);
        } else {
            binding.tvReposName.setVisibility(View.VISIBLE);
            binding.tvReposName.setText(reposName);
        }
    }

    public final void applyStoreName(String storeName) {
        if (TextUtils.isEmpty(storeName)) {
            binding.tvStoreName.setVisibility(View.GONE);
        } else {
            binding.tvStoreName.setVisibility(View.VISIBLE);
            binding.tvStoreName.setText(storeName);
        }
    }

    /**
     * A null or empty path falls back to the bundled portrait icon instead of leaving the previous
     * image.
     */
    public void loadAvatar(String path) {
        if (!TextUtils.isEmpty(path)) {
            GlideImageLoader.getInstance().loadImageSimple(path, binding.ivHead);
        } else {
            binding.ivHead.setImageResource(R.mipmap.icon_portrait);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(view);
        // The null check stops a second initView call from adding another observer to the same
        // LiveData, which would apply each result twice.
        if (repositoryListViewModel == null) {
            repositoryListViewModel = new ViewModelProvider(this).
                    get(RepositoryListViewModel.class);
            repositoryListViewModel.showErrorToast = false;
            repositoryListViewModel.getLiveData().observe(this, this::applyRepositoryInfo);
        }
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.getRoot().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        //注册EventBus事件订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Starts the request chain that refreshes the user name, shop info and the
        // permission-based rows.
        loadUserInfo();
        // First pass at store-row visibility from the stored type; applyPermissions overrides it
        // once a non-empty permission list arrives.
        if (AppStorage.getType() != 140 && AppStorage.getType() != 130) {
            binding.clStoreInfo.setVisibility(View.GONE);
        } else {
            binding.clStoreInfo.setVisibility(View.VISIBLE);
        }
        binding.clMessage.setOnClickListener(MineFragment::onSettingsClick);
        binding.clCheckOfflineStock.setOnClickListener(this::onGoodsUpdateClick);
        binding.clPrivacyAgreement.setOnClickListener(this::onPrivacyClick);
        binding.clRegisterAgreement.setOnClickListener(this::onAgreementClick);
        binding.clCheckUpdate.setOnClickListener(this::onUpdateClick);
        // The feedback row is bound to onRefreshClick, which clears the WebView cache before
        // opening the in-app web page.
        binding.clFeedback.setOnClickListener(this::onRefreshClick);
        binding.clStoreInfo.setOnClickListener(MineFragment::onStoreListClick);
        binding.clReposInfo.setOnClickListener(this::onRepositoryClick);
        binding.clModifyPassword.setOnClickListener(this::onPasswordClick);
        binding.clLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogManager.INSTANCE.shareLogsAsync(new WeakReference<>(activity));
            }
        });
        binding.clLogout.setOnClickListener(this::onLogoutClick);
        binding.clAfterSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FlutterHelper.jumpToFlutterPage(new HashMap<>(), "customerServiceCodePage");
            }
        });
        // Cached values are shown at once; loadUserInfo later replaces the user name, while the
        // user type is only stored there and not rebound.
        binding.setUserName(AppStorage.getUserName());

        binding.setUserType(AppStorage.getUserType());

        binding.setVersion("版本号" + DeviceHelper.getVersionName(requireContext()));
        // Loading and refreshing are both disabled, so the refresh layout serves only as an
        // over-scroll bounce container.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableOverScrollDrag(true);
        binding.refreshLayout.setEnablePureScrollMode(true);
        binding.tvUserInfo.setOnClickListener(this);

        // Initial avatar; a later HomeUserInfoEvent replaces it through onMessage.
        loadAvatar(ChannelProvider.getAvatarPath());
        binding.clLog.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.viewDivider11.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void onStoreListClick(View v) {
        FlutterHelper.jumpToFlutterPage(new HashMap<>(), "mineStoreListPage");
    }

    /**
     * Entry is gated on the stored receipt flag; without it a message dialog is shown instead of
     * the list.
     */
    private void onRepositoryClick(View v) {
            if (AppStorage.isOpenReceipt()){
                RepositoryListActivity.start(activity);
            }else {
                DialogExecutor.showMessageWithButtonText(activity, "未启用进销存，您无权限进入！",
                        "我知道了", null);
            }
    }

    private void openModifyPassword(){
        ModifyPasswordActivity.Companion.start(activity,false);
    }
    private void onPasswordClick(View v){
        loadingState.execute(this::openModifyPassword);
    }

    private void onLogoutClick(View v) {
        if (logoutDialog == null) {
            logoutDialog = new LogoutDialog();
        }
        logoutDialog.show(activity);
    }

    private void openGoodsUpdate(){
        GoodsUpdateActivity.launch(activity);
    }

    private void onGoodsUpdateClick(View v){
        loadingState.execute(this::openGoodsUpdate);
    }
    private void openPrivacyPolicy(){
        // The page URL is the configured server host followed directly by the path held in the
        // string resource.
        AgreementActivity.start(activity, BaseApplication.getInstance2().getResources().getString(R.string.label_privacy_policy),
                EasyConfig.getInstance().getServer().getHost() +
                        BaseApplication.getInstance2().getResources().getString(R.string.label_privacy_policy_html));
    }

    private void onPrivacyClick(View v){
        loadingState.execute(this::openPrivacyPolicy);
    }


    private void openUserAgreement(){
        AgreementActivity.start(activity,BaseApplication.getInstance2().getResources().getString(R.string.label_user_aggreement),
                EasyConfig.getInstance().getServer().getHost() +
                        BaseApplication.getInstance2().getResources().getString(R.string.label_aggreement_html));
    }
    private void onAgreementClick(View v){
        loadingState.execute(this::openUserAgreement);
    }

    private void checkUpdate() {
        UpdateVersionApi api = new UpdateVersionApi();
        // The build's version code is sent. The response counts as "up to date" only when its
        // appVersion string equals it.
        api.setAppVersion(String.valueOf(BuildConfig.VERSION_CODE));
        // The wait dialog opened here is closed by both the failure and the success callback, so
        // it is never left open after a reply.
        WaitDialogUtil.showWaitDialog("");
        (EasyHttp.post(getViewLifecycleOwner())
                .api(api))
                .request(new OnHttpListener<HttpData<UpdateInfo>>() {

                    @Override
                    public void onFail(Exception e) {
                        WaitDialogUtil.dismissAll();
                        // Failure handling is passed on to BaseFragment's own onFail.
                        MineFragment.super.onFail(e);
                    }

                   
                    @Override
                    public void onSucceed(HttpData<UpdateInfo> httpData) {
                        WaitDialogUtil.dismissAll();
                        // A null payload also counts as up to date, so the update dialog opens
                        // only when a version string is present and differs.
                        if (httpData.getData() == null || httpData.getData().getAppVersion().equals(api.getAppVersion())) {
                            ToastUtil.showObject(BaseApplication.getInstance2().getResources().getString(R.string.now_version_new));
                        }else{
                            UpdateDialog.show(requireActivity());
                        }
                    }

                });
    }

    private void onUpdateClick(View v){
        loadingState.execute(this::checkUpdate);
    }

    private void runInitTask() {
        // The cache is cleared on the IO pool, then the page is opened back on the UI thread,
        // because the Flutter call belongs on the main thread.
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                WebViewCacheUtils.INSTANCE.clearWebViewCache();
                // The fragment may be detached by the time the background work finishes, so the
                // page is opened only while an activity is still attached.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            FlutterHelper.openCommonInAppWebViewPage(1, "", null);
                        }
                    });
                }
            }
        });
    }

    private void onRefreshClick(View v) {
        loadingState.execute(this::runInitTask);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initView; it happens in onDestroy, so events still
        // arrive between onDestroyView and onDestroy.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onResume, so the badge is refreshed here as
        // well.
        if (!hidden) {
            refreshMessageCount();
        }
    }

    /**
     * MAIN thread mode makes the avatar update run on the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(HomeUserInfoEvent event) {
        loadAvatar(event.getPath());
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG,"onResume");
        refreshMessageCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ModifyRepositoryEvent event) {
        // A repository change reloads the first page, and its result reaches the repository label
        // through applyRepositoryInfo.
        refreshRepositories();
    }

    public final void refreshMessageCount() {
        // The ViewModel and its observer are set up on the first call only; each call then starts
        // a new request whose count reaches updateMessageBadge through the size LiveData.
        if (messageListViewModel == null) {
            messageListViewModel = new ViewModelProvider(this).get(MessageListViewModel.class);
            messageListViewModel.getSizeLiveData().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    updateMessageBadge(integer);
                }
            });
        }
        messageListViewModel.loadNewMessages(EasyHttp.post(this));
    }

    public final void refreshRepositories() {
        // Always requests page 1, since only the first repository's name is displayed.
        repositoryListViewModel.loadPage(EasyHttp.post(this), 1);
    }

    /**
     * Stores the shop name and address from the org info response; the two parameters are not read
     * in the body.
     */
    public final void loadShopInfo(int orgID, String postName) {
        (EasyHttp.post(this)
                .api(new ShopInfoApi())
        )
                .request(new HttpCallback<HttpData<OrgInfo>>(this) {
                    @Override
                    public void onSucceed(HttpData<OrgInfo> data) {
                        //店铺名称
                        AppStorage.setShopName(data.getData().getOrgName());
                        //店长名称
                        if (!CommonUtils.isEmptyObject(data.getData().getName()) && data.getData().getName().size() > 0) {
                            // Builds the shop-owner text: the shopowner_1 prefix, then up to six
                            // names separated by the vertical string, with a newline after the
                            // third name and the three_point string after the sixth.
                            StringBuffer buffer = new StringBuffer();
                            buffer.append(BaseApplication.getInstance2().getResources().getString(R.string.shopowner_1));
                            int size;
                            // Example: with 8 names only the first six are joined, giving
                            // "a|b|c\n|d|e|f..." with the resource separators; with 2 names it is
                            // just "a|b".
                            if (data.getData().getName().size() > 6) {
                                size = 6;
                            } else {
                                size = data.getData().getName().size();
                            }
                            for (int i = 0; i < size; i++) {
                                if (i == 0) {
                                    buffer.append(data.getData().getName().get(0));
                                } else if (i == 2)
                                {
                                    buffer.append(BaseApplication.getInstance2().getResources().getString(R.string.vertical));
                                    buffer.append(data.getData().getName().get(i));
                                    buffer.append("\n");
                                } else if (i == 5){
                                    buffer.append(BaseApplication.getInstance2().getResources().getString(R.string.vertical));
                                    buffer.append(data.getData().getName().get(i));
                                    buffer.append(BaseApplication.getInstance2().getResources().getString(R.string.three_point));
                                } else {
                                    buffer.append(BaseApplication.getInstance2().getResources().getString(R.string.vertical));
                                    buffer.append(data.getData().getName().get(i));
                                }
                            }
                        }
                        //地址
                        AppStorage.setAddress(data.getData().getAddress());
                    }
                });
    }

    public final void refreshStoreInfo() {
        // Created lazily on the first call, so the observer is attached once; every call still
        // issues a new store-info request.
        if (storeInfoListViewModel == null) {
            storeInfoListViewModel = new ViewModelProvider(this).
                    get(StoreInfoListViewModel.class);
            storeInfoListViewModel.showErrorToast = false;
            storeInfoListViewModel.getLiveData().observe(this, this::applyStoreInfo);
        }
        storeInfoListViewModel.requestStoreInfo(EasyHttp.post(this));
    }

    public StoreInfoListViewModel storeInfoListViewModel;

    public final void loadUserInfo() {
        (EasyHttp.post(this)
                .api(new UserInfoApi())
        )
                .request(new HttpCallback<HttpData<UserInfoApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserInfoApi.Bean> data) {
                        // The numeric org id is stored as a string.
                        AppStorage.setOrgId(String.valueOf(data.getData().getOrgId()));
                        String realName = data.getData().getRealName();
                        String postName = data.getData().getPostName();
                        binding.setUserName(realName);
                        AppStorage.setUserName(realName);
                        AppStorage.setUserType(postName);
                        // Shop info is requested only after user info succeeds, so this second
                        // request never runs on its own.
                        loadShopInfo(data.getData().getOrgId(),
                                BaseApplication.getInstance2().getResources().getString(R.string.shopowner));
                        // Applied last, after the user fields are stored, so the row visibility
                        // reflects this response's button list.
                        applyPermissions(data.getData().getButtons());
                    }

                });
    }

    public final void applyPermissions(List<String> permissions) {
        // A null or empty list changes no visibility, leaving the rows as initView and the layout
        // set them.
        if (permissions != null && !permissions.isEmpty()) {
            boolean isShowStoreInfo = permissions.contains(SHOP_INFO_PERMISSION);//如果有这个权限则显示店铺信息
            // This overrides the type-based store-row visibility set in initView, and the store
            // request runs only when the row is shown.
            binding.clStoreInfo.setVisibility(isShowStoreInfo ? View.VISIBLE : View.GONE);
            binding.viewDivider6.setVisibility(isShowStoreInfo ? View.VISIBLE : View.GONE);
            if (isShowStoreInfo) {
                refreshStoreInfo();
            }
            //有门店权限、打开了进销存且类型为130时才显示仓库信息
            boolean isOpreation = AppStorage.getButtonsPermission().contains(STORE_INFO_PERMISSION)
                    && AppStorage.isOpenReceipt()
                    && AppStorage.isType130();
            // STORE_INFO_PERMISSION is checked against the stored button permissions, not against
            // this method's argument; repositories are fetched only when the row is shown.
            binding.clReposInfo.setVisibility(isOpreation  ? View.VISIBLE : View.GONE);
            binding.viewDivider7.setVisibility(isOpreation  ? View.VISIBLE : View.GONE);
            if (isOpreation ) {
                refreshRepositories();
            }
            boolean isShowAfterSale = permissions.contains("customerServiceCode");//如果有这个权限则显示售后项
            // The after-sales row and its divider are shown or hidden together, like the store and
            // repository rows above.
            binding.clAfterSales.setVisibility(isShowAfterSale ? View.VISIBLE : View.GONE);
            binding.viewDivider9.setVisibility(isShowAfterSale ? View.VISIBLE : View.GONE);
        }
    }
}
