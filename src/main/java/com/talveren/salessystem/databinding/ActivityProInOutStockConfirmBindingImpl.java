/*
 * Maps the scan-confirm activity layout onto typed view fields. The short constructor asks
 * mapBindings to fill an 18-slot array from the inflated tree. The long constructor casts each
 * slot into the parent's fields, with slot 0 as the root LinearLayout and slot 1 as the nested
 * scan-count binding. The class has no bindable variables, so its binding lifecycle methods only
 * track a one-bit dirty flag. Each of those calls is also forwarded to scanCount, so the included
 * layout rebinds, reports pending work and follows the lifecycle owner together with this one.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class ActivityProInOutStockConfirmBindingImpl extends ActivityProInOutStockConfirmBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots match the array size passed to mapBindings, and only slot 0, the root,
        // holds an include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Under the root in slot 0, the include of layout_common_scan_confirm_scan_count is stored
        // in slot 1, which the constructor casts to LayoutCommonScanConfirmScanCountBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_scan_confirm_scan_count"},
            new int[] {1},
            new int[] {R.layout.layout_common_scan_confirm_scan_count});
        // Maps each view id to its slot in the bindings array, filling slots 2 to 17; the
        // constructor must read each slot with the cast that matches that view's type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.ll_name, 3);
        sViewsWithIds.put(R.id.tv_select_store_title, 4);
        sViewsWithIds.put(R.id.tv_select_store_name, 5);
        sViewsWithIds.put(R.id.tv_order_type_name, 6);
        sViewsWithIds.put(R.id.ll_company, 7);
        sViewsWithIds.put(R.id.et_contacts_unit, 8);
        sViewsWithIds.put(R.id.iv_unit, 9);
        sViewsWithIds.put(R.id.ll_remark_switcher, 10);
        sViewsWithIds.put(R.id.sw_remark, 11);
        sViewsWithIds.put(R.id.fl_remark, 12);
        sViewsWithIds.put(R.id.et_remark, 13);
        sViewsWithIds.put(R.id.tv_remark_count, 14);
        sViewsWithIds.put(R.id.ll_func_bottom, 15);
        sViewsWithIds.put(R.id.tv_bottom_count, 16);
        sViewsWithIds.put(R.id.tv_confirm, 17);
    }
    // views
    @Nullable
    public final LayoutCommonScanConfirmScanCountBinding scanCount;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityProInOutStockConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 must equal the highest slot index plus one (17 + 1), otherwise tv_confirm would
        // have no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ActivityProInOutStockConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing in the layout is observed; the casts follow the parent
        // constructor's parameter order, not slot order, so slot 8 comes first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (com.talveren.salessystem.weight.EditScrollText) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Switch) bindings[11]
            , (com.talveren.salessystem.weight.CustomTitleBar) bindings[2]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[16]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[17]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[6]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[14]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[5]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[4]
            );
        this.scanCount = (LayoutCommonScanConfirmScanCountBinding) bindings[1];
        // Registers scanCount as a child so the base class treats it as part of this binding.
        setContainedBinding(this.scanCount);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root once the slots have been mapped.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so later lookups for that view return this
        // instance.
        setRootTag(root);
        // Runs after the field initializer, so the flag ends up as 1 and the first rebind has work
        // to do.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock keeps hasPendingBindings from reporting work this
            // pass already handled.
            mDirtyFlags = 0L;
        }
        // Nothing in this layout itself is bound, so the only work is letting the included binding
        // run its own pending bindings.
        executeBindingsOn(scanCount);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; after this call the flag is 1, and hasPendingBindings
                // returns true until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child before requesting a rebind, so the included layout is refreshed in
        // the same pass.
        scanCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this flag or the included binding is dirty.
        if (scanCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored while success is
        // reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout observes the same lifecycle.
        scanCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never causes a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
