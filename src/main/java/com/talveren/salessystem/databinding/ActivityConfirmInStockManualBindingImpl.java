/*
 * Concrete binding for activity_confirm_in_stock_manual that owns a nested LayoutOrderinfoBinding.
 * sIncludes puts the included layout_orderinfo in slot 2, under the container in slot 1.
 * sViewsWithIds puts five views in slots 3 to 7, and mapBindings fills an 8-slot array that the
 * constructor casts into the parent's fields. Invalidation, pending checks, the lifecycle owner
 * and binding execution are each passed on to orderInfo. The nested binding counts as local field
 * 0, and a change from it sets bit 0x1 of the dirty flag.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ActivityConfirmInStockManualBindingImpl extends ActivityConfirmInStockManualBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The total slot count 8 is root 0, container 1, the include at 2 and the five id slots 3
        // to 7. It must match the 8 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include hangs off the view in slot 1, which is containerLayout, and its binding is
        // placed in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"layout_orderinfo"}
            , new int[] {2}
            , new int[] {R.layout.layout_orderinfo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.rv_goods, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.tv_save_instock, 6);
        sViewsWithIds.put(R.id.tv_confirm_instock, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout containerLayout;

    public ActivityConfirmInStockManualBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityConfirmInStockManualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (com.talveren.salessystem.databinding.LayoutOrderinfoBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.evralio.library_base.widget.TitlebarView) bindings[3]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Registers orderInfo as a child binding so that it can signal this one. This must come
        // after the super call, which is where orderInfo is assigned.
        setContainedBinding(this.orderInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, while bit 0x1 is kept for changes reported by
                // orderInfo.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a single call marks both bindings as pending.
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
        // The binding counts as pending if either it or the included binding still has work to
        // apply.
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
        // Passes the owner on so the included binding uses the same lifecycle owner as this one.
        orderInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is tracked, and every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderInfo((com.talveren.salessystem.databinding.LayoutOrderinfoBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrderInfo(LayoutOrderinfoBinding OrderInfo, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, and other field ids are ignored and return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears this binding's flags first, then lets executeBindingsOn run the pending
            // bindings of the included layout.
            mDirtyFlags = 0;
        }
        executeBindingsOn(orderInfo);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
