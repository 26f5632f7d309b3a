package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.evralio.library_base.widget.TextViewDrawable;

/**
 * Data binding base for the scan confirm screen; layoutScanCount is the binding of an included
 * layout, not a plain view.
 */
public abstract class LayoutProCommonOrderScanConfirmBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clUpload;
    @NonNull
    public final ImageView ivLogisticsInfo;
    @NonNull
    public final ImageView ivUpload;
    @NonNull
    public final ImageView ivUploadDelete;
    @NonNull
    public final LayoutCommonScanConfirmScanCountBinding layoutScanCount;
    @NonNull
    public final LinearLayout llFuncBottom;
    @NonNull
    public final LinearLayout llTopStore;
    @NonNull
    public final LinearLayout llUpload;
    @NonNull
    public final LinearLayout llWaitProduct;
    @NonNull
    public final ProgressBar pbUpload;
    @NonNull
    public final CustomTitleBar titleBar;
    @NonNull
    public final TextViewDrawable tvConfirm;
    @NonNull
    public final TextViewDrawable tvContinue;
    @NonNull
    public final TextViewDrawable tvTopStore;
    @NonNull
    public final TextViewDrawable tvTopStoreTitle;
    @NonNull
    public final TextViewDrawable tvWaitProductCount;
    @NonNull
    public final View vUploadDivider;

    public LayoutProCommonOrderScanConfirmBinding(Object bindingComponent, View root,
            int localFieldCount, ConstraintLayout clUpload, ImageView ivLogisticsInfo,
            ImageView ivUpload, ImageView ivUploadDelete,
            LayoutCommonScanConfirmScanCountBinding layoutScanCount, LinearLayout llFuncBottom,
            LinearLayout llTopStore, LinearLayout llUpload, LinearLayout llWaitProduct,
            ProgressBar pbUpload, CustomTitleBar titleBar, TextViewDrawable tvConfirm,
            TextViewDrawable tvContinue, TextViewDrawable tvTopStore,
            TextViewDrawable tvTopStoreTitle, TextViewDrawable tvWaitProductCount,
            View vUploadDivider) {
        super(bindingComponent, root, localFieldCount);
        this.clUpload = clUpload;
        this.ivLogisticsInfo = ivLogisticsInfo;
        this.ivUpload = ivUpload;
        this.ivUploadDelete = ivUploadDelete;
        this.layoutScanCount = layoutScanCount;
        this.llFuncBottom = llFuncBottom;
        this.llTopStore = llTopStore;
        this.llUpload = llUpload;
        this.llWaitProduct = llWaitProduct;
        this.pbUpload = pbUpload;
        this.titleBar = titleBar;
        this.tvConfirm = tvConfirm;
        this.tvContinue = tvContinue;
        this.tvTopStore = tvTopStore;
        this.tvTopStoreTitle = tvTopStoreTitle;
        this.tvWaitProductCount = tvWaitProductCount;
        this.vUploadDivider = vUploadDivider;
    }

    @NonNull
    public static LayoutProCommonOrderScanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component so all overloads reach the same internal inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version of {@link #inflate(LayoutInflater)} allows for the androidx.databinding
     * library to retrieve the default {@link DataBindingComponent} used in library bindings.
     *
     * @Param inflater The LayoutInflater used to inflate the binding
     * layout.
     * @Param bindingComponent The binding component that will be used in any library
     * bindings, if provided.
     */
    @Deprecated
    @NonNull
    public static LayoutProCommonOrderScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns an unattached root.
        return inflate(inflater, null, false, bindingComponent);
    }

    /**
     * <p>This version of {@link #inflate(LayoutInflater)} allows for the androidx.databinding
     * library to retrieve the default {@link DataBindingComponent} used in library bindings
     * and also provides the ability to specify a parent ViewGroup for the new inflated
     * View and a boolean specifying whether to attach the newly inflated View to the
     * parent provided.</p>
     *
     * <p>If the <code>parent</code>, <code>root</code>, and <code>attachToRoot</code> are provided,
     * the layout <code>params</code> are used to inflate the View and it is attached
     * to the <code>parent</code> ViewGroup.</p>
     *
     * @Param inflater The LayoutInflater used to inflate the binding
     * layout.
     * @Param parent The parent view to which the inflated View is attached.
     * @Param attachToParent Whether the inflated View is attached to the
     * <code>parent</code> ViewGroup.
     */
    @NonNull
    public static LayoutProCommonOrderScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Lets the caller pass a parent for layout params while choosing whether to attach.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version of {@link #inflate(LayoutInflater)} allows for the androidx.databinding
     * library to retrieve the default {@link DataBindingComponent} used in library bindings
     * and also provides the ability to specify a parent ViewGroup for the new inflated
     * View and a boolean specifying whether to attach the newly inflated View to the
     * parent provided.
     *
     * <p>If the <code>parent</code>, <code>root</code>, and <code>attachToRoot</code> are provided,
     * the layout <code>params</code> are used to inflate the View and it is attached
     * to the <code>parent</code> ViewGroup.</p>
     *
     * @Param inflater The LayoutInflater used to inflate the binding layout.
     * @Param parent The parent view to which the inflated View is attached.
     * @Param attachToParent Whether the inflated View is attached to the
     * <code>parent</code> ViewGroup.
     * @Param bindingComponent The binding component that will be used in any library
     * bindings, if provided.
     */
    @Deprecated
    @NonNull
    public static LayoutProCommonOrderScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // The cast relies on the layout resource matching this binding class.
        return (LayoutProCommonOrderScanConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_pro_common_order_scan_confirm, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static LayoutProCommonOrderScanConfirmBinding bind(@NonNull View view) {
        // Binding an existing view uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version of {@link #bind(View)} allows for the androidx.databinding library to
     * retrieve the default {@link DataBindingComponent} used in library bindings.
     *
     * @Param view The view for which a binding is needed.
     * @Param bindingComponent The binding component that will be used in any library
     * bindings, if provided.
     */
    @Deprecated
    @NonNull
    public static LayoutProCommonOrderScanConfirmBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id lets the library check the view came from this layout before binding.
        return (LayoutProCommonOrderScanConfirmBinding)bind(bindingComponent, view, R.layout.layout_pro_common_order_scan_confirm);
    }
}
