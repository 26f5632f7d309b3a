/*
 * Fills in ItemProductMessageBarcodeBinding for one barcode row: setCodeItem stores the code item
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. When the pass scheduled by requestRebind
 * runs, executeBindings writes the item's barcode into barcodeText. Every read and write of
 * mDirtyFlags happens under the instance lock, so a setter on one thread and a binding pass on
 * another see consistent flags.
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

public class ItemProductMessageBarcodeBindingImpl extends ItemProductMessageBarcodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts iv_selector into slot 2 of the mapped array, which the constructor hands to the
        // superclass as selectorImage.
        sViewsWithIds.put(R.id.iv_selector, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final com.evralio.library_base.widget.TextViewDrawable barcodeText;

    /**
     * The value -1L marks every bit until invalidateAll in the constructor resets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemProductMessageBarcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    public ItemProductMessageBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared once the views sit in the array; setRootTag then tags the root with
        // this binding.
        this.rootLayout.setTag(null);
        this.barcodeText = (com.evralio.library_base.widget.TextViewDrawable) bindings[1];
        this.barcodeText.setTag(null);
        setRootTag(root);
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
        // Id 5 is the only variable accepted; other ids return false without side effects.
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
        this.codeItem = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(5) alerts listeners of the bindable codeItem, and requestRebind
        // then queues the pass that consumes bit 0x1.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductMessageItem.ProductMessageCodeItem codeItem = this.codeItem;
        java.lang.String codeItemBarcode = null;

        // Example: a fresh binding after setCodeItem holds 0x2 | 0x1 = 0x3, which is nonzero under
        // the mask, so the barcode is read once; a null codeItem sends null to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (codeItem != null) {
                    // read codeItem.barcode
                    codeItemBarcode = codeItem.getBarcode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeText, codeItemBarcode);
        }
    }
}
