/*
 * Binds one product to a row of three text views: a name, a before count and a now count.
 * setProduct stores the product, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the dirty bits under the object lock. If the product bit or the invalidate bit
 * 0x2 is set, it copies the product's three strings into the views. The constructor calls
 * invalidateAll, so the first pass fills the views even before any product is set.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemInventoryConfirmBindingImpl extends ItemInventoryConfirmBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * Collects the views into a four-slot array by their layout tags: slot 0 is the root
     * container, and slots 1 to 3 are the name, before and now text views.
     */
    public ItemInventoryConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemInventoryConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talveren.salessystem.weight.CustomTextView) bindings[2]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[3]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings read to locate these views.
        this.container.setTag(null);
        this.tvInventoryBefore.setTag(null);
        this.tvInventoryNow.setTag(null);
        this.tvNameLayoutInStockDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 alone still matches the 0x3 mask in
                // executeBindings, so every text is re-read.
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
        // Only id 5 is accepted, as the product; any other id returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setProduct((com.talveren.salessystem.bean.product.BaseProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.talveren.salessystem.bean.product.BaseProduct Data) {
        this.product = Data;
        synchronized(this) {
            // The bit is set even when the same product is passed again, so a repeat call still
            // refreshes the texts.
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
            // Reading and clearing the flags in one locked step means a setter call during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productNowCountStr = null;
        java.lang.String productName = null;
        java.lang.String productBeforeCountStr = null;
        com.talveren.salessystem.bean.product.BaseProduct product = this.product;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product the three strings stay null, so the first pass after
                // invalidateAll sets all texts to null and the views show empty text.
                if (product != null) {
                    // read product.nowCountStr
                    productNowCountStr = product.getNowCountStr();
                    // read product.name
                    productName = product.getName();
                    // read product.beforeCountStr
                    productBeforeCountStr = product.getBeforeCountStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInventoryBefore, productBeforeCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInventoryNow, productNowCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameLayoutInStockDetail, productName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
