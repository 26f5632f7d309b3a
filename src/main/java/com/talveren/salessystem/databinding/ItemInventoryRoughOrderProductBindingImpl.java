/*
 * Concrete binding for the rough-order product row. Construction maps the inflated tree into an
 * 11-slot array in which slot 0 is the root and slots 1 to 10 come from the id table. It then
 * hands those slots to the parent constructor in its own parameter order. The checked variable is
 * only stored: executeBindings just clears the dirty flags, so this class never writes to its
 * views.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ItemInventoryRoughOrderProductBindingImpl extends ItemInventoryRoughOrderProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot read in the constructor below; changing a slot here
        // without updating the matching cast there swaps views or makes a cast fail.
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
    }

    public ItemInventoryRoughOrderProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemInventoryRoughOrderProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.evralio.library_base.widget.EditTextWithBt) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
            );
        // Clears the root's tag now that the tree has been mapped; setRootTag then stores this
        // binding on the root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, leaving a nonzero value so
                // hasPendingBindings reports true until executeBindings runs.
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
        // 7 is the variable id this class treats as checked; any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (7 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean IsChecked) {
        // Only stores the value: it sets no dirty flag, sends no change notification and requests
        // no rebind, so it schedules no work.
        this.mChecked = IsChecked;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flag under the lock and binds nothing, since no view depends on the
     * checked value.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
