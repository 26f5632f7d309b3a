/*
 * Hosts the main screen: a bottom bar that switches among a work tab, a mine tab and a Flutter
 * promotion page, plus a top message banner that slides in and out. Once the update check allows
 * it, the tabs are built and MessageService is started and bound; pushed messages go from
 * SocketMessageHandler into socketMsgLiveData, and the first successful message-list load may
 * raise the banner once. Banner state is shared through isTopMsgShowing and three RxJava
 * disposables for slide-in, auto-hide and slide-out. applyTabStyle reads the banner's visibility
 * to pick status bar colors, so every hide goes through resetTopMessage. onDestroy unbinds and
 * stops the service.
 */
package com.talveren.salessystem;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import sound.SoundHelper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.base.GreeApplication;
import com.talveren.salessystem.bean.ClientSearchBean;
import com.talveren.salessystem.bean.LocationInfo;
import com.talveren.salessystem.bean.MessageListBean;
import com.talveren.salessystem.bean.SocketMsg;
import com.talveren.salessystem.bean.UpdateInfo;
import com.talveren.salessystem.bean.event.InstallNoOutEvent;
import com.talveren.salessystem.databinding.ActivityMainBinding;
import com.talveren.salessystem.flutter.FullScreenFlutterFragment;
import app.flutter.route.FlutterHelper;
import com.talveren.salessystem.service.MessageService;
import com.talveren.salessystem.ui.activity.LoginActivity;
import com.talveren.salessystem.ui.activity.SystemUpdateActivity;
import com.talveren.salessystem.ui.main.MainViewModel;
import com.talveren.salessystem.ui.main.fragment.MineFragment;
import com.talveren.salessystem.ui.main.fragment.workorder.WorkFragment;
import com.talveren.salessystem.ui.message.MessageListViewModel;
import com.talveren.salessystem.ui.message.setread.ReadMessageViewModel;
import com.talveren.salessystem.utils.ActionGuard;
import com.talveren.salessystem.utils.DialogExecutor;
import com.talveren.salessystem.utils.FragmentSwitcher;
import com.talveren.salessystem.utils.LogManager;
import com.talveren.salessystem.utils.LogUtils;
import com.talveren.salessystem.utils.NotchUtils;
import com.talveren.salessystem.utils.ScreenUtils;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.UIResult;
import com.evralio.library_base.http.retrofit.ApiConfig;
import com.evralio.library_base.utils.ActivityNotificationKt;
import com.evralio.library_base.utils.StatusBarUtils;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;

import update.UpdateDialog;

import com.evralio.library_base.utils.AppManager;

import app.kv.AppStorage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ui.FontWeights;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.evralio.library_base.event.BindEventBus;

import org.greenrobot.eventbus.Subscribe;

import com.hjq.http.EasyHttp;
import com.hjq.xtoast.XToast;

import com.jeremyliao.liveeventbus.LiveEventBus;

@BindEventBus
public class MainActivity extends com.evralio.library_base.base.BaseActivity {

    /**
     * Tab tags are the keys FragmentSwitcher uses to create and find each page; createFragment,
     * selectTab, applyTabStyle and updateTabIcons all compare against these exact strings.
     */
    public static final String TAB_DATA = "data";
    public static final String TAB_PROMOTION = "promotion";

    public static final String EXTRA_IS_SHOWED_UPDATE_DIALOG = "isShowedUpdateDialog";
    /**
     * Static so startWithWorkTab can set it before any instance exists; onResume consumes it once
     * by clicking the work tab and then clears it.
     */
    public static boolean openWorkTabOnResume = false;
    public ActivityMainBinding binding;
    public WorkFragment workFragment;
    public MineFragment mineFragment;

    /**
     * Request code matched in onActivityResult to show the location success tip.
     */
    public static final int REQUEST_LOCATION = 101;

    public OkHttpClient httpClient;

    public WebSocket webSocket;
    public CustomDialog customDialog;

    /**
     * 绑定的Servicer的信使对象
     */
    public Messenger serviceMessenger;

    /**
     * Hides the banner and then reapplies the current tab style, because applyTabStyle chooses
     * status bar colors by whether the banner is visible; without the second call the status bar
     * would keep the banner-time colors.
     */
    private void resetTopMessage() {
        isTopMsgShowing = false;
        binding.topMsgLayout.setVisibility(View.GONE);
        applyTabStyle(currentTab);
    }

    /**
     * 定时器返回值
     */
    public Disposable autoHideDisposable;
    /**
     * Slide-in ticker started by startSlideInAnimation; disposed once its ticks pass 50, or early
     * when the user swipes the banner away or taps its button.
     */
    public Disposable autoShowDisposable;
    /**
     * Slide-out ticker started by startSlideAnimation; it disposes itself after its last step and
     * then hides the banner.
     */
    public Disposable slideDisposable;
    public MainViewModel mainViewModel;
    /**
     * Set to true only by startSlideInAnimation and back to false only by resetTopMessage; it
     * stops a new slide-in from starting while a banner is already up.
     */
    public boolean isSocketSubscribed;

