/*
 * Binds a ProductInfo to the single-product stock-detail row and also decides whether the barcode
 * header row is shown. setData stores the item and sets bit 0x1 of mDirtyFlags, and invalidateAll
 * sets bit 0x2. executeBindings reads and clears both bits under synchronized(this). When either
 * bit is set, it writes the name, category, in-count and barcode head into four text views and
 * sets llCodeHead to VISIBLE or GONE based on hasCodeList. mapBindings must fill the eleven-slot
 * array before the constructor can cast the slots to views.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;

import adapter.ProductInfo;

public class ItemInStockDetailPartInSingleBindingImpl extends ItemInStockDetailPartInSingleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to its array slot. Slots 6 to 10 hold views that executeBindings never
        // writes; the parent only exposes them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_group_num1_typeName, 6);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_code_switch, 7);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_code_msg, 8);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_code_msg, 9);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tl_code, 10);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvCodeHeadTitle;
    @NonNull
    public final android.widget.TextView tvCodeSwitchTitle;

    public ItemInStockDetailPartInSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: slots 0 to 5 hold the layout's tagged views, and slots 6 to 10
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedViews, sViewsWithIds));
    }

    public ItemInStockDetailPartInSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameters: 9 image, 4 code head, 7
        // code switch, 10 flexbox, 8 message, 2 category, 6 type name, 1 product name.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[9], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[7], (FlexboxLayout) bindings[10], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6], (com.talveren.salessystem.weight.CustomTextView) bindings[1]);
        // Only views that executeBindings writes have their tags cleared. llCodeHead is one of
        // them because its visibility is bound.
        this.llCodeHead.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCodeHeadTitle = (android.widget.TextView) bindings[3];
        this.tvCodeHeadTitle.setTag(null);
        this.tvCodeSwitchTitle = (android.widget.TextView) bindings[5];
        this.tvCodeSwitchTitle.setTag(null);
        this.tvGroupCategory.setTag(null);
        this.tvSubProductName.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2, so the first pass sets the visibility and all four texts even
        // before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the only variable accepted. A non-null value that is not a ProductInfo throws
        // ClassCastException here.
        if (5 == variableId) {
            setData((ProductInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ProductInfo Data) {
        // Adds bit 0x1 to any flags already set, so a pending full invalidation is not lost.
        this.mData = Data;
        synchronized (this) {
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
        synchronized (this) {
            // Taking and clearing the flags in one locked step lets a concurrent setData schedule
            // its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCategoryAlt = null;
        java.lang.String dataInCountNowAlt = null;
        int dataHasCodeListViewVISIBLEViewGONE = 0;
        adapter.ProductInfo data = mData;
        java.lang.String dataBarcodeHeadAlt = null;
        java.lang.String dataNameAlt = null;
        boolean dataHasCodeList = false;

        // Any change to the data, or a full invalidation, recomputes every value. With null data
        // the values stay null, false and 0.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.getCategory()
                dataCategoryAlt = data.getCategory();
                // read data.getBarcodeHead()
                dataBarcodeHeadAlt = data.getBarcodeHead();
                // read data.hasCodeList()
                dataHasCodeList = data.hasCodeList();
                // read data.getInCountNow()
                dataInCountNowAlt = data.getInCountNow();
                // read data.getName()
                dataNameAlt = data.getName();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataHasCodeList) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read data.hasCodeList() ? View.VISIBLE : View.GONE
            dataHasCodeListViewVISIBLEViewGONE = ((dataHasCodeList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvCodeHeadTitle shows the in-count and tvCodeSwitchTitle shows the barcode head.
            // Null strings clear these texts.
            this.llCodeHead.setVisibility(dataHasCodeListViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeHeadTitle, dataInCountNowAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeSwitchTitle, dataBarcodeHeadAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupCategory, dataCategoryAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubProductName, dataNameAlt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.hasCodeList() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.hasCodeList() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
