/*
 * Gives the scan layout's views to the fields of its abstract parent by walking the inflated view
 * tree once and putting each id-tagged view into a fixed slot of an array. The static table maps
 * each resource id to a slot, slot 0 holds the root CoordinatorLayout, and the second constructor
 * casts the slots into the parent constructor. No variables are declared, so the rebind cycle only
 * sets and clears mDirtyFlags. invalidateAll sets the flag and calls requestRebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutScanCommonBindingImpl extends LayoutScanCommonBinding {

    /**
     * Null, so mapBindings gets no table of included layouts to resolve into nested bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are R.id values and values are slots in the bindings array. Slot 0 is kept for the
        // root, so the mapped views take slots 1 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.salessystem.R.id.cl_root, 1);
        sViewsWithIds.put(com.talveren.salessystem.R.id.pv_scan, 2);
        sViewsWithIds.put(com.talveren.salessystem.R.id.title_bar, 3);
        sViewsWithIds.put(com.talveren.salessystem.R.id.viewfinderView, 4);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_scan_gif, 5);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_center_tips, 6);
        sViewsWithIds.put(com.talveren.salessystem.R.id.v_scan, 7);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_light, 8);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_lighthing, 9);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_label_light, 10);
        sViewsWithIds.put(com.talveren.salessystem.R.id.v_light, 11);
        sViewsWithIds.put(com.talveren.salessystem.R.id.fl_code_log, 12);
        sViewsWithIds.put(com.talveren.salessystem.R.id.cl_code_log, 13);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_manager, 14);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_title, 15);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_count, 16);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_confirm, 17);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_statistics, 18);
        sViewsWithIds.put(com.talveren.salessystem.R.id.rv_code, 19);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_del, 20);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public LayoutScanCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 is the 20 mapped slots plus root slot 0. If a view is added to the
        // table, this count must grow with it or the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public LayoutScanCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // the first view argument comes from slot 13, which the table fills from cl_code_log. The
        // 0 means this binding tracks no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.camera.view.PreviewView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.talveren.salessystem.weight.CustomTitleBar) bindings[3]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[16]
            , (com.ruffian.library.widget.RTextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (com.maning.mlkitscanner.scan.view.EnhancedViewfinderViewReal) bindings[4]
            );
        // The root gets its tag cleared so that setRootTag can then attach this binding to it.
        // Binding lookups on that view later rely on that tag.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // This runs last, after every final field is assigned, so the first scheduled rebind sees
        // a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag because it is written here and cleared again in
        // executeBindings, which runs later through the rebind that requestRebind schedules.
        synchronized(this) {
                // A single bit is enough because nothing can be partly dirty when the layout has
                // no variables. It also replaces the all-ones starting value of mDirtyFlags.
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
        // No variable ids exist for this layout, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists, so a change never marks the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to push to the views, so this only clears the flag and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
