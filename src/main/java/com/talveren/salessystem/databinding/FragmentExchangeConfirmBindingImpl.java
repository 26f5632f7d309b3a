/*
 * Binds the exchange-confirm layout to its views. A static table gives each view that has an id a
 * slot in the bindings array, the constructor hands those slots to the base class's view fields,
 * and the included header gets its own binding. No variables are bound, so the dirty flag only
 * records that a rebind was requested. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each while holding this object's lock.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class FragmentExchangeConfirmBindingImpl extends FragmentExchangeConfirmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the array that mapBindings fills. Slots 0 and 1 have
        // no entry here; they are the root LinearLayout and the CollapsingToolbarLayout, which the
        // constructor assigns below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.vp_product, 4);
        sViewsWithIds.put(R.id.ll_func_bottom, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

    public FragmentExchangeConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, indices 0 through 6, which is the highest index in sViewsWithIds
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentExchangeConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            // the included header is bound directly from its view when present
            , bindings[2] != null ? com.talveren.salessystem.databinding.LayoutExchangeConfirmHeaderBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // The view's tag is cleared once the view has been stored in its field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings. Since nothing is bound, that run only resets
        // the flag to zero.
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
        // Returns true for every id without storing anything, because this class has no variables
        // to set.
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
            // Zeroing the flag is the whole rebind; after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
