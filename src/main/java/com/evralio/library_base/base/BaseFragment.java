/*
 * Fragment base without data binding. onCreateView inflates getLayoutId, creates a fresh
 * CompositeDisposable, passes the root to initView, and then registers with EventBus once when the
 * class carries BindEventBus; onDestroy clears the disposables and unregisters. State display goes
 * through a LoadService attached with initLoadService, whose retry clicks call the abstract
 * onRetry, and showError is suppressed once showSuccess has run. The loading-dialog methods from
 * IBaseView are empty here, and HTTP failures go to ToastUtil.showMessageIfEnabled with the host
 * activity.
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

import com.evralio.library_base.interfaceImpl.IBaseView;
import com.evralio.library_base.interfaceImpl.IHandleBack;

import com.hjq.http.listener.OnHttpListener;

import com.evralio.library_base.R;
import com.evralio.library_base.utils.BackPressHelper;
import com.evralio.library_base.utils.CommonUtils;
import com.evralio.library_base.utils.ToastUtil;

import com.evralio.library_base.event.BindEventBus;
import com.evralio.library_base.loadsirCallback.EmptyCallback;
import com.evralio.library_base.loadsirCallback.ErrorCallback;
import com.evralio.library_base.loadsirCallback.LoadingCallback;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.Call;


import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends BaseBufferFragment implements IBaseView, OnHttpListener<Object>, IHandleBack {

    /**
     * Evaluated per instance, so it holds the simple name of the concrete subclass.
     */
    public String tag = this.getClass().getSimpleName();
    public LoadService loadService;

    /**
     * Created in onCreateView, so it is null until the first view exists. onDestroy clears it
     * without a null check.
     */
    public CompositeDisposable disposables;

    //和activity 相互关联
    public BaseActivity activity;

    /**
     * Set by showSuccess and never reset here. Once true, showError no longer replaces visible
     * content.
     */
    public boolean hasShownLoadService = false;


    private void onRetryClicked(View view) {
        onRetry();
    }

    /**
     * Invoked when the user taps a LoadService callback view registered by initLoadService.
     */
    public abstract void onRetry();

    public abstract int getLayoutId();

    /**
     * Receives the freshly inflated root after disposables exists, so views can be looked up on
     * root and subscriptions added.
     */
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
     * disposables is created before initView, so subscriptions may be added inside it.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        disposables = new CompositeDisposable();
        initView(view, savedInstanceState);

        // Registers only once, even when the view is created a second time.
        if (getClass().isAnnotationPresent(BindEventBus.class) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }


    @Override
    public void onDestroy() {
        // Disposes every subscription added since the last view was created.
        disposables.clear();

        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    //布局  初始化loadService
    public void initLoadService(View view) {
        // Each call registers a new LoadService and replaces the previous one.
        this.loadService = LoadSir.getDefault().register(view, v -> onRetryClicked(v));
    }

    @Override
    public void onFail(Exception e) {
        // Uses the activity set in onAttach, which is null before the fragment is attached.
        ToastUtil.showMessageIfEnabled(activity, e.getMessage());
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

    /**
     * The dialog hooks here and in dismissLoading do nothing. A subclass must override them to
     * show or hide a dialog.
     */
    @Override
    public void showLoadingWithTimeout(@Nullable String msg) {

    }

    @Override
    public void onSucceed(Object data, boolean isCache) {
        OnHttpListener.super.onSucceed(data, isCache);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a BaseActivity; otherwise it throws ClassCastException.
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

    @Override
    public void showError(String err) {
        if (loadService != null) {
            // After the first showSuccess, errors leave the content in place instead of switching
            // to the error callback.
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
                // An empty hint, such as the "" passed by showEmptyState, leaves the empty view's
                // current text untouched.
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
