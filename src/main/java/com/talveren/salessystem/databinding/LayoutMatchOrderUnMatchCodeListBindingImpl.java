/*
 * Concrete binding for a LinearLayout-rooted layout that has one ID'd child, ll_code_list.
 * mapBindings walks the root into a two-slot array: slot 0 holds the root and slot 1 the child
 * handed to the base class as llCodeList. The layout declares no variables or observed fields. The
 * dirty flag therefore only moves between 1, set by invalidateAll, and 0, cleared by
 * executeBindings.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class LayoutMatchOrderUnMatchCodeListBindingImpl extends LayoutMatchOrderUnMatchCodeListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must stay below the array size of 2 passed to mapBindings in the first
        // constructor.
        sViewsWithIds.put(R.id.ll_code_list, 1);
    }
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * It starts with every bit set, but the constructor's invalidateAll replaces this with 1
     * before any other use.
     */
    public long mDirtyFlags = -1L;

    public LayoutMatchOrderUnMatchCodeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutMatchOrderUnMatchCodeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag once mapBindings has read the view, before setRootTag links the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock covers mDirtyFlags, which both invalidation and executeBindings write.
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
        // Accepts any ID and value without storing anything, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views. Clearing the flag only makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
}
