/*
 * Creates the concrete binding for the put-in-stock scan layout. The public constructor has
 * mapBindings collect an eleven-slot array from the root. Slot 0 holds the root LinearLayout and
 * slots 1 to 10 hold the ids in sViewsWithIds. The private constructor casts each slot into the
 * superclass view fields. No variables are kept: setVariable stores nothing, onFieldChange never
 * reacts, and executeBindings only clears the single dirty bit that invalidateAll sets.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class ActivityEwmPutInStockBindingImpl extends ActivityEwmPutInStockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The values are the slot indexes used by the casts below. tv_confirm is looked up in the
        // scanner library's R, so its id comes from that library's resources, not this app's.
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

    public ActivityEwmPutInStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEwmPutInStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 0 is the root. Its tag is cleared before setRootTag stores this binding on the root
        // view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag in the mapping below, so 0x1 marks everything dirty.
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so nothing observable is registered and
        // this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags, which start as all ones, to 0. hasPendingBindings stays false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
