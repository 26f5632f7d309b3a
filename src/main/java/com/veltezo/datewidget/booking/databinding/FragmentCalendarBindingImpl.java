/*
 * Builds the calendar binding from an inflated tree: mapBindings walks the root and fills an
 * eight-slot array, with the root in slot 0 and each id-listed view in the slot sViewsWithIds
 * gives it, and the array constructor hands those slots to the superclass fields. The layout has
 * no variables or observed fields, so the dirty-flag cycle is only bookkeeping: the constructor
 * marks the binding dirty and requests a rebind, and executeBindings just clears the flag.
 */
package com.veltezo.datewidget.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltezo.datewidget.booking.R;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array; the size 8 passed to mapBindings must
        // stay one above the largest index, 7, or the lookup for the last view overruns the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_previous, 1);
        sViewsWithIds.put(R.id.view_previous, 2);
        sViewsWithIds.put(R.id.tv_year_month, 3);
        sViewsWithIds.put(R.id.iv_next, 4);
        sViewsWithIds.put(R.id.view_next, 5);
        sViewsWithIds.put(R.id.cv_calendar, 6);
        sViewsWithIds.put(R.id.tv_next_step, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree once, then delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in superclass parameter order, not slot order: cvCalendar comes from slot
        // 6, ivNext from 4, ivPrevious from 1, so adding a view means changing both the id table
        // and this list.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.evralio.library_base.widget.BaseCustomTextView) bindings[7]
            , (com.evralio.library_base.widget.BaseCustomTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // Reports success for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are evaluated; only the pending state is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
