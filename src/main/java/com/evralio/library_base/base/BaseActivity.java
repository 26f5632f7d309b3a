/*
 * Shared base for screens. onCreate runs an Android 8.0 orientation workaround, then the
 * onPreCreate hook, inflates getLayoutId when it is nonzero, binds ButterKnife views, creates the
 * progress dialog and subscription container, registers with EventBus when the class carries
 * BindEventBus and with AppManager, and calls initView last. onDestroy undoes those registrations.
 * Loading, empty, error and success states go through an optional LoadService attached with
 * setLoadSir. The modal loading dialog is paired with a 60-second RxJava timer that cancels
 * EasyHttp requests if the dialog is still showing when it fires.
 */
package com.evralio.library_base.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import net.gardanex.CancelException;

import butterknife.ButterKnife;

import com.evralio.library_base.interfaceImpl.IBaseView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import com.evralio.library_base.R;
import com.evralio.library_base.http.model.UIResult;
import com.evralio.library_base.http.retrofit.RxUtil;
import com.evralio.library_base.utils.ActionThrottler;
import com.evralio.library_base.utils.AppLog;
import com.evralio.library_base.utils.AppManager;
import com.evralio.library_base.utils.BackPressHelper;
import com.evralio.library_base.utils.BaseActivityExtKt;
import com.evralio.library_base.utils.CommonUtils;
import com.evralio.library_base.utils.ToastHelper;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.utils.WaitDialogUtil;

import com.evralio.library_base.event.BindEventBus;
import com.evralio.library_base.loadsirCallback.EmptyCallback;
import com.evralio.library_base.loadsirCallback.ErrorCallback;
import com.evralio.library_base.loadsirCallback.LoadingCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;



import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import ui.ProgressDialogHelper;

import okhttp3.Call;





import org.greenrobot.eventbus.EventBus;


/**
 * Subclasses customise behaviour by overriding getLayoutId, onPreCreate, initView, onRetry and
 * isSoftInputAdjustEnabled. The LoadService-backed state methods do nothing until setLoadSir has
 * attached a service.
 */
public abstract class BaseActivity extends BaseStatusBarActivity implements IBaseView, OnHttpListener<Object> {

    /**
     * The tag is static, so every subclass logs its onPause, onStop and back-press lines under
     * this same tag rather than under its own class name.
     */
    public static String TAG = "com.evralio.library_base.base.BaseActivity";
    /**
     * activity, mContext and mActivity all point to this instance once onCreate has run, and are
     * null before that.
     */
    public BaseActivity activity;
    public Context mContext;
    public BaseActivity mActivity;
    public LoadService loadService;
    /**
     * Created in onCreate and cleared in onDestroy, so anything added to it is disposed when the
     * activity is destroyed.
     */
    public CompositeDisposable subscriptions;
    /**
     * Set to true by showSuccess and never reset here. Unlike the fragment bases, showError in
     * this class does not consult it.
     */
    public boolean loadServiceShown = false;

    /**
     * Created in onCreate and set to null in onDestroy. showLoadingDialog, showLoadingWithTimeout
     * and the timeout handlers use it without a null check, so they may only run between those two
     * points.
     */
    public ProgressDialogHelper loadingDialog = null;
    /**
     * Holds the single pending timeout timer. Each new show disposes the previous timer first, so
     * at most one timeout is pending at a time.
     */
    public Disposable timeoutDisposable;
    public ActionThrottler helper = new ActionThrottler();

    /**
     * The default of 0 makes onCreate skip setContentView, leaving the content view to the
     * subclass.
     */
    public @LayoutRes
    int getLayoutId() {
        return 0;
    }

