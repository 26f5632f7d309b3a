/*
 * Binds one adapter.ProductInfo to a single-product row. Ten views go to the base class and four
 * more are kept here, all looked up once from a 13-slot bindings array. setData stores the object,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the lock. When either bit is set, it fills five text views from the
 * product's getters and shows or hides the code header according to hasCodeList(). mDirtyFlags is
 * only touched inside synchronized(this).
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ItemInStockDetailInSingleBindingImpl extends ItemInStockDetailInSingleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7–12 are filled by looking up these ids. Slots 0–6 hold the root and the views
        // tagged for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_group_num1_typeName, 7);
        sViewsWithIds.put(R.id.ll_group_num2, 8);
        sViewsWithIds.put(R.id.ll_code_switch, 9);
        sViewsWithIds.put(R.id.tv_code_msg, 10);
        sViewsWithIds.put(R.id.iv_code_msg, 11);
        sViewsWithIds.put(R.id.tl_code, 12);
    }
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.TextView tvGroupNum1;
    @NonNull
    public final android.widget.TextView tvGroupNum2;
    @NonNull
    public final android.widget.TextView tvGroupNum3;

    public ItemInStockDetailInSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers slots 0–12 and must grow if a higher slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemInStockDetailInSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: icon 11, code head 5, switch 9,
        // group-num2 8, flexbox 12, message 10, category 2, type name 7, product name 1. A
        // mismatched slot throws ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
            );
        // Tags are cleared only on views that came from binding tags (slots 0–6); the views found
        // by id are left as they are.
        this.llCodeHead.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvGroupNum1 = (android.widget.TextView) bindings[3];
        this.tvGroupNum1.setTag(null);
        this.tvGroupNum2 = (android.widget.TextView) bindings[4];
        this.tvGroupNum2.setTag(null);
        this.tvGroupNum3 = (android.widget.TextView) bindings[6];
        this.tvGroupNum3.setTag(null);
        this.tvGroupCategory.setTag(null);
        this.tvSubProductName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings runs even
        // when no data has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because bit 0x2 alone already triggers
                // a full rebind.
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
        // Id 5 is the only variable handled; any other id returns false. A non-ProductInfo value
        // throws ClassCastException at the cast.
        if (5 == variableId) {
            setData((adapter.ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable adapter.ProductInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Only the dirty bit is set now; the views change in the next executeBindings.
            // notifyPropertyChanged informs observers registered on the binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so field changes never
        // require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a setData that arrives while
        // binding is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemShowCodeVisibility = 0;
        java.lang.String itemGroupCategory = null;
        java.lang.String dataNameAlt = null;
        java.lang.String dataShouldInCountAlt = null;
        java.lang.String dataInCountBeforeAlt = null;
        java.lang.String dataBarcodeHeadAlt = null;
        boolean itemShowCode = false;
        adapter.ProductInfo data = mData;

        // Example: after setData the flags are 0x1, and 0x1 & 0x3 = 0x1, so every getter is read
        // again. With flags at 0 nothing is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null and itemShowCode stays false, so the
                // texts are emptied and the code header is hidden.
                if (data != null) {
                    // read data.categoryAlt
                    itemGroupCategory = data.getCategory();
                    // read data.nameAlt
                    dataNameAlt = data.getName();
                    // read data.shouldInCountAlt
                    dataShouldInCountAlt = data.getShouldInCount();
                    // read data.inCountBeforeAlt
                    dataInCountBeforeAlt = data.getInCountBefore();
                    // read data.barcodeHeadAlt
                    dataBarcodeHeadAlt = data.getBarcodeHead();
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

            // VISIBLE when hasCodeList() is true. Otherwise GONE, so the header also gives up its
            // layout space.
            this.llCodeHead.setVisibility(itemShowCodeVisibility);
            // tvGroupNum1 shows the should-in count, tvGroupNum2 the in-count-before value and
            // tvGroupNum3 the barcode head.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupNum1, dataShouldInCountAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupNum2, dataInCountBeforeAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupNum3, dataBarcodeHeadAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupCategory, itemGroupCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubProductName, dataNameAlt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
    flag mapping end*/
}
