/*
 * Wraps the add-repository window layout so that 25 child views plus the root can be reached as
 * typed references, with no bound variables or observable fields. The first constructor calls
 * `mapBindings` to collect the views into a 26-slot array, using `viewIdsByIndex` to assign each
 * child a slot. The second constructor passes those slots to the superclass in its fixed parameter
 * order and then schedules a first rebind. `mDirtyFlags`, guarded by `synchronized(this)`, is the
 * only shared state. `invalidateAll` sets it, `hasPendingBindings` reads it, and `executeBindings`
 * clears it without touching any view.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WindowAddRepositoryBindingImpl extends WindowAddRepositoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives each child view id its slot in the bindings array, from 1 to 25. Slot 0 is not listed
     * because it holds the root, which is read back as `rootLayout`.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdsByIndex = new android.util.SparseIntArray();
    static {
        viewIdsByIndex.put(com.talveren.salessystem.R.id.tv_info, 1);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.tv_cancel, 2);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.tv_repos_name, 3);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.et_repos_name, 4);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.tv_name_error, 5);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.tv_repos_type_k, 6);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.td_repos_type, 7);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.tv_type_error, 8);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.tv_area_k, 9);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.td_area, 10);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.tv_area_error, 11);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.tv_address_k, 12);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.td_address, 13);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.tv_address_error, 14);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.g_area_address, 15);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.tv_contacts_k, 16);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.et_contacts, 17);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.tv_contact_error, 18);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.tv_tel_k, 19);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.et_tel, 20);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.tv_tel_error, 21);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.tv_status_title, 22);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.tv_status, 23);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.tv_status_error, 24);
        viewIdsByIndex.put(com.talveren.salessystem.R.id.btn_confirm, 25);
    }
    /**
     * Filled from `bindings[0]`, the root of the inflated layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WindowAddRepositoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 26: one slot for the root plus the 25 ids listed in `viewIdsByIndex`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewIdsByIndex));
    }
    public WindowAddRepositoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, not slot order. For example,
        // `btn_confirm` was put at slot 25, so `bindings[25]` comes first here.
        super(bindingComponent, root, 0
            , (com.evralio.library_base.widget.GreeButton) bindings[25]
            , (com.talveren.salessystem.weight.ClearEditText) bindings[17]
            , (com.talveren.salessystem.weight.ClearEditText) bindings[4]
            , (com.talveren.salessystem.weight.ClearEditText) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[13]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[10]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[16]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[3]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[6]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before `setRootTag` attaches this binding to the view passed
        // in.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the views are all assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value with the single bit that stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so `requestRebind` does not run while holding this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from `invalidateAll` until the next `executeBindings`.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and `true` is returned, but nothing
        // is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions need pushing into views, so a binding pass only clears the pending
            // flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass was given 0), so this never asks for
        // a rebind.
        return false;
    }

    /**
     * Starts with all bits set. The constructor's closing `invalidateAll` replaces this with
     * `0x1`.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
