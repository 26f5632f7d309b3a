/*
 * Binds a ProductMessageItem to a list row. The constructor finds the row's views, and any change
 * of the item, or a full invalidation, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits under the object's lock. When either bit is
 * set, it copies the item's error message into two text views, and its product name, passed
 * through CodeFormatter.formatProductName, into the title view. The item's fields are read only at
 * bind time, so later edits to the same item show only after the setter or invalidateAll is called
 * again.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class ItemProductMessageBindingImpl extends ItemProductMessageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are absent here because
        // mapBindings finds those views through their binding tags, which is why the array needs
        // 11 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_expand_collapse_hot, 4);
        sViewsWithIds.put(R.id.fl_error, 5);
        sViewsWithIds.put(R.id.tv_count_title, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.ll_code, 8);
        sViewsWithIds.put(R.id.fl_expand_collapse, 9);
        sViewsWithIds.put(R.id.tv_expand_collapse, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemProductMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns an 11-slot array indexed as in
        // sViewsWithIds. The other constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemProductMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (com.evralio.library_base.widget.ExpandCollapseLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[2]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[1]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[10]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[3]
            );
        // Slot 0 is the row's root. Clearing the tags removes the binding markers that mapBindings
        // used to find the root and the three text views written in executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvErrMessage.setTag(null);
        this.tvErrorOnly.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root back to this binding. invalidateAll then schedules a first
        // full bind, so the texts are set even before any item is given.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 1 instead of OR-ing, which also drops the all-ones start value of mDirtyFlags.
     * Since 0x2 & 0x3 is nonzero, the next executeBindings rewrites every text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 5, the same id this class passes to notifyPropertyChanged. Any
     * other id returns false so the caller can tell it was not handled. A value of the wrong type
     * under id 5 throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setProductMessageItem((com.talveren.salessystem.bean.product.ProductMessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0 dirty under the lock, notifies listeners of property 5 and
     * requests a rebind, so the views change on the next executeBindings rather than in this call.
     * A null item is accepted and leaves both error texts null.
     */
    @Override
    public void setProductMessageItem(@Nullable com.talveren.salessystem.bean.product.ProductMessageItem ProductMessageItem) {
        this.productMessageItem = ProductMessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are tracked, matching the zero local-field count passed
     * to the superclass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and zeroed together under the lock, so a setter running during the
        // bind sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.salessystem.bean.product.ProductMessageItem productMessageItem = this.productMessageItem;
        java.lang.String productMessageItemErrorMsg = null;
        java.lang.String productMessageItemProductNameStockCode = null;
        java.lang.String productMessageItemProductName = null;

        // Mask 0x3 covers both bits: flags 0x1 after setProductMessageItem and 0x2 after
        // invalidateAll both pass. With a null item both strings stay null, and the formatter
        // still receives the null name.
        if ((dirtyFlags & 0x3L) != 0) {



                if (productMessageItem != null) {
                    // read productMessageItem.errorMsg
                    productMessageItemErrorMsg = productMessageItem.getErrorMsg();
                    // read productMessageItem.productName
                    productMessageItemProductName = productMessageItem.getProductName();
                }


                productMessageItemProductNameStockCode = com.talveren.salessystem.utils.CodeFormatter.formatProductName(productMessageItemProductName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same error message feeds both error views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrMessage, productMessageItemErrorMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorOnly, productMessageItemErrorMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, productMessageItemProductNameStockCode);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productMessageItem
        flag 1 (0x2L): null
    flag mapping end*/
}
