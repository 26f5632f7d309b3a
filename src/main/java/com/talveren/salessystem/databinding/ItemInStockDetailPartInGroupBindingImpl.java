/*
 * Binds a ProductInfo to a grouped stock-detail row by copying its in-count, category and name
 * into three text views. setData stores the item and sets bit 0x1 in mDirtyFlags, while
 * invalidateAll sets bit 0x2. Either call then schedules a pass through requestRebind, and
 * executeBindings does the copying. mDirtyFlags is read and written only under synchronized(this).
 * The constructor must let mapBindings fill the view array before it casts the slots, and it then
 * calls invalidateAll so the first pass runs even if no data is ever set.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ProductInfo;

public class ItemInStockDetailPartInGroupBindingImpl extends ItemInStockDetailPartInGroupBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to the array slot where mapBindings places that view, so these two
        // views fill slots 4 and 5 of the six-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_group_num1_typeName, 4);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_child, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvGroupNum;

    public ItemInStockDetailPartInGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5. The highest slot used in
        // sViewsWithIds must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedViews, sViewsWithIds));
    }
    public ItemInStockDetailPartInGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false. The remaining slots go to the parent in the order 5,
        // 2, 1, 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view that executeBindings writes has its tag cleared once mapping is done, and
        // setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        this.tvGroupNum = (android.widget.TextView) bindings[3];
        this.tvGroupNum.setTag(null);
        this.tvGroupCategory.setTag(null);
        this.tvGroupName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass writes
        // all three texts, even null ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x2 on its own already matches the 0x3
                // mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no child bindings, so its own flags alone decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, and it is routed to setData. A non-null value of another
        // type throws ClassCastException here, and any other id is ignored with false returned.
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
        // The field is written before the flag is raised under the lock. Example: right after
        // construction the flags are 0x2, so 0x2 | 0x1 gives 0x3, and 0x3 & 0x3 is nonzero, so the
        // next pass rebinds.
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
            // Copying and clearing in one locked step means a setData that arrives during this
            // pass raises a fresh flag and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCategoryAlt = null;
        adapter.ProductInfo data = this.mData;
        java.lang.String dataInCountNowAlt = null;
        java.lang.String dataNameAlt = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // When data is null all three strings stay null, so the texts are cleared instead of
            // keeping the previous item's values.
            if (data != null) {
                // read data.getCategory()
                dataCategoryAlt = data.getCategory();
                // read data.getInCountNow()
                dataInCountNowAlt = data.getInCountNow();
                // read data.getName()
                dataNameAlt = data.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The in-count goes to tvGroupNum, which this class holds itself; the other two views
            // come from the parent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupNum, dataInCountNowAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupCategory, dataCategoryAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, dataNameAlt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
