/*
 * Fragment base with data binding. onCreateView inflates getLayoutId, binds it, calls initView,
 * then replaces the disposable container, registers with EventBus once when annotated with
 * BindEventBus, and builds a progress dialog. Because initView runs before disposables and
 * loadingDialog are created, both are still null inside initView for the first view. Loading,
 * empty, error and success states go through a LoadService attached by initLoadService; once
 * showSuccess has run, showError no longer switches to the error view. activity and mActivity are
 * set in onAttach only when the host is an Activity.
 */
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evralio.library_base.interfaceImpl.IBaseView;
import com.evralio.library_base.interfaceImpl.IHandleBack;

import com.hjq.http.listener.OnHttpListener;

import com.evralio.library_base.R;
import com.evralio.library_base.utils.BackPressHelper;
import com.evralio.library_base.utils.CommonUtils;
import com.evralio.library_base.utils.ToastHelper;

import com.evralio.library_base.event.BindEventBus;
import com.evralio.library_base.loadsirCallback.EmptyCallback;
import com.evralio.library_base.loadsirCallback.ErrorCallback;
import com.evralio.library_base.loadsirCallback.LoadingCallback;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import io.reactivex.disposables.CompositeDisposable;

import ui.ProgressDialogHelper;

import okhttp3.Call;


import org.greenrobot.eventbus.EventBus;

public abstract class BaseBindingFragment<VB extends ViewDataBinding> extends BaseBufferFragment implements IBaseView, OnHttpListener<Object>, IHandleBack {

    public VB binding;
    /**
     * Evaluated per instance, so it holds the simple name of the concrete subclass.
     */
    public String tag = getClass().getSimpleName();
    public LoadService loadService;
    public ProgressDialogHelper loadingDialog = null;
    public CompositeDisposable disposables;

    public BaseActivity activity;
    public BaseActivity mActivity;
    /**
     * Set by showSuccess and never reset here, so once content has been shown, later errors leave
     * it on screen.
     */
    public boolean hasShownLoadService = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(context instanceof Activity){

            // The cast requires the host activity to be a BaseActivity. Any other Activity host
            // throws ClassCastException here.
            activity = (BaseActivity) context;
            mActivity = activity;
        }
    }

    //页面加载前的初始化
    public void beforeCreate(){

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The hook runs ahead of super.onCreate.
        beforeCreate();
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Each newly inflated view gets a fresh binding, so binding always refers to the current
        // view.
        binding = DataBindingUtil.bind(view);
        initView(savedInstanceState);
        // When the view is created again, subscriptions from the previous view are disposed before
        // a new container replaces it.
        if (disposables != null) {
            disposables.clear();
        }
        disposables = new CompositeDisposable();

        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            // The isRegistered check matters because onCreateView can run again for the same
            // instance, while registration lasts until onDestroy.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        }

        loadingDialog = new ProgressDialogHelper(requireContext());

        return view;
    }

    private void onRetryClicked(View view) {
        onRetry();
    }

    public void onRetry() {
    }


    //布局  初始化loadService
    public void initLoadService(View view) {
        // Registers on every call and replaces any earlier loadService. Retry clicks go to
        // onRetry.
        this.loadService = LoadSir.getDefault().register(view, v -> onRetryClicked(v));
    }

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public void onFail(Exception e) {
        // Every failure is toasted, cancellations included, and the state view is not changed.
        ToastHelper.getInstance().show(e.getMessage());
    }

    @Override
    public void onSucceed(Object data) {

    }

    @Override
    public void onStart(Call call) {

    }

    @Override
    public void onEnd(Call call) {

    }

    @Override
    public void onSucceed(Object data, boolean isCache) {
        OnHttpListener.super.onSucceed(data, isCache);
    }


    @Override
    public void showLoadingWithTimeout(String msg) {
        // No timeout timer is started here. loadingDialog exists only after onCreateView.
        loadingDialog.showWithMessage(msg);
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Disposal happens in onDestroy, not onDestroyView, so subscriptions from the last view
        // live until the fragment itself is destroyed.
        if (disposables != null) {
            disposables.clear();
        }
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void showToastRes(int mes) {
        ToastHelper.getInstance().showResId(mes);
    }

    public void showToast(String mes) {
        ToastHelper.getInstance().show(mes);
    }

    @Override
    public boolean onBackPressed() {
        return BackPressHelper.handleBack(this);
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
     * The err text is not shown. The error callback is displayed only if showSuccess has never
     * run.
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

    public void showLoadingDialog() {
        // The null check makes this a no-op before onCreateView has created the dialog.
        if(loadingDialog != null){
            loadingDialog.showWithMessage("加载中");
        }

    }
}
