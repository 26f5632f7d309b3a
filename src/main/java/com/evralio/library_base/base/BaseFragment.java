package com.evralio.library_base.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c6.BaseView;
import c6.PageMarker;

import c7.CallbackDefaults;
import c7.HttpCallback2;

import com.evralio.library_base.R;
import com.evralio.library_base.utils.BackPressHelper;
import com.evralio.library_base.utils.CommonUtils;
import com.evralio.library_base.utils.ToastUtil;

import d6.EmptyCallback;
import d6.ErrorCallback;
import d6.LoadingCallback;

import i8.LoadSir;
import i8.LoadService;

import j6.DisposableBag;

import okhttp3.Call;

import w5.EventBusEnabled;

import wh.EventBus;

/**
 * Fragment base without data binding; subclasses must supply onRetry, the layout and initView.
 */
public abstract class BaseFragment extends BaseBufferFragment implements BaseView,HttpCallback2<Object>, PageMarker {

    public String tag = this.getClass().getSimpleName();
    public LoadService loadService;

    public DisposableBag disposables;

    //和activity 相互关联
    public BaseActivity activity;

    public boolean hasShownLoadService = false;


    private void onRetryClicked(View view) {
        onRetry();
    }

    public abstract void onRetry();

    public abstract int getLayoutId();

    public abstract void initView(View root, Bundle savedInstanceState);

    //页面加载前的初始化
    public void beforeCreate(){

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        beforeCreate();
        super.onCreate(savedInstanceState);

    }

    /**
     * initView runs before disposables exist, so subscriptions added inside it throw a
     * NullPointerException.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view, savedInstanceState);
        disposables = new DisposableBag();

        // With no isRegistered check, creating the view a second time registers this again and
        // EventBus throws.
        if (getClass().isAnnotationPresent(EventBusEnabled.class)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }


    /**
     * Throws a NullPointerException if onCreateView never ran, because disposables would still be
     * null.
     */
    @Override
    public void onDestroy() {
        disposables.clear();

        if (getClass().isAnnotationPresent(EventBusEnabled.class)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    //布局  初始化loadService
    public void initLoadService(View view) {
        this.loadService = LoadSir.getInstance().register(view, v -> onRetryClicked(v));
    }

    @Override
    public void onError(Exception e) {
        ToastUtil.showMessageIfEnabled(activity, e.getMessage());
    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onRequestStart(Call call) {

    }

    @Override
    public void onRequestEnd(Call call) {

    }

    /**
     * Loading dialogs are not handled here; showLoadingWithTimeout and dismissLoading do nothing.
     */
    @Override
    public void showLoadingWithTimeout(@Nullable String msg) {

    }

    @Override
    public void onResult(Object data, boolean isCache) {
        CallbackDefaults.handleResult(this, data, isCache);
    }


    /**
     * Uses the deprecated Activity overload; a host that is not a BaseActivity throws a
     * ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (BaseActivity) activity;
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showSuccess() {
        if (loadService != null) {
            hasShownLoadService = true;
            loadService.showSuccess();
        }
    }

    @Override
    public void showLoading() {
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    /**
     * The error view appears only until the first success; after that, errors keep the content on
     * screen.
     */
    @Override
    public void showError(String err) {
        if (loadService != null) {
            if (!hasShownLoadService) {
                loadService.showCallback(ErrorCallback.class);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return BackPressHelper.handleBack(this);
    }


    @Override
    public void showEmpty(String hint) {
        if (loadService != null) {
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

}
