/*
 * Finds the bottom bar's six child views by id and has no data to bind. The static sViewsWithIds
 * table maps each R.id to a slot in the array that mapBindings fills. The constructor casts those
 * slots to the types the abstract class expects. executeBindings only clears the dirty flags, so
 * hasPendingBindings turns false after the first pass and no view is changed.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class LayoutIsMatchOrderBottomBarBindingImpl extends LayoutIsMatchOrderBottomBarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The number given with each id is the array index it fills. Slot 0 holds the root, so the
        // ids use 1 to 6 and the array has 7 slots.
        sViewsWithIds.put(R.id.v_detail, 1);
        sViewsWithIds.put(R.id.tv_confirm, 2);
        sViewsWithIds.put(R.id.iv_unmatch, 3);
        sViewsWithIds.put(R.id.tv_un_match_count, 4);
        sViewsWithIds.put(R.id.iv_un_match_icon, 5);
        sViewsWithIds.put(R.id.tv_match_count, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutIsMatchOrderBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutIsMatchOrderBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to arguments as follows: unMatchIcon 5, unmatch 3, confirm 2, matchCount 6,
        // unMatchCount 4 and detail 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is reset here; the child views' tags are left as they are.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is one flag and no variables, so this bit only marks that a first pass is
                // due.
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
        // Accepts any id and returns true without storing anything, unlike the layouts here that
        // have variables, which return false for an unknown id.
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
            // Clearing the flags is the only work done, because no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
