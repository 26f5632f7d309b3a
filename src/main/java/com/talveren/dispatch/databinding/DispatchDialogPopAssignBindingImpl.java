/*
 * Concrete binding for the dispatch_dialog_pop_assign layout, which has no variables and no bound
 * expressions. Construction maps the view tree into a four-slot array, casts the slots into the
 * parent's fields, tags the root and marks the binding dirty. executeBindings later only clears
 * that flag.
 */
package com.talveren.dispatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.talveren.dispatch.R;
import com.talveren.dispatch.view.NoScrollViewPager;

public class DispatchDialogPopAssignBindingImpl extends DispatchDialogPopAssignBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices follow the layout, not the parent's argument order. tl_menu is slot 1 but
        // is the second constructor argument, and iv_close is slot 2 but is the first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_menu, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.vp_container, 3);
    }
    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings. invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public DispatchDialogPopAssignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root at slot 0 plus the three id slots. Adding a view with an id
        // needs index 4 and a count of 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DispatchDialogPopAssignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (SlidingTabLayout) bindings[1]
            , (NoScrollViewPager) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * Returns true for any variable id and stores nothing, since the layout declares no variables.
     */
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
