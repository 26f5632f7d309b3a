/*
 * Fills an item_product_message_dis row from a ProductMessageItem. The constructor collects the
 * row's views into an 8-slot array, and setData or invalidateAll marks bits in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock. If any bit is
 * set, it writes the item's error message to tvErrMessage and its product name, run through
 * CodeFormatter.formatProductName, to tvTitle. A null item leaves both strings null before they
 * reach the formatter and views.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class ItemProductMessageDisBindingImpl extends ItemProductMessageDisBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 hold views found by id. Slots 0 to 2 are the root, tvErrMessage and
        // tvTitle, which mapBindings locates through their binding tags.
        sViewsWithIds.put(R.id.fl_error, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.ll_code, 5);
        sViewsWithIds.put(R.id.fl_expand_collapse, 6);
        sViewsWithIds.put(R.id.tv_expand_collapse, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemProductMessageDisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemProductMessageDisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters: flError 3, flExpandCollapse 6, llCode 5,
        // tvCount 4, tvErrMessage 1, tvExpandCollapse 7, tvTitle 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.evralio.library_base.widget.ExpandCollapseLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[1]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[7]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their markers removed after mapping.
        this.tvErrMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with bit 1, dropping the all-ones initial value, so the
                // constructor's call leaves exactly one pending full bind.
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
        // Only id 5 is accepted; other ids return false and leave mData unchanged.
        if (5 == variableId) {
            setData((com.talveren.salessystem.bean.product.ProductMessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes mData before marking bit 0, then notifies property 5 and requests a rebind. The texts
     * update on the later executeBindings, not here.
     */
    @Override
    public void setData(@Nullable com.talveren.salessystem.bean.product.ProductMessageItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a setData during the bind sets a new
        // bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.salessystem.bean.product.ProductMessageItem data = mData;
        java.lang.String dataErrorMsg = null;
        java.lang.String dataProductNameStockCode = null;
        java.lang.String dataProductName = null;

        // Flags 0x1 from setData and 0x2 from invalidateAll both give a nonzero result with mask
        // 0x3, so both views are always rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.errorMsg
                    dataErrorMsg = data.getErrorMsg();
                    // read data.productName
                    dataProductName = data.getProductName();
                }


                dataProductNameStockCode = com.talveren.salessystem.utils.CodeFormatter.formatProductName(dataProductName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrMessage, dataErrorMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataProductNameStockCode);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
