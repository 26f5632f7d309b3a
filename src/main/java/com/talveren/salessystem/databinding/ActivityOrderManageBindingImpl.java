/*
 * Resolves the order-management layout's seventeen identified views plus its root into an array.
 * It casts each slot and passes it to the parent constructor in that constructor's parameter
 * order, then keeps one dirty flag under a lock. The layout has no variables or observed fields,
 * so executeBindings only clears the flag. hasPendingBindings reports whether it is still set.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderManageBindingImpl extends ActivityOrderManageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.talveren.salessystem.R.id.titleBar, 1);
        sViewsWithIds.put(com.talveren.salessystem.R.id.llSearch, 2);
        sViewsWithIds.put(com.talveren.salessystem.R.id.llSearchEdit, 3);
        sViewsWithIds.put(com.talveren.salessystem.R.id.etSearch, 4);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ivClear, 5);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tvSearch, 6);
        sViewsWithIds.put(com.talveren.salessystem.R.id.flList, 7);
        sViewsWithIds.put(com.talveren.salessystem.R.id.srlRefresh, 8);
        sViewsWithIds.put(com.talveren.salessystem.R.id.rvList, 9);
        sViewsWithIds.put(com.talveren.salessystem.R.id.llEmpty, 10);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tvEmptyTip, 11);
        sViewsWithIds.put(com.talveren.salessystem.R.id.llSearchHistory, 12);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tflTagSearchHistory, 13);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tvTypeFilter, 14);
        sViewsWithIds.put(com.talveren.salessystem.R.id.viewMask, 15);
        sViewsWithIds.put(com.talveren.salessystem.R.id.llTypeFilter, 16);
        sViewsWithIds.put(com.talveren.salessystem.R.id.rvType, 17);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityOrderManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 18 slots: the root plus the seventeen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityOrderManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 4 (etSearch) goes
        // first as searchEdit, and slot 1 (titleBar) is the eleventh view argument.
        super(bindingComponent, root, 0
            , (com.talveren.salessystem.weight.ClickableEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.evralio.library_base.widget.TimeOutRefreshLayout) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[13]
            , (com.evralio.library_base.widget.ImmerseTitleBar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // Here the root in slot 0 is a LinearLayout, and it is not passed to the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at the end of construction, so one rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 alone under the lock shared with hasPendingBindings and
                // executeBindings.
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
        // Returns true for any id without storing anything; executeBindings reads no variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since no field of this layout is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole update; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
