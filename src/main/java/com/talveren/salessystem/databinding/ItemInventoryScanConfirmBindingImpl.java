/*
 * Concrete binding that shows a scanned product's inventory count and name. setScanProduct stores
 * the bean, sets dirty bit 0x1, notifies observers and requests a rebind. When the framework later
 * runs executeBindings, it copies and clears the flags under the lock, reads the bean and writes
 * both texts. invalidateAll sets bit 0x2 instead, so the first pass writes the views even before
 * any product has been set.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.bean.api.QuickScanProductBean;

public class ItemInventoryScanConfirmBindingImpl extends ItemInventoryScanConfirmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemInventoryScanConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, nameText at 1 and beforeText at 2, matching the
        // indices read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemInventoryScanConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talveren.salessystem.weight.CustomTextView) bindings[2]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the three mapped views once the array is built; setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.beforeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2; nothing is lost because executeBindings
                // tests both bits with the same 0x3 mask.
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
        // 5 is the variable id this class treats as scanProduct, and the same id is passed to
        // notifyPropertyChanged.
        if (5 == variableId) {
            setScanProduct((com.talveren.salessystem.bean.api.QuickScanProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScanProduct(@Nullable QuickScanProductBean Data) {
        this.mScanProduct = Data;
        synchronized(this) {
            // ORing keeps any other pending bit, such as 0x2 from invalidateAll, until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that property 5 changed.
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
            // Copying and clearing under the lock means a setScanProduct that arrives during this
            // pass sets fresh bits and schedules another pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuickScanProductBean scanProduct = mScanProduct;
        java.lang.String scanProductProductName = null;
        java.lang.String scanProductInventoryCountStr = null;
        com.talveren.salessystem.bean.dbproduct.StockProductsBean scanProductProduct = null;

        // The 0x3 mask covers both bits, so either a new product (0x1) or invalidateAll (0x2)
        // causes the values to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, both strings stay null and null is passed to both text setters
                // below.
                if (scanProduct != null) {
                    // read scanProduct.product
                    scanProductProduct = scanProduct.getProduct();
                    // read scanProduct.inventoryCountStr()
                    scanProductInventoryCountStr = scanProduct.inventoryCountStr();
                }


                // A non-null bean with a null product still sets the count text, while the name
                // text gets null.
                if (scanProductProduct != null) {
                    // read scanProduct.product.name
                    scanProductProductName = scanProductProduct.getName();
                }
        }
        // Same mask as above, so the texts are written exactly when their values were recomputed
        // in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beforeText, scanProductInventoryCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, scanProductProductName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scanProduct
        flag 1 (0x2L): null
    flag mapping end*/
}
