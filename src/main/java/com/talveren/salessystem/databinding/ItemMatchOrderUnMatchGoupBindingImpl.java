/*
 * Writes an UnMatchOrderProduct's name and count text into two TextViewDrawable views in a
 * LinearLayout row, and exposes an id-mapped LinearLayout as singleLayout. setViewModel and
 * invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and, when bit 0x1 or 0x2 is set, reads getName and getCountText,
 * writing null to both views if no model is set. Model changes are not observed, so a new
 * setViewModel call is needed to refresh.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class ItemMatchOrderUnMatchGoupBindingImpl extends ItemMatchOrderUnMatchGoupBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_single has no expression but is mapped to slot 3 by id, so the constructor can pass
        // it to the superclass as singleLayout.
        sViewsWithIds.put(R.id.ll_single, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.evralio.library_base.widget.TextViewDrawable mboundView1;
    @NonNull
    public final com.evralio.library_base.widget.TextViewDrawable mboundView2;

    public ItemMatchOrderUnMatchGoupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 and 2 the text views, 3 the id-mapped layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMatchOrderUnMatchGoupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evralio.library_base.widget.TextViewDrawable) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evralio.library_base.widget.TextViewDrawable) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, which alone passes the 0x3 mask, so the
        // first pass writes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 5 is handled; any other id returns false and leaves the model
        // unchanged.
        if (5 == variableId) {
            setViewModel((com.talveren.salessystem.ui.instock.viewmodel.UnMatchOrderProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talveren.salessystem.ui.instock.viewmodel.UnMatchOrderProduct ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the views update only when the requested
        // rebind runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName2 = null;
        com.talveren.salessystem.ui.instock.viewmodel.UnMatchOrderProduct viewModel = mViewModel;
        java.lang.String viewModelCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.countText
                    viewModelCountText = viewModel.getCountText();
                    // read viewModel.name2
                    viewModelName2 = viewModel.getName();
                }
        }
        // Example: setViewModel on an already bound row sets the flags to 0x1; 0x1 & 0x3 = 0x1, so
        // both views are rewritten from the new model.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCountText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
