/*
 * Binds a layout whose root is a LinearLayout with three child views found by id; it holds no
 * variables and sets no view values. The constructor resolves the views with mapBindings, passes
 * them to the parent class and then marks the binding dirty. executeBindings only clears that
 * dirty state, so hasPendingBindings turns false after the first pass.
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

public class ItemDialogListDistributeBindingImpl extends ItemDialogListDistributeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 holds the root, so ids
        // start at 1 and the array size passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_value, 1);
        sViewsWithIds.put(R.id.iv_item_checked, 2);
        sViewsWithIds.put(R.id.view_divider, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ItemDialogListDistributeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDialogListDistributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own parameter order, not slot order: slot 2 is the image,
        // slot 1 the TextViewDrawable and slot 3 the plain View, as set in the id map above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
