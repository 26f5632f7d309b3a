/*
 * Fills the four view fields of LayoutStoreAuthFillInfoImageItemBinding from one pass over the
 * inflated tree. A static table puts each id in a slot of a bindings array, with slot 0 as the
 * root LinearLayout. The constructor then casts those slots into the parent constructor. Rebinding
 * only flips a dirty flag, because the layout has no variables.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutStoreAuthFillInfoImageItemBindingImpl extends LayoutStoreAuthFillInfoImageItemBinding {

    /**
     * Null, so there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids to slots 1 to 4, and slot 0 stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_head, 1);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_title, 2);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_desc, 3);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_img, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutStoreAuthFillInfoImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is four mapped slots plus the root. It must change together with the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutStoreAuthFillInfoImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order: llHead comes from
        // slot 1, llImg from 4, tvDesc from 3 and tvTitle from 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[3]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[2]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the scheduled rebind finds a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks everything dirty, and it replaces the all-ones starting value.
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
        // No variables exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
