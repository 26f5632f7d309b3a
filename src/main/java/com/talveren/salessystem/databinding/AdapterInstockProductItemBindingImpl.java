/*
 * Concrete data binding for the adapter_instock_product_item layout, mapping the root and two
 * child views into an array by index and passing them up to the abstract binding. The layout has
 * no bound expressions, so the dirty-flag bookkeeping only records that a rebind is pending and
 * executeBindings just clears it. All access to mDirtyFlags is synchronized on the binding.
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

public class AdapterInstockProductItemBindingImpl extends AdapterInstockProductItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 and 2 match the casts in the second constructor; index 0 is kept for the root
        // view.
        sViewsWithIds.put(R.id.tv_goods_name, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public AdapterInstockProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is one slot for the root plus the two ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterInstockProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores the binding's own tag on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark the binding dirty; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not yet run since the last invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any variableId without storing the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after super() and before the constructor body, so the flags start as
     * all ones and invalidateAll in the constructor then sets them to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
