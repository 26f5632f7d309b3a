/*
 * Concrete binding for adapter_order_manage with no bound expressions. The first constructor asks
 * the runtime to map the inflated tree into a 23-slot array, using the id table built in the
 * static block. The second constructor casts those slots into the base class fields. The
 * dirty-flag methods keep the usual rebind cycle: invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings clears the flag without touching any view.
 * hasPendingBindings is true only between those two calls.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.TextViewDrawable;
import com.ruffian.library.widget.RTextView;

public class AdapterOrderManageBindingImpl extends AdapterOrderManageBinding {

    /**
     * Null, so no included layouts are mapped for this binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * these ids fill slots 1 to 22.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvPhone, 2);
        sViewsWithIds.put(R.id.ll_money, 3);
        sViewsWithIds.put(R.id.tvMoney, 4);
        sViewsWithIds.put(R.id.tv_label_code, 5);
        sViewsWithIds.put(R.id.tvCode, 6);
        sViewsWithIds.put(R.id.ll_bill_shop, 7);
        sViewsWithIds.put(R.id.tv_label_bill_shop, 8);
        sViewsWithIds.put(R.id.tv_bill_shop, 9);
        sViewsWithIds.put(R.id.tv_label_type, 10);
        sViewsWithIds.put(R.id.tv_type, 11);
        sViewsWithIds.put(R.id.tv_label_time, 12);
        sViewsWithIds.put(R.id.tvTime, 13);
        sViewsWithIds.put(R.id.tv_label_address, 14);
        sViewsWithIds.put(R.id.tvAddress, 15);
        sViewsWithIds.put(R.id.rvItemList, 16);
        sViewsWithIds.put(R.id.iv_status, 17);
        sViewsWithIds.put(R.id.rl_one_more, 18);
        sViewsWithIds.put(R.id.rtv_one_more, 19);
        sViewsWithIds.put(R.id.rl_right, 20);
        sViewsWithIds.put(R.id.rtv_right, 21);
        sViewsWithIds.put(R.id.view_divider_bottom, 22);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public AdapterOrderManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 ids in sViewsWithIds. For example, R.id.tvName maps to
        // slot 1, which the next constructor casts into the name field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public AdapterOrderManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero observable local fields. The cast indices must match sViewsWithIds:
        // iv_status is slot 17, and it becomes the first argument, statusImage.
        super(bindingComponent, root, 0
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[20]
            , (RTextView) bindings[19]
            , (RTextView) bindings[21]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[1]
            , (TextViewDrawable) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (View) bindings[22]
            );
        // Slot 0 is the root, so the layout root must be a LinearLayout or this cast fails.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the runtime used to find this view during mapping, now that mapping is
        // done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the runtime can find it from that view later.
        setRootTag(root);
        // Starts with one pending rebind, replacing the all-ones initial flags, even though
        // executeBindings has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending; 1 is the only flag this binding
                // sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as the writes, so a rebind running on another thread
        // is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId and stores nothing, because no field here holds a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; with no bound expressions, there is no view to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
