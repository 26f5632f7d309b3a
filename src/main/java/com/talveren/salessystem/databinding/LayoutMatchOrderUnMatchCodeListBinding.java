package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

/**
 * Data binding base for the unmatched code list layout; it declares no variables, so it only
 * exposes llCodeList.
 */
public abstract class LayoutMatchOrderUnMatchCodeListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCodeList;

    public LayoutMatchOrderUnMatchCodeListBinding(Object bindingComponent, View root,
            int localFieldCount, LinearLayout llCodeList) {
        super(bindingComponent, root, localFieldCount);
        this.llCodeList = llCodeList;
    }

    @NonNull
    public static LayoutMatchOrderUnMatchCodeListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // All public entry points end in the four-argument inflate, passing the default component
        // when none is given.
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
    public static LayoutMatchOrderUnMatchCodeListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns the root detached; the caller must add
        // it to a hierarchy.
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
    public static LayoutMatchOrderUnMatchCodeListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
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
    public static LayoutMatchOrderUnMatchCodeListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object bindingComponent) {
        // The result is cast to this type, so the layout resource must be the one generated for
        // this binding.
        return (LayoutMatchOrderUnMatchCodeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_match_order_un_match_code_list, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static LayoutMatchOrderUnMatchCodeListBinding bind(@NonNull View view) {
        // Binding an existing view reuses the default component, matching the inflate overloads.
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
    public static LayoutMatchOrderUnMatchCodeListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id lets the library check that the view was inflated from this layout before
        // binding.
        return (LayoutMatchOrderUnMatchCodeListBinding)bind(bindingComponent, view, R.layout.layout_match_order_un_match_code_list);
    }
}
