/*
 * Binds one adapter.ChildProductInfo to a child row built from a 10-slot bindings array. Eight
 * views go to the base class and two are kept here. setData stores the child, sets dirty bit 0x1
 * and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears the bits
 * under the lock. If either bit was set, it writes the name, in-count-now and barcode-head strings
 * to three text views and toggles the code header from hasCodeList(). All dirty-flag access is
 * synchronized on the binding.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ItemInStockDetailPartInChildBindingImpl extends ItemInStockDetailPartInChildBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5–9 are found by id. Slots 0–4 are the root and the views tagged for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sub_product_num_typeName, 5);
        sViewsWithIds.put(R.id.ll_code_switch, 6);
        sViewsWithIds.put(R.id.tv_code_msg, 7);
        sViewsWithIds.put(R.id.iv_code_msg, 8);
        sViewsWithIds.put(R.id.tl_code, 9);
    }
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.TextView tvSubProductCategory;

    public ItemInStockDetailPartInChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the array for slots 0–9 and must exceed any slot index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemInStockDetailPartInChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor: icon 8, code head 3, switch 6, flexbox 9,
        // message 7, name 1, count 2, type name 5. A wrong slot throws ClassCastException or binds
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Only tag-found views (slots 0–4) have their tags reset; the id-found views keep theirs.
        this.llCodeHead.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvSubProductCategory = (android.widget.TextView) bindings[4];
        this.tvSubProductCategory.setTag(null);
        this.tvSubProductName.setTag(null);
        this.tvSubProductNum.setTag(null);
        setRootTag(root);
        // Guarantees the first pass runs: the flags become 0x2, which satisfies the 0x3 check in
        // executeBindings.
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
        // Accepts only variable id 5 and returns false for anything else. A value that is not a
        // ChildProductInfo fails the cast.
        if (5 == variableId) {
            setData((adapter.ChildProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable adapter.ChildProductInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the data dirty; the actual view update is deferred to executeBindings and
            // coalesced with any other pending change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so this never
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps a concurrent setData from being lost
        // between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemShowCodeVisibility = 0;
        adapter.ChildProductInfo data = mData;
        java.lang.String dataInCountNowAlt = null;
        java.lang.String dataBarcodeHeadAlt = null;
        java.lang.String dataNameAlt = null;
        boolean itemShowCode = false;

        // Example: flags 0x2 after construction give 0x2 & 0x3 = 0x2, so values are read and
        // applied. Flags of 0 skip both blocks entirely.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null child leaves the strings null and itemShowCode false, so the texts are
                // cleared and the code header is set to GONE.
                if (data != null) {
                    // read data.inCountNowAlt
                    dataInCountNowAlt = data.getInCountNow();
                    // read data.barcodeHeadAlt
                    dataBarcodeHeadAlt = data.getBarcodeHead();
                    // read data.nameAlt
                    dataNameAlt = data.getName();
                    // read data.showCode
                    itemShowCode = data.hasCodeList();
                }


                // read (data.showCode) ? (View.VISIBLE) : (View.GONE)
                itemShowCodeVisibility = ((itemShowCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowCode) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The header is VISIBLE only when hasCodeList() returned true; GONE removes it from
            // the layout.
            this.llCodeHead.setVisibility(itemShowCodeVisibility);
            // tvSubProductCategory receives the barcode head and tvSubProductNum the in-count-now
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubProductCategory, dataBarcodeHeadAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubProductName, dataNameAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubProductNum, dataInCountNowAlt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
    flag mapping end*/
}
