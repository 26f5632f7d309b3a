/*
 * Binds the edit-store-location layout to typed view references. A static table gives each ID'd
 * view a slot in the array that mapBindings fills from the inflated root, and the constructor
 * hands those slots to the parent class in a fixed order. A dirty-flag word records whether a
 * rebind is pending. There are no variables or bound expressions, so executeBindings does no view
 * work and only clears the flags.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ActivityEditStoreLocBindingImpl extends ActivityEditStoreLocBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view ID to its slot in the bindings array. Slot 0 is kept for the
        // root, so the nine IDs take slots 1 to 9 and mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.tv_edit_store_error_tips, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_area_k, 4);
        sViewsWithIds.put(R.id.td_area, 5);
        sViewsWithIds.put(R.id.view_divider_area, 6);
        sViewsWithIds.put(R.id.tv_address_k, 7);
        sViewsWithIds.put(R.id.td_address, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditStoreLocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityEditStoreLocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, and the parent's parameter order decides which slot goes
        // where: btn_submit's slot 9 comes first and the toolbar's slot 1 second. A wrong slot
        // index casts the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.talveren.salessystem.weight.MediumTextView) bindings[9]
            , (com.evralio.library_base.widget.TitleBar) bindings[1]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[8]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[5]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[7]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[4]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[2]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with a single set bit and schedules a rebind,
        // so hasPendingBindings reports true until executeBindings runs.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
