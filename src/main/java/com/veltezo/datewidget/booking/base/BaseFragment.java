/*
 * Base fragment that hands out ViewModels scoped to its host activity and calls onFragmentVisible
 * whenever the page is both resumed and marked visible to the user.
 */
package com.veltezo.datewidget.booking.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import common.Dismissible;

public class BaseFragment extends Fragment implements Dismissible {
    public ViewModelProvider viewModelProvider;//ViewModel提供者
    public FragmentActivity activity;

    /**
     * Must be called after onAttach, which sets activity; the provider is created on the first
     * call and reused after that.
     */
    public <T extends ViewModel> T obtainViewModel(@NonNull Class<T> modelClass) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(activity);
        }
        return viewModelProvider.get(modelClass);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
    }

    /**
     * Called each time this page becomes the shown one: on resume while the pager shows it, and
     * when the pager (FragmentPagerAdapter's user-visible-hint mode) switches to it.
     */
    public void onFragmentVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Either condition can become true second. This path covers a page already marked visible
        // when it resumes, and setUserVisibleHint covers a resumed page that becomes visible.
        if (getUserVisibleHint()) {
            onFragmentVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onFragmentVisible();
        }
    }

    @Override
    public void dismiss() {

    }
}
