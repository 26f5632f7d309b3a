/*
 * Concrete binding for the scan-order layout that resolves the root LinearLayout and the included
 * layout_scan_common binding from the inflated views. A dirty bit mask makes invalidation and
 * pending work cascade into the included binding. The layout has no variables, so executing
 * bindings only runs the included binding's pending work.
 */
package com.talveren.salessystem.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.salessystem.R;

public class FragmentIsMatchOrderSacnBindingImpl extends FragmentIsMatchOrderSacnBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 2 covers the root plus one include, and entry 0 says the root holds the include
        // tagged layout_scan_common, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_scan_common"},
            new int[] {1},
            new int[] {R.layout.layout_scan_common});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentIsMatchOrderSacnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 is the
        // included binding, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentIsMatchOrderSacnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field id 0 is the included binding, which onFieldChange routes to
        // onChangeScanCommon.
        super(bindingComponent, root, 1
            , (com.talveren.salessystem.databinding.LayoutScanCommonBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutScanCommon);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier bits are replaced by the
                // invalidate-all bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated before requestRebind, so the child also has work pending when
        // this binding executes.
        layoutScanCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // mask is zero.
        if (layoutScanCommon.hasPendingBindings()) {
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
        layoutScanCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScanCommon((com.talveren.salessystem.databinding.LayoutScanCommonBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeScanCommon(LayoutScanCommonBinding LayoutScanCommon, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, but executeBindings never tests individual bits, so either bit
                    // leads to the same work.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read because the only action, forwarding to the
            // include, does not depend on which bit was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutScanCommon);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutScanCommon
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
