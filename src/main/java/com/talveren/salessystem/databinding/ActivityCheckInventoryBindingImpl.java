/*
 * Fills the check-inventory binding from an inflated view tree and stores its four bindable
 * values. The constructor maps 25 views with ids, plus the root, into a 26-slot array. It passes
 * the slots to the superclass in that class's parameter order and keeps slot 0 as rootLayout.
 * setVariable sends a numeric id to one typed setter, and each setter only records its value. A
 * shared dirty-flag word, guarded by the object's monitor, is set by invalidateAll and reset by
 * executeBindings, which writes nothing to the views.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class ActivityCheckInventoryBindingImpl extends ActivityCheckInventoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 25, and slot 0 is kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_inventory_list, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.ll_base_msg_title, 3);
        sViewsWithIds.put(R.id.tv_store_house, 4);
        sViewsWithIds.put(R.id.tv_inventory_way_title, 5);
        sViewsWithIds.put(R.id.iv_base_msg_expand_indicator, 6);
        sViewsWithIds.put(R.id.previewView, 7);
        sViewsWithIds.put(R.id.cl_scan, 8);
        sViewsWithIds.put(R.id.viewfinderView, 9);
        sViewsWithIds.put(R.id.ll_light, 10);
        sViewsWithIds.put(R.id.iv_lighthing, 11);
        sViewsWithIds.put(R.id.tv_label_light, 12);
        sViewsWithIds.put(R.id.ll_search_button, 13);
        sViewsWithIds.put(R.id.ll_search_edit, 14);
        sViewsWithIds.put(R.id.et_keyword_search_product, 15);
        sViewsWithIds.put(R.id.btn_search, 16);
        sViewsWithIds.put(R.id.view_clearup_ewm, 17);
        sViewsWithIds.put(R.id.rvList, 18);
        sViewsWithIds.put(R.id.fl_finish, 19);
        sViewsWithIds.put(R.id.tv_finish, 20);
        sViewsWithIds.put(R.id.ll_base_msg_content, 21);
        sViewsWithIds.put(R.id.tv_scope, 22);
        sViewsWithIds.put(R.id.tv_type, 23);
        sViewsWithIds.put(R.id.tv_remark, 24);
        sViewsWithIds.put(R.id.v_overlay, 25);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityCheckInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 is root slot 0 plus slots 1 to 25 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityCheckInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters, not the slots. For example, btnSearch is
        // first and takes bindings[16], which sViewsWithIds gives to btn_search.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.camera.view.PreviewView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.evralio.library_base.widget.TitleBar) bindings[1]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[20]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[24]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[22]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[4]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[17]
            , (com.maning.mlkitscanner.scan.view.EnhancedViewfinderViewReal) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true. This one stays until
                // executeBindings sets the flag back to 0.
                mDirtyFlags = 0x10L;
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
        if (15 == variableId) {
            // The cast is checked only at run time. A Boolean passed with id 15 throws
            // ClassCastException, while null passes and clears the stored remarks.
            setRemarks((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setIsShowSearch((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setIsShowScan((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setWareHouseName((java.lang.String) variable);
        }
        else {
            // Any id other than the four above returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowScan(@Nullable Boolean IsShowScan) {
        // Only records the value for getIsShowScan. mDirtyFlags, and so hasPendingBindings, stays
        // as it was.
        this.mIsShowScan = IsShowScan;
    }

    @Override
    public void setIsShowSearch(@Nullable Boolean IsShowSearch) {
        this.mIsShowSearch = IsShowSearch;
    }

    @Override
    public void setRemarks(@Nullable String Remarks) {
        this.mRemarks = Remarks;
    }

    @Override
    public void setWareHouseName(@Nullable String WareHouseName) {
        this.mWareHouseName = WareHouseName;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields given to the superclass, there is nothing observed. False reports
        // that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag ends the pending state. The stored values are not applied to any
            // view here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
