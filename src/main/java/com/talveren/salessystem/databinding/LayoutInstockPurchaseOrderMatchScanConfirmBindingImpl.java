/*
 * Finds the views of the purchase-order match scan confirm layout and records whether a binding
 * pass is pending. The static block maps each view id to a slot number. The first constructor has
 * mapBindings fill an array of 20 slots from the root, and the second casts each slot into the
 * matching parent-constructor parameter, with slot 0 holding the root LinearLayout. mDirtyFlags
 * only records that invalidateAll asked for a pass, and executeBindings just clears it, because no
 * variables or observed fields exist to bind.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class LayoutInstockPurchaseOrderMatchScanConfirmBindingImpl extends LayoutInstockPurchaseOrderMatchScanConfirmBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no nested layouts.
        sIncludes = null;
        // Ids take slots 1 to 19 because slot 0 is reserved for the root, which is why mapBindings
        // is sized 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_voucher_num, 2);
        sViewsWithIds.put(R.id.fl_iv_scan_voucher, 3);
        sViewsWithIds.put(R.id.tv_top_store, 4);
        sViewsWithIds.put(R.id.v_scan_count_divider, 5);
        sViewsWithIds.put(R.id.ll_match_count, 6);
        sViewsWithIds.put(R.id.tv_match_tab, 7);
        sViewsWithIds.put(R.id.tv_match_indicator, 8);
        sViewsWithIds.put(R.id.ll_un_match_count, 9);
        sViewsWithIds.put(R.id.tv_un_match_tab, 10);
        sViewsWithIds.put(R.id.tv_un_match_indicator, 11);
        sViewsWithIds.put(R.id.ll_location_err, 12);
        sViewsWithIds.put(R.id.tv_location_err_tab, 13);
        sViewsWithIds.put(R.id.tv_location_err_indicator, 14);
        sViewsWithIds.put(R.id.iv_re_scan, 15);
        sViewsWithIds.put(R.id.vp_product, 16);
        sViewsWithIds.put(R.id.ll_func_bottom, 17);
        sViewsWithIds.put(R.id.tv_save, 18);
        sViewsWithIds.put(R.id.tv_confirm, 19);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutInstockPurchaseOrderMatchScanConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.tv_confirm maps to 19, so mapBindings stores the confirm view in
        // bindings[19], and the other constructor passes that slot as tvConfirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type of the view stored in its slot; changing the id map without
     * changing this argument list throws a ClassCastException or wires a field to the wrong view.
     */
    public LayoutInstockPurchaseOrderMatchScanConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.talveren.salessystem.weight.CustomTitleBar) bindings[1]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[19]
            , (android.view.View) bindings[14]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[13]
            , (android.view.View) bindings[8]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[7]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[18]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[4]
            , (android.view.View) bindings[11]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[10]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // setRootTag then records this binding on the root view, so a later lookup from that view
        // finds this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, because reads and writes
        // of a non-volatile long are not guaranteed to be atomic across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists whose change could need a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; no view values are written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so a pass already counts as pending before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
