/*
 * Concrete binding that ties the voucher scan screen to its included layout_scan_voucher binding.
 * It maps the root and the include into a two-slot array and registers the child as a contained
 * binding. Invalidation, pending checks, lifecycle owner and execution are all passed down to the
 * child, so one pass on this binding also updates the included layout. Its dirty flags hold two
 * bits: 0x1 for a change reported by the child, and 0x2 for a full rebind.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVoucherSacnBindingImpl extends FragmentVoucherSacnBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 2 matches the bindings array. setIncludes(0, ...) records that the root at index 0
        // contains layout_scan_voucher, whose binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_scan_voucher"},
            new int[] {1},
            new int[] {com.talveren.salessystem.R.layout.layout_scan_voucher});
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentVoucherSacnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentVoucherSacnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 makes the included binding local field 0, so its changes arrive in
        // onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (com.talveren.salessystem.databinding.LayoutScanVoucherBinding) bindings[1]
            );
        // Registers this binding as the container of the included one, linking their rebinds.
        setContainedBinding(this.layoutScanVoucher);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The child is invalidated too, so it also redraws all
                // of its own bindings.
                mDirtyFlags = 0x2L;
        }
        layoutScanVoucher.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flags or the child's are set.
        if (layoutScanVoucher.hasPendingBindings()) {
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
        // The child needs the same owner to observe LiveData against the right lifecycle.
        layoutScanVoucher.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutScanVoucher((com.talveren.salessystem.databinding.LayoutScanVoucherBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutScanVoucher(com.talveren.salessystem.databinding.LayoutScanVoucherBinding LayoutScanVoucher, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Sets the child-changed bit, which keeps hasPendingBindings true until
                        // the next executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the child runs its own pending bindings within this same
        // pass.
        executeBindingsOn(layoutScanVoucher);
    }
}
