/*
 * Looks up the views of activity_repository_init_detail and passes them to the parent's typed
 * fields. mapBindings fills an 8-slot array whose slot 0 is the root LinearLayout. The constructor
 * also reads slot 1 as bottomLayout, and it wraps slot 2 in a
 * LayoutRepositoryInitDetailTopBinding. With no variables, the lifecycle methods only manage a
 * single dirty bit.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ActivityRepositoryInitDetailBindingImpl extends ActivityRepositoryInitDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_top is mapped here as a plain view in slot 2, not through sIncludes; the
        // constructor wraps it with LayoutRepositoryInitDetailTopBinding.bind.
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.tb_init_detail, 3);
        sViewsWithIds.put(R.id.cl_hot_un_match, 4);
        sViewsWithIds.put(R.id.tv_un_match, 5);
        sViewsWithIds.put(R.id.tv_un_match_num, 6);
        sViewsWithIds.put(R.id.fl_product_detail, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout bottomLayout;

    public ActivityRepositoryInitDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityRepositoryInitDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped only when non-null, and a null slot passes null for layoutTop.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (bindings[2] != null) ? com.talveren.salessystem.databinding.LayoutRepositoryInitDetailTopBinding.bind((android.view.View) bindings[2]) : null
            , (com.talveren.salessystem.weight.CustomTitleBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no entry in sViewsWithIds, yet it is read here as bottomLayout and its tag is
        // cleared like the root's.
        this.bottomLayout = (android.widget.LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        // Stores this binding on the root so lookups for that view return it.
        setRootTag(root);
        // Leaves the flag at 1, so a first rebind is pending.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so only the flag is cleared.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the binding dirty until executeBindings runs.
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
        boolean variableSet = true;
        // Any variable id is accepted and ignored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so changes never trigger a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
