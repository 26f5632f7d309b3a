/*
 * Concrete binding for the sales-order product item layout, which declares no variables.
 * mapBindings fills a six-slot array: slot 0 is the root LinearLayout, and slots 1 to 5 are the
 * views listed in sViewsWithIds. The second constructor casts those slots into the parent's fields
 * and schedules one rebind. Since there are no expressions, executeBindings only clears
 * mDirtyFlags, which is accessed under the instance lock.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TextViewDrawable;

public class ItamWorkSalesOrderProductBindingImpl extends ItamWorkSalesOrderProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each put assigns a slot: 1 ConstraintLayout, 2 TextViewDrawable, 3 and 4 the two
        // TextViews, 5 the inner LinearLayout; the casts below must use the same numbers.
        sViewsWithIds.put(R.id.cl_suit, 1);
        sViewsWithIds.put(R.id.tv_suit_tag, 2);
        sViewsWithIds.put(R.id.tv_suit_total_price, 3);
        sViewsWithIds.put(R.id.tvTotalCount, 4);
        sViewsWithIds.put(R.id.ll_main_product_list, 5);
    }

    public ItamWorkSalesOrderProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root in slot 0 plus five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItamWorkSalesOrderProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as item1Layout, so that field refers to the item's
        // outermost view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (TextViewDrawable) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // item1Layout is the root, so clearing its tag removes the binding marker before
        // setRootTag stores this binding there.
        this.item1Layout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1, replacing the all-ones initial value, so one rebind is pending
        // after construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing it; the layout has no variables.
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
            // No expressions exist, so clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
