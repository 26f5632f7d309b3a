/*
 * Concrete binding for activity_inventory_wait that turns an inflated view tree into the parent's
 * typed fields. A static table gives each view id a slot number, and mapBindings fills an array of
 * 21 slots from the tree. The constructor then casts each slot into the matching parameter of the
 * parent constructor. Slot 0 is the root ConstraintLayout, kept here as mboundView0. With no
 * variables or observed fields, the dirty flag only records that a rebind was requested, and
 * executeBindings merely clears it.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ActivityInventoryWaitBindingImpl extends ActivityInventoryWaitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 20 leave slot 0 for the root, which is why 21 is passed to mapBindings below.
        // A slot renumbered here must be renumbered in the casts too, or a view of the wrong type
        // reaches a cast and throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_inventory_list, 1);
        sViewsWithIds.put(R.id.ll_inventory_filter, 2);
        sViewsWithIds.put(R.id.ll_inventory_type, 3);
        sViewsWithIds.put(R.id.tv_inventory_type_name, 4);
        sViewsWithIds.put(R.id.iv_inventory_type, 5);
        sViewsWithIds.put(R.id.ll_inventory_range, 6);
        sViewsWithIds.put(R.id.tv_inventory_range_name, 7);
        sViewsWithIds.put(R.id.iv_inventory_range, 8);
        sViewsWithIds.put(R.id.ll_inventory_store, 9);
        sViewsWithIds.put(R.id.tv_inventory_store_name, 10);
        sViewsWithIds.put(R.id.iv_inventory_store, 11);
        sViewsWithIds.put(R.id.ll_count_history, 12);
        sViewsWithIds.put(R.id.tv_out_count, 13);
        sViewsWithIds.put(R.id.fl_inventory_header_right, 14);
        sViewsWithIds.put(R.id.tv_inventory_header_right, 15);
        sViewsWithIds.put(R.id.refresh, 16);
        sViewsWithIds.put(R.id.rv_inventory_list, 17);
        sViewsWithIds.put(R.id.ll_inventory_loadView, 18);
        sViewsWithIds.put(R.id.fl_inventory_begin_to, 19);
        sViewsWithIds.put(R.id.tv_inventory_begin_to, 20);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInventoryWaitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityInventoryWaitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed; onFieldChange accordingly
        // reports no change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.evralio.library_base.widget.TimeOutRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.evralio.library_base.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[15]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[7]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[10]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[4]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation. setRootTag then records this binding on
        // the root, so later lookups for that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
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
        // Accepts any variable id and returns true without storing anything, since no field here
        // holds a variable.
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
            // With no expressions to evaluate, clearing the flag is the whole pass;
            // hasPendingBindings then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
