/*
 * Maps the confirm-in-stock row's views into the superclass fields and binds no data. Seven ids
 * take slots 1 to 7 and the root LinearLayout takes slot 0. invalidateAll sets the single dirty
 * bit 0x1 and executeBindings just clears it, so hasPendingBindings turns false after the first
 * pass.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ItemConfirmInStockBindingImpl extends ItemConfirmInStockBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvGoodsCategory, 2);
        sViewsWithIds.put(R.id.tvMustCount, 3);
        sViewsWithIds.put(R.id.tvHadCount, 4);
        sViewsWithIds.put(R.id.llInputCount, 5);
        sViewsWithIds.put(R.id.etb_num, 6);
        sViewsWithIds.put(R.id.rvChild, 7);
    }

    public ItemConfirmInStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the seven id entries plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemConfirmInStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.evralio.library_base.widget.EditTextWithBt) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.evralio.library_base.widget.ChildRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[4]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[3]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[1]
            );
        // Clears the tag on the root, the only slot without an id entry.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 is the only flag this class uses.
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
        // This class has no variables, yet every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
