/*
 * Extends BaseActivity's initView(Bundle) to bind the content view, create the ViewModel and then
 * call the subclass hooks in a fixed order. Load-state changes arrive only after a ViewModel is
 * passed to registerViewModel or observeLoadState. They drive BaseActivity's loading, success and
 * error views, and onLoadComplete is the hook after a normal finish.
 */
package com.evralio.library_base.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evralio.library_base.bean.LoadStateBean;

/**
 * Data-binding activity with a MyBaseViewModel: after BaseActivity has set the layout, binding is
 * bound to it, viewModel is made by createViewModel, then initData and initView run.
 */
public abstract class MyBaseVmActivity<VM extends MyBaseViewModel, VB extends ViewDataBinding> extends BaseActivity {

    public VB binding;
    public VM viewModel;

    public VM createViewModel() {
        return null;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public VB getBinding() {
        return binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        // The layout root is the first child of the content frame; if there is no child, binding
        // stays null.
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            binding = DataBindingUtil.bind(root);
        }
        // viewModel is set before initData, so both hooks can use it; a null from the default
        // createViewModel is passed through unchanged.
        viewModel = createViewModel();
        initData(savedInstanceState);
        initView();
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void initView() {
    }

    public void registerViewModel(MyBaseViewModel<?, ?> vm) {
        observeLoadState(vm);
    }

    public void observeLoadState(MyBaseViewModel<?, ?> vm) {
        if (vm == null) {
            return;
        }
        // Clearing this activity's earlier observers first means that calling this twice does not
        // deliver each state twice.
        vm.loadState.removeObservers(this);
        vm.loadState.observe(this, this::onLoadStateChanged);
    }

    public void onLoadStateChanged(LoadStateBean bean) {
        if (bean == null) {
            return;
        }
        if (MyBaseViewModel.STATE_LOADING.equals(bean.getState())) {
            showLoading();
        } else if (MyBaseViewModel.STATE_COMPLETE.equals(bean.getState())) {
            hideLoading();
            onLoadComplete();
        } else if (MyBaseViewModel.STATE_ERROR.equals(bean.getState())) {
            hideLoading();
            // showError receives the state text itself, "error", not a message from the failed
            // request.
            showError(bean.getState());
        }
    }

    public void hideLoading() {
        dismissLoading();
        showSuccess();
    }

    public void onLoadComplete() {
    }

    public void showLoadSuccess() {
        showSuccess();
    }
}
