/*
 * Connects the check-stock product row to its views without binding any data into them. The static
 * table gives eleven ids the slots 1 to 11, slot 0 is the root LinearLayout, and the second
 * constructor casts each slot into the superclass fields. executeBindings only clears the dirty
 * flags, and the checked value is merely stored.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ItemCheckStockProductBindingImpl extends ItemCheckStockProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes cast in the three-argument constructor; for
        // example, R.id.etb_num in slot 8 becomes numInput.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvInventoryQuantity, 2);
        sViewsWithIds.put(R.id.tvInventoryProfitLossDes, 3);
        sViewsWithIds.put(R.id.tvInventoryProfitLoss, 4);
        sViewsWithIds.put(R.id.inventory_num_des, 5);
        sViewsWithIds.put(R.id.inventory_num_des_star, 6);
        sViewsWithIds.put(R.id.tv_now_count, 7);
        sViewsWithIds.put(R.id.etb_num, 8);
        sViewsWithIds.put(R.id.fl_edit, 9);
        sViewsWithIds.put(R.id.tv_edit, 10);
        sViewsWithIds.put(R.id.rvChild, 11);
    }

    public ItemCheckStockProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one more than the id table, because the root takes index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemCheckStockProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.evralio.library_base.widget.EditTextWithBt) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.evralio.library_base.widget.ChildRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
            );
        // Only the root's tag is cleared, since it is the one mapped view without an id entry.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; any nonzero value makes hasPendingBindings
                // return true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Id 7 is the checked value; other ids return false without changing state.
        if (7 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean IsChecked) {
        // Only stores the value: no dirty bit is set, no rebind is requested and no property
        // change is sent, so no view reacts to it.
        this.mChecked = IsChecked;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state without touching any view, since nothing here reads the
            // bound value.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
