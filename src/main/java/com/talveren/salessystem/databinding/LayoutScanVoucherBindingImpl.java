/*
 * Fills LayoutScanVoucherBinding's view fields from one walk of the inflated layout_scan_voucher
 * tree. A static id-to-slot table says where each tagged view lands, slot 0 is the root
 * CoordinatorLayout, and the constructor casts each slot into the parent's parameters. With no
 * variables or observable fields, rebinding is only a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutScanVoucherBindingImpl extends LayoutScanVoucherBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 18 are filled here. Compared with the common scan table, iv_manual is added
        // at slot 13, and tv_center_tips, tv_manager and tv_statistics are absent, which shifts
        // the slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.salessystem.R.id.cl_root, 1);
        sViewsWithIds.put(com.talveren.salessystem.R.id.pv_scan, 2);
        sViewsWithIds.put(com.talveren.salessystem.R.id.title_bar, 3);
        sViewsWithIds.put(com.talveren.salessystem.R.id.viewfinderView, 4);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_scan_gif, 5);
        sViewsWithIds.put(com.talveren.salessystem.R.id.v_scan, 6);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_light, 7);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_lighthing, 8);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_label_light, 9);
        sViewsWithIds.put(com.talveren.salessystem.R.id.v_light, 10);
        sViewsWithIds.put(com.talveren.salessystem.R.id.fl_code_log, 11);
        sViewsWithIds.put(com.talveren.salessystem.R.id.cl_code_log, 12);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_manual, 13);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_title, 14);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_count, 15);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_confirm, 16);
        sViewsWithIds.put(com.talveren.salessystem.R.id.rv_code, 17);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_del, 18);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public LayoutScanVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 mapped slots plus root slot 0. Adding a table entry without raising this
        // count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public LayoutScanVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. For example, ivManual is the fifth
        // view argument and is read from slot 13.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.camera.view.PreviewView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.talveren.salessystem.weight.CustomTitleBar) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (com.maning.mlkitscanner.scan.view.EnhancedViewfinderViewReal) bindings[4]
            );
        // Clears the root's tag before setRootTag stores this binding on it, so later lookups from
        // the root view find this object.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // Called only after every field is set, so the first scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with one bit. Any nonzero value makes
                // hasPendingBindings return true.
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
        // The layout declares no variables, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Runs under the same lock as invalidateAll. Clearing the flag is its only work.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