    public FragmentSwitcher tabSwitcher;
    public String currentTab = TAB_WORK;
    /**
     * Read from the dp_66 dimension in initTabs and used as the banner's full travel distance for
     * both slide animations, so its value is in pixels.
     */
    public int bottomBarHeight = 0;
    public MessageListViewModel messageListViewModel;
    /**
     * Shared by the banner's handle button and MessageActionCallback to report a message as read.
     */
    public ReadMessageViewModel readMessageViewModel;

    /**
     * 轮询的时候，过滤掉不需要进行提示的消息
     */
    public final List<Integer> hiddenMessageTypes = Arrays.asList(
            14, 15, 16, 17, 18, 19, 20, 21, 22, 0
    );

    /**
     * 是否显示消息轮询到的顶上的提示信息
     */
    public boolean messagePopupEnabled = true;


    // 添加这个变量来跟踪滑动距离
    public int slideDistance = 0;

    public static final String TAB_WORK = "work";

    public static final String TAB_MINE = "mine";
    /**
     * Re-posted with its own current value in onRestart so active observers receive it again.
     */
    public MutableLiveData<List<LocationInfo>> locationInfoLiveData = new MediatorLiveData<>();
    /**
     * Carries parsed socket messages from SocketMessageHandler to the observer set up in
     * bindMessageService; that observer resets it to null after each message.
     */
    public MutableLiveData<SocketMsg> socketMsgLiveData = new MediatorLiveData<>();