    /**
     * Runs before super.onCreate and before any content is set. BaseBindingActivity overrides it
     * to make the status bar transparent with light-mode icons.
     */
    public void onPreCreate() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //解决安卓8.0不能指定屏幕方向的处理
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating(this)){
            // Only on API 26 and only for a translucent or floating window, the manifest
            // orientation is reset to unspecified by reflection before super.onCreate runs, since
            // the platform checks that combination there.
            releaseScreenOrientation(this);
        }
        onPreCreate();
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // Binds after setContentView so that annotated views can be found in the inflated layout.
        ButterKnife.bind(this);
        activity = this;
        mContext = this;
        mActivity = this;
        loadingDialog = new ProgressDialogHelper(this);
        subscriptions = new CompositeDisposable();

        // Registration depends on the BindEventBus annotation, and onDestroy checks the same
        // annotation, so register and unregister stay paired.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        // 调整软键盘模式：默认隐藏软键盘，弹出时平移窗口
        if (isSoftInputAdjustEnabled()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        //注册生命周期监听
        AppManager.getInstance().register(this);

        // initView runs last, so the dialog, subscriptions, EventBus and AppManager are all ready
        // when subclasses use them there.
        initView(savedInstanceState);

        AppLog.logEvent("Activity", this.getClass().getName());

    }

    public boolean isSoftInputAdjustEnabled() {
        return true;
    }

    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {

        subscriptions.clear();

        AppManager.getInstance().unregister(this);

        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }

        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }

        // The dialog is dismissed and then nulled, after which the null-checked paths in
        // dismissLoading and cancelPendingRequests become no-ops.
        loadingDialog.dismiss();
        loadingDialog = null;

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");

    }

    /**
     * Only the first target is registered. Later calls are ignored while loadService is set, and
     * retry clicks on its callback views reach onRetry.
     */
    public void setLoadSir(View target) {

        if (loadService == null) {
            loadService = LoadSir.getDefault().register(target, view -> {
                this.onRetryClicked(view);
            });
        }
    }

    private void onRetryClicked(View view) {
        onRetry();
    }

    public void onRetry() {
    }

    @Override
    public void onSucceed(Object data, boolean isCache) {
        OnHttpListener.super.onSucceed(data, isCache);
    }

    /**
     * Shows the error message on the top activity, then hands this activity to
     * BaseActivityExtKt.delayFinish with a callback that does nothing.
     */
    public void onResultError(UIResult uiResult) {
        ToastUtil.showErrorOnTopActivity(uiResult.getErrorMsg());
        BaseActivityExtKt.delayFinish(activity, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        });
    }

    @Override
    public void onSucceed(Object data) {


    }

    @Override
    public void showSuccess() {
        if (loadService != null) {
            loadServiceShown = true;
            loadService.showSuccess();
        }
    }


    @Override
    public void showError(String err) {
        if (loadService != null) {
            // The callback is re-set on every call, so the error view shows the latest err. Its
            // layout must contain R.id.error_hint_tv, because setErrorHint casts and uses that
            // view without a null check.
            loadService.setCallBack(ErrorCallback.class, (context, view) -> setErrorHint(err, context, view));
            loadService.showCallback(ErrorCallback.class);
        }
    }

    public static void setErrorHint(String hintText, Context context, View view) {
        final TextView mHintText = (TextView) view.findViewById(R.id.error_hint_tv);
        mHintText.setText(hintText);
    }

    @Override
    public void showEmpty(String hint) {
        if (loadService != null) {
            // When CommonUtils.isEmptyObject reports the hint as empty, for example the "" passed
            // by showEmptyState, the callback is left alone and the empty view keeps its previous
            // text.
            if (!CommonUtils.isEmptyObject(hint)) {
                loadService.setCallBack(EmptyCallback.class, (context, view) -> setEmptyHint(hint, context, view));
            }
            loadService.showCallback(EmptyCallback.class);
        }
    }

    public static void setEmptyHint(String hintText, Context context, View view) {
        final TextView mHintText = (TextView) view.findViewById(R.id.empty_hint_tv);
        mHintText.setText(hintText);
    }

    public void showEmptyState() {
        showEmpty("");
    }

    @Override
    public void showLoading() {
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    /**
     * Shows the modal dialog with a fixed loading message and replaces any pending timer with a
     * new one that calls onNetworkTimeout.
     */
    public void showLoadingDialog() {
        loadingDialog.showWithMessage("加载中");
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }
        // 60 * 1000 milliseconds is 60000 ms, one minute. The timer emits once, on the schedulers
        // from RxUtil.applySchedulers.
        timeoutDisposable = Observable.timer(60 * 1000, TimeUnit.MILLISECONDS)
                .compose(RxUtil.INSTANCE.applySchedulers())
                .subscribe(aLong -> onNetworkTimeout(aLong));
    }

    @Override
    public void showLoadingWithTimeout(String msg) {
        loadingDialog.showWithMessage(msg);
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }
        timeoutDisposable = Observable.timer(60 * 1000, TimeUnit.MILLISECONDS)
                .compose(RxUtil.INSTANCE.applySchedulers())
                .subscribe(aLong -> onLoadingTimeout(aLong));

    }

    @Override
    public void dismissLoading() {
        // Besides closing this dialog and its timer, this also closes the dialog owned by
        // WaitDialogUtil.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }
        WaitDialogUtil.dismiss(activity);
    }

    private void onNetworkTimeout(Long aLong) throws Exception {
        // The isShowing check turns the timeout into a no-op when the dialog was closed some other
        // way. Otherwise it closes the dialog, calls EasyHttp.cancel() and shows a network-timeout
        // toast.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            EasyHttp.cancel();
            ToastHelper.getInstance().show("访问网络超时，请检查您的网络状态");
        }
    }

    private void onLoadingTimeout(Long aLong) throws Exception {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            EasyHttp.cancel();
            ToastHelper.getInstance().show("访问网络超时，请检查您的网络状态");
        }
    }

    /**
     * Closes the progress dialog and stops its timeout. When showToastMsg is true, it also
     * dismisses the WaitDialogUtil dialog.
     */
    public void cancelPendingRequests(boolean showToastMsg) {

        if (loadingDialog != null) {

            loadingDialog.dismiss();
        }

        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }

        //关闭加载框
        if (showToastMsg) {
            WaitDialogUtil.dismiss(activity);
        }
    }

    public void showToastRes(int mes) {
        ToastHelper.getInstance().showResId(mes);
    }

    public void showToast(String mes) {
        ToastHelper.getInstance().show(mes);
    }

    @Override
    public void onFail(Exception exception) {
        // Cancellations of either CancelException type produce no output. Any other failure is
        // toasted and its message is also passed to showError.
        if (!(exception instanceof CancelException || exception instanceof com.hjq.http.exception.CancelException)) {
            ToastHelper.getInstance().show(exception.getMessage());
            showError(exception.getMessage());
        }

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Every activity start that goes through startActivityForResult first closes the
        // WaitDialogUtil dialog.
        WaitDialogUtil.dismiss(activity);
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void onStart(Call call) {

    }

    @Override
    public void onEnd(Call call) {


    }

    /**
     * Setting View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR with OR and then removing it with XOR always
     * clears it, whatever its state before.
     */
    public void clearLightStatusBar() {
        int uiVisibility = getWindow().getDecorView().getSystemUiVisibility();
        uiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(uiVisibility ^ View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void setLightStatusBar() {
        // ORing in the flag turns the status bar light while keeping every other system UI flag as
        // it was.
        int uiVisibility = getWindow().getDecorView().getSystemUiVisibility();
        uiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(uiVisibility);
    }

    /**
     * 设置当前Activity的背景透明度， 0为全透，1为不透明
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // The attributes object is changed and then written back with setAttributes, because
        // changes to it take effect only when set on the window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onBackPressed() {
        // BackPressHelper gets the first chance to handle back. The default back action runs only
        // when it returns false.
        if (!BackPressHelper.handleBack(this)) {
            Log.d(TAG, "super.onBackPressed()");
            super.onBackPressed();
        }
    }

    @Override
    public Resources getResources() {
        //设置字体大小不随系统改变
        Resources resources = super.getResources();
        // On every call, any scale other than 1.0, for example 1.3, is forced back to 1.0 and
        // applied with updateConfiguration, so sp sizes resolve as at the default scale.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            android.content.res.Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;

    }

    /**
     * 避免Activity在Android 8.0版本上，面临系统特性无法支持异常问题的修复方法
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent or floating window, the request is silently dropped. On
        // every other version it is passed through unchanged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating(this)) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Adds a full-size view with an empty click listener on top of the content frame. Being
     * clickable, it consumes taps before the views beneath it receive them.
     */
    public void addTouchIntercept() {
        // 添加触摸屏蔽
        final View view = new View(this);
        final FrameLayout layout = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        view.setId(R.id.view_touch_intercept);
        // The id check keeps at most one overlay in place. removeTouchIntercept finds and removes
        // it by the same id.
        if (layout.findViewById(R.id.view_touch_intercept) == null) {
            layout.addView(view, lp);
        }
    }

    public void removeTouchIntercept() {
        final FrameLayout layout = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
        final View v = layout.findViewById(R.id.view_touch_intercept);
        if (v != null) {
            layout.removeView(v);
        }
    }

    /**
     * 当Activity的windowIsTranslucent或windowBackground含有透明色时，直接设置屏幕旋转方向会报错
     */
    public boolean isTranslucentOrFloating(Activity activity) {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the internal Window styleable array by reflection, applies it to the
            // activity's theme, and calls ActivityInfo's static isTranslucentOrFloating on the
            // result. Any failure is printed and the method returns false, so both API 26
            // workarounds are skipped.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = activity.obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Android 8.0系统AndroidManifest的Activity注册不能设置android:screenOrientation需要反射调用
     */
    public boolean releaseScreenOrientation(Activity activity) {
        boolean isReleased = false;
        try {
            // Sets screenOrientation to unspecified on the activity's private mActivityInfo. The
            // method returns true only if every reflective step succeeded.
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(activity);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            isReleased = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isReleased;
    }

}
