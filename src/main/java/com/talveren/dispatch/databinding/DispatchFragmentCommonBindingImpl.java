/*
 * Concrete binding for dispatch_fragment_common, a layout with no variables or expressions. The
 * constructor maps the view tree into a ten-slot array, casts each slot into the parent's field,
 * tags the root and marks itself dirty. executeBindings only clears that flag, because no view is
 * written.
 */
package com.talveren.dispatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.dispatch.R;
import com.evralio.library_base.widget.BaseCustomTextView;

public class DispatchFragmentCommonBindingImpl extends DispatchFragmentCommonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout, while the parent's parameters are alphabetical. So
        // cl_search_container, at slot 2, is the first argument, and cl_search_header, at slot 1,
        // is the second.
        sViewsWithIds.put(R.id.cl_search_header, 1);
        sViewsWithIds.put(R.id.cl_search_container, 2);
        sViewsWithIds.put(R.id.iv_search_ic, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.rv_dispatch_list, 7);
        sViewsWithIds.put(R.id.tv_next_step, 8);
        sViewsWithIds.put(R.id.ll_loadView, 9);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public DispatchFragmentCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root at slot 0 plus nine id slots, 1 through 9. It must stay above
        // the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DispatchFragmentCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[7]
            , (BaseCustomTextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag left on the root view by inflation, then setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports success for every variable id while storing nothing.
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
            mDirtyFlags = 0;
        }
    }
}
