package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.EditScrollText;
import com.evralio.library_base.widget.TextViewDrawable;

/**
 * Data binding base for the order info form; it exposes the stock, type, unit and remark rows.
 */
public abstract class LayoutOrderinfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivUnit;
    @NonNull
    public final RelativeLayout rlStock;
    @NonNull
    public final RelativeLayout rlType;
    @NonNull
    public final RelativeLayout rlUnit;
    @NonNull
    public final EditText tvContactsUnit;
    @NonNull
    public final TextViewDrawable tvInstockType;
    @NonNull
    public final EditScrollText tvRemark;
    @NonNull
    public final TextViewDrawable tvRemarkCount;
    @NonNull
    public final TextViewDrawable tvRemarkTip;
    @NonNull
    public final TextViewDrawable tvStock;
    @NonNull
    public final TextViewDrawable tvStockTip;
    @NonNull
    public final TextViewDrawable tvTypeTip;

    public LayoutOrderinfoBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivUnit, RelativeLayout rlStock, RelativeLayout rlType, RelativeLayout rlUnit,
            EditText tvContactsUnit, TextViewDrawable tvInstockType, EditScrollText tvRemark,
            TextViewDrawable tvRemarkCount, TextViewDrawable tvRemarkTip, TextViewDrawable tvStock,
            TextViewDrawable tvStockTip, TextViewDrawable tvTypeTip) {
        super(bindingComponent, root, localFieldCount);
        this.ivUnit = ivUnit;
        this.rlStock = rlStock;
        this.rlType = rlType;
        this.rlUnit = rlUnit;
        this.tvContactsUnit = tvContactsUnit;
        this.tvInstockType = tvInstockType;
        this.tvRemark = tvRemark;
        this.tvRemarkCount = tvRemarkCount;
        this.tvRemarkTip = tvRemarkTip;
        this.tvStock = tvStock;
        this.tvStockTip = tvStockTip;
        this.tvTypeTip = tvTypeTip;
    }

    @NonNull
    public static LayoutOrderinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component so all overloads go through the same internal inflate.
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
    public static LayoutOrderinfoBinding inflate(@NonNull LayoutInflater inflater,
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
    public static LayoutOrderinfoBinding inflate(@NonNull LayoutInflater inflater,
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
    public static LayoutOrderinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // The cast relies on the layout resource matching this binding class.
        return (LayoutOrderinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_orderinfo, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static LayoutOrderinfoBinding bind(@NonNull View view) {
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
    public static LayoutOrderinfoBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id lets the library check the view came from this layout.
        return (LayoutOrderinfoBinding)bind(bindingComponent, view, R.layout.layout_orderinfo);
    }
}
