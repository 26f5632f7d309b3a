/*
 * Creates the ViewModel once, before super.onCreateView builds the view, and then calls initView,
 * so both steps can rely on it. Load-state handling matches the activity's. observeLoadState must
 * be called with a ViewModel, and each state then drives the base fragment's loading, success and
 * error views. onFragmentVisible runs on every resume.
 */
package com.evralio.library_base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evralio.library_base.bean.LoadStateBean;

/**
 * Data-binding fragment with a MyBaseViewModel: viewModel is made by createViewModel before
 * initView runs, and observeLoadState ties the ViewModel's load state to the loading views.
 */
public abstract class MyBaseVmFragment<VM extends MyBaseViewModel, VB extends ViewDataBinding> extends BaseBindingFragment<VB> {

    public VM viewModel;

    public VM createViewModel() {
        return null;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public void initView() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Guarded, so a view rebuilt for the same fragment instance keeps its existing ViewModel.
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return view;
    }

    /**
     * Called each time the fragment is resumed (shown).
     */
    public void onFragmentVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentVisible();
    }

    public void observeLoadState(MyBaseViewModel<?, ?> vm) {
        if (vm == null) {
            return;
        }
        // The owner is the fragment itself, not its view lifecycle, so observers stay until the
        // fragment is destroyed. Removing the old ones first avoids duplicate callbacks after the
        // view is rebuilt.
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
            // As in the activity, showError receives the state text "error" rather than a failure
            // message.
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
