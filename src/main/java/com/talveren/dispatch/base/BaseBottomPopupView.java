/*
 * Bottom popup base that gives subclasses ViewModels scoped to the hosting activity, so a popup
 * shares instances such as DispatchSharedViewModel with that activity's screens.
 */
package com.talveren.dispatch.base;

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
        // Throws ClassCastException unless the context is a FragmentActivity.
        this.activity = (FragmentActivity) context;
    }

    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(activity);
        }
        return viewModelProvider.get(modelClass);
    }
}
