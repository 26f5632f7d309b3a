/*
 * Concrete binding for the inventory stock edit header. sViewsWithIds maps each child id to an
 * array slot, mapBindings fills 16 slots from the inflated tree, and the constructor casts them
 * into the parent's fields, with the root LinearLayout at slot 0. setVariable routes id 21 to
 * setTitleOrder, which stores the string in mTitleOrder. executeBindings only clears the dirty
 * flags and writes nothing to the views.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class ViewInventoryStockEditHeaderBindingImpl extends ViewInventoryStockEditHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 holds the root. For example, R.id.view_click_tip gets
        // slot 5, which the constructor later casts to View for viewClickTip.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_stock, 1);
        sViewsWithIds.put(R.id.tv_stock_tip, 2);
        sViewsWithIds.put(R.id.tv_stock, 3);
        sViewsWithIds.put(R.id.rl_type, 4);
        sViewsWithIds.put(R.id.view_click_tip, 5);
        sViewsWithIds.put(R.id.tv_type_tip, 6);
        sViewsWithIds.put(R.id.iv_type_help, 7);
        sViewsWithIds.put(R.id.tv_type_tip_star, 8);
        sViewsWithIds.put(R.id.tv_stock_type, 9);
        sViewsWithIds.put(R.id.rl_unit, 10);
        sViewsWithIds.put(R.id.tv_inventory_range_des, 11);
        sViewsWithIds.put(R.id.tv_inventory_range_value, 12);
        sViewsWithIds.put(R.id.tv_remark_tip, 13);
        sViewsWithIds.put(R.id.tv_remark, 14);
        sViewsWithIds.put(R.id.tv_remark_count, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ViewInventoryStockEditHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 through 15; the highest mapped slot is tv_remark_count at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ViewInventoryStockEditHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so the slots appear out of sequence (7,
        // 1, 4, 10, ...). The 0 means no observable fields are tracked, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[11]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[12]
            , (com.talveren.salessystem.weight.EditScrollText) bindings[14]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[15]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[13]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[3]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[2]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[9]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[6]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag(root) ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set every flag bit by this point, and this call replaces
        // them with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value here makes hasPendingBindings return true until
                // executeBindings resets it.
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
            // Any id other than 21 leaves the title untouched and makes the method return false,
            // so a caller can tell the variable was not taken.
            if (21 == variableId) {
                setTitleOrder((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitleOrder(@Nullable java.lang.String TitleOrder) {
        // Stores the value that getTitleOrder returns; this setter sets no dirty bit and requests
        // no rebind.
        mTitleOrder = TitleOrder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all flags under the same lock used by invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
