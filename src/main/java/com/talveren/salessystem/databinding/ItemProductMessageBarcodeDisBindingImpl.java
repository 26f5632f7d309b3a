/*
 * Backs ItemProductMessageBarcodeDisBinding with the same flow as the plain barcode row:
 * setCodeItem records the item and raises bit 0x1 in mDirtyFlags, and invalidateAll replaces the
 * flags with 0x2. executeBindings then clears the flags and copies codeItem's barcode into
 * barcodeText. The flags are shared between the setters and the binding pass, and they are touched
 * only inside synchronized blocks.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.ProductMessageItem;

public class ItemProductMessageBarcodeDisBindingImpl extends ItemProductMessageBarcodeDisBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_selector carries no data; it is mapped to slot 2 only so the superclass can expose
        // it.
        sViewsWithIds.put(R.id.iv_selector, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final com.evralio.library_base.widget.TextViewDrawable barcodeText;

    public long mDirtyFlags = -1L;

    public ItemProductMessageBarcodeDisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the mapped array, matching slots 0 to 2 that the next constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    public ItemProductMessageBarcodeDisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.barcodeText = (com.evralio.library_base.widget.TextViewDrawable) bindings[1];
        this.barcodeText.setTag(null);
        setRootTag(root);
        // Requests the first pass so barcodeText is written, as null if no code item has been set
        // yet.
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
        // Pending means any dirty bit is set; there are no child bindings to check.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setCodeItem((ProductMessageItem.ProductMessageCodeItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCodeItem(@Nullable ProductMessageItem.ProductMessageCodeItem Data) {
        // The field is written before the flag so the pass triggered by requestRebind sees the new
        // item.
        this.codeItem = Data;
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
            // Clearing inside the lock lets a concurrent setCodeItem set bit 0x1 again and trigger
            // another pass.
            mDirtyFlags = 0;
        }
        ProductMessageItem.ProductMessageCodeItem codeItem = this.codeItem;
        java.lang.String codeItemBarcode = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (codeItem != null) {
                    // read codeItem.barcode
                    codeItemBarcode = codeItem.getBarcode();
                }
        }
        // Example: after invalidateAll alone the flags are 0x2, and 0x2 & 0x3 = 2, so barcodeText
        // is refreshed even though codeItem did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeText, codeItemBarcode);
        }
    }
}
