/*
 * Implements the rough-order scan binding, a layout with no included layouts. A table gives the
 * twenty-five views that have ids the slots 1 to 25. Slot 0 is the root LinearLayout, which has no
 * entry, and the constructor passes the slots to the base class in parameter order. setVariable
 * routes four numeric variable ids to the setters, which store each value in the base class's
 * field. The dirty flag marks a pending rebind, and executeBindings clears it without touching any
 * view.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class FragmentInventoryRoughOrderScanBindingImpl extends FragmentInventoryRoughOrderScanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include entries, so every slot holds a plain View.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.ll_base_msg_title, 3);
        sViewsWithIds.put(R.id.tv_store_house, 4);
        sViewsWithIds.put(R.id.tv_inventory_way_title, 5);
        sViewsWithIds.put(R.id.iv_base_msg_expand_indicator, 6);
        sViewsWithIds.put(R.id.pv_scan, 7);
        sViewsWithIds.put(R.id.cl_scan, 8);
        sViewsWithIds.put(R.id.v_scan, 9);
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
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentInventoryRoughOrderScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: index 0 for the root, plus the 25 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentInventoryRoughOrderScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (com.talveren.salessystem.weight.CustomTitleBar) bindings[1]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[20]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[24]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[22]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[4]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[23]
            , (android.view.View) bindings[25]
            , (com.maning.mlkitscanner.scan.view.EnhancedViewfinderViewReal) bindings[9]
            , (android.view.View) bindings[17]
            );
        // Clears the root's tag once it is stored in its field; setRootTag then tags the root with
        // this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is nonzero, so hasPendingBindings reports true from here until
                // executeBindings runs. No code in this class tests single bits; any nonzero value
                // counts as pending.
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
        // Example: setVariable(15, "note") calls setRemarks and returns true, while setVariable(3,
        // x) matches no branch and returns false. A value of the wrong type fails its cast with
        // ClassCastException, but null passes every cast.
        if (15 == variableId) {
            setRemarks((String) variable);
        }
        else if (10 == variableId) {
            setIsShowSearch((Boolean) variable);
        }
        else if (9 == variableId) {
            setIsShowScan((Boolean) variable);
        }
        else if (26 == variableId) {
            setWareHouseName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemarks(@Nullable String Remarks) {
        // Only stores the value, which getRemarks then returns.
        this.mRemarks = Remarks;
    }
    @Override
    public void setIsShowSearch(@Nullable Boolean IsShowSearch) {
        // Null is accepted and stored as is, since the field is a boxed Boolean.
        this.mIsShowSearch = IsShowSearch;
    }
    @Override
    public void setIsShowScan(@Nullable Boolean IsShowScan) {
        this.mIsShowScan = IsShowScan;
    }
    @Override
    public void setWareHouseName(@Nullable String WareHouseName) {
        this.mWareHouseName = WareHouseName;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; the stored variables are not copied into any
            // view here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
