/*
 * Creates the time-picker binding from an inflated tree: mapBindings fills a three-slot array with
 * the ConstraintLayout root at slot 0, the wheel at slot 1 and the next-step text at slot 2, and
 * the constructor hands those to the superclass. Since the layout declares no variables, the
 * rebinding cycle only sets a dirty flag in the constructor and clears it when executeBindings
 * runs.
 */
package com.veltezo.datewidget.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltezo.datewidget.booking.R;

public class FragmentTimePickerBindingImpl extends FragmentTimePickerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The wheel layout id maps to index 1 and tv_next_step to 2; the array size 3 given to
        // mapBindings must stay one above the largest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wheelLayout, 1);
        sViewsWithIds.put(R.id.tv_next_step, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree once and delegates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order puts the text first, so slot 2 is read before slot 1.
        super(bindingComponent, root, 0
            , (com.evralio.library_base.widget.BaseCustomTextView) bindings[2]
            , (com.veltezo.datewidget.booking.widget.MyOptionWheelLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag lets setRootTag store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding as needing a rebind before the request is scheduled.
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
        // Every id is reported as set although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared without evaluating anything.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
