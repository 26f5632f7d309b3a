/*
 * Base for bottom popups that keeps the host FragmentActivity and hands out ViewModels scoped to
 * that activity. The provider is created on the first request and then reused, so each call with
 * the same class returns the instance the activity holds.
 */
package com.veltezo.datewidget.booking.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lxj.xpopup.core.BottomPopupView;

public class BaseBottomPopupView extends BottomPopupView {
    public FragmentActivity activity;
    public ViewModelProvider viewModelProvider;

    public BaseBottomPopupView(@NonNull Context context) {
        super(context);
        activity = (FragmentActivity) context;
    }

    public <T extends ViewModel> T obtainViewModel(@NonNull Class<T> modelClass) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(activity);
        }
        return viewModelProvider.get(modelClass);
    }
}
