/*
 * Concrete binding for the record-date window: a static table maps ten widget ids to slots, and
 * mapBindings fills an eleven-slot array from the root. The constructor casts each slot to the
 * widget type the parent expects. No expressions are bound, so the dirty flag only records that a
 * rebind was requested, and executeBindings clears it.
 */
package com.veltezo.datewidget.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltezo.datewidget.booking.R;

public class WindowUnMatchRecordDateBindingImpl extends WindowUnMatchRecordDateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 follow this table; slot 0 is kept for the root ConstraintLayout, which
        // gives the eleven slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_previous, 3);
        sViewsWithIds.put(R.id.view_previous, 4);
        sViewsWithIds.put(R.id.tv_year_month, 5);
        sViewsWithIds.put(R.id.iv_next, 6);
        sViewsWithIds.put(R.id.view_next, 7);
        sViewsWithIds.put(R.id.cv_calendar, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
        sViewsWithIds.put(R.id.btn_view_all, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WindowUnMatchRecordDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public WindowUnMatchRecordDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the table: for example, btn_confirm in slot 9 is passed first as
        // confirmButton, while btn_view_all in slot 10 becomes viewAllButton.
        super(bindingComponent, root, 0
            , (com.evralio.library_base.widget.GreeButton) bindings[9]
            , (com.evralio.library_base.widget.GreeButton) bindings[10]
            , (com.haibin.calendarview.CalendarView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[1]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared before setRootTag so the root view refers to this binding;
        // invalidateAll then queues the first rebind.
        this.rootLayout.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Only clears the flag; with no bound expressions, there is nothing to push into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
