package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

/**
 * Data binding base for the no-more footer layout; it holds no named child views.
 */
public abstract class LayoutNoMoreFooterBinding extends ViewDataBinding {
    public LayoutNoMoreFooterBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static LayoutNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component so every overload ends in the same internal
        // inflate.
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
    public static LayoutNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates unattached; the caller is responsible for adding the returned root to a parent.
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
    public static LayoutNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the two-argument form but lets the caller supply the parent used for layout
        // params.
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
    public static LayoutNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // The cast relies on the layout resource being the one generated for this binding class.
        return (LayoutNoMoreFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_more_footer, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static LayoutNoMoreFooterBinding bind(@NonNull View view) {
        // Binding an already inflated view uses the default component.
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
    public static LayoutNoMoreFooterBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id lets the library verify the view belongs to this layout before binding.
        return (LayoutNoMoreFooterBinding)bind(bindingComponent, view, R.layout.layout_no_more_footer);
    }
}
