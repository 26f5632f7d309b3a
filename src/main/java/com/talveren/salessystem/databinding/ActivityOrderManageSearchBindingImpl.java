/*
 * Resolves the order-search layout's root and four identified views into an array. The title bar
 * slot is wrapped in its own LayoutSearchTitleBarBinding before everything goes to the parent
 * constructor. One dirty flag is kept under a lock. No variables or observed fields exist, so
 * executeBindings only clears that flag.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderManageSearchBindingImpl extends ActivityOrderManageSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.talveren.salessystem.R.id.titleBar, 1);
        sViewsWithIds.put(com.talveren.salessystem.R.id.srlRefresh, 2);
        sViewsWithIds.put(com.talveren.salessystem.R.id.rvList, 3);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_loadView, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderManageSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityOrderManageSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.evralio.library_base.widget.TimeOutRefreshLayout) bindings[2]
            , (bindings[1] != null) ? com.talveren.salessystem.databinding.LayoutSearchTitleBarBinding.bind((android.view.View) bindings[1]) : null
            );
        // The ConstraintLayout root in slot 0 is kept here and not passed to the parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 alone. The lock pairs this write with the reads in hasPendingBindings
                // and executeBindings.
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
        // Returns true for any id without storing anything; no variable is read.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole update. The child title-bar binding is not executed
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
