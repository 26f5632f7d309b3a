/*
 * Declares the view fields of the activity_common_search layout and the static entry points that
 * create a binding or attach one to an existing view. The inflate paths end in
 * ViewDataBinding.inflateInternal and the bind paths end in bind, both with
 * R.layout.activity_common_search. The concrete subclass supplies every view through the
 * constructor.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * No bindable values are declared, so instances only hold view references.
 */
public abstract class ActivityCommonSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final FrameLayout searchFrame;
    @NonNull
    public final FrameLayout titleBackFrame;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ImageView titleBackIcon;
    @NonNull
    public final LinearLayout searchHistoryLayout;
    @NonNull
    public final TagFlowLayout searchHistoryTags;
    @NonNull
    public final RTextView searchText;

    /**
     * Views are taken by position. Fields take names that differ from their parameters, for
     * example etSearch becoming searchInput and tflTagSearchHistory becoming searchHistoryTags, so
     * keep the order in step with the subclass casts.
     */
    public ActivityCommonSearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etSearch, FrameLayout flSearch, FrameLayout flTitleBack,
        ImageView ivClear, ImageView ivSearch, ImageView ivTitleBack, LinearLayout llSearchHistory,
        TagFlowLayout tflTagSearchHistory, RTextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = etSearch;
        this.searchFrame = flSearch;
        this.titleBackFrame = flTitleBack;
        this.clearIcon = ivClear;
        this.searchIcon = ivSearch;
        this.titleBackIcon = ivTitleBack;
        this.searchHistoryLayout = llSearchHistory;
        this.searchHistoryTags = tflTagSearchHistory;
        this.searchText = tvSearch;
    }

    @NonNull
    public static ActivityCommonSearchBinding inflateViewDefault(@NonNull LayoutInflater inflater
        ) {
        // Inflates with no parent, so the new root is unattached and gets no layout params from a
        // parent.
        return inflateViewForComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommonSearchBinding inflateViewAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params, and with attachToRoot true the new root is also
        // added to it.
        return inflateViewInRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonSearchBinding inflateViewInRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component passed here becomes the binding component of the new instance.
        return ViewDataBinding.<ActivityCommonSearchBinding>inflateInternal(inflater, R.layout.activity_common_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCommonSearchBinding inflateViewForComponent(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        // Same as inflateViewInRoot with a null parent and no attach.
        return ViewDataBinding.<ActivityCommonSearchBinding>inflateInternal(inflater, R.layout.activity_common_search, null, false, component);
    }

    /**
    * Bind an inflated view to this binding using default binding component.
    *
    * @param view The view to bind.
    *
    * @return A binding corresponding to the view.
    */
    public static ActivityCommonSearchBinding bindViewDefault(@NonNull View view) {
        // The view must be the root of an already inflated activity_common_search layout.
        return bindViewForComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind an inflated view to this binding using provided binding component.
     *
     * @param view The view to bind.
     *
     * @return A binding corresponding to the view.
     */
    @Deprecated
    public static ActivityCommonSearchBinding bindViewForComponent(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on bind building a binding for the activity_common_search id.
        return (ActivityCommonSearchBinding)bind(component, view, R.layout.activity_common_search);
    }
}
