/*
 * Concrete binding for the transfer-order match layout: it maps the root and seven id'd views into
 * an array, passes them to the superclass by position, and keeps a single dirty flag. The layout
 * has no variables or observable fields, so executeBindings only clears the flag that
 * invalidateAll set.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ItemInstockTransferOrderMatchConfirmBusinessBindingImpl extends ItemInstockTransferOrderMatchConfirmBusinessBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers are array slots, not view ids: slot 0 is the root, and the seven ids take
        // slots 1 through 7 in the order listed.
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_business_name, 1);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_match_prod, 2);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_match_count, 3);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_view_match, 4);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_un_match_prod, 5);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_un_match_count, 6);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_view_un_match, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemInstockTransferOrderMatchConfirmBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers the root's slot plus the seven mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemInstockTransferOrderMatchConfirmBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in field order, which differs from slot order, so each
        // argument reads its own slot: llMatchProd is slot 2, llUnMatchProd 5, tvBusinessName 1,
        // tvMatchCount 3, tvUnMatchCount 6, tvViewMatch 4 and tvViewUnMatch 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[1]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[3]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[6]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[4]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so a first rebind is requested right after construction.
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
            // Returns true from construction, or from any invalidateAll call, until
            // executeBindings resets the flag to 0.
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
