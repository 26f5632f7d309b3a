/*
 * Concrete binding for the scan-count layout that resolves its views once and carries no data
 * variables. mapBindings fills a five-slot array from the root, using the id-to-slot table built
 * in the static block, with the root LinearLayout in slot 0. The second constructor casts those
 * slots into the parent fields and sets the dirty flag through invalidateAll. executeBindings then
 * only clears that flag, and that flag is all that hasPendingBindings checks.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class LayoutFraCommonScanConfirmScanCountBindingImpl extends LayoutFraCommonScanConfirmScanCountBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_match_group, 1);
        sViewsWithIds.put(R.id.tv_match_count, 2);
        sViewsWithIds.put(R.id.ll_un_match, 3);
        // Slot numbers here must match the indices cast in the constructor, and the 5 passed to
        // mapBindings is the highest slot plus one.
        sViewsWithIds.put(R.id.tv_un_match_count, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutFraCommonScanConfirmScanCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutFraCommonScanConfirmScanCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are registered; the casts pass
        // slots 1, 3, 2, 4 to fit the parent's argument order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[2]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1 and asks for a rebind, so a fresh binding reports
        // pending work until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, no change ever marks this binding dirty.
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
