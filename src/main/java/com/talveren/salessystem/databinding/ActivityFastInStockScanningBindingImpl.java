/*
 * Creates the concrete binding for the fast in-stock scanning layout. mapBindings fills an
 * eleven-slot array from the root, with slot 0 the root LinearLayout and slots 1 to 10 the ids in
 * sViewsWithIds. The private constructor casts those slots into the superclass fields. The layout
 * has no variables, so setVariable keeps nothing and executeBindings only clears the dirty bit set
 * by invalidateAll.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class ActivityFastInStockScanningBindingImpl extends ActivityFastInStockScanningBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot index read by the casts below. The tv_confirm id comes from the
        // scanner library's R, not this app's.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pv_scan, 1);
        sViewsWithIds.put(R.id.tv_err_message, 2);
        sViewsWithIds.put(R.id.viewfinderView, 3);
        sViewsWithIds.put(R.id.v_scan, 4);
        sViewsWithIds.put(R.id.ll_light, 5);
        sViewsWithIds.put(R.id.iv_lighthing, 6);
        sViewsWithIds.put(R.id.tv_label_light, 7);
        sViewsWithIds.put(R.id.v_light, 8);
        sViewsWithIds.put(com.maning.mlkitscanner.R.id.tv_confirm, 9);
        sViewsWithIds.put(R.id.tv_head_code, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityFastInStockScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: one for the root and ten for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFastInStockScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (com.maning.mlkitscanner.scan.view.EnhancedViewfinderViewReal) bindings[3]
            );
        // Slot 0 is the root. Its tag is cleared before setRootTag stores this binding on the
        // root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mapping below lists a single flag, so 0x1 covers every binding.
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
        // Accepts any id and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags, all ones at first, to 0. hasPendingBindings is false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
