/*
 * Binds the 19 views of the order scan-confirm layout into typed fields and keeps one included
 * scan-count binding in step with this one. The static tables tell mapBindings which array slot
 * each view fills: slot 2 holds the included layout, slots 3 to 18 hold views found by id, and
 * slots 0 and 1 are kept by this class. The constructor passes most slots to the superclass, then
 * registers the included binding as observed field 0. Pending work lives in mDirtyFlags: bit 0 is
 * set when the included binding reports a change, and bit 1 is a full refresh. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach the included binding,
 * so the two refresh together.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class LayoutProCommonOrderScanConfirmBindingImpl extends LayoutProCommonOrderScanConfirmBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 must equal the count passed to mapBindings in the constructor, and every
        // slot index used below must stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Index 1 is the slot of llScanExtra, the view that holds the include, and the included
        // layout's binding is placed in slot 2, which the constructor casts to
        // LayoutCommonScanConfirmScanCountBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_scan_confirm_scan_count"},
            new int[] {2},
            new int[] {R.layout.layout_common_scan_confirm_scan_count});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot in the bindings array, and these numbers must match
        // the casts in the constructor; for example title_bar goes to slot 3 and is read back as
        // bindings[3] cast to CustomTitleBar.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.ll_top_store, 4);
        sViewsWithIds.put(R.id.tv_top_store_title, 5);
        sViewsWithIds.put(R.id.tv_top_store, 6);
        sViewsWithIds.put(R.id.ll_wait_product, 7);
        sViewsWithIds.put(R.id.tv_wait_product_count, 8);
        sViewsWithIds.put(R.id.v_upload_divider, 9);
        sViewsWithIds.put(R.id.cl_upload, 10);
        sViewsWithIds.put(R.id.ll_upload, 11);
        sViewsWithIds.put(R.id.iv_logistics_info, 12);
        sViewsWithIds.put(R.id.iv_upload, 13);
        sViewsWithIds.put(R.id.iv_upload_delete, 14);
        sViewsWithIds.put(R.id.pb_upload, 15);
        sViewsWithIds.put(R.id.ll_func_bottom, 16);
        sViewsWithIds.put(R.id.tv_continue, 17);
        sViewsWithIds.put(R.id.tv_confirm, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llScanInfo;
    @NonNull
    public final android.widget.LinearLayout llScanExtra;

    public LayoutProCommonOrderScanConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 19-slot array from sIncludes and
        // sViewsWithIds before the three-argument constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public LayoutProCommonOrderScanConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the only one is field 0, the included
        // scan-count binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.talveren.salessystem.databinding.LayoutCommonScanConfirmScanCountBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (com.talveren.salessystem.weight.CustomTitleBar) bindings[3]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[18]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[17]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[6]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[5]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Registering the included binding lets its changes reach onFieldChange as field 0, and
        // lets executeBindingsOn drive it later.
        setContainedBinding(this.layoutScanCount);
        this.llScanInfo = (android.widget.LinearLayout) bindings[0];
        // The view's tag is cleared now that the view is held in a field.
        this.llScanInfo.setTag(null);
        this.llScanExtra = (android.widget.LinearLayout) bindings[1];
        this.llScanExtra.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind so the first pass runs even though no
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bit 0 with bit 1 alone, and the included binding
                // is invalidated on its own right after.
                mDirtyFlags = 0x2L;
        }
        layoutScanCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any flag set or if the included binding reports
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutScanCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so any id and value are ignored and true is still
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 is registered, so any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return handleScanCountChange((com.talveren.salessystem.databinding.LayoutCommonScanConfirmScanCountBinding) object, fieldId);
        }
        return false;
    }
    public final boolean handleScanCountChange(com.talveren.salessystem.databinding.LayoutCommonScanConfirmScanCountBinding ScanCount, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for every property of the binding
            case 0: {
                synchronized(this) {
                    // Bit 0 records that the included binding changed, and returning true tells
                    // the base class that the change matters.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner so that both observe with the
        // same scope.
        layoutScanCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives during
            // binding sets a new bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so a rebind only runs the included binding's
        // pending work.
        executeBindingsOn(layoutScanCount);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutScanCount
        flag 1 (0x2L): null
        flag mapping end*/
}
