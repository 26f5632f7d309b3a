/*
 * Concrete binding for the in-stock edit header. A static table gives each child view id an array
 * slot, mapBindings fills a 20-slot array from the inflated tree, and the constructor casts each
 * slot into the parent's fields, with the root LinearLayout in slot 0. The binding has no
 * variables and no observed fields. Its dirty flag therefore only records that one rebind is
 * pending, and executeBindings clears that flag without touching any view.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class ViewInStockEditHeaderBindingImpl extends ViewInStockEditHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array returned by mapBindings, and slot 0 is reserved for the
        // root, so the ids take slots 1 to 19. For example, R.id.iv_unit maps to slot 10, which
        // the constructor below passes on as ivUnit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_stock, 1);
        sViewsWithIds.put(R.id.tv_stock_tip, 2);
        sViewsWithIds.put(R.id.tv_stock, 3);
        sViewsWithIds.put(R.id.rl_type, 4);
        sViewsWithIds.put(R.id.tv_type_tip, 5);
        sViewsWithIds.put(R.id.tv_instock_type, 6);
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
        sViewsWithIds.put(R.id.tv_remark_tip, 17);
        sViewsWithIds.put(R.id.tv_remark, 18);
        sViewsWithIds.put(R.id.tv_remark_count, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ViewInStockEditHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 covers slots 0 through 19, matching the highest entry in sViewsWithIds
        // (tv_remark_count at 19).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ViewInStockEditHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order. The 0
        // means no observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[8]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[6]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[13]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[12]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[16]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[15]
            , (com.talveren.salessystem.weight.EditScrollText) bindings[18]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[19]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[17]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[3]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[2]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag(root) attaches this binding to the
        // root view, so later lookups from that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this call replaces the all-ones starting value
        // of mDirtyFlags with the single bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it on this call.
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
        // Returns true for any id and stores nothing, because this binding holds no variable
        // fields.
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
            // Only clears the flags, under the same lock that invalidateAll and hasPendingBindings
            // take; with no variables there is no value to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
