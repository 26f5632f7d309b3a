/*
 * Binds a screen layout that contains one included order-info layout and twelve views found by id.
 * The first constructor has mapBindings fill a 15-slot array: slot 0 is the root, slot 1 is the
 * container holding the include, slot 2 is the included binding, and slots 3 to 14 are the id'd
 * views. The second constructor casts those slots into fields and links the included binding.
 * Dirty flags track two things: bit 0x2 is set by a full invalidate and bit 0x1 by a field change
 * reported for the included binding. Executing bindings clears both bits and then runs the
 * included binding's own pending work.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityConfirmInStockOrderBindingImpl extends ActivityConfirmInStockOrderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 must equal the slot count passed to mapBindings. setIncludes(1, ...) places
        // the layout_orderinfo include inside the view at slot 1 and stores its binding in slot 2,
        // which the constructor then casts to LayoutOrderinfoBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_orderinfo"},
            new int[] {2},
            new int[] {com.talveren.salessystem.R.layout.layout_orderinfo});
        // Each view id maps to a slot index in the bindings array. The constructor reads the slots
        // by these same numbers, so changing an index here also means changing the matching cast
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.salessystem.R.id.cl_toolbar, 3);
        sViewsWithIds.put(com.talveren.salessystem.R.id.fl_left, 4);
        sViewsWithIds.put(com.talveren.salessystem.R.id.img_head_left, 5);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_title, 6);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_not_match, 7);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_un_matched_product_list, 8);
        sViewsWithIds.put(com.talveren.salessystem.R.id.v_divider, 9);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_product_title, 10);
        sViewsWithIds.put(com.talveren.salessystem.R.id.rv_matched_product_list, 11);
        sViewsWithIds.put(com.talveren.salessystem.R.id.rl__bottom, 12);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_selected_product_num, 13);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_confirm, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityConfirmInStockOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the Object[15] that the other
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityConfirmInStockOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field with local id 0, which onFieldChange
        // routes to the included binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.talveren.salessystem.databinding.LayoutOrderinfoBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root now that mapBindings has located it. The inner container at
        // slot 1 gets the same treatment on the next line.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one, so the two are handled as one unit.
        setContainedBinding(orderInfo);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind. Without this call the views would
        // get no initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones field initializer with 0x2, the full-invalidate bit. Bit
                // 0x1 stays reserved for order-info changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included layout too, so it rebinds in the same pass.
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
        // A binding counts as pending if either this binding's flags are set or the included
        // layout still has work to do.
        if (orderInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables; nothing is stored, and the method returns true for
        // any id.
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
    public final boolean onChangeOrderInfo(com.talveren.salessystem.databinding.LayoutOrderinfoBinding OrderInfo, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other field id leaves the flags
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // mid-bind sets them again and triggers another pass.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; the only work is flushing the included
        // order-info binding.
        executeBindingsOn(orderInfo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
