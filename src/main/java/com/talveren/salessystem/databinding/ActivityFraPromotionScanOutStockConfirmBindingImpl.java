/*
 * Concrete binding for the promotion scan confirm layout. mapBindings fills a two-slot array: slot
 * 0 is the root FrameLayout, and slot 1 is the root of an included scan-confirm layout, which is
 * wrapped with its own binding. There are no variables or expressions, so the dirty flag only
 * tracks whether a rebind was requested.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFraPromotionScanOutStockConfirmBindingImpl extends ActivityFraPromotionScanOutStockConfirmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so no view is mapped by ID here and only slots 0 and 1 of the
        // array are used.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public final com.talveren.salessystem.databinding.LayoutDisCommonScanConfirmBinding mboundView1;

    public ActivityFraPromotionScanOutStockConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityFraPromotionScanOutStockConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 may be null when mapBindings found no included view, and then mboundView1 stays
        // null. That is why the field is @Nullable, and code using it must check.
        Object view = bindings[1];
        this.mboundView1 = (view != null)
                ? com.talveren.salessystem.databinding.LayoutDisCommonScanConfirmBinding.bind((android.view.View) view)
                : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
