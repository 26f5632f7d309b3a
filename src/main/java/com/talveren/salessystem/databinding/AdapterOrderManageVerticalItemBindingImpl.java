/*
 * Holds the views of a vertical order-manage list row and keeps an included sub-item binding in
 * step with it. The constructor maps the inflated layout into an 11-slot array, passes fixed slots
 * to the parent class, and ends with invalidateAll so that a first rebind is requested.
 * mDirtyFlags holds the pending state: bit 0x1 marks a change reported by the included binding and
 * bit 0x2 marks a full invalidation. executeBindings clears both bits and then only runs the
 * included binding; it sets no values on this row's own views.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterOrderManageVerticalItemBindingImpl extends AdapterOrderManageVerticalItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the item layout) includes layout_suit_product_sub_item, and that binding lands
        // in slot 2; the size of 11 must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_suit_product_sub_item"},
            new int[] {2},
            new int[] {com.talveren.salessystem.R.layout.layout_suit_product_sub_item});
        // Views located by id get slots 3 through 10, and these are the indices the constructor
        // casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_name, 3);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_giveaway_tag, 4);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_name, 5);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_price, 6);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_shop, 7);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_price_right, 8);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_num, 9);
        sViewsWithIds.put(com.talveren.salessystem.R.id.view_divider, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AdapterOrderManageVerticalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-element array indexed by the slot numbers
        // above, with slot 0 being the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AdapterOrderManageVerticalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor exactly, so slot 7 comes first and
        // slot 2 second; a wrong index would fail with a ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.talveren.salessystem.databinding.LayoutSuitProductSubItemBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Registers the included binding as a child of this one, so it is rebound and invalidated
        // along with the row.
        setContainedBinding(this.subProductLayout);
        this.itemLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, because a full rebind covers any earlier 0x1
                // change bit.
                mDirtyFlags = 0x2L;
        }
        subProductLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so the row is not reported as settled
        // while its sub-item still needs a rebind.
        if (subProductLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subProductLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubItem((com.talveren.salessystem.databinding.LayoutSuitProductSubItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSubItem(com.talveren.salessystem.databinding.LayoutSuitProductSubItemBinding SubItem, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a full-invalidate bit that is already set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared under the lock before the child runs, so a change reported during
        // execution sets a fresh bit instead of being wiped.
        executeBindingsOn(subProductLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
