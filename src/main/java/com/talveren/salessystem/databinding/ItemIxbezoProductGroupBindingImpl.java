/*
 * Shows the product name of a QuickScanProductBean in the group row. tvSubProductName is the only
 * view this class writes; the other views are looked up and handed to the parent. The constructor
 * maps the views and marks everything dirty, setItem stores the bean and flags it, and
 * executeBindings, once scheduled, copies item.getProduct().getName() into the text view.
 * mDirtyFlags, read and reset under synchronized(this), is what links the setter to the update
 * pass.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class ItemIxbezoProductGroupBindingImpl extends ItemIxbezoProductGroupBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 8 come from view ids. Slot 0 is the root and slot 1 is tvSubProductName, the one
     * view with a binding, which is why only those two get setTag(null).
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_category, 2);
        sViewsWithIds.put(R.id.tv_group_num, 3);
        sViewsWithIds.put(R.id.ll_code_detail_head, 4);
        sViewsWithIds.put(R.id.ll_code_switch, 5);
        sViewsWithIds.put(R.id.tv_code_msg, 6);
        sViewsWithIds.put(R.id.iv_code_msg, 7);
        sViewsWithIds.put(R.id.ll_sub_or_code, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemIxbezoProductGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots match indices 0 through 8 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemIxbezoProductGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[3]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubProductName.setTag(null);
        // setRootTag links root to this binding for later bind calls. invalidateAll then sets flag
        // 1, so the first pass writes the name even if no item is ever set, leaving it null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than the item id leaves the binding untouched and returns false.
        if (5 == variableId) {
            setItem((com.talveren.salessystem.bean.api.QuickScanProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talveren.salessystem.bean.api.QuickScanProductBean Data) {
        this.mItem = Data;
        synchronized(this) {
            // OR keeps a pending flag 1, so a setItem made before the first pass still gets the
            // full refresh.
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
            // Reading and zeroing in one lock means a setItem during this pass sets new bits and
            // requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.salessystem.bean.api.QuickScanProductBean item = mItem;
        java.lang.String itemProductName = null;
        com.talveren.salessystem.bean.dbproduct.StockProductsBean itemProduct = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The name is reached in two null-checked steps. A null bean or a bean whose
                // getProduct() returns null both leave itemProductName null instead of throwing.
                if (item != null) {
                    // read item.product
                    itemProduct = item.getProduct();
                }


                if (itemProduct != null) {
                    // read item.product.name
                    itemProductName = itemProduct.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubProductName, itemProductName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
