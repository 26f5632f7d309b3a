/*
 * Binds the in-stock confirm layout, which contains a scan-count layout with its own binding. The
 * static tables fill the nineteen binding slots: ids for slots 3 to 18, and an include entry that
 * puts the nested binding in slot 2, under the layout in slot 1. The outer binding registers the
 * nested one as contained. It forwards invalidation, pending-binding checks, the lifecycle owner
 * and execution to it, so the two update together. Its own dirty flag has no variables behind it
 * and only tracks outstanding rebind requests.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class FragmentInStockConfirmBindingImpl extends FragmentInStockConfirmBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the number of slots that mapBindings fills, the same count the constructor passes
        // to it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The LinearLayout at index 1 holds one include. Its binding goes to slot 2 and is built
        // from layout_in_stock_scan_confirm_scan_count.
        sIncludes.setIncludes(1, 
            new String[] {"layout_in_stock_scan_confirm_scan_count"},
            new int[] {2},
            new int[] {com.talveren.salessystem.R.layout.layout_in_stock_scan_confirm_scan_count});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.ll_name, 4);
        sViewsWithIds.put(R.id.tv_select_store_title, 5);
        sViewsWithIds.put(R.id.tv_select_store_name, 6);
        sViewsWithIds.put(R.id.tv_order_type_name, 7);
        sViewsWithIds.put(R.id.ll_company, 8);
        sViewsWithIds.put(R.id.et_contacts_unit, 9);
        sViewsWithIds.put(R.id.iv_unit, 10);
        sViewsWithIds.put(R.id.ll_remark_switcher, 11);
        sViewsWithIds.put(R.id.sw_remark, 12);
        sViewsWithIds.put(R.id.fl_remark, 13);
        sViewsWithIds.put(R.id.et_remark, 14);
        sViewsWithIds.put(R.id.tv_remark_count, 15);
        sViewsWithIds.put(R.id.ll_func_bottom, 16);
        sViewsWithIds.put(R.id.tv_bottom_count, 17);
        sViewsWithIds.put(R.id.tv_confirm, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.talveren.salessystem.databinding.LayoutInStockScanConfirmScanCountBinding mboundView2;

    public FragmentInStockConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentInStockConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (com.talveren.salessystem.weight.EditScrollText) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Switch) bindings[12]
            , (com.talveren.salessystem.weight.CustomTitleBar) bindings[3]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[17]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[18]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[7]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[15]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[6]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 holds the binding object created for the include, not a View, hence the cast to
        // the binding type. setContainedBinding then links that binding to this one.
        this.mboundView2 = (com.talveren.salessystem.databinding.LayoutInStockScanConfirmScanCountBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the nested binding too makes a full refresh cover the scan-count section as
        // well.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flag is zero.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, and no variable is passed on to the nested
        // binding.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the nested binding observe lifecycle-aware data under the same
        // owner as this binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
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
        // Runs the nested binding's pending work after this flag is cleared, so one
        // executeBindings call covers both layouts.
        ViewDataBinding.executeBindingsOn(mboundView2);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
