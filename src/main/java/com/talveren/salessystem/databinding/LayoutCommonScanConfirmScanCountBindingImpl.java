/*
 * Fills the fields of LayoutCommonScanConfirmScanCountBinding from the views that mapBindings
 * collects, using the slot numbers in sViewsWithIds. It also keeps the root LinearLayout in
 * mboundView0, because the superclass has no field for the root. All reads and writes of the
 * dirty-flag word happen under the instance lock. invalidateAll sets the dirty bit and
 * executeBindings clears it, and with no variables to apply, nothing else happens on rebind.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class LayoutCommonScanConfirmScanCountBindingImpl extends LayoutCommonScanConfirmScanCountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // A null value means no nested layouts are expected.
        sIncludes = null;
        // The six ids take slots 1 to 6, and slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_re_scan_top, 1);
        sViewsWithIds.put(R.id.ll_match_group, 2);
        sViewsWithIds.put(R.id.tv_match_count, 3);
        sViewsWithIds.put(R.id.ll_un_match, 4);
        sViewsWithIds.put(R.id.tv_un_match_count, 5);
        sViewsWithIds.put(R.id.v_scan_count_divider, 6);
    }
    /**
     * Slot 0 of the bindings array, the root of the layout.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutCommonScanConfirmScanCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 7 is the root plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutCommonScanConfirmScanCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot matches the numbering above: for example, tv_re_scan_top is 1, so
        // bindings[1] becomes tvReScanTop, the fourth view argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[3]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[1]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[5]
            , (android.view.View) bindings[6]
            );
        // mapBindings places the root at index 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, with mDirtyFlags set to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones value from the field initializer is overwritten with bit 0 alone.
                mDirtyFlags = 0x1L;
        }
        // Asks for the rebind only after the lock has been released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is true whatever the id, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass: no view properties are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
