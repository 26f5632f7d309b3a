/*
 * Creates the concrete binding for activity_ixbezo_scan_confirm, whose root holds an included
 * scan-count layout besides nineteen identified views. mapBindings fills a 21-slot array: slot 0
 * is the root, slot 1 is the included layout's binding built from sIncludes, and slots 2 to 20
 * hold the views listed in sViewsWithIds. The nested binding mboundView1 then follows this
 * binding's lifecycle owner, invalidation, pending check and rebind, so each of those calls is
 * forwarded to it.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

/**
 * Binding for activity_ixbezo_scan_confirm with one included child binding and no variables.
 */
public class ActivityIxbezoScanConfirmBindingImpl extends ActivityIxbezoScanConfirmBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
    static {
        // Index 0 places the include directly under the view in slot 0, the root. The int array
        // then assigns its binding to slot 1, and the layout id selects which binding class is
        // created for it.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_scan_confirm_scan_count"},
            new int[] {1},
            new int[] {R.layout.layout_common_scan_confirm_scan_count});
    }
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are already taken by the root and the
        // include.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rl_stock, 3);
        sViewsWithIds.put(R.id.tv_stock_tip, 4);
        sViewsWithIds.put(R.id.tv_stock, 5);
        sViewsWithIds.put(R.id.rl_type, 6);
        sViewsWithIds.put(R.id.tv_type_tip, 7);
        sViewsWithIds.put(R.id.iv_type_help, 8);
        sViewsWithIds.put(R.id.tv_type_tip_star, 9);
        sViewsWithIds.put(R.id.tv_stock_type, 10);
        sViewsWithIds.put(R.id.rl_unit, 11);
        sViewsWithIds.put(R.id.tv_inventory_range_des, 12);
        sViewsWithIds.put(R.id.tv_reason, 13);
        sViewsWithIds.put(R.id.ll_remark_switcher, 14);
        sViewsWithIds.put(R.id.sw_remark, 15);
        sViewsWithIds.put(R.id.fl_remark, 16);
        sViewsWithIds.put(R.id.et_remark, 17);
        sViewsWithIds.put(R.id.tv_remark_count, 18);
        sViewsWithIds.put(R.id.fl_confirm, 19);
        sViewsWithIds.put(R.id.tv_confirm, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.talveren.salessystem.databinding.LayoutCommonScanConfirmScanCountBinding mboundView1;

    public ActivityIxbezoScanConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityIxbezoScanConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etRemark sits in slot 17 but is the first argument, because the parent constructor takes
        // its views alphabetically by field name. For example, slot 20 (tv_confirm) is the
        // eleventh argument.
        super(bindingComponent, root, 0
            , (com.talveren.salessystem.weight.EditScrollText) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.Switch) bindings[15]
            , (com.talveren.salessystem.weight.CustomTitleBar) bindings[2]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[20]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[12]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[13]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[18]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[5]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[4]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[10]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[7]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings has already built this child binding from sIncludes, so only a cast is
        // needed here, not a separate bind call.
        this.mboundView1 = (com.talveren.salessystem.databinding.LayoutCommonScanConfirmScanCountBinding) bindings[1];
        // Makes this binding the container of the child, so a rebind requested by the child is
        // scheduled through this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Runs only after mboundView1 is assigned, because invalidateAll also invalidates the
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a single rebind pass refreshes both bindings.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for this binding, even when mDirtyFlags
        // is already 0.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the child's lifecycle-aware bindings follow the same owner as
        // this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's bindings run as part of this pass, after this binding's own flag has been
        // cleared.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
