/*
 * Shows a sub-product's code and name in a child row. setSubProductItem stores the item, sets
 * dirty bit 0x1 and requests a rebind. The constructor's invalidateAll sets bit 0x2, so the first
 * pass runs before any item is set. executeBindings reads and clears the bits under the lock and,
 * when either bit is set, writes the item's code to tvSubCodeText and its name to
 * tvSubProductName.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import inventory.detail.InventoryDetailChildProduct;

public class ItemInventoryDetailProdChildBindingImpl extends ItemInventoryDetailProdChildBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The code header and the FlexboxLayout have ids but no expressions, so they are placed in
        // slots 3 and 4 by id rather than by tag.
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_code_head, 3);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tl_code, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvSubCodeText;

    public ItemInventoryDetailProdChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold indexes 0 to 4: the root, the name, the code text, the header and the
        // FlexboxLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemInventoryDetailProdChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubCodeText = (android.widget.TextView) bindings[2];
        this.tvSubCodeText.setTag(null);
        this.tvSubProductName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask, so both texts are rewritten.
                mDirtyFlags = 0x2L;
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
        // Id 5 is the only accepted variable; other ids return false.
        if (5 == variableId) {
            setSubProductItem((InventoryDetailChildProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubProductItem(@Nullable InventoryDetailChildProduct Data) {
        this.mSubProductItem = Data;
        synchronized(this) {
            // The bit is set even for the same item, so setting it again refreshes the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productProdCode = null;
        java.lang.String productProdName = null;
        InventoryDetailChildProduct SubProductItem = mSubProductItem;

        // Either bit triggers a full refresh: for example, flags 0x1 after setSubProductItem give
        // 0x1 & 0x3 = 1, so both strings are read and written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, which blanks both text views.
                if (SubProductItem != null) {
                    // read SubProductItem.getProdCode()
                    productProdCode = SubProductItem.getProdCode();
                    // read SubProductItem.getProdName()
                    productProdName = SubProductItem.getProdName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubCodeText, productProdCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubProductName, productProdName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SubProductItem
        flag 1 (0x2L): null
    flag mapping end*/
}
