/*
 * Concrete binding for activity_stock_confirm_init that finds the views, passes them to the
 * abstract parent and keeps the included binding llScanCount in step with itself. Construction
 * maps the view tree into a 17-slot array from the two static tables, links the include, tags the
 * root and invalidates. Pending work lives in the mDirtyFlags bit mask, guarded by
 * synchronized(this): invalidateAll and onChangeLlScanCount set bits, hasPendingBindings reads
 * them along with the include's state, and executeBindings clears them and then runs the include.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityStockConfirmInitBindingImpl extends ActivityStockConfirmInitBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 slots are the root at index 0, the include at 1 and the 15 id-mapped views at 2
        // to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The view at index 0 contains one include of layout_common_scan_confirm_scan_count, whose
        // binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_scan_confirm_scan_count"},
            new int[] {1},
            new int[] {com.talveren.salessystem.R.layout.layout_common_scan_confirm_scan_count});
        // Maps view ids to slots; the constructor reads the same slots, e.g. slot 12 becomes
        // etRemark.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.salessystem.R.id.titlebar_confirminit, 2);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_name, 3);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_name, 4);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_count, 5);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_count, 6);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_creator, 7);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_creator, 8);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_remark_switcher, 9);
        sViewsWithIds.put(com.talveren.salessystem.R.id.sw_remark, 10);
        sViewsWithIds.put(com.talveren.salessystem.R.id.fl_remark, 11);
        sViewsWithIds.put(com.talveren.salessystem.R.id.et_remark, 12);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_remark_count, 13);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_func_bottom, 14);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_continue, 15);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_confirm, 16);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityStockConfirmInitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityStockConfirmInitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, one slot for the included binding, which is why onFieldChange
        // handles only case 0.
        super(bindingComponent, root, 1
            , (com.talveren.salessystem.weight.EditScrollText) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (com.talveren.salessystem.databinding.LayoutCommonScanConfirmScanCountBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Switch) bindings[10]
            , (com.talveren.salessystem.weight.CustomTitleBar) bindings[2]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[16]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[15]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[6]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[8]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[4]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[13]
            );
        // Registers llScanCount as contained by this binding, so the library schedules its rebinds
        // through this one.
        setContainedBinding(this.llScanCount);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout; setRootTag then records
        // this binding on root so later lookups on the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes 0x2
        // before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending 0x1 is replaced; executeBindings tests
                // no individual bit, so either value leads to the same work.
                mDirtyFlags = 0x2L;
        }
        llScanCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llScanCount.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llScanCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlScanCount((com.talveren.salessystem.databinding.LayoutCommonScanConfirmScanCountBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLlScanCount(com.talveren.salessystem.databinding.LayoutCommonScanConfirmScanCountBinding LayoutScanCount, int fieldId) {
        // Only field id 0 sets bit 0x1: a clean mask 0 becomes 0x1 and the method returns true,
        // while any other field id leaves the mask alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the include runs, so a change reported during that run
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llScanCount);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llScanCount
        flag 1 (0x2L): null
        flag mapping end*/
}
