/*
 * Concrete binding for a LinearLayout-rooted order-information layout with twelve ID'd children.
 * The static table assigns each child ID a slot from 1 to 12, and slot 0 is the root. mapBindings
 * fills a 13-element array from that table, and the second constructor casts each slot and passes
 * it to the base class. No variables are bound, so the dirty flag only moves between 1 and 0.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class LayoutOrderinfoBindingImpl extends LayoutOrderinfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the IDs here and decide which array index each view
        // lands in. Adding a view needs a new slot, a larger size than 13 in mapBindings, and a
        // matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_stock, 1);
        sViewsWithIds.put(R.id.tv_stock_tip, 2);
        sViewsWithIds.put(R.id.tv_stock, 3);
        sViewsWithIds.put(R.id.rl_type, 4);
        sViewsWithIds.put(R.id.tv_type_tip, 5);
        sViewsWithIds.put(R.id.tv_instock_type, 6);
        sViewsWithIds.put(R.id.rl_unit, 7);
        sViewsWithIds.put(R.id.tv_contacts_unit, 8);
        sViewsWithIds.put(R.id.iv_unit, 9);
        sViewsWithIds.put(R.id.tv_remark_tip, 10);
        sViewsWithIds.put(R.id.tv_remark, 11);
        sViewsWithIds.put(R.id.tv_remark_count, 12);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public LayoutOrderinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutOrderinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // bindings[9] (iv_unit) comes first as ivUnit, and bindings[1] (rl_stock) comes second as
        // rlStock. A mismatched index or cast would throw ClassCastException or wire the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[6]
            , (com.talveren.salessystem.weight.EditScrollText) bindings[11]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[12]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[10]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[3]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[2]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[5]
            );
        // Slot 0 is the root, which no ID entry claims.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any ID, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views need updating, so only the flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
