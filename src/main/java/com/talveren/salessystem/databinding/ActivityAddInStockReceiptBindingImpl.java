/*
 * Concrete binding for activity_add_in_stock_receipt: it resolves a five-slot view array and
 * passes it to the parent constructor. The included order-info binding is the one child it tracks.
 * Invalidation, pending checks, the lifecycle owner and execution are forwarded to it, and its
 * full-change notice sets flag 0x1. mDirtyFlags, guarded by the instance lock, is the only mutable
 * state.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class ActivityAddInStockReceiptBindingImpl extends ActivityAddInStockReceiptBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the included order info, 2 the title bar, 3
        // the manual-select view and 4 the scan view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Include parent index 0 means the order-info layout is a direct child of the root, not of
        // a wrapper view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_orderinfo"},
            new int[] {1},
            new int[] {R.layout.layout_orderinfo});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.tv_manual_select_product, 3);
        sViewsWithIds.put(R.id.tv_scan_product, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityAddInStockReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAddInStockReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.talveren.salessystem.databinding.LayoutOrderinfoBinding) bindings[1]
            , (com.evralio.library_base.widget.TitlebarView) bindings[2]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[3]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only tagged view without an id here; the other three views are reached
        // by id.
        this.mboundView0.setTag(null);
        setContainedBinding(this.orderInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) forces a pending pass, and the child is invalidated separately so
                // both bindings rebind.
                mDirtyFlags = 0x2L;
        }
        orderInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderInfo.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderInfo((com.talveren.salessystem.databinding.LayoutOrderinfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A full change from orderInfo (fieldId 0) sets 0x1 and asks for a rebind; any other field id
     * is ignored.
     */
    public final boolean onChangeOrderInfo(com.talveren.salessystem.databinding.LayoutOrderinfoBinding orderInfo, int fieldId) {
        // field id 0 means "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset before executeBindingsOn, so a change raised while the child rebinds stays
            // recorded.
            mDirtyFlags = 0;
        }
        executeBindingsOn(orderInfo);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
