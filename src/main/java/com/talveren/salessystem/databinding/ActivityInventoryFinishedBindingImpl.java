/*
 * Serves activity_inventory_finished, which has no variables or expressions. The binding maps the
 * view tree once, hands fourteen id-bearing views to the superclass and keeps only the root
 * itself. mapBindings fills fifteen slots: slot 0 is the root ConstraintLayout, and slots 1 to 14
 * are the views listed in sViewsWithIds. The dirty flags still follow the base rebind cycle, but
 * executeBindings only clears them and writes to no view.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ActivityInventoryFinishedBindingImpl extends ActivityInventoryFinishedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no include tags, there is no nested binding to forward lifecycle, invalidation or
        // pending checks to.
        sIncludes = null;
        // Each id maps to a fixed slot that the constructor reads back by index; for example,
        // R.id.refresh goes to slot 12, which is cast to TimeOutRefreshLayout. Moving a slot here
        // without changing the matching cast makes that cast fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_inventory_list, 1);
        sViewsWithIds.put(R.id.ll_inventory_filter, 2);
        sViewsWithIds.put(R.id.ll_inventory_type, 3);
        sViewsWithIds.put(R.id.tv_inventory_type_name, 4);
        sViewsWithIds.put(R.id.iv_inventory_type, 5);
        sViewsWithIds.put(R.id.ll_inventory_range, 6);
        sViewsWithIds.put(R.id.tv_inventory_range_name, 7);
        sViewsWithIds.put(R.id.iv_inventory_range, 8);
        sViewsWithIds.put(R.id.ll_inventory_store, 9);
        sViewsWithIds.put(R.id.tv_inventory_store_name, 10);
        sViewsWithIds.put(R.id.iv_inventory_store, 11);
        sViewsWithIds.put(R.id.refresh, 12);
        sViewsWithIds.put(R.id.rv_inventory_list, 13);
        sViewsWithIds.put(R.id.ll_inventory_loadView, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInventoryFinishedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover index 0 for the root plus indices 1 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityInventoryFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observables, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.evralio.library_base.widget.TimeOutRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.evralio.library_base.widget.TitleBar) bindings[1]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[7]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[10]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker that mapping left on the root, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until the next
                // executeBindings clears it.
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
        // Returns true for every id and ignores the value, since this binding has no variable to
        // store it in.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, because there is nothing to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 = full invalidation
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
