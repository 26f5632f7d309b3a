/*
 * Connects the views of one layout to the fields of its binding superclass and tracks whether a
 * rebind is pending. Construction walks the root view with sViewsWithIds to fill an 18-slot array,
 * passes the slots to the superclass in its parameter order and keeps slot 0 as rootLayout. One
 * dirty-flag word, guarded by this object's monitor, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class ActivityChangeUserInfoBindingImpl extends ActivityChangeUserInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is
        // kept for the root view, so the numbers here run from 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.tv_client_info_error_tips, 2);
        sViewsWithIds.put(R.id.rl_user_name, 3);
        sViewsWithIds.put(R.id.tv_label_user_name, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.view_divider_1, 6);
        sViewsWithIds.put(R.id.rl_label_user_phone, 7);
        sViewsWithIds.put(R.id.tv_label_user_phone, 8);
        sViewsWithIds.put(R.id.tv_user_phone, 9);
        sViewsWithIds.put(R.id.view_divider_2, 10);
        sViewsWithIds.put(R.id.rl_label_location, 11);
        sViewsWithIds.put(R.id.tv_label_location, 12);
        sViewsWithIds.put(R.id.tv_location, 13);
        sViewsWithIds.put(R.id.view_divider_3, 14);
        sViewsWithIds.put(R.id.tv_label_detail, 15);
        sViewsWithIds.put(R.id.tv_location_detail, 16);
        sViewsWithIds.put(R.id.tv_confirm, 17);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityChangeUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is root slot 0 plus the 17 id slots above. A smaller count would leave no
        // room for bindings[17].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityChangeUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order. For example,
        // the first view passed is bindings[11], which sViewsWithIds gives to rl_label_location.
        // The 0 says there are no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.evralio.library_base.widget.TitleBar) bindings[1]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[2]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[17]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[15]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[12]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[4]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[8]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[13]
            , (com.talveren.salessystem.weight.ClearEditText) bindings[16]
            , (com.talveren.salessystem.weight.ClearEditText) bindings[9]
            , (com.talveren.salessystem.weight.ClearEditText) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's own tag is cleared first, then setRootTag attaches this binding to the root
        // view.
        setRootTag(root);
        // Leaves the binding marked dirty, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps each read and write of the 64-bit flag whole when more than one thread
        // calls these methods.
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
            // Clearing the flag makes hasPendingBindings return false. No view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
