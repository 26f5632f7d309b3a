/*
 * Finds the views of activity_progress_info by id and hands them to the parent's typed fields.
 * mapBindings fills a 9-slot array: slot 0 is the root LinearLayout, and slots 1 to 8 hold the
 * views listed in sViewsWithIds. The three-argument constructor then casts each slot. No variables
 * or observables exist, so the lifecycle methods only set, clear and test a single dirty bit.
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

public class ActivityProgressInfoBindingImpl extends ActivityProgressInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        // Slot numbers need not follow id order: iv_clear_name and iv_clear_code take 7 and 8
        // while tv_confirm takes 6, and each cast in the constructor must use the same slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_progress_info, 1);
        sViewsWithIds.put(R.id.tv_project_name_des, 2);
        sViewsWithIds.put(R.id.et_progress_name, 3);
        sViewsWithIds.put(R.id.tv_project_code_des, 4);
        sViewsWithIds.put(R.id.et_progress_id, 5);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_clear_name, 7);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_clear_code, 8);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityProgressInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot index, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityProgressInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so etProgressId comes from slot 5 and
        // etProgressName from slot 3.
        super(bindingComponent, root, 0
            , (com.talveren.salessystem.weight.ClearEditText) bindings[5]
            , (com.talveren.salessystem.weight.ClearEditText) bindings[3]
            , (com.evralio.library_base.widget.TitleBar) bindings[1]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[6]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[4]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root after mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so lookups for that view find it.
        setRootTag(root);
        // Sets the flag to 1, overriding its initial all-ones value, so a first rebind is pending.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is set, and hasPendingBindings returns true until executeBindings clears
                // it.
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
        // Every variable id is accepted and ignored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change leads to a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
