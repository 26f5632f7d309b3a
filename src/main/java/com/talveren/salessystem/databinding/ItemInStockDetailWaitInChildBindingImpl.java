/*
 * Shows a ChildProductInfo's name and waiting count in a child row. setData stores the item and
 * sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under synchronized(this), and when either bit is set it writes getName() and
 * getWaitInCount() into two text views. The third text view, found by id, is passed to the parent,
 * but no value is bound to it.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

import adapter.ChildProductInfo;

public class ItemInStockDetailWaitInChildBindingImpl extends ItemInStockDetailWaitInChildBinding{

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The type-name view is found by id at slot 3, while slots 0 to 2 hold the root and the
        // two bound texts.
        sViewsWithIds.put(R.id.tv_sub_product_num_typeName, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemInStockDetailWaitInChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedViews, sViewsWithIds));
    }
    public ItemInStockDetailWaitInChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 go to the parent in the order name, count, type name.
        super(bindingComponent, root, 0
            , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the two text views that executeBindings writes have their tags cleared, together
        // with the root.
        this.tvSubProductName.setTag(null);
        this.tvSubProductNum.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass writes both texts, clearing them if there is no data
        // yet.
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
        // Id 5 is the only variable accepted, and the value must be a ChildProductInfo. A non-null
        // value of another type throws ClassCastException.
        if (5 == variableId) {
            setData((ChildProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ChildProductInfo Data) {
        this.mData = Data;
        synchronized(this) {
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
            // Taking and clearing the flags in one locked step lets a setData that arrives during
            // the pass schedule another pass.
            mDirtyFlags = 0;
        }
        adapter.ChildProductInfo data = mData;
        java.lang.String dataWaitInCountAlt = null;
        java.lang.String dataNameAlt = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With null data both strings stay null, and the name and count texts are cleared.
            if (data != null) {
                // read data.getWaitInCount()
                dataWaitInCountAlt = data.getWaitInCount();
                // read data.getName()
                dataNameAlt = data.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name goes to tvSubProductName and the waiting count to tvSubProductNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubProductName, dataNameAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubProductNum, dataWaitInCountAlt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
