/*
 * Connects the product row's views to the fields declared by ItemExchangeConfirmProductBinding.
 * sViewsWithIds assigns seven view ids to slots 1 to 7, and mapBindings fills an 8-slot array with
 * the root LinearLayout at slot 0. The constructor passes the slots to the base constructor in its
 * parameter order, not in slot order. No variables are bound, so the dirty flag only tracks
 * whether a bind pass is still queued.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ItemExchangeConfirmProductBindingImpl extends ItemExchangeConfirmProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_divider, 1);
        sViewsWithIds.put(R.id.tv_product_name, 2);
        sViewsWithIds.put(R.id.tv_product_count, 3);
        sViewsWithIds.put(R.id.tv_lost_in_code, 4);
        sViewsWithIds.put(R.id.tv_in_code, 5);
        sViewsWithIds.put(R.id.tv_lost_out_code, 6);
        sViewsWithIds.put(R.id.tv_out_code, 7);
    }
    public long mDirtyFlags = -1L;

    public ItemExchangeConfirmProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemExchangeConfirmProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: llRoot is slot 0, tvInCode slot 5,
        // tvLostInCode slot 4, and so on. Renumbering ids in sViewsWithIds without changing these
        // indices would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[4]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending bind; requestRebind schedules executeBindings,
                // which resets it to 0.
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
}
