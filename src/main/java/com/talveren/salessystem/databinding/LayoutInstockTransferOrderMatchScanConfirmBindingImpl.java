/*
 * Finds the views of the transfer-order match scan confirm layout and records whether a binding
 * pass is pending. The static block gives each id a slot from 1 to 8, and mapBindings fills 9
 * slots, with slot 0 holding the root LinearLayout. The second constructor casts each slot into
 * the parent's matching parameter. Because nothing is bound, executeBindings only clears
 * mDirtyFlags after invalidateAll has set it.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class LayoutInstockTransferOrderMatchScanConfirmBindingImpl extends LayoutInstockTransferOrderMatchScanConfirmBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no nested layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_top_store, 2);
        sViewsWithIds.put(R.id.tv_top_store_title, 3);
        sViewsWithIds.put(R.id.tv_top_store, 4);
        // The list view's id rv takes slot 5, which the constructor passes as the recyclerView
        // parameter.
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.ll_func_bottom, 6);
        sViewsWithIds.put(R.id.tv_continue, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutInstockTransferOrderMatchScanConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 covers the root in slot 0 plus ids 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutInstockTransferOrderMatchScanConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and cast types must agree with sViewsWithIds; for example, bindings[8] is the
        // view with id tv_confirm and becomes tvConfirm.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.talveren.salessystem.weight.CustomTitleBar) bindings[1]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[8]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[7]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[4]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // setRootTag then records this binding on the root view so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a pass pending, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shared lock with hasPendingBindings and executeBindings, because updates to a
        // non-volatile long are not guaranteed to be atomic.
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
        // Returns true for any id without storing anything.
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
            // Clearing the flags is the entire pass; no view properties change.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so work counts as pending before the constructor's invalidateAll
     * narrows the flags to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
