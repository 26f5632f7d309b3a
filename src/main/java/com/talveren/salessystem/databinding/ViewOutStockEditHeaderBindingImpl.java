/*
 * Concrete binding for the out-of-stock edit header. The static table assigns 31 view ids to slots
 * 1 to 31, and mapBindings fills a 32-slot array from the view tree with the root LinearLayout in
 * slot 0. The constructor hands slots 1 to 31 to the base fields in the base constructor's
 * parameter order. A dirty-flag word guarded by this object's lock records pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. No variables or observed fields exist, so a rebind writes nothing to the views.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class ViewOutStockEditHeaderBindingImpl extends ViewOutStockEditHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of this table, not the field order. A new id added here must take
        // the next free slot, and the array size passed to mapBindings must grow with it.
        sViewsWithIds.put(R.id.rl_stock, 1);
        sViewsWithIds.put(R.id.tv_stock_tip, 2);
        sViewsWithIds.put(R.id.tv_stock, 3);
        sViewsWithIds.put(R.id.rl_type, 4);
        sViewsWithIds.put(R.id.tv_type_tip, 5);
        sViewsWithIds.put(R.id.tv_stock_type, 6);
        sViewsWithIds.put(R.id.rl_unit, 7);
        sViewsWithIds.put(R.id.tv_contacts_unit_des, 8);
        sViewsWithIds.put(R.id.tv_contacts_unit, 9);
        sViewsWithIds.put(R.id.iv_unit, 10);
        sViewsWithIds.put(R.id.rl_project_code, 11);
        sViewsWithIds.put(R.id.tv_project_code_des, 12);
        sViewsWithIds.put(R.id.tv_project_code, 13);
        sViewsWithIds.put(R.id.rl_project_name, 14);
        sViewsWithIds.put(R.id.tv_project_name_des, 15);
        sViewsWithIds.put(R.id.tv_project_name, 16);
        sViewsWithIds.put(R.id.rl_delivery_time, 17);
        sViewsWithIds.put(R.id.tv_delivery_time_des, 18);
        sViewsWithIds.put(R.id.tv_delivery_time, 19);
        sViewsWithIds.put(R.id.rl_receiver_name, 20);
        sViewsWithIds.put(R.id.tv_receiver_name_des, 21);
        sViewsWithIds.put(R.id.tv_receiver_name, 22);
        sViewsWithIds.put(R.id.rl_receiver_phone, 23);
        sViewsWithIds.put(R.id.tv_receiver_phone_des, 24);
        sViewsWithIds.put(R.id.tv_receiver_phone, 25);
        sViewsWithIds.put(R.id.rl_receiver_address, 26);
        sViewsWithIds.put(R.id.tv_receiver_address_des, 27);
        sViewsWithIds.put(R.id.tv_receiver_address, 28);
        sViewsWithIds.put(R.id.tv_remark_tip, 29);
        sViewsWithIds.put(R.id.tv_remark, 30);
        sViewsWithIds.put(R.id.tv_remark_count, 31);
    }

    public ViewOutStockEditHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must be one more than the highest slot number: 31 mapped ids plus the root slot
        // gives 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public ViewOutStockEditHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Arguments are read out of index order to match the base constructor. For example, its
        // first parameter ivUnit takes bindings[10] because R.id.iv_unit was given slot 10.
        // Likewise rlStock, the eighth parameter, takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[8]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[19]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[18]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[13]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[12]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[16]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[15]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[28]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[27]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[22]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[21]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[25]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[24]
            , (com.talveren.salessystem.weight.EditScrollText) bindings[30]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[31]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[29]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[3]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[2]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[6]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on the
        // root, so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. The value 1 is used here, replacing the
                // initial -1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes, so a check that runs beside executeBindings
            // sees a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, since there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the local field count of 0 means no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here; hasPendingBindings returns false from
            // this point until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