    /**
     * Plain launch; a true flag makes initView skip the update check and build the tabs at once.
     */
    public static void start(Context context, boolean isShowedUpdateDialog) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra(EXTRA_IS_SHOWED_UPDATE_DIALOG, isShowedUpdateDialog);
        context.startActivity(starter);
    }

    /**
     * Same launch as start, but the static flag makes the next onResume switch to the work tab.
     */
    public static void startWithWorkTab(Context context, boolean isShowedUpdateDialog, boolean openWorkTab) {
        openWorkTabOnResume = openWorkTab;
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra(MainActivity.EXTRA_IS_SHOWED_UPDATE_DIALOG, isShowedUpdateDialog);
        context.startActivity(starter);
    }


    /**
     * Bound in bindMessageService and unbound in onDestroy; onServiceDisconnected leaves
     * serviceMessenger set.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Sends a MSG_REGISTER_CLIENT message whose replyTo is this activity's own Messenger, so the
            // service has a channel to answer on. serviceMessenger is set only here, and onDestroy
            // checks it to decide whether to unbind.
            serviceMessenger = new Messenger(new SocketMessageHandler(MainActivity.this));
            Messenger messenger = new Messenger(service);
            Message msg = Message.obtain();
            msg.what = MessageService.MSG_REGISTER_CLIENT;
            msg.replyTo = serviceMessenger;
            try {
                messenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Static with a weak reference, so the Messenger the service holds does not keep a destroyed
     * activity alive; once the activity is collected, incoming messages are dropped.
     */
    public static class SocketMessageHandler extends Handler {
        public WeakReference<MainActivity> activityRef;

        public SocketMessageHandler(MainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only MSG_NOTIFY is handled. Its obj must be a JSON String of a SocketMsg. If parsing
            // throws, the error is printed and the message is dropped.
            if (msg.what == MessageService.MSG_NOTIFY) {
                String content = (String) msg.obj;
                try {
                    SocketMsg socketMsg = GsonUtils.fromJson(content, SocketMsg.class);
                    if (activityRef != null && activityRef.get() != null) {
                        activityRef.get().socketMsgLiveData.postValue(socketMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public ActionGuard actionGate = new ActionGuard();

    /**
     * Observes the client list and opens SystemUpdateActivity when any returned client id equals
     * the configured system-update client id, unless that activity is already open. A null or
     * empty list leaves the flag false and does nothing.
     */
    public final void checkSystemForbidden() {

        mainViewModel.getClientList().observe(this, new Observer<HttpData<List<ClientSearchBean>>>() {
            @Override
            public void onChanged(HttpData<List<ClientSearchBean>> listHttpData) {

                List<ClientSearchBean> data = listHttpData.getData();

                boolean isContainsSystemClientId = false;

                if (data != null && data.size() > 0) {
                    for (ClientSearchBean clientSearchBean : data) {
                        if (ApiConfig.INSTANCE.getSystemUpdateClient().equals(clientSearchBean.getClientId())) {
                            isContainsSystemClientId = true;
                            break;
                        }
                    }
                }

                if (isContainsSystemClientId) {
                    Log.e("SystemUpdateActivity", "the system is forbidden!");

                    // The existence check keeps repeated list emissions from stacking several
                    // SystemUpdateActivity instances.
                    if (!AppManager.isActivityExists(activity, SystemUpdateActivity.class.getName())) {
                        SystemUpdateActivity.Companion.start(BaseApplication.getAppContext2());
                    }
                }
            }
        });
    }

    /**
     * 设置标签样式（包括导航栏背景和文字颜色）
     *
     * @param tag 当前选中的标签
     */
    public final void selectTab(String tag) {
        // 更新导航栏背景
        applyTabStyle(tag);

        // 切页
        tabSwitcher.switchTo(tag);

        // The status bar calls below run after applyTabStyle and after the page switch, so on
        // every tab tap they are the last status bar settings applied.
        updateTabIcons(tag);
        StatusBarUtils.transparentStatusBar(activity);
        BarUtils.setStatusBarLightMode(activity, true);
        BarUtils.setNavBarLightMode(activity, true);

    }

    public boolean isTopMsgShowing = false;

    public MainActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Builds the promotion page on the cached Flutter engine inside the full-screen container; the
     * access token, org id and notch height are read at creation time and passed as URL
     * parameters.
     */
    public final Fragment createFlutterFragment(String pageName) {
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", AppStorage.getAccessToken());
        params.put("orgId", AppStorage.getOrgId());
        params.put("notchHeight", NotchUtils.getNotchHeight(activity));

        return new FlutterBoostFragment
                .CachedEngineFragmentBuilder(FullScreenFlutterFragment.class) // 用全屏容器
                .url(pageName)
                .urlParams(params)
                .build();

    }


    // 在需要释放资源的地方调用
    public final void disposeSlideTimer() {
        // Disposing only cancels the subscription; the field keeps the old reference, so a later
        // dispose call on it runs again without effect.
        if (slideDisposable != null) {
            slideDisposable.dispose();
            onTimerDisposed();
        }
    }

    public final void disposeAutoHideTimer() {
        if (autoHideDisposable != null) {
            autoHideDisposable.dispose();
            onTimerDisposed();
        }
    }

    public final void disposeAutoShowTimer() {
        if (autoShowDisposable != null) {
            autoShowDisposable.dispose();
            onTimerDisposed();
        }

    }

    /**
     * Empty hook that each of the three dispose methods calls after cancelling its timer.
     */
    public final void onTimerDisposed() {

    }

    /**
     * Keeps items whose type is non-empty and not in hiddenMessageTypes, in their original order;
     * a null list yields an empty list. For example, types "3", "", "14" and "9" give a list
     * holding only "3" and "9".
     */
    public final List<MessageListBean.DataBean.ListBean> filterMessages(List<MessageListBean.DataBean.ListBean> list) {
        if (list == null) return new ArrayList<>(0);
        List<MessageListBean.DataBean.ListBean> result = new ArrayList<>(list.size());
        for (MessageListBean.DataBean.ListBean item : list) {
            // 只展示“非空 & 未被隐藏”的消息 是一个黑名单的过滤器，只过滤掉谁写进名单的，其余都放行
            if (!TextUtils.isEmpty(item.getType()) && !hiddenMessageTypes.contains(Integer.valueOf(item.getType()))) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Called from initView and onNewIntent. When the intent URI has the custom scheme checked
     * below, it sets the scan-to-in-stock flag and, if no access token is stored, sends the user
     * to login; other URIs and intents without data are ignored.
     */
    public final void handleSchemeJump(Intent intent) {
        LogUtils.logCallerInfo(this);
        Uri data = intent.getData();
        Log.d("GreeApplication", "handleSchemeJump: ");

        if (data != null) {
            String scheme = data.getScheme();
            if ("greesalessystem".equals(scheme)) {
                AppStorage.setScanToInStock(true);
                if (AppStorage.getAccessToken().isEmpty()) {

                    BaseApplication.getInstance2().toLogin();
                }

            }

        }
    }

    // 每10ms触发一次，逐步向上移出顶部消息栏
    public final void startSlideAnimation() {
        // Slide-out: tick n moves the banner to n/50 of bottomBarHeight above its place, e.g. tick
        // 25 with bottomBarHeight 198 gives -99. Tick 51 disposes the timer and hides the banner,
        // so the whole slide takes about half a second.
        slideDisposable = Observable.interval(10L, TimeUnit.MILLISECONDS) // 每10毫秒触发一次
                .subscribeOn(Schedulers.io()) // 在IO线程执行
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Ticks are delivered off the main thread, so each translation change is
                        // posted to the UI thread.
                        runOnUiThread(() -> updateTranslation(aLong));
                    }

                    private void updateTranslation(Long aLong) {
                        if (aLong > 50) {
                            disposeSlideTimer();
                            // 确保在UI线程执行最终的回调
                            hideTopMessageOnUiThread();
                        } else {
                            float step = (float) aLong / 50 * -bottomBarHeight;
                            binding.topMsgLayout.setTranslationY(step);
                        }
                    }
                });
    }

    /**
     * Fires once 10.5 seconds after the banner is shown and starts the slide-out on the UI thread;
     * swiping, the handle button and a message tap dispose it first so the slide-out does not
     * start twice.
     */
    public final void startAutoHideTimer() {
        autoHideDisposable = Observable.timer(10500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()) // 在IO线程执行
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // 在主线程中移除计时器并隐藏视图
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startSlideAnimation();
                                disposeAutoHideTimer();
                            }
                        });
                    }
                });
    }

    /**
     * Posts the hide so callers on background ticker threads or in onStop can use it alike.
     */
    public final void hideTopMessageOnUiThread() {
        runOnUiThread(() -> {
            resetTopMessage();
        });
    }

    /**
     * Builds the tab switcher, wires the tab buttons and the banner swipe gesture, shows the work
     * tab, and then starts the message service and list polling. initView calls it only when no
     * forced update is pending.
     */
    public final void initTabs() {

        bottomBarHeight = getResources().getDimensionPixelOffset(R.dimen.dp_66);

        // 初始化切换器
        tabSwitcher = new FragmentSwitcher(
                getSupportFragmentManager(),
                R.id.fragment_container
        ) {
            @NonNull
            @Override
            public Fragment createFragment(@NonNull String tag) {
                // The work and mine fragments are stored in fields so other methods can reach
                // them; those fields stay null until the tab is first created. Unknown tags return
                // null.
                switch (tag) {
                    case TAB_WORK:
                        workFragment = new WorkFragment();
                        return workFragment;
                    case TAB_MINE:
                        mineFragment = new MineFragment();
                        return mineFragment;
                    case TAB_PROMOTION:
                        return createFlutterFragment("newPromotionPage");
                    default:
                        return null;
                }
            }
        };

        binding.mineTab.setOnClickListener(v -> {
            selectTab(TAB_MINE);
        });
        binding.workTab.setOnClickListener(v -> selectTab(TAB_WORK));

        binding.promotionTab.setOnClickListener(v -> selectTab(TAB_PROMOTION));

        // Opens the work tab through the switcher directly; tab colors and icons are not updated
        // here.
        tabSwitcher.switchTo(TAB_WORK);

        // 添加触摸监听器到顶部消息栏
        binding.topMsgLayout.setOnTouchListener(new View.OnTouchListener() {
            // downY is where the finger went down; type holds the furthest upward offset reached
            // so far during this gesture and is reset on each new press.
            float downY = 0, currentY = 0;
            float type = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getY();
                        type = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        currentY = event.getY();
                        float distance = currentY - downY;
                        // 只允许向上滑动
                        if (distance < 0 && distance < type) {
                            binding.topMsgLayout.setTranslationY(distance);
                            type = distance;
                            // 取消自动隐藏计时器
                            disposeAutoHideTimer();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // 如果向上滑动了一定距离，则隐藏
                        if (type < 0) {
                            hideTopMessageOnUiThread();
                            disposeAutoShowTimer();
                            disposeAutoHideTimer();
                        }
                        break;
                }
                // Returning true consumes every touch that reaches this listener.
                return true;
            }
        });

        // 消息服务与未读消息的顶部消息栏
        loadMessagesAndNotify();
    }

    @Override
    public void onRetry() {

    }

    /**
     * Shows the promotion tab only when stored buttons exist and the button permissions include
     * the new promotion page; when the stored buttons are null the visibility is left unchanged.
     */
    public void updatePromotionVisibility() {
        if (AppStorage.getButtons() != null) {
            binding.promotionTab.setVisibility(AppStorage.getButtonsPermission().contains(AppStorage.ButtonPermission.newPromotionPage) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Logs device and token state on a background pool; the token itself is masked and only
        // its emptiness is recorded.
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                LogManager.INSTANCE.debug("Build.VERSION.SDK_INT:" + Build.VERSION.SDK_INT);
                LogManager.INSTANCE.debug("Build.BRAND + DeviceUtils.getModel():" + Build.BRAND + DeviceUtils.getModel());
                LogManager.INSTANCE.debug("token:" + (TextUtils.isEmpty(AppStorage.getAccessToken()) ? "empty" : "******"));
            }
        });

        handleSchemeJump(getIntent());

        boolean hasNotFullScreenDevice = ScreenUtils.INSTANCE.isNotFullScreen(activity);

        // On full-screen devices a navigation bar height of 70 px or more is replaced by 20 before
        // being used as bottom padding; e.g. 126 becomes 20, while non-full-screen devices keep
        // 126.
        int statusBarHeight = BarUtils.getNavBarHeight();
        if (!hasNotFullScreenDevice && statusBarHeight >= 70) {
            statusBarHeight = 20;
        }

        // The binding is inflated here, so every method that touches binding requires initView to
        // have run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // 为了使得页面不受到状态栏和导航栏的影响
        binding.getRoot().setPadding(0, 0, 0, statusBarHeight);

        // 辉讯视图从状态栏下面开始
        binding.topMsgLayout.setPadding(binding.topMsgLayout.getPaddingLeft(),
                BarUtils.getStatusBarHeight(), binding.topMsgLayout.getPaddingRight(),
                binding.topMsgLayout.getPaddingBottom());

        StatusBarUtils.transparentStatusBar(this);

        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        messageListViewModel = viewModelProvider.get(MessageListViewModel.class);
        readMessageViewModel = viewModelProvider.get(ReadMessageViewModel.class);
        // 获取ViewModel
        mainViewModel = viewModelProvider.get(MainViewModel.class);
        // When the launcher reports the update dialog was already shown, the check is skipped and
        // the tabs are built at once.
        if (!getIntent().getBooleanExtra(EXTRA_IS_SHOWED_UPDATE_DIALOG, false)) {
            UpdateDialog.check(MainActivity.this).observe(MainActivity.this, new Observer<UpdateInfo>() {

                @Override
                public void onChanged(UpdateInfo bean) {

                    // 强制更新时不初始化页面
                    if (bean == null || !bean.isLowerThanNewVersion() || !bean.isForceBool()) {
                        boolean hasNotificationsEnabled = ActivityNotificationKt.isNotificationEnabled(MainActivity.this.activity);

                        if (!hasNotificationsEnabled) {
                            DialogExecutor.showStringMessageDialog(MainActivity.this.activity,
                                    "需要通知权限", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // 请求系统的通知权限
                                            ActivityNotificationKt.openNotificationSettings(MainActivity.this.activity);
                                        }
                                    });
                        }
                        initTabs();
                    }
                    checkSystemForbidden();

                }
            });
        } else {
            initTabs();
            checkSystemForbidden();
        }

    }

    /**
     * The selected tab gets its selected drawable and the first color; the other two get their
     * normal drawable and the second color.
     */
    public void updateTabIcons(String tag) {

        // 促销 icon
        binding.promotionIcon.setImageResource(
                TAB_PROMOTION.equals(tag)
                        ? R.drawable.icon_promotion_selected
                        : R.drawable.icon_promotion_normal
        );
        binding.promotionText.setTextColor(
                TAB_PROMOTION.equals(tag)
                        ? Color.parseColor("#409EFF")
                        : Color.parseColor("#89000000")
        );

        // 工作 icon
        binding.workIcon.setImageResource(
                TAB_WORK.equals(tag)
                        ? R.drawable.icon_work_selected
                        : R.drawable.icon_work_normal
        );
        binding.workText.setTextColor(
                TAB_WORK.equals(tag)
                        ? Color.parseColor("#409EFF")
                        : Color.parseColor("#89000000")
        );

        // 我的 icon
        binding.mineIcon.setImageResource(
                TAB_MINE.equals(tag)
                        ? R.drawable.icon_mine_selected
                        : R.drawable.icon_mine_normal
        );
        binding.mineText.setTextColor(
                TAB_MINE.equals(tag)
                        ? Color.parseColor("#409EFF")
                        : Color.parseColor("#89000000")
        );
    }

    /**
     * 应用标签样式
     *
     * @param tag 当前选中的标签
     */
    public final void applyTabStyle(String tag) {
        // Records the tab first, because resetTopMessage later reapplies the style from
        // currentTab.
        currentTab = tag;

        // While the banner is visible every tab gets a white status bar with dark icons, so the
        // banner reads against it; otherwise the mine tab gets a colored bar with light icons,
        // promotion a transparent bar, and the rest white.
        if (binding.topMsgLayout.getVisibility() == View.VISIBLE) {
            if (currentTab.equals(TAB_MINE)) {
                // 我的页面
                BarUtils.setStatusBarLightMode(activity, true);
                StatusBarUtils.setStatusBarColor(activity,
                        ResourcesCompat.getColor(getResources(), R.color.white, null));


            } else {
                // 其他页面
                BarUtils.setStatusBarLightMode(activity, true);
                StatusBarUtils.setStatusBarColor(activity,
                        ResourcesCompat.getColor(getResources(), R.color.white, null));

            }

        } else {
            if (currentTab.equals(TAB_MINE)) {
                // 我的页面
                BarUtils.setStatusBarLightMode(activity, false);
                StatusBarUtils.setStatusBarColor(activity,
                        ResourcesCompat.getColor(getResources(), R.color.color_409eff, null));
            } else if (currentTab.equals(TAB_PROMOTION)) {
                StatusBarUtils.transparentStatusBar(activity);
            } else {
                // 其他页面
                BarUtils.setStatusBarLightMode(activity, true);
                StatusBarUtils.setStatusBarColor(activity,
                        ResourcesCompat.getColor(getResources(), R.color.white, null));
            }
        }
    }


    /**
     * Types 9, 10, 11 and 13 use the special layout with title, content and button; every other
     * type uses the normal icon-and-text layout. A type with no case below keeps whatever icon and
     * text the views last held.
     */
    public final void showTopMessage(SocketMsg socketMsg) {
        if (socketMsg.getType() == 9 || socketMsg.getType() == 10 || socketMsg.getType() == 11 || socketMsg.getType() == 13) {
            binding.normalMsgLayout.setVisibility(View.GONE);
            binding.specialMsgLayout.setVisibility(View.VISIBLE);
        } else {
            binding.normalMsgLayout.setVisibility(View.VISIBLE);
            binding.specialMsgLayout.setVisibility(View.GONE);
        }
        switch (socketMsg.getType()) {
            case 1:
                binding.msgIcon.setImageResource(R.drawable.icon_topmsg_goodsreturn);
                binding.msgText.setText(R.string.topmsg_reutrn);
                break;
            case 2:
                binding.msgIcon.setImageResource(R.drawable.icon_topmsg_inoutstock_salse);
                binding.msgText.setText(R.string.topmsg_out_sale);
                break;
            case 3:
                binding.msgIcon.setImageResource(R.drawable.icon_topmsg_goodsbuy);
                binding.msgText.setText(R.string.topmsg_in_buy);
                break;
            case 4:
                binding.msgIcon.setImageResource(R.drawable.icon_topmsg_inoutstock);
                binding.msgText.setText(R.string.topmsg_in);
                break;
            case 5:
                binding.msgIcon.setImageResource(R.drawable.icon_topmsg_inoutstock);
                binding.msgText.setText(R.string.topmsg_out);
                break;
            case 6:
                binding.msgIcon.setImageResource(R.drawable.icon_topmsg_delivergoods);
                binding.msgText.setText(R.string.topmsg_send);
                break;

            case 9:

                FontWeights.applyMediumWeight(binding.specialMsgTitle);

                binding.specialMsgTitle.setText("您有新的已安装未出库单");
                binding.specialMsgContent.setText("会影响门店开单，请尽快处理");
                binding.handleButton.setVisibility(View.VISIBLE);
                break;

            case 10:

                FontWeights.applyMediumWeight(binding.specialMsgTitle);
                // Type 10 text depends on the stored user type; in the other branch the server
                // title is shown and focused.
                if (AppStorage.isType140()) {
                    binding.specialMsgTitle.setText("您已被限制开单");
                    binding.specialMsgContent.setText("请尽快联系仓管处理已安装未出库单");
                } else {
                    binding.specialMsgTitle.setText(socketMsg.getTitle());
                    binding.specialMsgTitle.setFocusable(true);
                    binding.specialMsgTitle.setFocusableInTouchMode(true);
                    binding.specialMsgTitle.requestFocus();
                    binding.specialMsgContent.setText("请尽快处理已安装未出库单");
                }
                binding.handleButton.setVisibility(View.VISIBLE);

                break;

            case 11:
                binding.specialMsgBackground.setBackgroundResource(R.drawable.icon_index_top_msg_inventory);
                FontWeights.applyMediumWeight(binding.specialMsgTitle);
                binding.specialMsgTitle.setText("您有新的待处理盘库考核单据");
                binding.specialMsgContent.setText("请尽快处理");
                binding.handleButton.setVisibility(View.GONE);

                break;

            case 13:
                binding.specialMsgBackground.setBackgroundResource(R.drawable.icon_purchase_in_stock_msg);
                binding.specialMsgTitle.setText("您有采购商品已发货");
                binding.specialMsgContent.setText("请扫描收货凭证编码进行采购入库。");
                binding.handleButton.setVisibility(View.GONE);


                break;

            case 14:
                binding.msgIcon.setImageResource(R.drawable.icon_topmsg_inoutstock);
                binding.msgText.setText("入库提醒");
                break;
            case 15:
                binding.msgIcon.setImageResource(R.drawable.icon_topmsg_inoutstock);
                binding.msgText.setText("取消采购入库");
                break;
            case 16:
                binding.msgIcon.setImageResource(R.drawable.icon_topmsg_inoutstock);
                binding.msgText.setText("您有调拨商品待入库，请尽快处理");
                break;
            case 17:
                binding.msgIcon.setImageResource(R.drawable.icon_topmsg_inoutstock);
                binding.msgText.setText("您有调拨商品待出库，请尽快处理");
                break;
            case 18:
                binding.msgIcon.setImageResource(R.drawable.icon_topmsg_inoutstock);
                binding.msgText.setText("售后网点绑定提醒");
                break;
            case 19:
                binding.msgIcon.setImageResource(R.drawable.icon_topmsg_inoutstock);
                binding.msgText.setText("门店装修申报");
                break;
            case 20:
                binding.msgIcon.setImageResource(R.drawable.icon_topmsg_inoutstock);
                binding.msgText.setText("装修完工申报");
                break;
            case 21:
                binding.msgIcon.setImageResource(R.drawable.icon_topmsg_inoutstock);
                binding.msgText.setText("报厂结算审批结果");
                break;
            case 22:
                binding.msgIcon.setImageResource(R.drawable.icon_topmsg_inoutstock);
                binding.msgText.setText("装修财务报销");
                break;
        }
        // A new listener per message, so a tap always acts on the message most recently shown.
        binding.msgContentLayout.setOnClickListener(new MessageClickListener(this, socketMsg));

        // Marks the message read, returns the work tab to its first sub-tab, and slides the banner
        // out; the auto-hide and slide-in timers are disposed so they cannot restart or fight the
        // slide-out.
        binding.handleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionGate.execute(new ActionGuard.ActionCallback() {
                    @Override
                    public void onAction() {
                        if (socketMsg.getRelevanceId() == null) {
                            socketMsg.setRelevanceId("0");
                        }

                        readMessageViewModel.setMessageRead(EasyHttp.get(MainActivity.this), String.valueOf(socketMsg.getId()));

                        if (workFragment != null) {
                            workFragment.resetToFirstTab();
                        }


                        disposeAutoHideTimer();
                        startSlideAnimation();
                        disposeAutoShowTimer();
                    }
                });
            }
        });

    }

    /**
     * Places the banner one bottomBarHeight above its resting spot, animates it down over 50 ticks
     * of 10 ms, makes it visible and starts the 10.5 second auto-hide timer. The three UI posts
     * run in posting order, so the banner is already off screen when it becomes visible.
     */
    public final void startSlideInAnimation() {
        // 先将视图移动到初始位置
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.topMsgLayout.setTranslationY(-bottomBarHeight);
            }
        });

        autoShowDisposable = Observable.interval(10L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (aLong > 50) {
                            disposeAutoShowTimer();
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // 计算新的位置，从上方往下移入
                                    float step = (float) (50 - aLong) / 50 * -bottomBarHeight;
                                    binding.topMsgLayout.setTranslationY(step);
                                }
                            });
                        }
                    }
                });

        // 显示顶部消息并开启自动隐藏计时
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.topMsgLayout.setVisibility(View.VISIBLE);
                isTopMsgShowing = true;
                startAutoHideTimer();

            }
        });

    }

    /**
     * Starts the socket message flow and observes the message list. On the first successful result
     * the first item that survives filterMessages becomes a banner, if the popup flag is still set
     * and no banner is showing, and a matching sound plays when voice is enabled.
     */
    public void loadMessagesAndNotify() {
        bindMessageService();
        mainViewModel.getMessageList().observe(this, new Observer<UIResult<List<MessageListBean.DataBean.ListBean>>>() {
            @Override
            public void onChanged(UIResult<List<MessageListBean.DataBean.ListBean>> listUIResult) {
                if (listUIResult.isSuccess() && listUIResult.getData() != null) {
                    // 请求成功
                    List<MessageListBean.DataBean.ListBean> listBeans = listUIResult.getData();

                    List<MessageListBean.DataBean.ListBean> filteredList = filterMessages(listBeans);


                    if (CollectionUtils.size(filteredList) > 0 && messagePopupEnabled && !isTopMsgShowing) {
                        // 显示置顶消息
                        SocketMsg socketMsg = new SocketMsg();
                        MessageListBean.DataBean.ListBean listBean = filteredList.get(0);
                        socketMsg.setId(listBean.getId());
                        socketMsg.setTitle(listBean.getTitle());
                        // The list carries types as strings; an empty type becomes -1, which
                        // matches no case in showTopMessage or the sound switch.
                        socketMsg.setType(android.text.TextUtils.isEmpty(listBean.getType()) ? -1 : Integer.parseInt(listBean.getType()));
                        if (listBean.getRelevanceId() == null) {
                            socketMsg.setRelevanceId("-1");
                        } else {
                            socketMsg.setRelevanceId(listBean.getRelevanceId());
                        }
                        showTopMessage(socketMsg);
                        startSlideInAnimation();


                        //是否开启全局音频
                        SoundHelper mSoundHelp = SoundHelper.getInstance();

                        if (AppStorage.isVoice()) {

                            switch (socketMsg.getType()) {
                                case 1://退货提醒
                                    mSoundHelp.play(R.raw.product_return);
                                    break;
                                case 2://销售出库单
                                    mSoundHelp.play(R.raw.out_stock);
                                    break;
                                case 3: // 商品一日未入库通知
                                    mSoundHelp.play(R.raw.instock_one_day);
                                    break;
                                case 4: //商品五日未入库
                                    mSoundHelp.play(R.raw.instock_over_five_day);
                                    break;
                                case 5: //商品五日未出库
                                    mSoundHelp.play(R.raw.outsotck_over_five_day);
                                    break;
                                case 6: //车辆发货提醒
                                    mSoundHelp.play(R.raw.send_product);
                                    break;
                                case 9:
                                    mSoundHelp.play(R.raw.new_order_install_no_out);
                                    break;
                                case 10:
                                    // Type 10 plays a sound only for the two stored user types
                                    // checked here; other users get no sound.
                                    if (AppStorage.isType130()) {
                                        //您已被限制开单，请尽快联系仓管处理已安装未出库单
                                        mSoundHelp.play(R.raw.business_logistics_limit);
                                    } else if (AppStorage.isType140()) {
                                        //门店物流限制提示音
                                        mSoundHelp.play(R.raw.shop_logistics_limit);
                                    }
                                    break;
                                case 11:
                                    mSoundHelp.play(R.raw.inventory_task);
                                    break;
                            }
                        }
                    }

                    // Cleared even when nothing was shown, so later list results never raise the
                    // banner.
                    messagePopupEnabled = false;
                }
            }
        });
    }

    /**
     * The stock-init guide reached its last step: the work tab reloads its tiles with the new
     * permissions.
     */
    public void onInitGuideSuccess() {
        if (workFragment != null) {
            WorkFragment.setRefreshButtons(workFragment, true);
            workFragment.refreshWorkData();
        }
    }

    /** The message center (the bell on the work tab, the messages entry of the mine tab). */
    public void openMessages() {
        FlutterHelper.openGmMessagePage();
    }

    /**
     * Any failure while stopping the service is swallowed, so onDestroy always continues past it.
     */
    public final void stopMessageService() {
        try {
            Log.i(TAG, "stopService");
            // 停止服务
            Intent startIntent = new Intent(this, MessageService.class);
            stopService(startIntent);
        } catch (Throwable ignore) {
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the location request shows the tip, as a 3-second toast
        // placed 50 dp below the top.
        if (requestCode == REQUEST_LOCATION && resultCode == Activity.RESULT_OK) {
            new XToast<>(this)
                    .setDuration(3000)
                    .setYOffset(com.evralio.library_base.utils.DeviceHelper.dp2px(MainActivity.this, 50.0F))
                    .setGravity(Gravity.TOP)
                    .setContentView(R.layout.view_location_successful_tip)
                    .show();
        }
    }

    @Override
    public void onDestroy() {
        // Tears down logging, finishes any open LoginActivity and posts the kill code for the
        // location service before the base class runs its own destroy.
        LogManager.INSTANCE.shutdown();
        AppManager.getInstance().finishActivity(LoginActivity.class);
        LiveEventBus.get(GreeApplication.LOCATION_SERVICE_EVENT).post(GreeApplication.KILL_LOCATION_CODE);

        super.onDestroy();

        // serviceMessenger is set only in onServiceConnected, so it stands for a binding that
        // actually connected.
        if (serviceMessenger != null) {
            // 如果 Messenger 不为空，则解绑服务
            Log.i(TAG, "unBindService");
            unbindService(serviceConnection);
        }
        stopMessageService();
        this.slideDistance = 0;
    }

    /**
     * 当 Android 设备的下一个按键事件发生
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 盘库跳转进来，定位到盘库tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(InstallNoOutEvent event) {
        // Titles other than the one compared here first switch to the work tab when another tab is
        // open; all events are then forwarded to the work fragment once it exists.
        if (!"盘库".equals(event.getButtonTitle())) {
            if (!Objects.equals(currentTab, TAB_WORK)) {
               selectTab(TAB_WORK);
            }
        }

        // 防护：确保 workFragment 已经初始化
        if (workFragment != null) {
            workFragment.onInstallNoOutEvent(event);
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleSchemeJump(intent);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Re-delivers the last location list when a dialog has been created but is not showing.
        if (customDialog != null && !customDialog.isShow()) {
            locationInfoLiveData.postValue(locationInfoLiveData.getValue());
        }
    }

    @Override
    public void onResume() {
        // Clears dialogs tied to this activity before the base resume runs.
        BaseDialog.recycleDialog(activity);
        super.onResume();
        if (openWorkTabOnResume) {
            // Clicking the tab goes through selectTab, so styles and icons update as for a real
            // tap.
            binding.workTab.performClick();
            openWorkTabOnResume = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the banner when another activity is now on top, so it does not reappear
        // mid-animation when the user returns.
        if (AppManager.getInstance().currentActivity() != null && AppManager.getInstance().currentActivity().getClass() != MainActivity.class) {
            hideTopMessageOnUiThread();
        }
    }

    /**
     * Sets up the socket message observer, then starts and binds MessageService only while the app
     * is in the foreground; start or bind failures are swallowed, leaving no service connection.
     */
    public final void bindMessageService() {

        socketMsgLiveData.observe(this, new Observer<SocketMsg>() {
            @Override
            public void onChanged(SocketMsg socketMsg) {
                if (socketMsg != null) {
                    // 显示置顶消息盒子
                    showTopMessage(socketMsg);
                    if (workFragment != null) {
                        workFragment.observeMessages();
                    }

                    // A message arriving while a banner is up replaces its content in place,
                    // without a new slide-in or a fresh auto-hide timer.
                    if (!isTopMsgShowing) {
                        startSlideInAnimation();
                    }
                    // Resetting to null means the observer, which LiveData hands the latest value
                    // again when it becomes active, does not show the same message twice; the null
                    // check above skips the reset value.
                    socketMsgLiveData.postValue(null);
                }
            }
        });

        if (AppUtils.isAppForeground()) {
            // 启动消息服务
            try {
                Intent startIntent = new Intent(this, MessageService.class);  // 启动服务
                startService(startIntent);

                Intent bindIntent = new Intent(this, MessageService.class); // 绑定服务
                bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
            } catch (Exception e) {

            }

        }
    }

}
