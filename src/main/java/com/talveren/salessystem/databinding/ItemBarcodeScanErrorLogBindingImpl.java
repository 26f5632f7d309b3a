/*
 * Binds a StockMatchErrorItem into the barcode scan error row through dirty flags. setItem stores
 * the item and sets bit 0x1, invalidateAll sets bit 0x2, and each then requests a rebind.
 * executeBindings takes and clears the flags under the object lock and, if either bit was set,
 * copies the item's showCode() into codeView and getErrorMsg() into msgView. The lock guards only
 * the flags; the item is read outside it.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ItemBarcodeScanErrorLogBindingImpl extends ItemBarcodeScanErrorLogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view has an id entry, in slot 3; the root, code view and message view in
        // slots 0 to 2 are found through their binding tags instead.
        sViewsWithIds.put(R.id.iv, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBarcodeScanErrorLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the code view, 2 the message view and 3
        // the image view, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBarcodeScanErrorLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.codeView.setTag(null);
        this.msgView.setTag(null);
        setRootTag(root);
        // The field initializer set every flag bit before this line; invalidateAll narrows it to
        // 0x2, which still forces a full first bind.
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
        // Id 5 is the item; any other id leaves state untouched and returns false to show it was
        // not handled.
        if (5 == variableId) {
            setItem((com.talveren.salessystem.bean.StockMatchErrorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talveren.salessystem.bean.StockMatchErrorItem Data) {
        this.mItem = Data;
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
            mDirtyFlags = 0;
        }
        java.lang.String itemShowCode = null;
        com.talveren.salessystem.bean.StockMatchErrorItem item = mItem;
        java.lang.String itemErrorMsg = null;

        // Mask 0x3 covers both the item bit and the invalidate bit. Example: after only setItem
        // the flags are 0x1, and 0x1 & 0x3 = 0x1, so both texts refresh; with a null item both
        // strings stay null and both views get null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    itemShowCode = item.showCode();
                    itemErrorMsg = item.getErrorMsg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, itemShowCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgView, itemErrorMsg);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
