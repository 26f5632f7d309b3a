/*
 * Concrete binding for the store-auth watermark layout. It maps the hierarchy into ten slots,
 * hands them to the parent constructor and drives a single dirty flag. With no variables or
 * expressions in the layout, a rebind does nothing beyond clearing that flag.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class LayoutInfoWatermarkStoreAuthBindingImpl extends LayoutInfoWatermarkStoreAuthBinding  {

    /**
     * Null because no included layout bindings need mapping.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot in the bindings array, with slot 0 reserved for the root.
        // The longitude/latitude text takes slot 9, one past the quick-in layout's last slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_image_info, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_time_divider, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.iv_address_divider, 7);
        sViewsWithIds.put(R.id.tv_store_name, 8);
        sViewsWithIds.put(R.id.tv_lon_lat, 9);
    }

    public LayoutInfoWatermarkStoreAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are needed: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutInfoWatermarkStoreAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has nothing to handle. The root in
        // slot 0 becomes infoTipsLayout, and slot 9 becomes lonLatText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the root's layout tag once mapping has finished.
        this.infoTipsLayout.setTag(null);
        // Ties this binding to root so later lookups on that view return this instance.
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is made under the same lock as the writes, so a reset from another thread
            // is visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is reported as set, though nothing is stored, since the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to evaluate, so executing only clears the flags and ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
