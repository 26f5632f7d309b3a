/*
 * Shows the in-time of a ProductInfo in one CustomTextView. setData stores the item and sets bit
 * 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under synchronized(this). When either bit is set, it writes getInTime() into tvTime.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ProductInfo;

public class ItemInStockDetailPartTimeBindingImpl extends ItemInStockDetailPartTimeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The placeholder is found by id and placed at slot 2. Slots 0 and 1 hold the root and
        // tvTime.
        sViewsWithIds.put(com.talveren.salessystem.R.id.view_place_holder, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.talveren.salessystem.weight.CustomTextView tvTime;

    public ItemInStockDetailPartTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedViews, sViewsWithIds));
    }
    public ItemInStockDetailPartTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the placeholder goes to the parent; the root and tvTime remain fields of this
        // class.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTime = (com.talveren.salessystem.weight.CustomTextView) bindings[1];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so the first pass writes tvTime, clearing it if there is no data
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
        // Id 5 is the only variable accepted. A non-null value of another type throws
        // ClassCastException.
        if (5 == variableId) {
            setData((ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ProductInfo Data) {
        // Example: starting from flags 0x2, this makes 0x3, which passes the 0x3 mask and rebinds
        // the time.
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
            // The flags are taken and cleared in one locked step, so a setData during this pass
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataInTimeAlt = null;
        adapter.ProductInfo data = mData;

        if ((dirtyFlags & 0x3L) != 0) {


            // With null data the string stays null, and setText then clears tvTime.
            if (data != null) {
                // read data.getInTime()
                dataInTimeAlt = data.getInTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataInTimeAlt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
